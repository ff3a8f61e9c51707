/*
 * Runs SipXmlMergeListener twice on a resource change event for a converged project's sip.xml. It
 * then checks that the resulting web.xml validates against the 2.3 DTD and lists each servlet and
 * the listener once. A merge is requested by putting a value under the do merge from Action
 * session key, and the listener is expected to clear that key. web.xml is read from and written
 * back to a temporary file, and the workspace runs each runnable at once.
 */
package com.ibm.siptools.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.siptools.example.Host;
import com.ibm.siptools.sipmodel.SipXmlTest;
import com.ibm.siptools.testutil.Fake;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The merge action's request, seen by the listener as a change of a converged project's sip.xml:
 * the sip.xml's siplets and listener go into web.xml through the workspace, and a second merge
 * replaces the first one's.
 */
public class SipXmlMergeListenerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startPlugin() throws Exception {
		Host.start("002_siptools");
	}

	@Test
	public void mergingTwiceGivesAValidWebXmlWithEachServletOnce() throws Exception {
		final File web = tmp.newFile("web.xml");
		Files.write(web.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE web-app PUBLIC "
				+ "\"-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN\" \"http://java.sun.com/dtd/web-app_2_3.dtd\">\n"
				+ "<web-app>\n  <display-name>calls</display-name>\n"
				+ "  <servlet><servlet-name>Web</servlet-name><servlet-class>demo.WebServlet</servlet-class></servlet>\n"
				+ "  <servlet-mapping><servlet-name>Web</servlet-name><url-pattern>/web</url-pattern></servlet-mapping>\n"
				+ "</web-app>\n").getBytes("UTF-8"));
		final Map<Object, Object> session = new HashMap<Object, Object>();
		// Session property reads and writes go to this map, so the test can set the request and
		// see it cleared.
		IProject project = Fake.of(IProject.class, "getType", IResource.PROJECT,
				"getSessionProperty", (Fake.Answer) a -> session.get(a[0]),
				"setSessionProperty", (Fake.Answer) a -> session.put(a[0], a[1]));
		IFile webXml = Fake.of(IFile.class, "exists", true, "getContents", (Fake.Answer) a -> new FileInputStream(web),
				"setContents", (Fake.Answer) a -> Files.copy((InputStream) a[0], web.toPath(), StandardCopyOption.REPLACE_EXISTING));
		// The workspace runnable executes immediately in the calling thread, with no progress
		// monitor.
		IWorkspace workspace = Fake.of(IWorkspace.class, "run", (Fake.Answer) a -> {
			((IWorkspaceRunnable) a[0]).run(null);
			return null;
		});
		// sip.xml's contents come from the resource next to SipXmlTest. Its parent folder is
		// WEB-INF, which hands out the web.xml file.
		IFile sipXml = Fake.of(IFile.class, "getType", IResource.FILE, "getName", "sip.xml", "getProject", project,
				"getParent", Fake.of(IFolder.class, "getName", "WEB-INF", "getFile", webXml), "getWorkspace", workspace,
				"getFullPath", new Path("/calls/WebContent/WEB-INF/sip.xml"),
				"getContents", (Fake.Answer) a -> SipXmlTest.class.getResourceAsStream("sip.xml"));
		final IResourceDelta change = Fake.of(IResourceDelta.class, "getResource", sipXml,
				"getKind", IResourceDelta.CHANGED, "getFlags", IResourceDelta.CONTENT);
		final IResourceDelta projectChange = Fake.of(IResourceDelta.class, "getResource", project);
		// The delta visits the project first and the sip.xml change second. && skips the second
		// visit if the visitor returns false for the project.
		IResourceChangeEvent event = Fake.of(IResourceChangeEvent.class, "getDelta", Fake.of(IResourceDelta.class,
				"accept", (Fake.Answer) a -> ((IResourceDeltaVisitor) a[0]).visit(projectChange)
						&& ((IResourceDeltaVisitor) a[0]).visit(change)));
		// the facet framework needs the running platform: the project stand-in is converged
		SipXmlMergeListener listener = new SipXmlMergeListener() {
			// Only this project is treated as converged.
			protected boolean isConverged(IProject p) {
				return p == project;
			}
		};
		QualifiedName requested = new QualifiedName(null, "do merge from Action");

		// The second round checks that a repeated merge replaces what the first one added instead
		// of duplicating it.
		for (int i = 0; i < 2; i++) {
			session.put(requested, "merge action initiated");
			listener.resourceChanged(event);
			// A null family joins every job, so any merge job has finished before the session is
			// checked.
			Job.getJobManager().join(null, null);
			assertNull(session.get(requested));
		}

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// The DTD is resolved from the classpath copy instead of being fetched from its URL.
		builder.setEntityResolver((publicId, systemId) -> new InputSource(
				getClass().getResource("/javax/servlet/resources/web-app_2_3.dtd").toString()));
		// Validation errors only reach the error handler, so rethrowing them makes an invalid
		// web.xml fail the parse.
		builder.setErrorHandler(new DefaultHandler() {
			public void error(SAXParseException e) throws SAXParseException {
				throw e;
			}
		});
		Document doc = builder.parse(web);
		// Expected order: the existing Web servlet, then the sip.xml's Proxy and Registrar
		// servlets.
		assertEquals("Web Proxy Registrar ", texts(doc.getElementsByTagName("servlet-name")));
		assertEquals("demo.CallListener ", texts(doc.getElementsByTagName("listener-class")));
	}

	private static String texts(NodeList nodes) {
		StringBuilder texts = new StringBuilder();
		// servlet-name elements inside servlet-mapping are skipped, so each servlet counts once.
		// Each text is followed by a space, hence the trailing space in the expected strings.
		for (int i = 0; i < nodes.getLength(); i++)
			if (!nodes.item(i).getParentNode().getNodeName().equals("servlet-mapping"))
				texts.append(nodes.item(i).getTextContent()).append(' ');
		return texts.toString();
	}
}

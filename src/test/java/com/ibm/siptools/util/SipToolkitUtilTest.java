package com.ibm.siptools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.common.ContentType.SIP_J2EEContentDescriber;
import com.ibm.siptools.example.Host;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipApplicationResource;
import com.ibm.siptools.testutil.Fake;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

/**
 * The sip.xml stub written for a SIP facet version, read back as the tools read it: 1.0 through
 * the SIP model, 1.1 through the content describer; and the SIP level found in a descriptor or in
 * package annotations when a project is given its SIP facet.
 */
public class SipToolkitUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startPlugins() throws Exception {
		Host.start("001_siptools");
		Host.start("002_siptools");
	}

	/**
	 * The bytes createSIPDDStub writes into a sip.xml that does not exist yet.
	 */
	private static byte[] stub(String version) throws Exception {
		final byte[][] written = new byte[1][];
		IFile sipXml = Fake.of(IFile.class, "create", new Fake.Answer() {
			public Object answer(Object[] args) throws Exception {
				InputStream in = (InputStream) args[0];
				written[0] = new byte[in.available()];
				in.read(written[0]);
				return null;
			}
		});
		SipToolkitUtil.createSIPDDStub(Fake.of(IProject.class, "getName", "Demo"),
				Fake.of(IProjectFacetVersion.class, "getVersionString", version), sipXml, null);
		return written[0];
	}

	@Test
	public void sip10StubLoadsIntoTheModel() throws Exception {
		File file = new File(tmp.newFolder("WEB-INF"), "sip.xml");
		Files.write(file.toPath(), stub("1.0"));
		Resource resource = Host.load(file);
		SipApplication app = ((SipApplicationResource) resource).getSipApp();
		assertNotNull(app);
		assertTrue(app.getServlets().isEmpty());
		assertEquals(SipToolkitUtil.SipVersion.SIP10, SipToolkitUtil.getSipVersionQuickPeek(new ByteArrayInputStream(stub("1.0"))));
	}

	@Test
	public void sip11StubIsASip11DescriptorNamedAfterTheProject() throws Exception {
		byte[] sip11 = stub("1.1");
		assertEquals(IContentDescriber.VALID, new SIP_J2EEContentDescriber().describe(new ByteArrayInputStream(sip11), null));
		assertEquals(SipToolkitUtil.SipVersion.SIP11, SipToolkitUtil.getSipVersionQuickPeek(new ByteArrayInputStream(sip11)));
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(sip11));
		assertEquals("http://www.jcp.org/xml/ns/sipservlet", doc.getDocumentElement().getNamespaceURI());
		assertEquals("Demo", doc.getElementsByTagName("app-name").item(0).getTextContent());
	}

	@Test
	public void anExistingDescriptorIsLeftAlone() throws Exception {
		final boolean[] created = new boolean[1];
		IFile sipXml = Fake.of(IFile.class, "exists", Boolean.TRUE, "create", new Fake.Answer() {
			public Object answer(Object[] args) {
				created[0] = true;
				return null;
			}
		});
		SipToolkitUtil.createSIPDDStub(Fake.of(IProject.class), Fake.of(IProjectFacetVersion.class), sipXml, null);
		assertFalse(created[0]);
	}

	@Test
	public void onlyASipDescriptorHasASipVersion() throws Exception {
		assertNull(SipToolkitUtil.getSipVersionQuickPeek(new ByteArrayInputStream(("<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\""
				+ " version=\"2.5\"/>").getBytes("UTF-8"))));
	}

	@Test
	public void aSipApplicationAnnotationMarksThePackage() throws Exception {
		IFile annotated = packageInfo("/** demo */\n@SipApplication(name = \"demo\")\npackage a;");
		IFolder src = Fake.of(IFolder.class, "members", new IResource[] {
				Fake.of(IFolder.class, "members", new IResource[] { annotated }),
				Fake.of(IFile.class, "getName", "Proxy.java") });
		List<IFile> packageInfos = SipToolkitUtil.findPackageInfo(new IResource[] { src });
		assertEquals(Arrays.asList(annotated), packageInfos);
		assertTrue(SipToolkitUtil.isSipAnnotated(packageInfos));
		assertTrue(SipToolkitUtil.isSipAnnotated(Arrays.asList(packageInfo("@javax.servlet.sip.annotation.SipApplication package b;"))));
		assertFalse(SipToolkitUtil.isSipAnnotated(Arrays.asList(packageInfo("@SipApplicationKey package c;"),
				packageInfo("/* @Deprecated */ package d;"))));
	}

	private static IFile packageInfo(final String text) {
		return Fake.of(IFile.class, "getName", "package-info.java", "getCharset", "UTF-8", "getContents", new Fake.Answer() {
			public Object answer(Object[] args) throws Exception {
				return new ByteArrayInputStream(text.getBytes("UTF-8"));
			}
		});
	}
}

/*
 * Checks that the servlet-selection validation reports a servlet name that sip.xml uses but no
 * servlet element declares. Two tests hand it one element of the parsed SIP_XML document and a
 * faked sip.xml resource with given markers, as the descriptor editor does. The third writes the
 * document to a temporary file. It then runs the validator over a faked file inside a started host
 * registry and records the markers it creates. Host.start runs once, before any test.
 */
package com.ibm.siptools.v11.sipdd.validation;

import static org.junit.Assert.assertEquals;

import com.ibm.siptools.ast.sipdd.HostRegistry;
import com.ibm.siptools.example.Host;
import com.ibm.siptools.testutil.Fake;
import com.ibm.xwt.dde.customization.ValidationMessage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.wst.validation.ValidatorMessage;
import org.eclipse.wst.validation.internal.plugin.ValidationPlugin;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The servlet-name check of a SIP 1.1 sip.xml, driven as the descriptor editor drives it: one
 * element of the namespace-aware document at a time; and as the registered validator, on a file.
 */
public class ServletSelectionSemanticValidationTest {

	/**
	 * Only Proxy is declared as a servlet, and its name sits in the javaee namespace. The mappings
	 * name Proxy and Registrar, and the resource collection names Presence, so Registrar and
	 * Presence are the undeclared names the tests expect.
	 */
	private static final String SIP_XML = "<sip-app xmlns=\"http://www.jcp.org/xml/ns/sipservlet\""
			+ " xmlns:javaee=\"http://java.sun.com/xml/ns/javaee\" version=\"1.1\">"
			+ "<app-name>demo</app-name>"
			+ "<servlet><javaee:servlet-name>Proxy</javaee:servlet-name><javaee:servlet-class>a.Proxy</javaee:servlet-class></servlet>"
			+ "<servlet-selection>"
			+ "<servlet-mapping><servlet-name>Proxy</servlet-name><pattern><equal><var>request.method</var><value>INVITE</value></equal></pattern></servlet-mapping>"
			+ "<servlet-mapping><servlet-name>Registrar</servlet-name><pattern><equal><var>request.method</var><value>REGISTER</value></equal></pattern></servlet-mapping>"
			+ "</servlet-selection>"
			+ "<security-constraint><resource-collection><resource-name>r</resource-name><servlet-name>Presence</servlet-name></resource-collection></security-constraint>"
			+ "</sip-app>";

	@BeforeClass
	public static void startPlugin() throws Exception {
		Host.start("001_siptools");
	}

	private static Document document() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// The getElementsByTagNameNS lookup in element matches on local name, which a parser that
		// is not namespace-aware leaves null.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(SIP_XML.getBytes("UTF-8")));
	}

	private static Element element(Document doc, String name, int index) {
		// The wildcard namespace matches elements of either namespace by local name, and index
		// counts matches in document order: servlet-mapping 1 is the Registrar mapping.
		return (Element) doc.getElementsByTagNameNS("*", name).item(index);
	}

	/**
	 * Every other method of these fakes gives Fake's defaults, such as null, false or an empty
	 * array.
	 */
	private static IResource sipXml(IMarker[] markers) {
		return Fake.of(IResource.class, "getName", "sip.xml", "getProject", Fake.of(IProject.class, "getName", "demo"),
				"findMarkers", markers);
	}

	@Test
	public void aResourceCollectionNamingNoDeclaredServletIsMarked() throws Exception {
		// The only resource-collection names Presence, and with no markers on the resource the
		// problem is reported once.
		ValidationMessage[] messages = new ServletSelectionSemanticValidation()
				.validate(element(document(), "resource-collection", 0), sipXml(new IMarker[0]));
		assertEquals(1, messages.length);
		assertEquals("No SIP servlet named Presence is declared.", messages[0].getMessage());
	}

	@Test
	public void aProblemAlreadyMarkedIsNotReportedAgain() throws Exception {
		// The fake answers this message to every getAttribute call whatever the key, so the
		// validator sees the Registrar problem as already marked on the resource.
		IMarker marker = Fake.of(IMarker.class, "getAttribute", "No SIP servlet named Registrar is declared.");
		ValidationMessage[] messages = new ServletSelectionSemanticValidation()
				.validate(element(document(), "servlet-mapping", 1), sipXml(new IMarker[] { marker }));
		assertEquals(0, messages.length);
	}

	@Test
	public void theRegisteredValidatorReportsTheUndeclaredNameOfTheFile() throws Exception {
		final File file = File.createTempFile("sip", ".xml");
		file.deleteOnExit();
		// Dropping the security constraint leaves Registrar as the file's only undeclared name.
		// The regex can span the whole constraint because SIP_XML has no line breaks.
		Files.write(file.toPath(), SIP_XML.replaceAll("<security-constraint>.*</security-constraint>", "").getBytes("UTF-8"));
		final List<IMarker> markers = new ArrayList<IMarker>();
		// getContents reopens the temp file on each call. createMarker adds a marker whose
		// attributes live in its own map, so findMarkers returns the markers made so far and the
		// test can count them.
		IResource sipXml = Fake.of(IFile.class, "getName", "sip.xml", "exists", true, "getProject", Fake.of(IProject.class),
				"getContents", (Fake.Answer) args -> new FileInputStream(file),
				"findMarkers", (Fake.Answer) args -> markers.toArray(new IMarker[0]),
				"createMarker", (Fake.Answer) args -> {
					Map<Object, Object> attributes = new HashMap<Object, Object>();
					markers.add(Fake.of(IMarker.class, "setAttribute", (Fake.Answer) a -> attributes.put(a[0], a[1]),
							"getAttribute", (Fake.Answer) a -> attributes.get(a[0])));
					return markers.get(markers.size() - 1);
				});
		// the validation framework's plug-in, which runs the validators
		new ValidationPlugin();
		HostRegistry.start();
		try {
			// The customization extension point of com.ibm.xwt.dde is declared first. Then the
			// descriptor plug-in's plugin.xml, read relative to the working directory, is
			// contributed.
			HostRegistry.contribute("com.ibm.xwt.dde",
					new ByteArrayInputStream("<plugin><extension-point id=\"customization\" name=\"DDE\"/></plugin>".getBytes("UTF-8")));
			HostRegistry.contribute("com.ibm.siptools.v11.sipdd", new FileInputStream("009_v11/plugin.xml"));
			// Kind 0 with null state and monitor; the result's messages are what the validator
			// reports for the whole file.
			ValidatorMessage[] messages = new ServletSelectionSemanticValidation().validate(sipXml, 0, null, null).getMessages();
			assertEquals(1, messages.length);
			assertEquals("No SIP servlet named Registrar is declared.", messages[0].getAttribute(IMarker.MESSAGE));
			// Besides returning the message, the validator created exactly one marker on the fake
			// file.
			assertEquals(1, markers.size());
		} finally {
			// Stopping in finally keeps the registry from outliving a failed assertion.
			HostRegistry.stop();
		}
	}
}

/*
 * Checks that createSIPDDStub writes, for facet version 1.1, a sip.xml in the SIP servlet
 * namespace whose app-name is the project's name, and that it does not create the file when it
 * already exists. The first test captures the bytes handed to the IFile's create call and parses
 * them with a namespace-aware DOM parser. The second test only records whether create was called
 * at all.
 */
package com.ibm.siptools.common.facet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.siptools.example.Host;
import com.ibm.siptools.testutil.Fake;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The SIP 1.1 sip.xml stub that the facet install and the stub action write through
 * SIPFacetInstallDelegate.createSIPDDStub.
 */
public class SIPFacetInstallDelegateTest {

	@BeforeClass
	public static void startPlugins() throws Exception {
		Host.start("001_siptools");
		Host.start("002_siptools");
	}

	@Test
	public void sip11StubIsASip11DescriptorNamedAfterTheProject() throws Exception {
		// A one-element array lets the anonymous answer hand the written bytes back, since the
		// locals it captures must be final.
		final byte[][] written = new byte[1][];
		IFile sipXml = Fake.of(IFile.class, "create", new Fake.Answer() {
			public Object answer(Object[] args) throws Exception {
				InputStream in = (InputStream) args[0];
				// The capture relies on available() giving the whole remaining length and on a
				// single read filling the buffer.
				written[0] = new byte[in.available()];
				in.read(written[0]);
				return null;
			}
		});
		// The project answers getName with Demo, which is the app-name the test expects.
		SIPFacetInstallDelegate.createSIPDDStub(Fake.of(IProject.class, "getName", "Demo"),
				Fake.of(IProjectFacetVersion.class, "getVersionString", "1.1"), sipXml, null);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getNamespaceURI would return null instead of the SIP
		// servlet namespace.
		factory.setNamespaceAware(true);
		Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(written[0]));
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
		// exists answers true, so the stub must not be written; the flag records any call to
		// create.
		SIPFacetInstallDelegate.createSIPDDStub(Fake.of(IProject.class), Fake.of(IProjectFacetVersion.class), sipXml, null);
		assertFalse(created[0]);
	}
}

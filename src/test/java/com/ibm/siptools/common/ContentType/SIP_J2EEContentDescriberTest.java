/*
 * Passes UTF-8 byte streams of small descriptors to SIP_J2EEContentDescriber and compares the code
 * it returns with IContentDescriber.VALID or INVALID.
 */
package com.ibm.siptools.common.ContentType;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.eclipse.core.runtime.content.IContentDescriber;
import org.junit.Test;

/**
 * The content describer of the SIP 1.1 deployment descriptor: sip.xml 1.1 in its schema and DTD
 * forms is VALID, SIP 1.0 and a Java EE 5 web.xml are not.
 */
public class SIP_J2EEContentDescriberTest {

	/**
	 * The XML declaration placed in front of every sample document.
	 */
	private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

	/**
	 * The description argument is null, so only the returned code is checked, not any properties.
	 */
	private static int describe(String xml) throws Exception {
		return new SIP_J2EEContentDescriber().describe(new ByteArrayInputStream(xml.getBytes("UTF-8")), null);
	}

	@Test
	public void sip11IsValid() throws Exception {
		// Three 1.1 forms are tested: a namespaced schema with version 1.1, a schema with no
		// namespace, and the 1.1 DTD public ID.
		assertEquals(IContentDescriber.VALID, describe(XML
				+ "<sip-app xmlns=\"http://www.jcp.org/xml/ns/sipservlet\" xmlns:javaee=\"http://java.sun.com/xml/ns/javaee\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xsi:schemaLocation=\"http://www.jcp.org/xml/ns/sipservlet http://www.jcp.org/xml/ns/sipservlet/sip-app_1_1.xsd"
				+ " http://java.sun.com/xml/ns/javaee http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd\" version=\"1.1\">"
				+ "<app-name>demo</app-name></sip-app>"));
		assertEquals(IContentDescriber.VALID, describe(XML
				+ "<sip-app id=\"SipApp_ID\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xsi:noNamespaceSchemaLocation=\"http://www.jcp.org/xsd/sip-app-1.1.xsd\"><app-name>demo</app-name></sip-app>"));
		assertEquals(IContentDescriber.VALID, describe(XML
				+ "<!DOCTYPE sip-app PUBLIC \"-//Java Community Process//DTD SIP Application 1.1//EN\""
				+ " \"http://www.jcp.org/dtd/sip-app-1.1.dtd\"><sip-app/>"));
	}

	@Test
	public void sip10AndWebXmlAreNot() throws Exception {
		// The SIP 1.0 DTD public ID and a web-app root in the Java EE namespace are both expected
		// to be INVALID.
		assertEquals(IContentDescriber.INVALID, describe(XML
				+ "<!DOCTYPE sip-app PUBLIC \"-//Java Community Process//DTD SIP Application 1.0//EN\""
				+ " \"http://www.jcp.org/dtd/sip-app_1_0.dtd\"><sip-app/>"));
		assertEquals(IContentDescriber.INVALID, describe(XML
				+ "<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xsi:schemaLocation=\"http://java.sun.com/xml/ns/javaee http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd\""
				+ " version=\"2.5\"><display-name>w</display-name></web-app>"));
	}
}

package com.ibm.siptools.merge;

import static org.junit.Assert.assertEquals;

import com.ibm.siptools.plugin.ResourceHandler;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Before sip.xml is merged into web.xml again, the web-app children that carry the merge comment
 * (the ones an earlier merge wrote) are taken out.
 */
public class ConvergedProjectDocumentPreprocessorTest {

	@Test
	public void removesTheWebAppChildrenMarkedAsMerged() throws Exception {
		String mark = "<!--" + ResourceHandler.getString("MERGE_COMMENT") + "-->";
		String xml = "<web-app><display-name>calls</display-name>"
				+ "<servlet>" + mark + "<servlet-name>Proxy</servlet-name></servlet>"
				+ "<servlet><servlet-name>Web</servlet-name><init-param>" + mark + "</init-param></servlet>"
				+ "<context-param><!--kept--><param-name>a</param-name></context-param>"
				+ "<listener>" + mark + "</listener></web-app>";
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));

		new ConvergedProjectDocumentPreprocessor(doc).process();

		StringBuffer left = new StringBuffer();
		for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
			left.append(n.getNodeName()).append(' ');
		assertEquals("display-name servlet context-param ", left.toString());
		// only direct comments count: the servlet whose init-param holds one stays
		assertEquals("Web", ((Element) doc.getElementsByTagName("servlet").item(0)).getElementsByTagName("servlet-name")
				.item(0).getTextContent());
	}
}

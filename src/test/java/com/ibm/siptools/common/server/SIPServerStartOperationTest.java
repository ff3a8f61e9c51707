/*
 * Checks that SIPServerStartOperation gives the SIP container the
 * sip.support.amm.annotation.reading property set to true. It does so before a start, through the
 * server.xml memento, and before a restart, through the ConfigService. In both cases it returns
 * false and adds nothing once the property is there. XmlMemento backs the memento with DOM
 * elements, so the added property can be read back from the parsed XML. The restart case answers
 * queryConfigObjects from a list that addElement fills, so the second call sees what the first
 * added.
 */
package com.ibm.siptools.common.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.testutil.Fake;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.ws.ast.st.common.core.IServerXmlFileHandler;
import com.ibm.ws.ast.st.common.core.IWASConfigModel;
import com.ibm.ws.ast.st.core.internal.util.IMemento;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The SIP container's annotation-reading property, added to the server's configuration before a
 * start (in server.xml) or a restart (through the configuration service), once.
 */
public class SIPServerStartOperationTest {

	private static final String PROPERTY = "sip.support.amm.annotation.reading";

	/** server.xml as the server tools hand it: a memento over its elements */
	private static class XmlMemento implements IMemento {
		private final Element element;

		XmlMemento(Element element) {
			this.element = element;
		}

		/**
		 * Only direct element children with that tag name are returned, in document order, so the
		 * indexes used in the test follow the XML.
		 */
		public IMemento[] getChildren(String type) {
			List<IMemento> children = new ArrayList<IMemento>();
			for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && n.getNodeName().equals(type))
					children.add(new XmlMemento((Element) n));
			return children.toArray(new IMemento[children.size()]);
		}

		public IMemento createChild(String type) {
			return new XmlMemento((Element) element.appendChild(element.getOwnerDocument().createElement(type)));
		}

		public String getString(String key) {
			// A missing attribute gives null rather than DOM's empty string, so an absent key can
			// be told from an empty value.
			return element.hasAttribute(key) ? element.getAttribute(key) : null;
		}

		public void putString(String key, String value) {
			element.setAttribute(key, value);
		}

		public void putBoolean(String key, boolean value) {
			element.setAttribute(key, String.valueOf(value));
		}
	}

	@Test
	public void serverXmlGetsThePropertyOnce() throws Exception {
		// The SIP container is the application server's second components child. Its existing
		// property has the id Property_9999999999999.
		String xml = "<server>"
				+ "<components xmi:id=\"ApplicationServer_1\" xmi:type=\"applicationserver:ApplicationServer\">"
				+ "<components xmi:id=\"WebContainer_1\" xmi:type=\"applicationserver.webcontainer:WebContainer\"/>"
				+ "<components xmi:id=\"SIPContainer_1\" xmi:type=\"applicationserver.sipcontainer:SIPContainer\">"
				+ "<properties xmi:id=\"Property_9999999999999\" name=\"other\" value=\"1\"/>"
				+ "</components></components></server>";
		final IMemento server = new XmlMemento(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement());
		IServerXmlFileHandler handler = Fake.of(IServerXmlFileHandler.class, "getServerXmlMemento", server);
		SIPServerStartOperation operation = new SIPServerStartOperation();

		assertTrue(operation.prepareServerConfigurationBeforeServerStart(handler, "run", null, null));
		IMemento[] properties = server.getChildren("components")[0].getChildren("components")[1].getChildren("properties");
		assertEquals(2, properties.length);
		// The new id, Property_9999999999998, is one below the existing property's id.
		assertEquals("Property_9999999999998", properties[1].getString("xmi:id"));
		assertEquals(PROPERTY, properties[1].getString("name"));
		assertEquals("true", properties[1].getString("value"));
		assertEquals("false", properties[1].getString("required"));

		// On the second call the property is already present, so the call returns false and the
		// count stays at two.
		assertFalse(operation.prepareServerConfigurationBeforeServerStart(handler, "run", null, null));
		assertEquals(2, server.getChildren("components")[0].getChildren("components")[1].getChildren("properties").length);
	}

	@Test
	public void aRunningServerGetsThePropertyOnce() throws Exception {
		final ObjectName container = new ObjectName("config:type=SIPContainer,id=1");
		final List<ObjectName> properties = new ArrayList<ObjectName>();
		final List<AttributeList> added = new ArrayList<AttributeList>();
		ConfigService service = Fake.of(ConfigService.class, "queryConfigObjects", new Fake.Answer() {
			public Object answer(Object[] args) {
				// This is an identity comparison: when the operation queries the container object
				// it got back, it receives the properties added so far; every other query returns
				// the container.
				if (args[1] == container)
					return properties.toArray(new ObjectName[properties.size()]);
				return new ObjectName[] { container };
			}
		}, "getAttribute", PROPERTY, "addElement", new Fake.Answer() {
			public Object answer(Object[] args) throws Exception {
				// Argument 3 is the attribute list, read below as name first and value second.
				// Each addition lists one more property.
				added.add((AttributeList) args[3]);
				properties.add(new ObjectName("config:type=Property,id=" + added.size()));
				return null;
			}
		});
		IWASConfigModel model = Fake.of(IWASConfigModel.class, "getConfigService", service);
		SIPServerStartOperation operation = new SIPServerStartOperation();

		assertTrue(operation.prepareServerConfigurationBeforeServerRestart(null, model, "run", null));
		assertEquals(PROPERTY, ((Attribute) added.get(0).get(0)).getValue());
		assertEquals("true", ((Attribute) added.get(0).get(1)).getValue());
		// The property added by the first call is now listed, so nothing more is added.
		assertFalse(operation.prepareServerConfigurationBeforeServerRestart(null, model, "run", null));
		assertEquals(1, added.size());
	}
}

package com.ibm.siptools.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ibm.siptools.example.Host;

import org.eclipse.jface.resource.ImageDescriptor;
import org.junit.Test;

/**
 * The common UI plug-in as the EMF resource locator of the common strings and icons.
 */
public class SIPCommonUIPluginTest {

	@Test
	public void stringsComeFromTheCommonBundle() throws Exception {
		Host.start("004_ui");
		SIPCommonUIPlugin plugin = SIPCommonUIPlugin.getDefault();
		assertEquals("Select Class", plugin.getString("%BROWSE_CLASS_TITLE"));
		assertEquals("No SIP servlet named Proxy is declared.", plugin.getString("NO_SIP_SERVLET_IN_DDE", new Object[] { "Proxy" }));
		assertEquals("NO_SUCH_KEY", plugin.getString("NO_SUCH_KEY"));
		assertSame(ImageDescriptor.getMissingImageDescriptor(), plugin.getImageDescriptor("no_such_icon"));
	}
}

/*
 * Stand-in for the Web Tools class org.eclipse.jst.j2ee.internal.web.providers.WebAppEditResourceHandler
 * (plug-in org.eclipse.jst.j2ee.web), which no registry serves: the texts of the web model's edit
 * layer. It holds the one text the SIP code reads, the "None" choice of a role link.
 */
package org.eclipse.jst.j2ee.internal.web.providers;

public class WebAppEditResourceHandler {
	/** The text of a key, or the key itself when it has none. */
	public static String getString(String key) {
		return "None_UI_".equals(key) ? "None" : key; //$NON-NLS-1$ //$NON-NLS-2$
	}
}

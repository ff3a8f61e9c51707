/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.nls.WebUIResourceHandler, which
 * no registry serves: the texts of the web deployment descriptor editor that the SIP editor shows.
 */
package com.ibm.etools.web.ui.nls;

import java.util.HashMap;
import java.util.Map;

public class WebUIResourceHandler {
	private static final String[][] TEXTS = {
			{ "REMOVE_LISTENER_OPTION_DIALOG_TITLE", "Remove Listener" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "REMOVE_LISTENER_OPTION_DIALOG_CLASS_CHECKBOX_LABEL", "Delete the listener class too" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "REMOVE_SERVLET_OPTION_DIALOG_TITLE", "Remove Servlet" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "REMOVE_SERVLET_OPTION_DIALOG_CLASS_CHECKBOX_LABEL", "Delete the servlet class too" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "WebSecurityPage_UI_0", "Security Roles" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "WebSecurityPage_UI_1", "The following security roles are defined:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "WebSecurityPage_UI_2", "Security Constraints" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "WebSecurityPage_UI_3", "The following security constraints are defined:" } }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final Map MAP = new HashMap();
	static {
		for (int i = 0; i < TEXTS.length; i++)
			MAP.put(TEXTS[i][0], TEXTS[i][1]);
	}

	/** The text of a key, or the key itself when it has none. */
	public static String getString(String key) {
		String text = (String) MAP.get(key);
		return text == null ? key : text;
	}
}

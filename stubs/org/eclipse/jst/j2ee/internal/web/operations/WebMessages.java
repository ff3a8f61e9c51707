// Stand-in for org.eclipse.jst.j2ee.internal.web.operations.WebMessages (Eclipse Web Tools
// org.eclipse.jst.j2ee.web plug-in, not served by any registry): the web validation messages the
// SIP data models report.
package org.eclipse.jst.j2ee.internal.web.operations;

import java.text.MessageFormat;

public class WebMessages {
	public static final String ERR_DISPLAY_NAME_EMPTY = "The display name cannot be empty.";
	public static final String ERR_SERVLET_NAME_EXIST = "The servlet name {0} already exists.";
	public static final String ERR_SERVLET_DISPLAY_NAME_EXIST = "The servlet display name {0} already exists.";
	public static final String ERR_SECURITY_CONSTRAINT_NAME_EMPTY = "The security constraint name cannot be empty.";
	public static final String ERR_SECURITY_CONSTRAINT_NAME_EXIST = "The security constraint name {0} already exists.";

	/** Fills the {n} places of a message with the arguments. */
	public static String getResourceString(String message, Object[] args) {
		return MessageFormat.format(message, args);
	}
}

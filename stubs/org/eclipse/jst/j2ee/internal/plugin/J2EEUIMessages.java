// Stand-in for org.eclipse.jst.j2ee.internal.plugin.J2EEUIMessages (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): the J2EE wizard labels.
package org.eclipse.jst.j2ee.internal.plugin;

public class J2EEUIMessages {
	public static final String FOLDER_LABEL = "Source folder:";
	public static final String JAVA_PACKAGE_LABEL = "Java package:";
	public static final String CLASS_NAME_LABEL = "Class name:";
	public static final String SUPERCLASS_LABEL = "Superclass:";
	public static final String BROWSE_BUTTON_LABEL = "Browse...";

	/** Keys the callers use: "32" labels the project field, "38" titles the import wizard. */
	public static String getResourceString(String key) {
		if ("32".equals(key)) //$NON-NLS-1$
			return "Project:";
		if ("38".equals(key)) //$NON-NLS-1$
			return "Import";
		return key;
	}
}

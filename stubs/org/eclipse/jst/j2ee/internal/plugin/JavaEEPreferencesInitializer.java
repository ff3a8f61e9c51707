// Stand-in for org.eclipse.jst.j2ee.internal.plugin.JavaEEPreferencesInitializer (Eclipse Web Tools
// org.eclipse.jst.j2ee plug-in of a later release than the one served): the default values of the
// Java EE preferences, read from that plug-in's default scope.
package org.eclipse.jst.j2ee.internal.plugin;

import org.eclipse.core.runtime.preferences.DefaultScope;

public class JavaEEPreferencesInitializer {

	/** The default of a boolean preference of org.eclipse.jst.j2ee, such as dynamic_web_generate_dd; false if it has none. */
	public static boolean getDefaultBoolean(String name) {
		return new DefaultScope().getNode("org.eclipse.jst.j2ee").getBoolean(name, false); //$NON-NLS-1$
	}
}

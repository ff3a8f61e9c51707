package com.ibm.siptools.preferences;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Sets default values for the SIP preferences stored under the com.ibm.siptools.common node.
 */
public class SIPPreferenceInitializer extends AbstractPreferenceInitializer {


	public void initializeDefaultPreferences() {
		IEclipsePreferences node = new DefaultScope().getNode("com.ibm.siptools.common");
		node.putBoolean("sartowar", true);
		node.putBoolean("promptonsave", true);
		
		// A failure to write the preference store is reported and not rethrown, so the defaults
		// stay in memory.
		try {
			node.sync();
			node.flush();
		} catch (BackingStoreException bse) {
			SIPCommonPlugin.ErrorMessage("SIPPreferenceInitializer.initializeDefaultPreferences Exception: " + bse.getMessage(), bse);
		}
	}

}

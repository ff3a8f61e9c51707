/*
 * Puts true as the default for the "sartowar" and "promptonsave" keys in the default scope and
 * then writes the node to its backing store.
 */
package com.ibm.siptools.preferences;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Sets default values for the SIP preferences stored under the node of SIPToolsPlugin's store.
 */
public class SIPPreferenceInitializer extends AbstractPreferenceInitializer {


	public void initializeDefaultPreferences() {
		IEclipsePreferences node = new DefaultScope().getNode(SIPToolsPlugin.PLUGIN_ID);
		node.putBoolean("sartowar", true);
		node.putBoolean("promptonsave", true);
		
		try {
			// A BackingStoreException from sync or flush is reported with its message, and the
			// defaults set above stay in place.
			node.sync();
			node.flush();
		} catch (BackingStoreException bse) {
			SIPCommonPlugin.ErrorMessage("SIPPreferenceInitializer.initializeDefaultPreferences Exception: " + bse.getMessage(), bse);
		}
	}

}

package com.ibm.siptools.preferences;

import static org.junit.Assert.assertTrue;

import com.ibm.siptools.example.Host;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.launch.Equinox;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.launch.Framework;

/**
 * The merge preferences' defaults, set by the initializer, as the merge preference page's store
 * reads them. The preference service runs on an OSGi framework of its own,
 * which gives it the instance and configuration locations it asks for.
 */
public class SIPPreferenceInitializerTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static Framework framework;

	@BeforeClass
	public static void startPreferences() throws Exception {
		Map<String, String> config = new HashMap<String, String>();
		// Both locations are temporary folders, so the preference service writes nothing outside
		// the test.
		config.put("osgi.instance.area", tmp.newFolder("workspace").toURI().toString());
		config.put("osgi.configuration.area", tmp.newFolder("configuration").toURI().toString());
		framework = new Equinox(config);
		framework.start();
		// The preferences activator is started by hand on the framework's context, before the
		// plug-ins start.
		new org.eclipse.core.internal.preferences.Activator().start(framework.getBundleContext());
		Host.start("001_siptools");
		Host.start("002_siptools");
	}

	@AfterClass
	public static void stopPreferences() throws Exception {
		framework.stop();
		framework.waitForStop(10000);
	}

	@Test
	public void thePageStoreSeesTheDefaults() {
		// Defaults have to be set before the page's store reads them.
		new SIPPreferenceInitializer().initializeDefaultPreferences();
		IPreferenceStore store = new SipToolsMergePreferencePage().getPreferenceStore();
		assertTrue(store.getDefaultBoolean("sartowar"));
		assertTrue(store.getDefaultBoolean("promptonsave"));
	}
}

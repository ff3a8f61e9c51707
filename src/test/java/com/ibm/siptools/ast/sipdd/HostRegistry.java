package com.ibm.siptools.ast.sipdd;

import java.io.InputStream;

import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;

/**
 * The host's extension registry, with no contributions but those a test adds: the edit commands of
 * the Web Tools model modifier ask it for more helpers.
 */
public class HostRegistry {
	private static boolean own;
	private static Object token;

	public static void start() throws Exception {
		// If the host already has an extension registry, it is kept as it is and stop leaves it
		// alone.
		if (Platform.getExtensionRegistry() != null)
			return;
		own = true;
		token = new Object();
		// The same token is the key contribute passes to addContribution, so only contributions
		// made through this class reach the registry.
		final IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
		RegistryFactory.setDefaultRegistryProvider(new IRegistryProvider() {
			public IExtensionRegistry getRegistry() {
				return registry;
			}
		});
	}

	/**
	 * Adds the contributions of a plug-in, read as the host reads its plugin.xml.
	 */
	public static void contribute(String plugin, InputStream xml) {
		Platform.getExtensionRegistry().addContribution(xml, ContributorFactorySimple.createContributor(plugin), false, plugin, null, token);
	}

	public static void stop() {
		// Only a registry this class made is released; one the host already had stays.
		if (own)
			RegistryProviderFactory.releaseDefault();
		own = false;
	}
}

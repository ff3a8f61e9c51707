package com.ibm.siptools.ast.sipdd;

import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;

/**
 * The host's extension registry, here one with no contributions: the edit commands of the Web Tools
 * model modifier ask it for more helpers.
 */
public class HostRegistry {
	private static boolean own;

	public static void start() throws Exception {
		if (Platform.getExtensionRegistry() != null)
			return;
		own = true;
		final IExtensionRegistry registry = RegistryFactory.createRegistry(null, new Object(), null);
		RegistryFactory.setDefaultRegistryProvider(new IRegistryProvider() {
			public IExtensionRegistry getRegistry() {
				return registry;
			}
		});
	}

	public static void stop() {
		if (own)
			RegistryProviderFactory.releaseDefault();
		own = false;
	}
}

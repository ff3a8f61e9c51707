/*
 * Stand-in for the server tools' check, before modules are published, that the server's runtime
 * has the feature pack they need: the runtime must hold feature_packs/NAME, NAME being the pack's
 * id's last segment without "FeaturePack", in lower case (feature_packs/cea, where the pack
 * com.ibm.siptools.CEAFeaturePack reads its jar).
 */
package com.ibm.ws.ast.st.common.core;

import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.wst.server.core.IModule;
import org.eclipse.wst.server.core.IRuntime;
import org.eclipse.wst.server.core.IServer;

public abstract class AbstractFeaturePackInstalledValidator {

	protected abstract String getFeaturePackID();

	public IStatus validate(IServer server, IModule[] modules) {
		IRuntime runtime = server.getRuntime();
		String id = getFeaturePackID();
		String folder = id.substring(id.lastIndexOf('.') + 1).replaceFirst("FeaturePack$", "").toLowerCase(Locale.ENGLISH); //$NON-NLS-1$ //$NON-NLS-2$
		if (modules.length == 0
				|| (runtime != null && runtime.getLocation().append("feature_packs").append(folder).toFile().exists())) //$NON-NLS-1$
			return Status.OK_STATUS;
		return new Status(IStatus.ERROR, getFeaturePackID(), "The server's runtime does not have " + getFeaturePackID()); //$NON-NLS-1$
	}
}

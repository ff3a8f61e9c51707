/*
 * Stand-in for the server tools' check, before modules are published, that the server's runtime
 * has the feature pack they need: the runtime's feature_packs folder must hold it.
 */
package com.ibm.ws.ast.st.common.core;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.wst.server.core.IModule;
import org.eclipse.wst.server.core.IRuntime;
import org.eclipse.wst.server.core.IServer;

public abstract class AbstractFeaturePackInstalledValidator {

	protected abstract String getFeaturePackID();

	public IStatus validate(IServer server, IModule[] modules) {
		IRuntime runtime = server.getRuntime();
		if (modules.length == 0
				|| (runtime != null && runtime.getLocation().append("feature_packs").append(getFeaturePackID()).toFile().exists())) //$NON-NLS-1$
			return Status.OK_STATUS;
		return new Status(IStatus.ERROR, getFeaturePackID(), "The server's runtime does not have " + getFeaturePackID()); //$NON-NLS-1$
	}
}

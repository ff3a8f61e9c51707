/*
 * Stand-in for the server tools' base of a server feature pack: the jars it adds to the projects
 * that use it, the augmentation of a server profile, and the reading of a profile tool's output.
 */
package com.ibm.ws.ast.st.common.core;

import com.ibm.ws.ast.st.core.model.AugmentProfileInfo;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class AbstractWASFeaturePack {

	public abstract List<String> getExternalJars(IProject project);

	protected abstract String getFeaturePackID();

	public abstract IStatus augmentProfile(AugmentProfileInfo augmentInfo, IProgressMonitor monitor);

	/**
	 * An error when the tool did not run or failed, else OK with what the tool printed.
	 */
	protected IStatus interpretResult(String result, String pluginId) {
		if (result == null)
			return new Status(IStatus.ERROR, pluginId, "The profile of " + getFeaturePackID() + " could not be augmented"); //$NON-NLS-1$ //$NON-NLS-2$
		return new Status(IStatus.OK, pluginId, result);
	}
}

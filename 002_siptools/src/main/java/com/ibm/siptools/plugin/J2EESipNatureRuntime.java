package com.ibm.siptools.plugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;

/**
 * The SIP project nature, com.ibm.siptools.SIPNature, which the SIP facet adds to a project.
 */
public class J2EESipNatureRuntime implements IProjectNature {
	public static final String NATURE_ID = "com.ibm.siptools.SIPNature"; //$NON-NLS-1$

	private IProject project;

	/**
	 * Returns the nature of an open project that has it, otherwise null.
	 */
	public static J2EESipNatureRuntime getRuntime(IProject project) {
		try {
			// hasNature fails on a closed or missing project, so accessibility is checked first.
			if (project != null && project.isAccessible() && project.hasNature(NATURE_ID))
				return (J2EESipNatureRuntime) project.getNature(NATURE_ID);
		} catch (CoreException e) {
			// Errors are logged and treated as no nature.
			SIPToolsPlugin.getLocalLogger().error(e.getMessage());
		}
		return null;
	}

	/**
	 * Adding or removing the nature changes no project setup.
	 */
	public void configure() throws CoreException {
	}

	public void deconfigure() throws CoreException {
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}
}

package com.ibm.siptools.util;

import com.ibm.siptools.plugin.SIPToolsPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class SipToolkitUtil
{
	/**
	 * Checks whether the input IProject is a SIP project or not.
	 * @param project IProject
	 * @return true if the input IProject is a SIP project; false otherwise
	 */
	public static boolean isSipProject(IProject project)
	{
		// A CoreException from hasNature, such as for a closed or missing project, is logged and
		// reported as false. Callers cannot tell that case apart from a project that is not a SIP
		// project.
		try {
			if (project.hasNature("com.ibm.siptools.SIPNature"))
			    return true;
		} catch (CoreException e) {
			SIPToolsPlugin.getLocalLogger().error("Error while project nature checking for project "+project.getName(), e);
		}
		return false;
	}
}

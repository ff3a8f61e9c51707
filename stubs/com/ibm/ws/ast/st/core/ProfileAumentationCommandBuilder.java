/*
 * Stand-in for the server tools' builder of the command that augments a server profile with a
 * profile template: the runtime's profile tool, the profile's name and the template's path under
 * the runtime.
 */
package com.ibm.ws.ast.st.core;

import com.ibm.ws.ast.st.core.model.AugmentProfileInfo;

import org.eclipse.core.runtime.IPath;

public class ProfileAumentationCommandBuilder {

	private AugmentProfileInfo info;
	private IPath templatePath;

	public ProfileAumentationCommandBuilder(AugmentProfileInfo info, IPath templatePath) {
		this.info = info;
		this.templatePath = templatePath;
	}

	public String[] getCommand() {
		IPath runtime = info.getRuntimeLocation();
		return new String[] { runtime.append("bin").append("augmentProfile").toOSString(), //$NON-NLS-1$ //$NON-NLS-2$
				info.getProfileName(), runtime.append(templatePath).toOSString() };
	}
}

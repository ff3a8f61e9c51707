/*
 * Stand-in for the server tools' description of a server profile to augment: the runtime that
 * holds it and the profile's name.
 */
package com.ibm.ws.ast.st.core.model;

import org.eclipse.core.runtime.IPath;

public class AugmentProfileInfo {

	private IPath runtimeLocation;
	private String profileName;

	public AugmentProfileInfo(IPath runtimeLocation, String profileName) {
		this.runtimeLocation = runtimeLocation;
		this.profileName = profileName;
	}

	public IPath getRuntimeLocation() {
		return runtimeLocation;
	}

	public String getProfileName() {
		return profileName;
	}
}

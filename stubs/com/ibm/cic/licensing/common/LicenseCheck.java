/*
 * Stand-in for the licensing service's license request, which can't be had here. No license is
 * ever granted: every request is refused with a CoreException, as the service refuses a feature
 * that has no license.
 */
package com.ibm.cic.licensing.common;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public class LicenseCheck {

	public static void requestLicense(Plugin plugin, String featureId, String featureVersion) throws CoreException {
		throw new CoreException(new Status(IStatus.ERROR, featureId,
				"No license is available for " + featureId + " " + featureVersion));
	}
}

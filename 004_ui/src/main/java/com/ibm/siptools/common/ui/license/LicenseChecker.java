package com.ibm.siptools.common.ui.license;

import com.ibm.cic.licensing.common.LicenseCheck;
import com.ibm.siptools.common.ui.SIPCommonUIPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Requests the product license through the License Acceptance plugin, once
 * per session.
 * 
 * Plugins can call synchronous method licenseCheck as early as they want in the
 * activator such as the start or on demand.
 */
public class LicenseChecker {

    public static final String PLUGIN_ID = "com.ibm.siptools.common.ui"; //$NON-NLS-1$
    public static final String PLUGIN_VERSION = "1.0.0"; //$NON-NLS-1$
    public static final String PLUGIN_ID_WIZARDS = "com.ibm.siptools.wizards"; //$NON-NLS-1$

    private static boolean checked = false;

    /**
     * Synchronized so concurrent callers cannot both request the license before checked is set.
     */
    public static synchronized void licenseCheck() {
        // only want to check this once
        if (checked == false) {
            try {
                LicenseCheck.requestLicense(SIPCommonUIPlugin.getDefault(),	PLUGIN_ID_WIZARDS, PLUGIN_VERSION);
                // Set only after requestLicense returns without throwing, so a failed request
                // leaves checked false and the next call tries again.
                checked = true;
            } catch (CoreException e) {

                // The status carries this plugin's ID with the request's message but drops the
                // original exception as its cause.
                IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, IStatus.OK,
				        e.getMessage(), null);
                // The new CoreException is caught at once, so the failure is only printed and
                // never reaches the caller.
                try {
                    throw new CoreException(status);
                } catch (CoreException ignore) {
                    ignore.printStackTrace();
                }
            }
        }
    }
}

/*
 * Supplies a gallery wizard action whose wizard is a project interchange import wizard, created
 * from a fixed extension ID plus an ID string received through setInitializationString.
 */
package com.ibm.siptools.samples;

import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.gallery.common.wizards.GalleryWizardAction;

import org.eclipse.jface.wizard.IWizard;

public class SipSamplesActionDelegate extends GalleryWizardAction {

    private static final String MY_PLUGIN_ID = "com.ibm.siptools.samples";

    private static final String MY_WIZARD_EXTENSION_ID =
            "com.ibm.siptools.samples.sipSamplesImportWizard";
    
    
    /**
     * Stays null until setInitializationString is called.
     */
    private String wizardID;

    public void setInitializationString(String data) {
        wizardID = data;
    }
    
    /**
     * Passes the stored ID, so setInitializationString must run first or null is passed.
     */
    public IWizard getWizard() {
    	return CustomProjectInterchangeImportWizard.createInstance(MY_WIZARD_EXTENSION_ID, wizardID);
    }

}

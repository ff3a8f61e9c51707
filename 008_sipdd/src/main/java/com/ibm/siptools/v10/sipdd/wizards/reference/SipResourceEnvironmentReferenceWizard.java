/*
 * Wizard that collects one resource environment reference on a single page and builds a SIP
 * creation operation over the same data model, so the values entered on the page are the ones the
 * operation gets.
 */
package com.ibm.siptools.v10.sipdd.wizards.reference;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.ui.wizards.ResourceEnvironmentReferenceWizard;
import com.ibm.etools.common.ui.wizards.ResourceEnvironmentReferenceWizardPage;
import com.ibm.siptools.v10.sipdd.datamodel.SipResourceEnvironmentReferenceDataModel;
import com.ibm.siptools.v10.sipdd.operations.SipResourceEnvironmentReferenceCreationOperation;

public class SipResourceEnvironmentReferenceWizard extends ResourceEnvironmentReferenceWizard { 
    /**
     * Name given to the only page this wizard adds.
     */
    private static final String PAGE_ONE = "pageOne";
      
    public SipResourceEnvironmentReferenceWizard(SipResourceEnvironmentReferenceDataModel model) {
        super(model);
    }
    
    /**
     * The cast relies on model still being the SipResourceEnvironmentReferenceDataModel that the
     * constructor received.
     */
    protected WTPOperation createBaseOperation() {
        return new SipResourceEnvironmentReferenceCreationOperation((SipResourceEnvironmentReferenceDataModel)model);
    }

    /**
     * Does not call super, so the inherited page setup is skipped and this single page is all this
     * method adds.
     */
    protected void doAddPages() {
        addPage(new ResourceEnvironmentReferenceWizardPage((SipResourceEnvironmentReferenceDataModel)model, PAGE_ONE));
    }
}

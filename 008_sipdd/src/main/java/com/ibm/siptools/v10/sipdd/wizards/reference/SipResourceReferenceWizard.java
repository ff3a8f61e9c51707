/*
 * Wizard that collects one resource reference on a single page and builds a SIP creation operation
 * over the same data model that page edits.
 */
package com.ibm.siptools.v10.sipdd.wizards.reference;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.ui.wizards.ResourceReferenceWizard;
import com.ibm.etools.common.ui.wizards.ResourceReferenceWizardPage;
import com.ibm.siptools.v10.sipdd.datamodel.SipResourceReferenceDataModel;
import com.ibm.siptools.v10.sipdd.operations.SipResourceReferenceCreationOperation;

public class SipResourceReferenceWizard extends ResourceReferenceWizard  {
    
    public SipResourceReferenceWizard(SipResourceReferenceDataModel model) {
        super(model);
    }
    
    /**
     * The cast relies on model still being the SipResourceReferenceDataModel that the constructor
     * received.
     */
    protected WTPOperation createBaseOperation() {
        return new SipResourceReferenceCreationOperation((SipResourceReferenceDataModel)model);
    }

    /**
     * Does not call super, so the inherited page setup is skipped and this one page is all this
     * method adds.
     */
    protected void doAddPages() {
        addPage(new ResourceReferenceWizardPage((SipResourceReferenceDataModel)model, "pageOne"));
    }
}

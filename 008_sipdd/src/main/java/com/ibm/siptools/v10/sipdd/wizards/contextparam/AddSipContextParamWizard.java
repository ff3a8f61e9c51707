/*
 * Plugs the SIP context-parameter data model and operation into the generic add-context-parameter
 * wizard. doAddPages builds the one input page on the shared model, and createBaseOperation hands
 * that same model to the SIP operation, so whatever the page edits is what the operation receives.
 * Both overrides cast the model, so the constructor argument must be an
 * AddSipContextParamDataModel.
 */
package com.ibm.siptools.v10.sipdd.wizards.contextparam;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddContextParamDataModel;
import com.ibm.etools.web.ui.wizards.AddContextParamWizard;
import com.ibm.etools.web.ui.wizards.AddContextParamWizardPage;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipContextParamDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipContextParamOperation;

public class AddSipContextParamWizard extends AddContextParamWizard {

	private static final String PAGE_ONE = "pageOne"; //$NON-NLS-1$

	public AddSipContextParamWizard(AddContextParamDataModel model) {
		super(model);
	}
	
	protected WTPOperation createBaseOperation() {
		return new AddSipContextParamOperation((AddSipContextParamDataModel)model);
	}

	protected void doAddPages() {
		AddContextParamWizardPage page1 = 
			new AddContextParamWizardPage((AddSipContextParamDataModel)model, PAGE_ONE);
		page1.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_ADD_CONTEXT_PARAM_WIZARD_1"); //$NON-NLS-1$
		addPage(page1);
	}
}

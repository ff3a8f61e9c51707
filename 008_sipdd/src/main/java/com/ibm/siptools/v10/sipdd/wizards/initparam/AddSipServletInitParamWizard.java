/*
 * Plugs the SIP servlet init-parameter data model and operation into the generic add-init-param
 * wizard. doAddPages builds the one input page on the shared model, and createBaseOperation passes
 * that same model to the SIP operation. Both overrides cast the model, which the constructor
 * already types as AddSipServletInitParamDataModel.
 */
package com.ibm.siptools.v10.sipdd.wizards.initparam;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddServletInitParamWizard;
import com.ibm.etools.web.ui.wizards.AddServletInitParamWizardPage;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipServletInitParamDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipServletInitParamOperation;

public class AddSipServletInitParamWizard extends AddServletInitParamWizard {

	private static final String PAGE_ONE = "pageOne"; //$NON-NLS-1$
	
	public AddSipServletInitParamWizard(AddSipServletInitParamDataModel model) {
		super(model);
	}
	
	protected WTPOperation createBaseOperation() {
		return new AddSipServletInitParamOperation((AddSipServletInitParamDataModel)model);
	}

	protected void doAddPages() {
		AddServletInitParamWizardPage page1 = 
			new AddServletInitParamWizardPage((AddSipServletInitParamDataModel)model, PAGE_ONE);
		page1.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SERVLET_PAGE_ADD_SERVLET_INIT_PARAM_WIZARD_1"); //$NON-NLS-1$
		addPage(page1);
	}
}

/*
 * Specializes the shared context-parameter wizard for SIP deployment descriptors. The data model
 * given to the constructor is kept by the superclass as model, and both the finishing operation
 * and the single page cast it to AddSipContextParamDataModel. The caller must therefore pass that
 * subtype even though the constructor only asks for AddContextParamDataModel.
 */
package com.ibm.siptools.ast.sipdd.wizards.contextparam;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddContextParamDataModel;
import com.ibm.etools.web.ui.wizards.AddContextParamWizard;
import com.ibm.etools.web.ui.wizards.AddContextParamWizardPage;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipContextParamDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipContextParamOperation;

/**
 * @see com.ibm.etools.web.ui.wizards.AddContextParamWizard
 */
public class AddSipContextParamWizard extends AddContextParamWizard
{
	// Names for the wizard pages of this wizard
	static private final String PAGE_ONE = "pageOne"; //$NON-NLS-1$

	/**
	 * Constructor for AddSipContextParamWizard.
	 */
	public AddSipContextParamWizard(AddContextParamDataModel dataModel)
	{
		super(dataModel);
	}

	protected WTPOperation createBaseOperation()
	{
		// The operation runs against the same model instance the page edits, so the values entered
		// on the page are what it applies.
		return new AddSipContextParamOperation((AddSipContextParamDataModel) model);
	}

	protected void doAddPages()
	{
		AddContextParamWizardPage page1 = new AddContextParamWizardPage(
			(AddSipContextParamDataModel) model, PAGE_ONE);
		page1.setInfopopID(
			"com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_ADD_CONTEXT_PARAM_WIZARD_1"); //$NON-NLS-1$
		addPage(page1);
	}
}

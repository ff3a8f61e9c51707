/*
 * Specializes the shared servlet init-parameter wizard for SIP deployment descriptors. The
 * constructor takes the SIP data model, which the superclass keeps as model. createBaseOperation
 * and doAddPages both cast it back, so the wizard's single page and its finishing operation work
 * on the same AddSipServletInitParamDataModel instance.
 */
package com.ibm.siptools.ast.sipdd.wizards.initparam;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddServletInitParamWizard;
import com.ibm.etools.web.ui.wizards.AddServletInitParamWizardPage;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletInitParamDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipServletInitParamOperation;

/**
 * @see com.ibm.etools.web.ui.wizards.AddServletInitParamWizard
 */
public class AddSipServletInitParamWizard extends AddServletInitParamWizard
{
	// Names for the wizard pages of this wizard
	static private final String PAGE_ONE = "pageOne"; //$NON-NLS-1$

	/**
	 * Constructor for AddSipServletInitParamWizard.
	 */
	public AddSipServletInitParamWizard(AddSipServletInitParamDataModel dataModel)
	{
		super(dataModel);
	}

	protected WTPOperation createBaseOperation()
	{
		return new AddSipServletInitParamOperation((AddSipServletInitParamDataModel) model);
	}

	protected void doAddPages()
	{
		AddServletInitParamWizardPage page1 = new AddServletInitParamWizardPage(
			(AddSipServletInitParamDataModel) model, PAGE_ONE);
		page1.setInfopopID(
			"com.ibm.etools.j2ee.ui.WEBEDITOR_SERVLET_PAGE_ADD_SERVLET_INIT_PARAM_WIZARD_1"); //$NON-NLS-1$
		addPage(page1);
	}
}

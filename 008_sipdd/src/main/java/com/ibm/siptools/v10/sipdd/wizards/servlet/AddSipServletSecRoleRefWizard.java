package com.ibm.siptools.v10.sipdd.wizards.servlet;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddServletSecRoleRefWizard;
import com.ibm.etools.web.ui.wizards.AddServletSecRoleRefWizardPage;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipServletSecRoleRefDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipServletSecRoleRefOperation;

/**
 * Reuses the web servlet role-ref wizard and its page, swapping in the SIP data model and
 * operation.
 */
public class AddSipServletSecRoleRefWizard extends AddServletSecRoleRefWizard{

	/**
	 * The one page in the wizard.
	 */
	private static final String PAGE_ONE = "pageOne"; //$NON-NLS-1$

	/**
	 * Constructor.
	 * 
	 * @param model Data model for the wizard
	 */
	public AddSipServletSecRoleRefWizard(AddSipServletSecRoleRefDataModel model) {
		super(model);
	}
  
	protected WTPOperation createBaseOperation() {
		// The cast fails at run time if the model is of another type.
		return new AddSipServletSecRoleRefOperation((AddSipServletSecRoleRefDataModel)model);
	}

	protected void doAddPages() {
		// The stock page from the web wizard is used as is, only given the SIP model and a help
		// context.
		AddServletSecRoleRefWizardPage page = new AddServletSecRoleRefWizardPage((AddSipServletSecRoleRefDataModel)model,PAGE_ONE);
		page.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SERVLET_PAGE_ADD_SERVLET_SEC_ROLE_REF_WIZARD_1");//$NON-NLS-1$ 	
		addPage(page);
	}
}

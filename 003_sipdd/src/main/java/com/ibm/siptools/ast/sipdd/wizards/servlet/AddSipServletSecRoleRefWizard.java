package com.ibm.siptools.ast.sipdd.wizards.servlet;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddServletSecRoleRefWizard;
import com.ibm.etools.web.ui.wizards.AddServletSecRoleRefWizardPage;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletSecRoleRefDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipServletSecRoleRefOperation;

/**
 * Reuses the generic servlet security role reference wizard and only swaps in the SIP data model
 * and operation.
 */
public class AddSipServletSecRoleRefWizard extends AddServletSecRoleRefWizard {

	// Used for consistency
	private final static String PAGE_ONE = "pageOne";	
	
	
	/**
	 * @param model
	 */
	public AddSipServletSecRoleRefWizard(AddSipServletSecRoleRefDataModel model) {
		super(model);
	}

	@Override
	protected WTPOperation createBaseOperation() 
	{
		return new AddSipServletSecRoleRefOperation((AddSipServletSecRoleRefDataModel)model);
	}
	
	/**
	 * Add the pages that we want visible in the wizard.
	 */
	protected void doAddPages() 
	{
		// The inherited page is used as it is, with the SIP data model.
		AddServletSecRoleRefWizardPage page1 = new AddServletSecRoleRefWizardPage((AddSipServletSecRoleRefDataModel)model, PAGE_ONE);
		page1.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SERVLET_PAGE_ADD_SERVLET_SEC_ROLE_REF_WIZARD_1"); //$NON-NLS-1$
		addPage(page1);
	}
}

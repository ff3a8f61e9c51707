/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.wizards.AddSecurityRoleWizard,
 * which no registry serves: the wizard of a new security role's name and description.
 */
package com.ibm.etools.common.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.common.operations.AddSecurityRoleOperationDataModel;

public abstract class AddSecurityRoleWizard extends WTPWizard {
	public AddSecurityRoleWizard(AddSecurityRoleOperationDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Security Role"); //$NON-NLS-1$
	}

	protected void doAddPages() {
		addPage(new WTPFieldsWizardPage(model, "pageOne", "Security Role", new String[] { "Name:", "Description:" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				new String[] { AddSecurityRoleOperationDataModel.ROLE_NAME, AddSecurityRoleOperationDataModel.ROLE_DESCRIPTION }));
	}
}

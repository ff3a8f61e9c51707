/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddServletSecRoleRefWizard,
 * which no registry serves: the wizard that adds a security role reference to a servlet; its pages and operation come from
 * the subclass.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefDataModel;

public abstract class AddServletSecRoleRefWizard extends WTPWizard {
	public AddServletSecRoleRefWizard(AddServletSecRoleRefDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Security Role Reference"); //$NON-NLS-1$
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddSecurityConstraintWizard,
 * which no registry serves: the wizard that adds a security constraint; its pages and operation come from the subclass.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.web.internal.operations.AddSecurityConstraintDataModel;

public abstract class AddSecurityConstraintWizard extends WTPWizard {
	public AddSecurityConstraintWizard(AddSecurityConstraintDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Security Constraint"); //$NON-NLS-1$
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddServletInitParamWizard,
 * which no registry serves: the wizard that adds an init parameter to a servlet; its pages and operation come from the
 * subclass.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.web.internal.operations.AddServletInitParamDataModel;

public abstract class AddServletInitParamWizard extends WTPWizard {
	public AddServletInitParamWizard(AddServletInitParamDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Initialization Parameter"); //$NON-NLS-1$
	}
}

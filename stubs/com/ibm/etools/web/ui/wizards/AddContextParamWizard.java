/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddContextParamWizard,
 * which no registry serves: the wizard that adds a context parameter; its pages and operation come from the subclass.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.web.internal.operations.AddContextParamDataModel;

public abstract class AddContextParamWizard extends WTPWizard {
	public AddContextParamWizard(AddContextParamDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Context Parameter"); //$NON-NLS-1$
	}
}

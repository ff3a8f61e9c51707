/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddEnvEntryWizard,
 * which no registry serves: the wizard that adds an environment entry; its pages and operation come from the subclass.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.web.internal.operations.AddEnvEntryDataModel;

public abstract class AddEnvEntryWizard extends WTPWizard {
	public AddEnvEntryWizard(AddEnvEntryDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Environment Entry"); //$NON-NLS-1$
	}
}

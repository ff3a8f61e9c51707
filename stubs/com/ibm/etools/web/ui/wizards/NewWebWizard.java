/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.NewWebWizard, which no
 * registry serves: the base of the wizards that add web artifacts.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;

public abstract class NewWebWizard extends WTPWizard {
	public NewWebWizard(WTPOperationDataModel dataModel) {
		super(dataModel);
	}
}

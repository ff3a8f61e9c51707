/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddEnvEntryWizardPage,
 * which no registry serves: the page of an environment entry's name, type, value and description.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.web.internal.operations.AddEnvEntryDataModel;

import org.eclipse.jst.j2ee.common.EnvEntryType;

public class AddEnvEntryWizardPage extends WTPFieldsWizardPage {
	public AddEnvEntryWizardPage(AddEnvEntryDataModel dataModel, String pageName) {
		super(dataModel, pageName, "Environment Entry", //$NON-NLS-1$
				new String[] { IWebWizardConstants.NAME_LABEL, IWebWizardConstants.TYPE_LABEL, IWebWizardConstants.VALUE_LABEL,
						IWebWizardConstants.DESCRIPTION_LABEL },
				new String[] { AddEnvEntryDataModel.ENV_ENTRY_NAME, AddEnvEntryDataModel.ENV_ENTRY_TYPE,
						AddEnvEntryDataModel.ENV_ENTRY_VALUE, AddEnvEntryDataModel.DESCRIPTION });
	}

	/** The type is one of the entry types of the model. */
	protected String[] getItems(String property) {
		if (!AddEnvEntryDataModel.ENV_ENTRY_TYPE.equals(property))
			return null;
		String[] names = new String[EnvEntryType.VALUES.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = ((EnvEntryType) EnvEntryType.VALUES.get(i)).getName();
		return names;
	}
}

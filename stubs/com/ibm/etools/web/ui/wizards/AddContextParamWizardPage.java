/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddContextParamWizardPage,
 * which no registry serves: the page of a context parameter's name, value and description.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.web.internal.operations.AddContextParamDataModel;

public class AddContextParamWizardPage extends WTPFieldsWizardPage {
	public AddContextParamWizardPage(AddContextParamDataModel dataModel, String pageName) {
		super(dataModel, pageName, "Context Parameter",
				new String[] { IWebWizardConstants.NAME_LABEL, IWebWizardConstants.VALUE_LABEL, IWebWizardConstants.DESCRIPTION_LABEL },
				new String[] { AddContextParamDataModel.PARAMETER_NAME, AddContextParamDataModel.PARAMETER_VALUE,
						AddContextParamDataModel.DESCRIPTION }); //$NON-NLS-1$
	}
}

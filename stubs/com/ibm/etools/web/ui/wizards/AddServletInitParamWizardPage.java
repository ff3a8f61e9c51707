/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddServletInitParamWizardPage,
 * which no registry serves: the page of an init parameter's name, value and description.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.web.internal.operations.AddServletInitParamDataModel;

public class AddServletInitParamWizardPage extends WTPFieldsWizardPage {
	public AddServletInitParamWizardPage(AddServletInitParamDataModel dataModel, String pageName) {
		super(dataModel, pageName, "Initialization Parameter",
				new String[] { IWebWizardConstants.NAME_LABEL, IWebWizardConstants.VALUE_LABEL, IWebWizardConstants.DESCRIPTION_LABEL },
				new String[] { AddServletInitParamDataModel.PARAMETER_NAME,
						AddServletInitParamDataModel.PARAMETER_VALUE, AddServletInitParamDataModel.DESCRIPTION }); //$NON-NLS-1$
	}
}

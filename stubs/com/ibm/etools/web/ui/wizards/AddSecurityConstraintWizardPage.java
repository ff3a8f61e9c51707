/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddSecurityConstraintWizardPage,
 * which no registry serves: the page of a security constraint's name.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.web.internal.operations.AddSecurityConstraintDataModel;

public class AddSecurityConstraintWizardPage extends WTPFieldsWizardPage {
	public AddSecurityConstraintWizardPage(AddSecurityConstraintDataModel dataModel, String pageName) {
		super(dataModel, pageName, "Security Constraint",
				new String[] { IWebWizardConstants.NAME_LABEL },
				new String[] { AddSecurityConstraintDataModel.CONSTRAINT_NAME }); //$NON-NLS-1$
	}
}

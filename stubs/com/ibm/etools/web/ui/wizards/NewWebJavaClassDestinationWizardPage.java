/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.web.ui.wizards.NewWebJavaClassDestinationWizardPage, which no registry serves:
 * the page of where a new class goes (source folder, package) and its name.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.web.internal.operations.NewListenerClassDataModel;

public class NewWebJavaClassDestinationWizardPage extends WTPFieldsWizardPage {
	public NewWebJavaClassDestinationWizardPage(NewListenerClassDataModel dataModel, String pageName, String description, String title) {
		super(dataModel, pageName, title, new String[] { "Source folder:", "Java package:", IWebWizardConstants.CLASS_NAME_LABEL }, //$NON-NLS-1$ //$NON-NLS-2$
				new String[] { NewListenerClassDataModel.SOURCE_FOLDER, NewListenerClassDataModel.JAVA_PACKAGE,
						NewListenerClassDataModel.CLASS_NAME });
		setDescription(description);
	}
}

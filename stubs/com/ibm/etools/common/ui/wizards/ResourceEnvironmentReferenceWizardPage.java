/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.common.ui.wizards.ResourceEnvironmentReferenceWizardPage, which no registry
 * serves: the page of a resource environment reference's name, type and description.
 */
package com.ibm.etools.common.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.reference.ResourceEnvironmentReferenceDataModel;

public class ResourceEnvironmentReferenceWizardPage extends WTPFieldsWizardPage {
	public ResourceEnvironmentReferenceWizardPage(ResourceEnvironmentReferenceDataModel dataModel, String pageName) {
		super(dataModel, pageName, "Resource Environment Reference", //$NON-NLS-1$
				new String[] { "Name:", "Type:", "Description:" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				new String[] { ResourceEnvironmentReferenceDataModel.REF_NAME, ResourceEnvironmentReferenceDataModel.TYPE,
						ResourceEnvironmentReferenceDataModel.DESCRIPTION });
	}
}

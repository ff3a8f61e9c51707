/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.wizards.ResourceReferenceWizardPage,
 * which no registry serves: the page of a resource reference's name, type, authentication, sharing
 * scope and description.
 */
package com.ibm.etools.common.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.reference.ResourceReferenceDataModel;

import java.util.List;

import org.eclipse.jst.j2ee.common.ResAuthTypeBase;
import org.eclipse.jst.j2ee.common.ResSharingScopeType;

public class ResourceReferenceWizardPage extends WTPFieldsWizardPage {
	public ResourceReferenceWizardPage(ResourceReferenceDataModel dataModel, String pageName) {
		super(dataModel, pageName, "Resource Reference", //$NON-NLS-1$
				new String[] { "Name:", "Type:", "Authentication:", "Sharing scope:", "Description:" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				new String[] { ResourceReferenceDataModel.REF_NAME, ResourceReferenceDataModel.TYPE,
						ResourceReferenceDataModel.AUTHENTICATION, ResourceReferenceDataModel.SHARING_SCOPE,
						ResourceReferenceDataModel.DESCRIPTION });
	}

	protected String[] getItems(String property) {
		if (ResourceReferenceDataModel.AUTHENTICATION.equals(property))
			return names(ResAuthTypeBase.VALUES);
		if (ResourceReferenceDataModel.SHARING_SCOPE.equals(property))
			return names(ResSharingScopeType.VALUES);
		return null;
	}

	private static String[] names(List values) {
		String[] names = new String[values.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = values.get(i).toString();
		return names;
	}
}

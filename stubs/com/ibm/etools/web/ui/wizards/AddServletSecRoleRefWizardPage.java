/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddServletSecRoleRefWizardPage,
 * which no registry serves: the page of a security role reference's name, the role it links to
 * ("None" or a role of the application) and its description.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefDataModel;

import java.util.List;

import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.internal.web.providers.WebAppEditResourceHandler;
import org.eclipse.jst.j2ee.webapplication.WebApp;

public class AddServletSecRoleRefWizardPage extends WTPFieldsWizardPage {
	public AddServletSecRoleRefWizardPage(AddServletSecRoleRefDataModel dataModel, String pageName) {
		super(dataModel, pageName, "Security Role Reference", //$NON-NLS-1$
				new String[] { IWebWizardConstants.NAME_LABEL, "Link:", IWebWizardConstants.DESCRIPTION_LABEL }, //$NON-NLS-1$
				new String[] { AddServletSecRoleRefDataModel.ROLE_REF_NAME, AddServletSecRoleRefDataModel.ROLE_LINK,
						AddServletSecRoleRefDataModel.ROLE_REF_DESC });
	}

	protected String[] getItems(String property) {
		if (!AddServletSecRoleRefDataModel.ROLE_LINK.equals(property))
			return null;
		WebApp webApp = (WebApp) ((AddServletSecRoleRefDataModel) model).getDeploymentDescriptorRoot();
		List roles = webApp.getSecurityRoles();
		String[] items = new String[roles.size() + 1];
		items[0] = WebAppEditResourceHandler.getString("None_UI_"); //$NON-NLS-1$
		for (int i = 0; i < roles.size(); i++)
			items[i + 1] = ((SecurityRole) roles.get(i)).getRoleName();
		return items;
	}
}

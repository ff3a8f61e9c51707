/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefDataModel,
 * which no registry serves: the properties of a new security role reference of a servlet (the servlet is under
 * AddServletInitParamDataModel.SERVLET).
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

public abstract class AddServletSecRoleRefDataModel extends J2EEModelModifierOperationDataModel {
	public static final String ROLE_REF_NAME = "AddServletSecRoleRefOperationDataModel.ROLE_REF_NAME"; //$NON-NLS-1$
	public static final String ROLE_REF_DESC = "AddServletSecRoleRefOperationDataModel.ROLE_REF_DESC"; //$NON-NLS-1$
	public static final String ROLE_LINK = "AddServletSecRoleRefOperationDataModel.ROLE_LINK"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(ROLE_REF_NAME);
		addValidBaseProperty(ROLE_REF_DESC);
		addValidBaseProperty(ROLE_LINK);
	}
}

/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.j2ee.common.operations.AddSecurityRoleOperationDataModel, which no registry serves:
 * the properties of a new security role.
 */
package com.ibm.etools.j2ee.common.operations;

public abstract class AddSecurityRoleOperationDataModel extends J2EEModelModifierOperationDataModel {
	public static final String ROLE_NAME = "AddSecurityRoleOperationDataModel.ROLE_NAME"; //$NON-NLS-1$
	public static final String ROLE_DESCRIPTION = "AddSecurityRoleOperationDataModel.ROLE_DESCRIPTION"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(ROLE_NAME);
		addValidBaseProperty(ROLE_DESCRIPTION);
	}
}

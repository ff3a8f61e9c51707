/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.common.operations.RemoveSecurityRoleDataModel,
 * which no registry serves: the list of security roles to remove.
 */
package com.ibm.etools.j2ee.common.operations;

public abstract class RemoveSecurityRoleDataModel extends J2EEModelModifierOperationDataModel {
	public static final String ROLE_LIST = "RemoveSecurityRoleDataModel.ROLE_LIST"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(ROLE_LIST);
	}
}

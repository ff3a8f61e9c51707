/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddAuthConstraintDataModel,
 * which no registry serves: the security constraint and the description and role names of its new auth constraint.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

public abstract class AddAuthConstraintDataModel extends J2EEModelModifierOperationDataModel {
	public static final String SECURITY_CONSTRAINT = "AddAuthConstraintOperationDataModel.SECURITY_CONSTRAINT"; //$NON-NLS-1$
	public static final String DESCRIPTION = "AddAuthConstraintOperationDataModel.DESCRIPTION"; //$NON-NLS-1$
	public static final String ROLES = "AddAuthConstraintOperationDataModel.ROLES"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(SECURITY_CONSTRAINT);
		addValidBaseProperty(DESCRIPTION);
		addValidBaseProperty(ROLES);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.reference.ReferenceDataModel,
 * which no registry serves: the owner, name and description of a new reference.
 */
package com.ibm.etools.j2ee.reference;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

public abstract class ReferenceDataModel extends J2EEModelModifierOperationDataModel {
	public static final String OWNER = "ReferenceDataModel.OWNER"; //$NON-NLS-1$
	public static final String REF_NAME = "ReferenceDataModel.REF_NAME"; //$NON-NLS-1$
	public static final String DESCRIPTION = "ReferenceDataModel.DESCRIPTION"; //$NON-NLS-1$
	/** The type of the referenced object: the bean kind, the resource class or interface. */
	public static final String TYPE = "ReferenceDataModel.TYPE"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(OWNER);
		addValidBaseProperty(REF_NAME);
		addValidBaseProperty(DESCRIPTION);
		addValidBaseProperty(TYPE);
	}
}

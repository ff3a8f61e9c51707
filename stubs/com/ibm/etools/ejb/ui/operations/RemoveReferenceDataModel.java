/*
 * Stand-in for the vendor tool layer class com.ibm.etools.ejb.ui.operations.RemoveReferenceDataModel,
 * which no registry serves: the selection of references to remove.
 */
package com.ibm.etools.ejb.ui.operations;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

public abstract class RemoveReferenceDataModel extends J2EEModelModifierOperationDataModel {
	public static final String STRUCTURED_SELETION = "RemoveReferenceDataModel.STRUCTURED_SELETION"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(STRUCTURED_SELETION);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddContextParamDataModel,
 * which no registry serves: the properties of a new context parameter.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

public abstract class AddContextParamDataModel extends J2EEModelModifierOperationDataModel {
	public static final String PARAMETER_NAME = "AddContextParamOperationDataModel.PARAMETER_NAME"; //$NON-NLS-1$
	public static final String PARAMETER_VALUE = "AddContextParamOperationDataModel.PARAMETER_VALUE"; //$NON-NLS-1$
	public static final String DESCRIPTION = "AddContextParamOperationDataModel.DESCRIPTION"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(PARAMETER_NAME);
		addValidBaseProperty(PARAMETER_VALUE);
		addValidBaseProperty(DESCRIPTION);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddEnvEntryDataModel,
 * which no registry serves: the properties of a new environment entry.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

public abstract class AddEnvEntryDataModel extends J2EEModelModifierOperationDataModel {
	public static final String ENV_ENTRY_NAME = "AddEnvEntryOperationDataModel.ENV_ENTRY_NAME"; //$NON-NLS-1$
	public static final String ENV_ENTRY_TYPE = "AddEnvEntryOperationDataModel.ENV_ENTRY_TYPE"; //$NON-NLS-1$
	public static final String ENV_ENTRY_VALUE = "AddEnvEntryOperationDataModel.ENV_ENTRY_VALUE"; //$NON-NLS-1$
	public static final String DESCRIPTION = "AddEnvEntryOperationDataModel.DESCRIPTION"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(ENV_ENTRY_NAME);
		addValidBaseProperty(ENV_ENTRY_TYPE);
		addValidBaseProperty(ENV_ENTRY_VALUE);
		addValidBaseProperty(DESCRIPTION);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.RemoveListenerDataModel,
 * which no registry serves: the listeners to remove and whether their classes go too.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

public abstract class RemoveListenerDataModel extends J2EEModelModifierOperationDataModel {
	public static final String LISTENER_LIST = "RemoveListenerDataModel.LISTENER_LIST"; //$NON-NLS-1$
	public static final String REMOVE_JAVA_CLASS = "RemoveListenerDataModel.REMOVE_JAVA_CLASS"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(LISTENER_LIST);
		addValidBaseProperty(REMOVE_JAVA_CLASS);
	}
}

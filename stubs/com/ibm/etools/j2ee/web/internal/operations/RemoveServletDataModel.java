/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.RemoveServletDataModel,
 * which no registry serves: the servlets to remove and whether their classes go too.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

public abstract class RemoveServletDataModel extends J2EEModelModifierOperationDataModel {
	public static final String SERVLET_LIST = "RemoveServletDataModel.SERVLET_LIST"; //$NON-NLS-1$
	public static final String REMOVE_JAVA_CLASS = "RemoveServletDataModel.REMOVE_JAVA_CLASS"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(SERVLET_LIST);
		addValidBaseProperty(REMOVE_JAVA_CLASS);
	}
}

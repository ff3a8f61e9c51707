/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddListenerDataModel,
 * which no registry serves: the properties of a new listener and the listener interfaces of the
 * servlet API a listener class may implement.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;

import java.util.Arrays;
import java.util.List;

public abstract class AddListenerDataModel extends J2EEModelModifierOperationDataModel {
	public static final String DISPLAY_NAME = "AddServletFilterListenerCommonDataModel.DISPLAY_NAME"; //$NON-NLS-1$
	public static final String DESCRIPTION = "AddServletFilterListenerCommonDataModel.DESCRIPTION"; //$NON-NLS-1$
	public static final String USE_EXISTING_CLASS = "AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS"; //$NON-NLS-1$
	public static final String CLASS_NAME = "AddServletFilterListenerCommonDataModel.CLASS_NAME"; //$NON-NLS-1$
	public static final String[] LISTENER_INTERFACES = { "javax.servlet.ServletContextListener", //$NON-NLS-1$
			"javax.servlet.ServletContextAttributeListener", "javax.servlet.ServletRequestListener", //$NON-NLS-1$ //$NON-NLS-2$
			"javax.servlet.ServletRequestAttributeListener", "javax.servlet.http.HttpSessionListener", //$NON-NLS-1$ //$NON-NLS-2$
			"javax.servlet.http.HttpSessionAttributeListener" }; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(DISPLAY_NAME);
		addValidBaseProperty(DESCRIPTION);
		addValidBaseProperty(USE_EXISTING_CLASS);
		addValidBaseProperty(CLASS_NAME);
	}

	public List getFilterInterfaces() {
		return Arrays.asList(LISTENER_INTERFACES);
	}
}

// Stand-in for org.eclipse.jst.j2ee.internal.web.operations.NewServletClassDataModelProvider
// (Eclipse Web Tools org.eclipse.jst.j2ee.web plug-in, not served by any registry): the new
// servlet data model, built on the served new Java class data model.
package org.eclipse.jst.j2ee.internal.web.operations;

import java.util.Set;

import org.eclipse.jst.j2ee.internal.common.operations.NewJavaClassDataModelProvider;

public class NewServletClassDataModelProvider extends NewJavaClassDataModelProvider {
	public static final String IS_SERVLET_TYPE = "NewServletClassDataModel.IS_SERVLET_TYPE"; //$NON-NLS-1$
	public static final String USE_EXISTING_CLASS = "NewServletClassDataModel.USE_EXISTING_CLASS"; //$NON-NLS-1$
	public static final String DISPLAY_NAME = "NewServletClassDataModel.DISPLAY_NAME"; //$NON-NLS-1$
	public static final String DESCRIPTION = "NewServletClassDataModel.DESCRIPTION"; //$NON-NLS-1$
	public static final String INIT_PARAM = "NewServletClassDataModel.INIT_PARAM"; //$NON-NLS-1$
	public static final String URL_MAPPINGS = "NewServletClassDataModel.URL_MAPPINGS"; //$NON-NLS-1$
	public static final String USE_ANNOTATIONS = "IAnnotationsDataModel.useAnnotations"; //$NON-NLS-1$

	public Set getPropertyNames() {
		Set names = super.getPropertyNames();
		names.add(IS_SERVLET_TYPE);
		names.add(USE_EXISTING_CLASS);
		names.add(DISPLAY_NAME);
		names.add(DESCRIPTION);
		names.add(INIT_PARAM);
		names.add(URL_MAPPINGS);
		names.add(USE_ANNOTATIONS);
		return names;
	}

	/**
	 * A new class is a servlet that is generated; the display name follows the class name until
	 * it is set.
	 */
	public Object getDefaultProperty(String propertyName) {
		if (propertyName.equals(IS_SERVLET_TYPE))
			return Boolean.TRUE;
		if (propertyName.equals(USE_EXISTING_CLASS) || propertyName.equals(USE_ANNOTATIONS))
			return Boolean.FALSE;
		if (propertyName.equals(DISPLAY_NAME))
			return getStringProperty("NewJavaClassDataModel.CLASS_NAME"); //$NON-NLS-1$
		return super.getDefaultProperty(propertyName);
	}
}

// Stand-in for org.eclipse.jst.j2ee.internal.web.operations.CreateServletTemplateModel (Eclipse
// Web Tools org.eclipse.jst.j2ee.web plug-in, not served by any registry): what a servlet class
// template reads from the new-servlet data model.
package org.eclipse.jst.j2ee.internal.web.operations;

import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class CreateServletTemplateModel {
	protected IDataModel dataModel;

	public CreateServletTemplateModel(IDataModel dataModel) {
		this.dataModel = dataModel;
	}

	public String getJavaPackageName() {
		return dataModel.getStringProperty("NewJavaClassDataModel.JAVA_PACKAGE"); //$NON-NLS-1$
	}

	public String getServletClassName() {
		return dataModel.getStringProperty("NewJavaClassDataModel.CLASS_NAME"); //$NON-NLS-1$
	}

	public String getSuperclassName() {
		return dataModel.getStringProperty("NewJavaClassDataModel.SUPERCLASS"); //$NON-NLS-1$
	}

	/**
	 * The HTTP servlet stubs (doGet, doPost...) are not in this stand-in's data model, so no method
	 * is asked for here; subclasses answer for their own methods.
	 */
	protected boolean implementImplementedMethod(String methodName) {
		return false;
	}
}

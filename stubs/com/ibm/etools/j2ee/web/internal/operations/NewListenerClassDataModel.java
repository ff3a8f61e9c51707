/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.NewListenerClassDataModel,
 * which no registry serves: where and how a new listener class is written.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;
import com.ibm.etools.j2ee.common.operations.NewJavaClassOperation;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

public class NewListenerClassDataModel extends WTPOperationDataModel {
	public static final String SOURCE_FOLDER = "NewJavaClassDataModel.SOURCE_FOLDER"; //$NON-NLS-1$
	public static final String JAVA_PACKAGE = "NewJavaClassDataModel.JAVA_PACKAGE"; //$NON-NLS-1$
	public static final String CLASS_NAME = "NewJavaClassDataModel.CLASS_NAME"; //$NON-NLS-1$
	public static final String SUPERCLASS = "NewJavaClassDataModel.SUPERCLASS"; //$NON-NLS-1$
	public static final String INTERFACES = "NewJavaClassDataModel.INTERFACES"; //$NON-NLS-1$

	public WTPOperation getDefaultOperation() {
		return new NewJavaClassOperation(this);
	}

	public IProject getTargetProject() {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(getStringProperty(J2EEModelModifierOperationDataModel.PROJECT_NAME));
	}

	public String getQualifiedClassName() {
		String pkg = getStringProperty(JAVA_PACKAGE);
		return pkg.length() == 0 ? getStringProperty(CLASS_NAME) : pkg + '.' + getStringProperty(CLASS_NAME);
	}
}

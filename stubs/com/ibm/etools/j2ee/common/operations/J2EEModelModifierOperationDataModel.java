/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel, which no registry
 * serves: the data model of an operation that edits a J2EE deployment descriptor of a project.
 */
package com.ibm.etools.j2ee.common.operations;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public abstract class J2EEModelModifierOperationDataModel extends WTPOperationDataModel {
	public static final String PROJECT_NAME = "ArtifactEditOperationDataModel.PROJECT_NAME"; //$NON-NLS-1$
	/** An editing domain to run the edit commands in; without one the operation makes its own. */
	public static final String EDITING_DOMAIN = "ModelModifierOperationDataModel.EDITING_DOMAIN"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(PROJECT_NAME);
		addValidBaseProperty(EDITING_DOMAIN);
	}

	public IProject getTargetProject() {
		String name = getStringProperty(PROJECT_NAME);
		return name.length() == 0 ? null : ResourcesPlugin.getWorkspace().getRoot().getProject(name);
	}

	public IVirtualComponent getComponent() {
		IProject project = getTargetProject();
		return project == null ? null : ComponentCore.createComponent(project);
	}

	public abstract ArtifactEdit getArtifactEditForRead();

	public abstract EObject getDeploymentDescriptorRoot();
}

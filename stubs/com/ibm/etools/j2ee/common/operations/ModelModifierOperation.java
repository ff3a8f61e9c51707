/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.j2ee.common.operations.ModelModifierOperation, which no registry serves. It opens
 * the artifact edit of the data model's component for write, lets the subclass add its modifier
 * helpers, executes them as EMF edit commands (in the data model's editing domain when it names one,
 * else on the edit's command stack), runs the post step and saves the edit.
 */
package com.ibm.etools.j2ee.common.operations;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModelModifier;

public abstract class ModelModifierOperation extends WTPOperation {
	protected ModelModifier modifier;
	private ArtifactEdit artifactEdit;

	public ModelModifierOperation(J2EEModelModifierOperationDataModel dataModel) {
		super(dataModel);
	}

	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException,
			InterruptedException {
		J2EEModelModifierOperationDataModel dataModel = (J2EEModelModifierOperationDataModel) operationDataModel;
		artifactEdit = getArtifactEditForComponent(dataModel.getComponent());
		EditingDomain domain = (EditingDomain) dataModel.getProperty(J2EEModelModifierOperationDataModel.EDITING_DOMAIN);
		if (domain == null)
			domain = new AdapterFactoryEditingDomain(new ComposedAdapterFactory(
					ComposedAdapterFactory.Descriptor.Registry.INSTANCE), artifactEdit.getCommandStack());
		try {
			modifier = new ModelModifier(domain);
			addHelpers();
			if (!modifier.getHelpers().isEmpty())
				modifier.execute();
			postExecuteCommands(monitor);
			if (artifactEdit != null)
				artifactEdit.saveIfNecessary(monitor);
		} finally {
			if (artifactEdit != null)
				artifactEdit.dispose();
			artifactEdit = null;
		}
	}

	protected abstract void addHelpers() throws CoreException;

	/** Runs after the helpers' commands; nothing by default. */
	protected void postExecuteCommands(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	}

	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent component) {
		return ArtifactEdit.getArtifactEditForWrite(component);
	}

	protected ArtifactEdit getArtifactEdit() {
		return artifactEdit;
	}

	protected CommandStack getCommandStack() {
		return modifier.getEditingDomain().getCommandStack();
	}
}

// Stand-in for org.eclipse.wst.web.ui.internal.wizards.NewProjectDataModelFacetWizard (Eclipse Web
// Tools org.eclipse.wst.web.ui plug-in, not served by any registry): a new-project wizard whose
// finish runs the project creation operation of its data model (project, facets and all).
package org.eclipse.wst.web.ui.internal.wizards;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;

public abstract class NewProjectDataModelFacetWizard extends Wizard implements INewWizard {
	private IDataModel model;

	public NewProjectDataModelFacetWizard() {
		super();
	}

	public NewProjectDataModelFacetWizard(IDataModel model) {
		this.model = model;
	}

	protected abstract IDataModelProvider getDefaultProvider();

	protected abstract IWizardPage createFirstPage();

	protected abstract ImageDescriptor getDefaultPageImageDescriptor();

	public IDataModel getDataModel() {
		if (model == null)
			model = DataModelFactory.createDataModel(getDefaultProvider());
		return model;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	public void addPages() {
		setDefaultPageImageDescriptor(getDefaultPageImageDescriptor());
		addPage(createFirstPage());
	}

	public boolean performFinish() {
		try {
			getContainer().run(false, true, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException {
					try {
						getDataModel().getDefaultOperation().execute(monitor, null);
					} catch (Exception e) {
						throw new InvocationTargetException(e);
					}
				}
			});
			return true;
		} catch (InvocationTargetException e) {
			MessageDialog.openError(getShell(), getWindowTitle(), e.getTargetException().getMessage());
		} catch (InterruptedException e) {
			// cancelled
		}
		return false;
	}
}

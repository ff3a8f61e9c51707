/*
 * Stand-in for the vendor tool layer class com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard,
 * which no registry serves: a wizard over a legacy operation data model. Its pages fill the data
 * model; Finish runs the subclass's operation on it.
 */
package com.ibm.etools.emf.workbench.ui.wizard.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

public abstract class WTPWizard extends Wizard {
	protected WTPOperationDataModel model;

	public WTPWizard(WTPOperationDataModel model) {
		this.model = model == null ? createDefaultModel() : model;
		setNeedsProgressMonitor(true);
	}

	public WTPWizard() {
		this(null);
	}

	/** The data model of a wizard made without one; none unless the subclass makes it. */
	protected WTPOperationDataModel createDefaultModel() {
		return null;
	}

	protected abstract WTPOperation createBaseOperation();

	protected abstract void doAddPages();

	public void addPages() {
		doAddPages();
	}

	protected boolean runForked() {
		return false;
	}

	public boolean canFinish() {
		return super.canFinish() && model.validateDataModel().isOK();
	}

	public boolean performFinish() {
		final WTPOperation operation = createBaseOperation();
		try {
			getContainer().run(runForked(), false, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					operation.run(monitor);
				}
			});
			return true;
		} catch (InvocationTargetException e) {
			MessageDialog.openError(getShell(), getWindowTitle(), String.valueOf(e.getTargetException().getMessage()));
		} catch (InterruptedException e) {
			// cancelled
		}
		return false;
	}
}

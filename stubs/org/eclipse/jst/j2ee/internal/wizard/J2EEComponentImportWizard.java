// Stand-in for org.eclipse.jst.j2ee.internal.wizard.J2EEComponentImportWizard (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): an import wizard that runs its
// data model's import operation on finish, on the served DataModelWizard.
package org.eclipse.jst.j2ee.internal.wizard;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizard;

public abstract class J2EEComponentImportWizard extends DataModelWizard implements IImportWizard {

	public J2EEComponentImportWizard() {
		super();
	}

	public J2EEComponentImportWizard(IDataModel model) {
		super(model);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		doInit();
	}

	/** Called by init; subclasses set their images and titles here. */
	protected void doInit() {
	}
}

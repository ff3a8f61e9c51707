// Stand-in for org.eclipse.jst.j2ee.internal.wizard.J2EEArtifactExportWizard (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): an export wizard that runs its
// data model's export operation on finish, on the served DataModelWizard.
package org.eclipse.jst.j2ee.internal.wizard;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizard;

public abstract class J2EEArtifactExportWizard extends DataModelWizard implements IExportWizard {
	private IStructuredSelection selection;

	public J2EEArtifactExportWizard() {
		super();
	}

	public J2EEArtifactExportWizard(IDataModel model) {
		super(model);
	}

	public void init(IWorkbench workbench, IStructuredSelection aSelection) {
		selection = aSelection;
		doInit();
	}

	/** Called by init; subclasses set their images and titles here. */
	protected void doInit() {
	}

	public IStructuredSelection getSelection() {
		return selection;
	}
}

// Stand-in for org.eclipse.jst.servlet.ui.internal.wizard.AddServletWizard (Eclipse Web Tools
// org.eclipse.jst.servlet.ui plug-in, not served by any registry): a new-servlet wizard driven by
// its data model, on the served DataModelWizard.
package org.eclipse.jst.servlet.ui.internal.wizard;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizard;

public abstract class AddServletWizard extends DataModelWizard implements INewWizard {

	public AddServletWizard() {
		super();
	}

	public AddServletWizard(IDataModel model) {
		super(model);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}
}

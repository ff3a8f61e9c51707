// Stand-in for org.eclipse.jst.j2ee.internal.wizard.J2EEImportPage (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): a page of an import wizard, on
// the served DataModelWizardPage.
package org.eclipse.jst.j2ee.internal.wizard;

import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;

public abstract class J2EEImportPage extends DataModelWizardPage {

	public J2EEImportPage(IDataModel model, String pageName) {
		super(model, pageName);
	}
}

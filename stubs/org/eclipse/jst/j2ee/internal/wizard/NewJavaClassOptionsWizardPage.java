// Stand-in for org.eclipse.jst.j2ee.internal.wizard.NewJavaClassOptionsWizardPage (Eclipse Web
// Tools org.eclipse.jst.j2ee.ui plug-in, not served by any registry): the page that chooses the
// method stubs of a new class, on the served DataModelWizardPage.
package org.eclipse.jst.j2ee.internal.wizard;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;

public abstract class NewJavaClassOptionsWizardPage extends DataModelWizardPage {

	public NewJavaClassOptionsWizardPage(IDataModel model, String pageName, String pageDesc, String pageTitle) {
		super(model, pageName);
		setDescription(pageDesc);
		setTitle(pageTitle);
	}

	/** Adds the stub choices to a two-column composite. */
	protected abstract void createStubsComposite(Composite parent);

	protected Composite createTopLevelComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		createStubsComposite(composite);
		return composite;
	}

	protected String[] getValidationPropertyNames() {
		return new String[0];
	}
}

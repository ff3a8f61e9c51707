/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.web.ui.wizards.NewListenerClassOptionsWizardPage, which no registry serves: the
 * page of a new listener class's superclass, showing the interfaces it will implement.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.j2ee.web.internal.operations.NewListenerClassDataModel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewListenerClassOptionsWizardPage extends WTPFieldsWizardPage {
	public NewListenerClassOptionsWizardPage(NewListenerClassDataModel dataModel, String pageName, String description, String title) {
		super(dataModel, pageName, title, new String[] { "Superclass:" }, new String[] { NewListenerClassDataModel.SUPERCLASS }); //$NON-NLS-1$
		setDescription(description);
	}

	protected Composite createTopLevelComposite(Composite parent) {
		Composite top = super.createTopLevelComposite(parent);
		new Label(top, SWT.LEFT).setText("Interfaces:"); //$NON-NLS-1$
		Object interfaces = model.getProperty(NewListenerClassDataModel.INTERFACES);
		Label list = new Label(top, SWT.WRAP);
		list.setText(interfaces == null ? "" : interfaces.toString()); //$NON-NLS-1$
		list.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return top;
	}
}

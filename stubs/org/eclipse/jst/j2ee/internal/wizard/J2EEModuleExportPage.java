// Stand-in for org.eclipse.jst.j2ee.internal.wizard.J2EEModuleExportPage (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): the project, destination archive
// and options of a module export, bound to the export data model.
package org.eclipse.jst.j2ee.internal.wizard;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;

public abstract class J2EEModuleExportPage extends DataModelWizardPage {
	private static final String PROJECT_NAME = "IJ2EEComponentExportDataModelProperties.PROJECT_NAME"; //$NON-NLS-1$
	private static final String DESTINATION = "IJ2EEComponentExportDataModelProperties.ARCHIVE_DESTINATION"; //$NON-NLS-1$

	protected IStructuredSelection currentResourceSelection;

	public J2EEModuleExportPage(IDataModel model, String pageName, IStructuredSelection selection) {
		super(model, pageName);
		currentResourceSelection = selection != null ? selection : StructuredSelection.EMPTY;
	}

	/** Fills the three columns of the first row with the project to export. */
	protected abstract void createExportComponentGroup(Composite parent);

	protected abstract String getComponentLabel();

	protected abstract String[] getFilterExpression();

	protected String[] getValidationPropertyNames() {
		return new String[] { PROJECT_NAME, DESTINATION };
	}

	protected Composite createTopLevelComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		createExportComponentGroup(composite);

		// The labels and option texts from here on are fixed English in this stub, while the Web
		// Tools page reads them from its message bundle.
		new Label(composite, SWT.NONE).setText("Destination:"); //$NON-NLS-1$
		final Text destinationText = new Text(composite, SWT.BORDER);
		destinationText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		synchHelper.synchText(destinationText, DESTINATION, null);
		Button browse = new Button(composite, SWT.PUSH);
		browse.setText("Browse..."); //$NON-NLS-1$
		browse.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
				dialog.setFilterExtensions(getFilterExpression());
				String path = dialog.open();
				if (path != null)
					destinationText.setText(path);
			}
		});

		createCheckbox(composite, "Export source files", "IJ2EEComponentExportDataModelProperties.EXPORT_SOURCE_FILES"); //$NON-NLS-1$ //$NON-NLS-2$
		createCheckbox(composite, "Overwrite existing file", "IJ2EEComponentExportDataModelProperties.OVERWRITE_EXISTING"); //$NON-NLS-1$ //$NON-NLS-2$
		return composite;
	}

	private void createCheckbox(Composite parent, String text, String property) {
		Button button = new Button(parent, SWT.CHECK);
		button.setText(text);
		GridData data = new GridData();
		data.horizontalSpan = 3;
		button.setLayoutData(data);
		synchHelper.synchCheckbox(button, property, null);
	}
}

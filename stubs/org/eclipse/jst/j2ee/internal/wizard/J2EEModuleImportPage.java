// Stand-in for org.eclipse.jst.j2ee.internal.wizard.J2EEModuleImportPage (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): the archive file and new project
// name of a module import, bound to the import data model.
package org.eclipse.jst.j2ee.internal.wizard;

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

public abstract class J2EEModuleImportPage extends J2EEImportPage {
	private static final String FILE_NAME = "IJ2EEArtifactImportDataModelProperties.FILE_NAME"; //$NON-NLS-1$
	private static final String PROJECT_NAME = "IJ2EEComponentImportDataModelProperties.PROJECT_NAME"; //$NON-NLS-1$

	public J2EEModuleImportPage(IDataModel model, String pageName) {
		super(model, pageName);
	}

	protected abstract String getFileImportLabel();

	protected abstract String[] getFilterExpression();

	protected abstract String getProjectImportLabel();

	protected String[] getValidationPropertyNames() {
		return new String[] { FILE_NAME, PROJECT_NAME };
	}

	protected Composite createTopLevelComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		new Label(composite, SWT.NONE).setText(getFileImportLabel());
		final Text fileText = new Text(composite, SWT.BORDER);
		fileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		synchHelper.synchText(fileText, FILE_NAME, null);
		Button browse = new Button(composite, SWT.PUSH);
		// This button text is fixed English in this stub, while the Web Tools page takes its texts
		// from its message bundle.
		browse.setText("Browse..."); //$NON-NLS-1$
		browse.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
				dialog.setFilterExtensions(getFilterExpression());
				String path = dialog.open();
				if (path != null)
					fileText.setText(path);
			}
		});

		new Label(composite, SWT.NONE).setText(getProjectImportLabel());
		Text projectText = new Text(composite, SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		projectText.setLayoutData(data);
		synchHelper.synchText(projectText, PROJECT_NAME, null);
		return composite;
	}
}

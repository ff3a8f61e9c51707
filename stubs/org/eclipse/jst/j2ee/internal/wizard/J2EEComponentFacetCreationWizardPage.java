// Stand-in for org.eclipse.jst.j2ee.internal.wizard.J2EEComponentFacetCreationWizardPage (Eclipse
// Web Tools org.eclipse.jst.j2ee.ui plug-in, not served by any registry): the first page of a new
// module project: the project name and the version of the module's facet.
package org.eclipse.jst.j2ee.internal.wizard;

import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.componentcore.datamodel.properties.IFacetProjectCreationDataModelProperties.FacetDataModelMap;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public abstract class J2EEComponentFacetCreationWizardPage extends DataModelWizardPage {
	private static final String PROJECT_NAME = "IFacetDataModelProperties.FACET_PROJECT_NAME"; //$NON-NLS-1$

	public J2EEComponentFacetCreationWizardPage(IDataModel model, String pageName) {
		super(model, pageName);
	}

	protected abstract String getVersionLabel();

	protected abstract String getModuleFacetID();

	protected String[] getValidationPropertyNames() {
		return new String[] { PROJECT_NAME };
	}

	/**
	 * This stub builds only the name field and the facet version combo, while the Web Tools page
	 * also offers the project location, target runtime and configuration.
	 */
	protected Composite createTopLevelComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		// The label is fixed English text in this stub, while the Web Tools page takes its labels
		// from its message bundle.
		new Label(composite, SWT.NONE).setText("Project name:"); //$NON-NLS-1$
		Text nameText = new Text(composite, SWT.BORDER);
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		synchHelper.synchText(nameText, PROJECT_NAME, null);

		new Label(composite, SWT.NONE).setText(getVersionLabel());
		final Combo versionCombo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		for (Iterator it = ProjectFacetsManager.getProjectFacet(getModuleFacetID()).getVersions().iterator(); it.hasNext();)
			versionCombo.add(((IProjectFacetVersion) it.next()).getVersionString());
		final IDataModel facetModel = ((FacetDataModelMap) model.getProperty("IFacetProjectCreationDataModelProperties.FACET_DM_MAP")) //$NON-NLS-1$
				.getFacetDataModel(getModuleFacetID());
		versionCombo.setText(facetModel.getStringProperty("IFacetDataModelProperties.FACET_VERSION_STR")); //$NON-NLS-1$
		versionCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				facetModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", versionCombo.getText()); //$NON-NLS-1$
			}
		});
		return composite;
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.AddAuthConstraintWizard,
 * which no registry serves: the wizard that gives a security constraint an auth constraint, with a
 * page of its description and the roles (of the application) it allows.
 */
package com.ibm.etools.web.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizardPage;
import com.ibm.etools.j2ee.web.internal.operations.AddAuthConstraintDataModel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public abstract class AddAuthConstraintWizard extends WTPWizard {
	public AddAuthConstraintWizard(AddAuthConstraintDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Authorization Constraint"); //$NON-NLS-1$
	}

	protected void doAddPages() {
		addPage(new WTPWizardPage(model, "pageOne") { //$NON-NLS-1$
			protected Composite createTopLevelComposite(Composite parent) {
				setTitle("Authorization Constraint"); //$NON-NLS-1$
				Composite top = new Composite(parent, SWT.NONE);
				top.setLayout(new GridLayout(2, false));
				new Label(top, SWT.LEFT).setText(IWebWizardConstants.DESCRIPTION_LABEL);
				Text description = new Text(top, SWT.BORDER | SWT.SINGLE);
				description.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				synchHelper.synchText(description, AddAuthConstraintDataModel.DESCRIPTION, null);
				new Label(top, SWT.LEFT).setText("Role names:"); //$NON-NLS-1$
				final CheckboxTableViewer roles = CheckboxTableViewer.newCheckList(top, SWT.BORDER);
				roles.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
				roles.setContentProvider(ArrayContentProvider.getInstance());
				roles.setLabelProvider(new LabelProvider());
				List defined = ((WebApp) ((AddAuthConstraintDataModel) model).getDeploymentDescriptorRoot()).getSecurityRoles();
				String[] names = new String[defined.size()];
				for (int i = 0; i < names.length; i++)
					names[i] = ((SecurityRole) defined.get(i)).getRoleName();
				roles.setInput(names);
				roles.addCheckStateListener(new ICheckStateListener() {
					public void checkStateChanged(CheckStateChangedEvent event) {
						model.setProperty(AddAuthConstraintDataModel.ROLES, Arrays.asList(roles.getCheckedElements()));
						validatePage();
					}
				});
				return top;
			}

			protected String[] getValidationPropertyNames() {
				return new String[] { AddAuthConstraintDataModel.DESCRIPTION, AddAuthConstraintDataModel.ROLES };
			}
		});
	}
}

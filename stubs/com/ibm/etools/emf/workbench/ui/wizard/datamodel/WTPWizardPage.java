/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizardPage, which no registry serves: a
 * wizard page whose controls are bound to data model properties. Each change goes into the data
 * model at once, and the page shows the first error its validation properties report, checked again
 * whenever a property of the data model is set.
 */
package com.ibm.etools.emf.workbench.ui.wizard.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public abstract class WTPWizardPage extends WizardPage {
	protected WTPOperationDataModel model;
	protected SynchHelper synchHelper;
	private String infopopID;

	public WTPWizardPage(WTPOperationDataModel model, String pageName) {
		super(pageName);
		this.model = model;
		synchHelper = new SynchHelper();
	}

	protected abstract Composite createTopLevelComposite(Composite parent);

	protected abstract String[] getValidationPropertyNames();

	public void setInfopopID(String id) {
		infopopID = id;
	}

	public void createControl(Composite parent) {
		Composite top = createTopLevelComposite(parent);
		setControl(top);
		model.addListener(new WTPOperationDataModel.Listener() {
			public void propertyChanged(String propertyName) {
				if (!getControl().isDisposed())
					validatePage();
			}
		});
		if (infopopID != null && Platform.isRunning() && PlatformUI.isWorkbenchRunning())
			PlatformUI.getWorkbench().getHelpSystem().setHelp(top, infopopID);
		validatePage();
	}

	/** Shows the first error of the page's properties and lets the wizard go on only without one. */
	protected void validatePage() {
		String[] names = getValidationPropertyNames();
		IStatus error = null;
		for (int i = 0; names != null && i < names.length && error == null; i++) {
			IStatus status = model.validateProperty(names[i]);
			if (!status.isOK())
				error = status;
		}
		setErrorMessage(error == null ? null : error.getMessage());
		setPageComplete(error == null);
	}

	/** Keeps a data model property and a control the same. */
	public class SynchHelper {
		public void synchText(final Text text, final String property, Control[] dependents) {
			Object value = model.getProperty(property);
			if (value != null)
				text.setText(value.toString());
			text.addListener(SWT.Modify, new Listener() {
				public void handleEvent(Event event) {
					model.setProperty(property, text.getText());
				}
			});
		}

		public void synchCombo(final Combo combo, final String property, Control[] dependents) {
			Object value = model.getProperty(property);
			if (value != null)
				combo.setText(value.toString());
			Listener listener = new Listener() {
				public void handleEvent(Event event) {
					model.setProperty(property, combo.getText());
				}
			};
			combo.addListener(SWT.Modify, listener);
			combo.addListener(SWT.Selection, listener);
		}

		public void synchCheckbox(final Button button, final String property, Control[] dependents) {
			button.setSelection(model.getBooleanProperty(property));
			button.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					model.setBooleanProperty(property, button.getSelection());
				}
			});
		}
	}
}

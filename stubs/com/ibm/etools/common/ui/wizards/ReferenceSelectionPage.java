/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.wizards.ReferenceSelectionPage,
 * which no registry serves: the page that chooses the kind of reference to add, each choice
 * handing on to the wizard of that kind.
 */
package com.ibm.etools.common.ui.wizards;

import com.ibm.etools.web.ui.wizards.WebWizardEditModel;

import org.eclipse.jface.wizard.WizardSelectionPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public abstract class ReferenceSelectionPage extends WizardSelectionPage {
	protected Object model;

	public ReferenceSelectionPage(String pageName) {
		super(pageName);
		setTitle("Reference"); //$NON-NLS-1$
		setDescription("Choose the kind of reference to add."); //$NON-NLS-1$
	}

	/** Takes the edit model from the wizard. */
	protected void loadData() {
		model = ((GenericCommandWizard) getWizard()).getModel();
	}

	protected WebWizardEditModel getWebModel() {
		return (WebWizardEditModel) model;
	}

	protected void createEJBRefButton(Composite parent) {
		createChoice(parent, "EJB reference", 0); //$NON-NLS-1$
	}

	protected void createResourceRefButton(Composite parent) {
		createChoice(parent, "Resource reference", 1); //$NON-NLS-1$
	}

	protected void createResourceEnvironmentRefButton(Composite parent) {
		createChoice(parent, "Resource environment reference", 2); //$NON-NLS-1$
	}

	private void createChoice(Composite parent, String text, final int kind) {
		Button button = new Button(parent, SWT.RADIO);
		button.setText(text);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (!((Button) e.widget).getSelection())
					return;
				if (kind == 0)
					handleEJBRef();
				else if (kind == 1)
					handleResRef();
				else
					handleResEnvRef();
			}
		});
	}

	protected abstract void handleEJBRef();

	protected abstract void handleResRef();

	protected abstract void handleResEnvRef();
}

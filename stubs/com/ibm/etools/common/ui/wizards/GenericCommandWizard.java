/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.wizards.GenericCommandWizard,
 * which no registry serves: a wizard whose first page chooses the wizard that does the work, over
 * the editor's edit model.
 */
package com.ibm.etools.common.ui.wizards;

import com.ibm.etools.web.ui.wizards.WebWizardEditModel;

import org.eclipse.jface.wizard.Wizard;

public class GenericCommandWizard extends Wizard {
	private final WebWizardEditModel model;

	public GenericCommandWizard(WebWizardEditModel model) {
		this.model = model;
	}

	public WebWizardEditModel getModel() {
		return model;
	}

	/** The chosen wizard has done the work when Finish is pressed. */
	public boolean performFinish() {
		return true;
	}
}

/*
 * Stand-in for the sample gallery's GalleryWizardAction: the action of a gallery entry. The
 * gallery passes the entry's initialization string, then runs the action, which opens the wizard.
 */
package com.ibm.gallery.common.wizards;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public abstract class GalleryWizardAction extends Action {

	/** The data of the gallery entry; subclasses keep what they need. */
	public void setInitializationString(String data) {
	}

	public abstract IWizard getWizard();

	public void run() {
		IWizard wizard = getWizard();
		if (wizard != null) {
			new WizardDialog(Display.getCurrent().getActiveShell(), wizard).open();
		}
	}
}

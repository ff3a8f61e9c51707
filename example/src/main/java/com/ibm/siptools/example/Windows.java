/*
 * Creates one SIP servlet data model and shares it between a one-page wizard and the mapping
 * dialog. Both are opened without blocking, and each window's title is printed with a count of its
 * controls and trees. The display's events are then dispatched until siptools.ui.seconds has
 * passed or the mapping shell has been disposed, and both windows are closed.
 */
package com.ibm.siptools.example;

import com.ibm.siptools.datamodel.AddSIPServletDataModelProvider;
import com.ibm.siptools.wizards.servlet.pages.AddSIPServletWizardPage;
import com.ibm.siptools.wizards.servlet.pages.SipServletMappingDialog;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * Opens the SIP servlet wizard's mapping page and the SIP servlet mapping dialog in shells, as
 * the workbench would, says what they show, and closes them after siptools.ui.seconds (default 0).
 */
class Windows {

	static void open() throws Exception {
		Display display = Display.getDefault();
		final IDataModel model = DataModelFactory.createDataModel(new AddSIPServletDataModelProvider());
		Wizard wizard = new Wizard() {
			public void addPages() {
				addPage(new AddSIPServletWizardPage(model, "page"));
			}

			public boolean performFinish() {
				return true;
			}
		};
		WizardDialog wizardDialog = new WizardDialog(new Shell(display), wizard);
		// Without blocking, open returns at once, so the shell can be measured and printed. A
		// blocking open would run the event loop until the dialog closed.
		wizardDialog.setBlockOnOpen(false);
		wizardDialog.open();
		System.out.println("wizard page: " + wizard.getPages()[0].getTitle() + " (" + describe(wizardDialog.getShell()) + ")");

		SipServletMappingDialog mappingDialog = new SipServletMappingDialog(new Shell(display), model);
		mappingDialog.setBlockOnOpen(false);
		mappingDialog.open();
		System.out.println("mapping dialog: " + mappingDialog.getShell().getText() + " (" + describe(mappingDialog.getShell()) + ")");

		// Example: siptools.ui.seconds=5 sets the end 5000 ms ahead. With the default of 0 the
		// loop body never runs and both windows close at once.
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("siptools.ui.seconds", 0).intValue();
		Shell mappingShell = mappingDialog.getShell();
		while (System.currentTimeMillis() < end && !mappingShell.isDisposed()) {
			// Sleeps 20 ms when no event is waiting, so the loop does not spin the CPU.
			if (!display.readAndDispatch())
				Thread.sleep(20);
		}
		// The user may already have closed the mapping dialog during the wait, so it is closed
		// only if its shell still exists.
		if (!mappingShell.isDisposed())
			mappingDialog.close();
		wizardDialog.close();
	}

	private static String describe(Control control) {
		int[] counts = new int[2];
		count(control, counts);
		return counts[0] + " controls, " + counts[1] + " trees";
	}

	/**
	 * Depth-first count in a shared two-slot array: slot 0 counts all controls and slot 1 counts
	 * trees. Example: a Shell holding a Composite that holds a Tree gives 3 controls and 1 tree.
	 */
	private static void count(Control control, int[] counts) {
		counts[0]++;
		if (control instanceof Tree)
			counts[1]++;
		if (control instanceof org.eclipse.swt.widgets.Composite) {
			Control[] children = ((org.eclipse.swt.widgets.Composite) control).getChildren();
			for (int i = 0; i < children.length; i++)
				count(children[i], counts);
		}
	}
}

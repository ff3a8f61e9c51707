/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.dialogs.RemoveOptionDialog, which
 * no registry serves: the dialog that confirms a removal and asks whether the Java class goes too.
 */
package com.ibm.etools.web.ui.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class RemoveOptionDialog extends Dialog {
	private final String title;
	private final String checkboxLabel;
	private Button checkbox;
	private boolean removeJavaClass;

	public RemoveOptionDialog(Shell shell, String title, String checkboxLabel) {
		super(shell);
		this.title = title;
		this.checkboxLabel = checkboxLabel;
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(title);
	}

	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		checkbox = new Button(area, SWT.CHECK);
		checkbox.setText(checkboxLabel);
		return area;
	}

	protected void okPressed() {
		removeJavaClass = checkbox.getSelection();
		super.okPressed();
	}

	public boolean getRemoveJavaClass() {
		return removeJavaClass;
	}
}

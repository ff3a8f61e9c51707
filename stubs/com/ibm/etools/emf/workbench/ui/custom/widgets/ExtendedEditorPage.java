/*
 * Stand-in for the vendor tool layer interface
 * com.ibm.etools.emf.workbench.ui.custom.widgets.ExtendedEditorPage, which no registry serves: a
 * page of a multi-page form editor.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public interface ExtendedEditorPage {
	boolean isCommonPageForm();

	boolean canSelect(IStructuredSelection selection);

	void setSelection(ISelection selection, boolean shouldExpandOnOpen);

	void refresh();
}

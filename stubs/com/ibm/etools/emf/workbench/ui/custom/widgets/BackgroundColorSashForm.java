/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.BackgroundColorSashForm, which no registry serves:
 * a sash form drawn in its parent's background colour.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.widgets.Composite;

public class BackgroundColorSashForm extends SashForm {
	public BackgroundColorSashForm(Composite parent, int style) {
		super(parent, style);
		setBackground(parent.getBackground());
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.webtools.flatui.WidgetFactory, which no
 * registry serves: the flat-look factory of the form editors' controls. It hands on to the Eclipse
 * forms toolkit and adds the few controls and layouts the sections ask for.
 */
package com.ibm.etools.webtools.flatui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class WidgetFactory extends FormToolkit {
	public WidgetFactory(Display display) {
		super(display);
	}

	public CCombo createCCombo(Composite parent) {
		CCombo combo = new CCombo(parent, SWT.FLAT | SWT.READ_ONLY);
		adapt(combo, true, false);
		return combo;
	}

	/** One column without margins. */
	public GridLayout createCommonGridLayout() {
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		return layout;
	}

	public void initializeScrollBars(ScrolledComposite scrolled) {
		scrolled.setExpandHorizontal(true);
		scrolled.getVerticalBar().setIncrement(10);
	}

	/** Lets the scrolled area fit what its content now needs. */
	public void reInitializeScrolledComposite(ScrolledComposite scrolled) {
		if (scrolled.getContent() == null)
			return;
		Point size = scrolled.getContent().computeSize(SWT.DEFAULT, SWT.DEFAULT);
		scrolled.setMinSize(size);
	}
}

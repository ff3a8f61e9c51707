/*
 * Stand-in for the vendor tool layer class com.ibm.etools.webtools.flatui.ShowFocusScrolledComposite,
 * which no registry serves: the scrolled composite of the editor pages' swap areas.
 */
package com.ibm.etools.webtools.flatui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Composite;

public class ShowFocusScrolledComposite extends ScrolledComposite {
	public ShowFocusScrolledComposite(Composite parent, int style) {
		super(parent, style);
	}

	/** Fits the scroll range to the content and scrolls to the given vertical position. */
	public void init(int y) {
		if (getContent() != null)
			setMinSize(getContent().computeSize(SWT.DEFAULT, SWT.DEFAULT));
		setOrigin(0, y);
	}
}

/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.CommonOverviewPage, which no registry serves: the
 * first page of a form editor, whose sections link to the pages that edit their objects.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public abstract class CommonOverviewPage extends CommonPageForm {
	public CommonOverviewPage(Composite parent, int style, FormControlInitializer initializer) {
		super(parent, style, initializer);
		setHyperButtonData();
		addHyperLinkListenerToSections();
	}

	public CommonOverviewPage(Composite parent, int style, String title, String description, FormControlInitializer initializer) {
		super(parent, style, title, description, initializer);
		setHyperButtonData();
		addHyperLinkListenerToSections();
	}

	protected abstract void setHyperButtonData();

	protected abstract void addHyperLinkListenerToSections();

	protected abstract HashMap getSectionToPageMap();

	protected abstract int getPageIndex(Object element, HashMap pageMap);

	/** The key under which the editor stores each page control's id. */
	public static final String PAGE_ID = "pageID"; //$NON-NLS-1$

	/** Opens the editor page whose id the link carries. */
	public class HyperLinkListener extends HyperlinkAdapter {
		public void linkActivated(HyperlinkEvent e) {
			for (Control c = CommonOverviewPage.this; c != null; c = c.getParent()) {
				if (c.getParent() instanceof CTabFolder) {
					CTabFolder folder = (CTabFolder) c.getParent();
					CTabItem[] items = folder.getItems();
					for (int i = 0; i < items.length; i++) {
						if (items[i].getControl() != null && e.getHref().equals(items[i].getControl().getData(PAGE_ID))) {
							folder.setSelection(i);
							Event event = new Event();
							event.item = items[i];
							folder.notifyListeners(SWT.Selection, event);
						}
					}
					return;
				}
			}
		}
	}
}

/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.presentation.PageContainerContentOutline, which no registry
 * serves: an outline page that holds the outline pages of a multi-page editor and shows the first.
 */
package com.ibm.etools.emf.workbench.ui.presentation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.part.Page;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

public class PageContainerContentOutline extends Page implements IContentOutlinePage {
	private final List outlinePages = new ArrayList();
	private PageBook book;

	public void addOutlinePage(IContentOutlinePage page) {
		outlinePages.add(page);
	}

	public List getOutlinePages() {
		return outlinePages;
	}

	public void createControl(Composite parent) {
		book = new PageBook(parent, 0);
		for (int i = 0; i < outlinePages.size(); i++)
			((IContentOutlinePage) outlinePages.get(i)).createControl(book);
		if (!outlinePages.isEmpty())
			book.showPage(((IContentOutlinePage) outlinePages.get(0)).getControl());
	}

	public Control getControl() {
		return book;
	}

	public void setFocus() {
		if (book != null)
			book.setFocus();
	}

	private IContentOutlinePage shown() {
		return outlinePages.isEmpty() ? null : (IContentOutlinePage) outlinePages.get(0);
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		for (int i = 0; i < outlinePages.size(); i++)
			((IContentOutlinePage) outlinePages.get(i)).addSelectionChangedListener(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		for (int i = 0; i < outlinePages.size(); i++)
			((IContentOutlinePage) outlinePages.get(i)).removeSelectionChangedListener(listener);
	}

	public ISelection getSelection() {
		return shown() == null ? StructuredSelection.EMPTY : shown().getSelection();
	}

	public void setSelection(ISelection selection) {
		if (shown() != null)
			shown().setSelection(selection);
	}
}

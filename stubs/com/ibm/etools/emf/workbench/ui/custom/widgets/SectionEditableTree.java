/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTree, which no registry serves: an
 * editable section that shows its objects as a tree.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SectionEditableTree extends SectionEditableTable {
	public SectionEditableTree(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	protected StructuredViewer createViewer(Composite parent) {
		return new TreeViewer(getWf().createTree(parent, SWT.MULTI));
	}

	public TreeViewer getTreeViewer() {
		return (TreeViewer) viewer;
	}
}

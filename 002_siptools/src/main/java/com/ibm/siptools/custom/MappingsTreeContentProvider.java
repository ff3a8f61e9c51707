package com.ibm.siptools.custom;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the mappings tree. The viewer input is the pattern root, which is shown as the single
 * top-level node.
 */
public class MappingsTreeContentProvider implements ITreeContentProvider {

	public Object[] getElements(Object inputElement) {
		// The root itself is the one top-level node; any other input shows an empty tree.
		if (inputElement instanceof TreeObject)
			return new Object[] { inputElement };
		return new Object[0];
	}

	public Object[] getChildren(Object parentElement) {
		// Only TreeParent nodes have children; a plain TreeObject is a leaf.
		if (parentElement instanceof TreeParent)
			return ((TreeParent) parentElement).getChildren();
		return new Object[0];
	}

	public Object getParent(Object element) {
		if (element instanceof TreeObject)
			return ((TreeObject) element).getParent();
		return null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof TreeParent)
			return ((TreeParent) element).hasChildren();
		return false;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}

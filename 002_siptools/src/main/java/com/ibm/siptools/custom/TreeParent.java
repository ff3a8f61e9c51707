package com.ibm.siptools.custom;

import java.util.ArrayList;

/**
 * A node of the mapping condition tree that holds children: the pattern root and the And, Or and
 * Not groups.
 */
public class TreeParent extends TreeObject {
	private ArrayList children = new ArrayList();

	public TreeParent(String name) {
		super(name);
	}

	public void addChild(TreeObject child) {
		children.add(child);
		// The back-link is what lets the content provider answer getParent for this child.
		child.setParent(this);
	}

	public void removeChild(TreeObject child) {
		children.remove(child);
		child.setParent(null);
	}

	public TreeObject[] getChildren() {
		// Returns a new array, so callers cannot change the list through it.
		return (TreeObject[]) children.toArray(new TreeObject[children.size()]);
	}

	public boolean hasChildren() {
		return children.size() > 0;
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.wizards.dialogs.HierarchySelection,
 * which no registry serves: a dialog that lists the classes of a project implementing any of the
 * given interfaces, found in the project's Java type hierarchy.
 */
package com.ibm.etools.common.ui.wizards.dialogs;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

public class HierarchySelection extends ElementListSelectionDialog {
	private final String[] interfaces;
	private final IProject project;

	/**
	 * @param style the JDT search scope style of the vendor's dialog; the stand-in always searches
	 *            the project and its class path
	 */
	public HierarchySelection(Shell shell, String[] interfaces, IProject project, int style) {
		super(shell, new JavaElementLabelProvider(JavaElementLabelProvider.SHOW_POST_QUALIFIED));
		this.interfaces = interfaces;
		this.project = project;
	}

	/** The vendor's dialog has a list of classes and one of their packages; this one has one list. */
	public void setUpperListLabel(String label) {
	}

	public void setLowerListLabel(String label) {
	}

	public void setErrorMessage(String message) {
		setEmptyListMessage(message);
	}

	public int open() {
		IJavaProject javaProject = JavaCore.create(project);
		Set classes = new LinkedHashSet();
		try {
			for (int i = 0; i < interfaces.length; i++) {
				IType type = javaProject.findType(interfaces[i]);
				if (type == null)
					continue;
				IType[] implementors = type.newTypeHierarchy(javaProject, null).getAllSubtypes(type);
				for (int j = 0; j < implementors.length; j++)
					if (implementors[j].isClass())
						classes.add(implementors[j]);
			}
		} catch (JavaModelException e) {
			setEmptyListMessage(e.getMessage());
		}
		setElements(classes.toArray());
		return super.open();
	}
}

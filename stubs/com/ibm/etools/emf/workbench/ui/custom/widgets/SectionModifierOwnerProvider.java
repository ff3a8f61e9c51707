/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.SectionModifierOwnerProvider, which no registry
 * serves. The owner of a change is the object selected in the viewer; when there is none, the
 * helper from createOwnerHelper makes it.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

public class SectionModifierOwnerProvider implements OwnerProvider {
	private final StructuredViewer viewer;

	public SectionModifierOwnerProvider(StructuredViewer viewer) {
		this.viewer = viewer;
	}

	public EObject getOwner() {
		if (viewer == null)
			return null;
		Object first = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		return first instanceof EObject ? (EObject) first : null;
	}

	public ModifierHelper getOwnerHelper() {
		return createOwnerHelper();
	}

	protected ModifierHelper createOwnerHelper() {
		return null;
	}
}

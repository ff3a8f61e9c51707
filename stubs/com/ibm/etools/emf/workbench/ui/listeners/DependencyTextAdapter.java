/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter, which no registry serves. It
 * adapts the object selected in a main section, and also the objects it holds under the features
 * it depends on, so that a change to either shows at once.
 */
package com.ibm.etools.emf.workbench.ui.listeners;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class DependencyTextAdapter extends TextAdapter implements ISelectionChangedListener {
	private final List dependencies = new ArrayList();
	private final List dependents = new ArrayList();

	public void addDependency(EStructuralFeature feature) {
		dependencies.add(feature);
	}

	public void adaptTo(EObject object) {
		for (int i = 0; i < dependents.size(); i++)
			((EObject) dependents.get(i)).eAdapters().remove(this);
		dependents.clear();
		super.adaptTo(object);
		adaptDependents();
	}

	private void adaptDependents() {
		for (int i = 0; adapted != null && i < dependencies.size(); i++) {
			EStructuralFeature feature = (EStructuralFeature) dependencies.get(i);
			if (!adapted.eClass().getEAllStructuralFeatures().contains(feature))
				continue;
			Object value = adapted.eGet(feature);
			if (value instanceof EObject && !dependents.contains(value)) {
				dependents.add(value);
				((EObject) value).eAdapters().add(this);
			}
		}
	}

	public void notifyChanged(Notification notification) {
		if (notification.getNotifier() == adapted)
			adaptDependents();
		super.notifyChanged(notification);
	}

	public void selectionChanged(SelectionChangedEvent event) {
		Object first = event.getSelection() instanceof IStructuredSelection ? ((IStructuredSelection) event.getSelection())
				.getFirstElement() : null;
		adaptTo(first instanceof EObject ? (EObject) first : null);
	}
}

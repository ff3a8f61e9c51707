/*
 * Stand-in for the vendor tool layer class com.ibm.etools.emf.workbench.ui.listeners.TextAdapter,
 * which no registry serves. It shows features of model objects in the controls bound to them and,
 * when the object it adapts changes, shows again the controls bound to the feature that changed
 * (all of them when none is bound to it).
 */
package com.ibm.etools.emf.workbench.ui.listeners;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

public class TextAdapter extends AdapterImpl {
	private final List bindings = new ArrayList();
	protected EObject adapted;

	/** Binds a control to a feature of the object the provider gives. */
	public void add(Control control, EStructuralFeature feature, OwnerProvider owner) {
		bindings.add(new Object[] { control, feature, owner });
		refresh();
	}

	public void adaptTo(EObject object) {
		if (adapted != null)
			adapted.eAdapters().remove(this);
		adapted = object;
		if (object != null)
			object.eAdapters().add(this);
		refresh();
	}

	public void notifyChanged(Notification notification) {
		if (notification.isTouch())
			return;
		refresh(isBound(notification.getFeature()) ? notification.getFeature() : null);
	}

	private boolean isBound(Object feature) {
		for (int i = 0; i < bindings.size(); i++)
			if (((Object[]) bindings.get(i))[1] == feature)
				return true;
		return false;
	}

	public void refresh() {
		refresh(null);
	}

	/** Shows again the controls bound to the feature, or all of them when it is null. */
	private void refresh(Object changed) {
		for (int i = 0; i < bindings.size(); i++) {
			Object[] binding = (Object[]) bindings.get(i);
			Control control = (Control) binding[0];
			if (control.isDisposed() || changed != null && binding[1] != changed)
				continue;
			EObject owner = ((OwnerProvider) binding[2]).getOwner();
			EStructuralFeature feature = (EStructuralFeature) binding[1];
			Object value = owner == null || !owner.eClass().getEAllStructuralFeatures().contains(feature) ? null : owner.eGet(feature);
			String text = value == null ? "" : value.toString(); //$NON-NLS-1$
			if (control instanceof Text)
				((Text) control).setText(text);
			else if (control instanceof CCombo)
				((CCombo) control).setText(text);
			else if (control instanceof Button)
				((Button) control).setSelection(Boolean.TRUE.equals(value));
		}
	}
}

/*
 * Supplies the editor behaviour for a negation node in the SIP condition tree. It gives the node a
 * fixed label and one containment feature that holds its child condition. It also lists the
 * condition kinds a user can create beneath it. The property-descriptor and children-feature lists
 * are built on first request and then cached in inherited fields, so later calls reuse them. Model
 * change events first resync the cached children, and only then go to the superclass.
 */
package com.ibm.siptools.common.sipmodel.provider;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.SipModelPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

public class NotItemProvider
	extends ConditionItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {

	public NotItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		// Built once per provider instance: after the first call the object argument plays no
		// part, and the same cached list comes back for every Not this provider serves.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addConditionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Adds nothing, so the descriptor list holds only what the superclass call put there.
	 */
	protected void addConditionPropertyDescriptor(Object object) {
	}

	@Override
	public Collection getChildrenFeatures(Object object) {
		if (this.childrenFeatures == null) {
			// The superclass call must come first, because the add below works on the list it
			// leaves in childrenFeatures.
			super.getChildrenFeatures(object);
			this.childrenFeatures.add(SipModelPackage.eINSTANCE
					.getNot_Condition());
		}
		return this.childrenFeatures;
	}

	@Override
	public String getText(Object object) {
		return "Not";
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Children are resynced before forwarding, so the forwarded event is handled with the
		// child list already current.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors,
			Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each descriptor pairs the Not_Condition feature with a new instance made at collection
		// time. All eight condition kinds are offered, Not itself among them, so negations can
		// nest inside one another.
		newChildDescriptors.add(createChildParameter(
				SipModelPackage.eINSTANCE.getNot_Condition(),
				SipModelFactory.eINSTANCE.createCondition()));

		newChildDescriptors.add(createChildParameter(
				SipModelPackage.eINSTANCE.getNot_Condition(),
				SipModelFactory.eINSTANCE.createContains()));

		newChildDescriptors.add(createChildParameter(
				SipModelPackage.eINSTANCE.getNot_Condition(),
				SipModelFactory.eINSTANCE.createOr()));

		newChildDescriptors.add(createChildParameter(
				SipModelPackage.eINSTANCE.getNot_Condition(),
				SipModelFactory.eINSTANCE.createNot()));

		newChildDescriptors.add(createChildParameter(
				SipModelPackage.eINSTANCE.getNot_Condition(),
				SipModelFactory.eINSTANCE.createAnd()));

		newChildDescriptors.add(createChildParameter(
				SipModelPackage.eINSTANCE.getNot_Condition(),
				SipModelFactory.eINSTANCE.createEqual()));

		newChildDescriptors.add(createChildParameter(
				SipModelPackage.eINSTANCE.getNot_Condition(),
				SipModelFactory.eINSTANCE.createExist()));

		newChildDescriptors.add(createChildParameter(
				SipModelPackage.eINSTANCE.getNot_Condition(),
				SipModelFactory.eINSTANCE.createSubdomain()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// The plug-in singleton serves the strings and images this provider looks up.
		return SIPCommonPlugin.getDefault();
	}
}

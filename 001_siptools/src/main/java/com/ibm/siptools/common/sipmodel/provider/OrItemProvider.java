/*
 * Gives the edit framework what it needs to show and edit a disjunction node of the SIP condition
 * tree. Its child conditions sit under a single containment feature, and its label is the fixed
 * text "Or". Both the descriptor list and the children-feature list are filled lazily on first use
 * and kept for later calls. Change notifications resync the children before the superclass sees
 * them. The new-child menu offers every condition kind, so disjunctions can hold further And, Or
 * and Not nodes.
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

public class OrItemProvider
	extends ConditionItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {

	public OrItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		// The null check makes this a one-time build: whichever object arrives first triggers it,
		// and the cached list is returned from then on.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addConditionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Contributes no descriptor, so only the superclass entries appear.
	 */
	protected void addConditionPropertyDescriptor(Object object) {
	}

	@Override
	public Collection getChildrenFeatures(Object object) {
		if (this.childrenFeatures == null) {
			// Runs before the add because it leaves the childrenFeatures list in place; the add
			// below extends that list rather than replacing it.
			super.getChildrenFeatures(object);
			this.childrenFeatures.add(SipModelPackage.eINSTANCE.getOr_Condition());
		}
		return this.childrenFeatures;
	}

	@Override
	public String getText(Object object) {
		return "Or";
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Order matters: the cached children are brought up to date first, and only then does the
		// superclass handle the event.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors,
			Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Eight descriptors follow, all on the Or_Condition feature, each holding a fresh instance
		// of one condition kind. They go into the collection in the order written here.
		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getOr_Condition(),
				 SipModelFactory.eINSTANCE.createCondition()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getOr_Condition(),
				 SipModelFactory.eINSTANCE.createContains()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getOr_Condition(),
				 SipModelFactory.eINSTANCE.createOr()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getOr_Condition(),
				 SipModelFactory.eINSTANCE.createNot()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getOr_Condition(),
				 SipModelFactory.eINSTANCE.createAnd()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getOr_Condition(),
				 SipModelFactory.eINSTANCE.createEqual()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getOr_Condition(),
				 SipModelFactory.eINSTANCE.createExist()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getOr_Condition(),
				 SipModelFactory.eINSTANCE.createSubdomain()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Used by the inherited string and image lookups.
		return SIPCommonPlugin.getDefault();
	}
}

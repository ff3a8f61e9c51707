/*
 * Edit support for a pattern element that wraps a condition tree. One condition reference is
 * exposed in two ways: as a settable property and as the containment feature whose values appear
 * as tree children. It lists the condition kinds that can be created beneath the pattern. Its
 * label comes from a resource key and its icon from the plug-in's image path. The descriptor list
 * is built on first request and cached, and each change event resyncs the children before it is
 * passed to the superclass.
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
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

public class PatternItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {

	public PatternItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		// First call only: the superclass allocates itemPropertyDescriptors, and the add method
		// below then appends to it.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addConditionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addConditionPropertyDescriptor(Object object) {
		// The cast needs the adapter factory to be a ComposeableAdapterFactory, otherwise a
		// ClassCastException follows. The description string is filled in from the feature and
		// type label keys. The trailing true makes the property settable. No static image argument
		// is passed here, unlike the descriptors in the other providers.
		itemPropertyDescriptors.add
			(new ItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Pattern_condition_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Pattern_condition_feature", "_UI_Pattern_type"),
				 SipModelPackage.eINSTANCE.getPattern_Condition(),
				 true));
	}

	@Override
	public Collection getChildrenFeatures(Object object) {
		if (this.childrenFeatures == null) {
			// ItemProviderAdapter creates the list on this first call, which the add then extends.
			// The same Pattern_Condition feature that backs the property descriptor backs the tree
			// children too.
			super.getChildrenFeatures(object);
			this.childrenFeatures.add(SipModelPackage.eINSTANCE.getPattern_Condition());
		}
		return this.childrenFeatures;
	}

	@Override
	public Object getImage(Object object) {
		// Resolved relative to the plug-in given by getResourceLocator.
		return getResourceLocator().getImage("full/obj16/Pattern");
	}

	@Override
	public String getText(Object object) {
		// The key is passed as written to the resource lookup.
		return getString("%PATTERN");
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors,
			Object object) {
		// The superclass contributes first, and the eight condition kinds below are appended after
		// it.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Every entry targets Pattern_Condition with a freshly created instance, so each call to
		// this method creates new model objects.
		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getPattern_Condition(),
				 SipModelFactory.eINSTANCE.createCondition()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getPattern_Condition(),
				 SipModelFactory.eINSTANCE.createContains()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getPattern_Condition(),
				 SipModelFactory.eINSTANCE.createOr()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getPattern_Condition(),
				 SipModelFactory.eINSTANCE.createNot()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getPattern_Condition(),
				 SipModelFactory.eINSTANCE.createAnd()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getPattern_Condition(),
				 SipModelFactory.eINSTANCE.createEqual()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getPattern_Condition(),
				 SipModelFactory.eINSTANCE.createExist()));

		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getPattern_Condition(),
				 SipModelFactory.eINSTANCE.createSubdomain()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Single source for the strings and images used above.
		return SIPCommonPlugin.getDefault();
	}
}

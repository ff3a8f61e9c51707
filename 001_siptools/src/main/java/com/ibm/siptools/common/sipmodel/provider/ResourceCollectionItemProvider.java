/*
 * Edit support for a resource collection with four string attributes: resource name, description,
 * siplet name and SIP method. Each attribute gets its own settable property descriptor, and all
 * four are created together on the first descriptor request. The tree label comes from the
 * resource name. Change events for the four attribute feature IDs fire a label-only viewer update
 * and stop there, while any other feature goes on to the superclass. No child creation options are
 * added beyond the superclass ones.
 */
package com.ibm.siptools.common.sipmodel.provider;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.sipmodel.ResourceCollection;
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
import org.eclipse.emf.edit.provider.ViewerNotification;

public class ResourceCollectionItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {

	public ResourceCollectionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The superclass call allocates the list. The four adds below then run in a fixed
			// order, which is the order the properties appear in the descriptor list.
			super.getPropertyDescriptors(object);

			addResourceNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
			addSipletNamePropertyDescriptor(object);
			addSipMethodPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addResourceNamePropertyDescriptor(Object object) {
		// Like the three descriptors after it, this one casts the adapter factory to
		// ComposeableAdapterFactory, so that must hold or a ClassCastException is thrown. Its
		// description is composed from the feature and type label keys.
		itemPropertyDescriptors.add
			(new ItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ResourceCollection_resourceName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ResourceCollection_resourceName_feature", "_UI_ResourceCollection_type"),
				 SipModelPackage.eINSTANCE.getResourceCollection_ResourceName(),
				 true,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
	}

	protected void addDescriptionPropertyDescriptor(Object object) {
		// Same construction as the resource-name descriptor, bound to the description attribute.
		itemPropertyDescriptors.add
			(new ItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ResourceCollection_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ResourceCollection_description_feature", "_UI_ResourceCollection_type"),
				 SipModelPackage.eINSTANCE.getResourceCollection_Description(),
				 true,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
	}

	protected void addSipletNamePropertyDescriptor(Object object) {
		// Bound to the siplet name attribute, otherwise identical to the descriptors above.
		itemPropertyDescriptors.add
			(new ItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ResourceCollection_sipletName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ResourceCollection_sipletName_feature", "_UI_ResourceCollection_type"),
				 SipModelPackage.eINSTANCE.getResourceCollection_SipletName(),
				 true,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
	}

	protected void addSipMethodPropertyDescriptor(Object object) {
		// Last of the four and bound to the SIP method attribute. Adding a fifth attribute needs a
		// method like this, a call in getPropertyDescriptors and a new case in notifyChanged.
		itemPropertyDescriptors.add
			(new ItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ResourceCollection_sipMethod_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ResourceCollection_sipMethod_feature", "_UI_ResourceCollection_type"),
				 SipModelPackage.eINSTANCE.getResourceCollection_SipMethod(),
				 true,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
	}

	@Override
	public Object getImage(Object object) {
		return getResourceLocator().getImage("full/obj16/ResourceCollection");
	}

	@Override
	public String getText(Object object) {
		// The cast assumes a ResourceCollection argument.
		String label = ((ResourceCollection)object).getResourceName();
		// A null or empty name falls back to the type label. A name such as "reg" becomes " reg",
		// a leading space followed by the name, with no type label in front.
		return label == null || label.length() == 0 ?
			getString("_UI_ResourceCollection_type") :
			" " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// The IDs are numbered relative to ResourceCollection, so 0 to 3 are that class's own
		// features, the four attributes above.
		switch (notification.getFeatureID(ResourceCollection.class)) {
			// attribute features of ResourceCollection
			case 0:
			case 1:
			case 2:
			case 3:
				// All four attributes only affect what the label shows, so the update skips the
				// content refresh and asks for a label update. The return keeps the event from
				// reaching the superclass as well.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors,
			Object object) {
		// Adds no descriptors of its own, so nothing can be created beneath a resource collection
		// beyond what the superclass offers.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		// Backs every getString and getImage lookup in this provider.
		return SIPCommonPlugin.getDefault();
	}
}

package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipModelPackage;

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

/**
 * This is the item provider adapter for a {@link com.ibm.siptools.sipmodel.ResourceCollection} object.
 */
public class ResourceCollectionItemProvider extends ItemProviderAdapter
  implements IEditingDomainItemProvider,
							IStructuredItemContentProvider,
							ITreeItemContentProvider,
							IItemLabelProvider,
							IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public ResourceCollectionItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
  @Override
  public List getPropertyDescriptors(Object object) {
    // The four descriptors are appended once, in this order, after whatever the superclass adds.
    // The guard keeps repeated calls from adding them twice.
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addResourceNamePropertyDescriptor(object);
      addDescriptionPropertyDescriptor(object);
      addSipletNamePropertyDescriptor(object);
      addSipMethodPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

	/**
	 * This adds a property descriptor for the Resource Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
  protected void addResourceNamePropertyDescriptor(Object object) {
    // The cast assumes a ComposeableAdapterFactory. This descriptor and the three that follow are
    // all settable and use the generic value icon.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (
        	((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        	getResourceLocator(),
        	getString("_UI_ResourceCollection_resourceName_feature"), //$NON-NLS-1$
        	getString("_UI_PropertyDescriptor_description", "_UI_ResourceCollection_resourceName_feature", "_UI_ResourceCollection_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	SipModelPackage.eINSTANCE.getResourceCollection_ResourceName(),
        	true,
        	ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
  }

	/**
	 * This adds a property descriptor for the Description feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
  protected void addDescriptionPropertyDescriptor(Object object) {
    // The description descriptor uses the same shared description key as the others. It differs
    // only in feature and label key.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (
        	((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        	getResourceLocator(),
        	getString("_UI_ResourceCollection_description_feature"), //$NON-NLS-1$
        	getString("_UI_PropertyDescriptor_description", "_UI_ResourceCollection_description_feature", "_UI_ResourceCollection_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	SipModelPackage.eINSTANCE.getResourceCollection_Description(),
        	true,
        	ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
  }

	/**
	 * This adds a property descriptor for the Siplet Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
  protected void addSipletNamePropertyDescriptor(Object object) {
    // The siplet name is exposed as a settable property only. The tree does not show it as a
    // child.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (
        	((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        	getResourceLocator(),
        	getString("_UI_ResourceCollection_sipletName_feature"), //$NON-NLS-1$
        	getString("_UI_PropertyDescriptor_description", "_UI_ResourceCollection_sipletName_feature", "_UI_ResourceCollection_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	SipModelPackage.eINSTANCE.getResourceCollection_SipletName(),
        	true,
        	ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
  }

	/**
	 * This adds a property descriptor for the Sip Method feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
  protected void addSipMethodPropertyDescriptor(Object object) {
    // The SIP method is exposed as a settable property with the generic value icon, like the other
    // three.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (
        	((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        	getResourceLocator(),
        	getString("_UI_ResourceCollection_sipMethod_feature"), //$NON-NLS-1$
        	getString("_UI_PropertyDescriptor_description", "_UI_ResourceCollection_sipMethod_feature", "_UI_ResourceCollection_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	SipModelPackage.eINSTANCE.getResourceCollection_SipMethod(),
        	true,
        	ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
  }

	/**
	 * This returns ResourceCollection.gif
	 *
	 */
  @Override
  public Object getImage(Object object) {
    return getResourceLocator().getImage("full/obj16/ResourceCollection"); //$NON-NLS-1$
  }

	/**
	 * This returns the label text for the adapted class.
	 */
  @Override
  public String getText(Object object) {
    // A null or empty resource name falls back to the type text. Otherwise the label is the name
    // after one space, without the type text, e.g. "admin" gives " admin".
    String label = ((ResourceCollection)object).getResourceName();
    return label == null || label.length() == 0 ?
      getString("_UI_ResourceCollection_type") : //$NON-NLS-1$
      " " + label;
  }

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    // Feature IDs 0 through 3 each fire a label-only refresh and return. Any other feature goes to
    // the superclass.
    switch (notification.getFeatureID(ResourceCollection.class)) {
      case 0:
      case 1:
      case 2:
      case 3:
        // The return keeps the superclass from firing again for these four features.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }

    super.notifyChanged(notification);
  }

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children that can be created under this object.
	 */
  @Override
  protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    // No child types are added beyond those the superclass collects.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }	
  
  public ResourceLocator getResourceLocator() {
  	return SIPToolsPlugin.getDefault();
  }  	

}

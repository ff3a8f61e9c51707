package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.ProxyConfig;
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
 * This is the item provider adapter for a {@link com.ibm.siptools.sipmodel.ProxyConfig} object.
 */
public class ProxyConfigItemProvider extends ItemProviderAdapter
  implements IEditingDomainItemProvider,
							IStructuredItemContentProvider,
							ITreeItemContentProvider,
							IItemLabelProvider,
							IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public ProxyConfigItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
  @Override
  public List getPropertyDescriptors(Object object) {
    // The list is built lazily, only once. Adding the timeout descriptor outside this guard would
    // add it again on each call.
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addSequentialSearchTimeoutPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

	/**
	 * This adds a property descriptor for the Sequential Search Timeout feature.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
  protected void addSequentialSearchTimeoutPropertyDescriptor(Object object) {
    // The cast assumes a ComposeableAdapterFactory, so other factory types fail with
    // ClassCastException. The descriptor is settable and shows the generic value icon.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (
        	((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        	getResourceLocator(),
        	getString("_UI_ProxyConfig_sequentialSearchTimeout_feature"), //$NON-NLS-1$
        	getString("_UI_PropertyDescriptor_description", "_UI_ProxyConfig_sequentialSearchTimeout_feature", "_UI_ProxyConfig_type"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	SipModelPackage.eINSTANCE.getProxyConfig_SequentialSearchTimeout(),
        	true,
        	ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
  }

	/**
	 * This returns ProxyConfig.gif

	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
  @Override
  public Object getImage(Object object) {
    return getResourceLocator().getImage("full/obj16/ProxyConfig"); //$NON-NLS-1$
  }

	/**
	 * This returns the label text for the adapted class.
	 */
  @Override
  public String getText(Object object) {
    // With no timeout set (null or empty), the label is just the type text. Otherwise a space and
    // the timeout follow it, e.g. a timeout of "30" gives the type text, then " 30".
    String label = ((ProxyConfig)object).getSequentialSearchTimeout();
    return label == null || label.length() == 0 ?
      getString("_UI_ProxyConfig_type") : //$NON-NLS-1$
      getString("_UI_ProxyConfig_type") + " " + label;
  }

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to
	 * {@link #fireNotifyChanged}.
	 */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    // Feature ID 0 fires a label-only refresh (content refresh false, label update true) and
    // returns. Every other feature falls through to the superclass.
    switch (notification.getFeatureID(ProxyConfig.class)) {
      case 0:
        // The return keeps the superclass from firing a second notification for the same change.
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
    // ProxyConfig contributes no child types of its own. Only what the superclass collects is
    // offered.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }	
  
  public ResourceLocator getResourceLocator() {
  	return SIPToolsPlugin.getDefault();
  }
}

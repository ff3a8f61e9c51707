/*
 * Adapts siplet model objects for EMF editors on top of the J2EE servlet item provider. On first
 * request it extends the inherited property descriptors with a read-only class-name entry, and the
 * inherited children features with servlet params, init params and security role refs. Later calls
 * return the cached lists. Icons and strings are taken from the SIP tools plugin.
 */
package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Siplet;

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
import org.eclipse.jst.j2ee.internal.web.providers.ServletItemProvider;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;

public class SipletItemProvider extends ServletItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

  public SipletItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
public List getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
    	// Must come first, because it creates the list that the class-name descriptor is appended
    	// to.
    	super.getPropertyDescriptors(object);
      addClassNamePropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  protected void addClassNamePropertyDescriptor(Object object) {
    // The settable flag is false, so the class name is shown in the property sheet but cannot be
    // edited there.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("%SIPLET_CLASS_NAME"), //$NON-NLS-1$
         getString("%SIPLET_CLASS_NAME_PROPERTY"), //$NON-NLS-1$
         SipModelPackage.eINSTANCE.getSiplet_ClassName(),
         false,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
  }

  @Override
public Collection getChildrenFeatures(Object object) {
    if (childrenFeatures == null) {
    	super.getChildrenFeatures(object);
      // These three servlet features are appended after the inherited ones, so their children
      // appear as tree nodes below the siplet.
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getServlet_Params());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getServlet_InitParams());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getServlet_SecurityRoleRefs());
    }
    return childrenFeatures;
  }

  public Object getImage(Object object) {
    // Uses the plugin's own siplet icon instead of the inherited servlet icon.
    return getResourceLocator().getImage("full/obj16/Siplet"); //$NON-NLS-1$
  }

  @Override
public String getText(Object object) {
      return super.getText(object);
  }

  @Override
public void notifyChanged(Notification notification) {
    updateChildren(notification);
    switch (notification.getFeatureID(Siplet.class)) {
      case 15:
        // For feature ID 15 the notification is forwarded unchanged and the superclass handling is
        // skipped.
        fireNotifyChanged(notification);
        return;
    }
    super.notifyChanged(notification);
  }

  @Override
protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    // Adds no SIP-specific child types, so the create-child options are exactly the inherited
    // ones.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  public ResourceLocator	getResourceLocator() {
    return SIPToolsPlugin.getDefault();
  }

}

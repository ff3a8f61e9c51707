/*
 * Adapts SIP security constraint model objects for EMF-based editors by extending the J2EE web
 * security-constraint provider. The property descriptor list and the children feature list are
 * both built lazily on first request: the superclass fills in its entries, this class appends the
 * SIP-specific ones, and later calls return the cached lists. Model change notifications are
 * turned into viewer refreshes, and the resource locator points string and image lookups at the
 * SIP tools plugin.
 */
package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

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
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.jst.j2ee.internal.web.providers.SecurityConstraintItemProvider;

public class SipSecurityConstraintItemProvider extends SecurityConstraintItemProvider
  implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource
   {

  public SipSecurityConstraintItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
public List getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null)
    {
      // The superclass call creates the cached list and adds the inherited descriptors, so it must
      // run before the SIP descriptor is appended; the null guard keeps the append from repeating
      // on later calls.
      super.getPropertyDescriptors(object);
      addProxyAuthenticationPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  protected void addProxyAuthenticationPropertyDescriptor(Object object) {
    // Editable descriptor (settable flag true) for the proxy-authentication feature, shown with
    // the generic value icon, with its label and description looked up through the SIP tools
    // plugin.
    itemPropertyDescriptors.add 
      (new ItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_SipSecurityConstraint_proxyAuthentication_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_SipSecurityConstraint_proxyAuthentication_feature", "_UI_SipSecurityConstraint_type"),
         SipModelPackage.eINSTANCE.getSipSecurityConstraint_ProxyAuthentication(),
         true,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
  }

  @Override
public Collection getChildrenFeatures(Object object) {
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      // Registering the resource collection feature makes its contents appear as tree children of
      // the constraint.
      childrenFeatures.add(SipModelPackage.eINSTANCE.getSipSecurityConstraint_ResourceCollection());
    }
    return childrenFeatures;
  }

  @Override
public Object getImage(Object object) {
	  return super.getImage(object);
  }

  @Override
public String getText(Object object) {
    return super.getText(object);
  }

  @Override
public void notifyChanged(Notification notification) {
    // Keeps the child item providers in step with added or removed children before the viewer is
    // notified.
    updateChildren(notification);

    switch (notification.getFeatureID(SipSecurityConstraint.class)) {
      case 6:
        // Label-only update without a content refresh; returning here skips the superclass
        // handling.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
      case 7:
        // Content refresh without a label update, again bypassing the superclass handling.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
    }
    super.notifyChanged(notification);
  }

  @Override
protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);

    // Offers a new, empty resource collection as a child that can be created under the constraint.
    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getSipSecurityConstraint_ResourceCollection(),
         SipModelFactory.eINSTANCE.createResourceCollection()));
  }

  public ResourceLocator	getResourceLocator() {
    return SIPToolsPlugin.getDefault();
  }

}

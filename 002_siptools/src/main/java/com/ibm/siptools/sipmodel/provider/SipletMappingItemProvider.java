/*
 * Adapts siplet mapping objects, which link a siplet to a pattern, for EMF editors. Property
 * descriptors for the siplet name, the siplet reference and the pattern are built once on first
 * request and then cached. The pattern is also registered as a tree child and as a creatable
 * child. Labels name the mapped siplet when it has a non-empty servlet name, and notifications
 * pass through updateChildren first so child providers follow pattern changes.
 */
package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;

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

public class SipletMappingItemProvider extends ItemProviderAdapter
  implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

  public SipletMappingItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
public List getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
      // The base adapter only creates the empty list here; the three descriptors are then added in
      // this order, which is the order of the returned list.
      super.getPropertyDescriptors(object);
      addSipletNamePropertyDescriptor(object);
      addSipletPropertyDescriptor(object);
      addPatternPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  protected void addSipletNamePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_SipletMapping_sipletName_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_SipletMapping_sipletName_feature", "_UI_SipletMapping_type"),
         SipModelPackage.eINSTANCE.getSipletMapping_SipletName(),
         true,
         ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
  }

  protected void addSipletPropertyDescriptor(Object object) {
    // Editable reference to the mapped siplet; unlike the siplet-name descriptor, no static image
    // is passed.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_SipletMapping_siplet_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_SipletMapping_siplet_feature", "_UI_SipletMapping_type"),
         SipModelPackage.eINSTANCE.getSipletMapping_Siplet(),
         true));
  }

  protected void addPatternPropertyDescriptor(Object object) {
    // Editable descriptor for the pattern, which is also listed as a children feature below.
    itemPropertyDescriptors.add
      (new ItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_SipletMapping_pattern_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_SipletMapping_pattern_feature", "_UI_SipletMapping_type"),
         SipModelPackage.eINSTANCE.getSipletMapping_Pattern(),
         true));
  }

  @Override
public Collection getChildrenFeatures(Object object) {
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      // Listing the pattern as a children feature shows it as a tree node below the mapping.
      childrenFeatures.add(SipModelPackage.eINSTANCE.getSipletMapping_Pattern());
    }
    return childrenFeatures;
  }

  @Override
public Object getImage(Object object) {
    return getResourceLocator().getImage("full/obj16/SipletMapping"); //$NON-NLS-1$
  }

  @Override
public String getText(Object object) {
	// A missing siplet or a null or empty servlet name leads to the generic label; for a siplet
	// named "proxy", that name is passed as the argument of the "%SIPLET_MAPPING_" string.
	Siplet siplet = ((SipletMapping)object).getSiplet();
    String sipletName = siplet!=null ? siplet.getServletName() : null;
    return sipletName == null || sipletName.length() == 0 ?
      getString("%SIPLET_MAPPING") :  //$NON-NLS-1$
      getString("%SIPLET_MAPPING_", sipletName); //$NON-NLS-1$
  }


  @Override
public void notifyChanged(Notification notification) {
    updateChildren(notification);
    switch (notification.getFeatureID(SipletMapping.class)) {
      case 0:
        // For feature ID 0 the viewer gets a label-only update without a content refresh, and the
        // superclass handling is skipped.
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }
    super.notifyChanged(notification);
  }

  @Override
protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);

    // Lets the editor create a new, empty pattern under the mapping.
    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getSipletMapping_Pattern(),
         SipModelFactory.eINSTANCE.createPattern()));
  }

  @Override
public Collection getChildren(Object object) {
    // Delegates to the base adapter, which collects the children from the features registered in
    // getChildrenFeatures.
    return super.getChildren(object);
  }

  public ResourceLocator	getResourceLocator() {
    // String and image lookups, including the "%"-prefixed label keys and the mapping icon,
    // resolve through the SIP tools plugin.
    return SIPToolsPlugin.getDefault();
  }

}

/*
 * Adapts SIP application model objects for EMF editors, reusing the web-app item provider so a SIP
 * application appears in tree and property views with the inherited web-app and JNDI children plus
 * SIP-specific ones. getChildrenFeatures decides which features appear as child nodes,
 * collectNewChildDescriptors offers the objects that can be created under them, and notifyChanged
 * turns model changes into viewer refreshes. The property-descriptor and children-feature lists
 * are built once on the first call and cached in inherited fields, so later calls return the same
 * lists. All label strings and icons come from the plugin's resource locator.
 */
package com.ibm.siptools.sipmodel.provider;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.internal.web.providers.WebAppItemProvider;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;

/**
 * This is the item provider adapter for a {@link com.ibm.siptools.sipmodel.SipApplication} object.
 */
public class SipApplicationItemProvider extends WebAppItemProvider
  implements IEditingDomainItemProvider,
							IStructuredItemContentProvider,
							ITreeItemContentProvider,
							IItemLabelProvider,
							IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public SipApplicationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
  @Override
  public List getPropertyDescriptors(Object object) {
    // Built once: a non-null list means it was already filled, and later calls return the cached
    // list unchanged.
    if (itemPropertyDescriptors == null) {
      // Only the superclass descriptors are used; no SIP-specific property is added, so the
      // property sheet shows just the inherited web-app properties.
      super.getPropertyDescriptors(object);
      
    }
    return itemPropertyDescriptors;
  }

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
  @Override
  public Collection getChildrenFeatures(Object object) {
    // Filled on the first call only, so the children shown and the features used for add, remove
    // and move commands are fixed for the life of this adapter.
    if (childrenFeatures == null) {
      // The super call creates the childrenFeatures list before the additions below; without it
      // the field would still be null and the first add would throw.
      super.getChildrenFeatures(object);
      // The four SIP features come first, so in EMF's usual child traversal their children are
      // listed before the web-app and JNDI reference children.
      childrenFeatures.add(SipModelPackage.eINSTANCE.getSipApplication_SipletMappingPatern());
      childrenFeatures.add(SipModelPackage.eINSTANCE.getSipApplication_Condition());
      childrenFeatures.add(SipModelPackage.eINSTANCE.getSipApplication_SipletMapping());
      childrenFeatures.add(SipModelPackage.eINSTANCE.getSipApplication_SecConstraints());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_Contexts());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_ErrorPages());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_FileList());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_TagLibs());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_MimeMappings());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_ServletMappings());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_Servlets());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_SecurityRoles());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_Filters());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_FilterMappings());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_Listeners());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_ContextParams());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_JspConfig());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_MessageDestinations());
      childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_LocalEncodingMappingList());
      childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EnvironmentProperties());
      childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_ResourceRefs());
      childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbRefs());
      childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_ResourceEnvRefs());
      childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbLocalRefs());
      childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_MessageDestinationRefs());
      childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_ServiceRefs());
    }
    return childrenFeatures;
  }

  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child) {
    return super.getChildFeature(object, child);
  }

	/**
	 * This returns SipApplication.gif
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
  @Override
  public Object getImage(Object object) {
    // The image path resolves through getResourceLocator, so the icon is looked up in the plugin's
    // own resources, not the web-app provider's.
    return getResourceLocator().getImage("full/obj16/SipApplication"); //$NON-NLS-1$
  }

	/**
	 * This returns the label text for the adapted class.
	 */
  @Override
  public String getText(Object object) {
    String displayName = ((SipApplication)object).getDisplayName();
    // A null or empty display name falls back to the localized application label; for example ""
    // gives getString("%SIP_APP"), while "MyApp" is returned as is.
    return displayName == null || displayName.length() == 0 ?
      getString("%SIP_APP") : displayName; //$NON-NLS-1$
  }

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to
	 * {@link #fireNotifyChanged}.
	 */
  @Override
  public void notifyChanged(Notification notification) {
    // Cached children are updated first, so any viewer refresh fired below already sees the
    // current child list.
    updateChildren(notification);

    // Feature IDs are taken relative to SipApplication; only IDs 34 to 37 are handled here, and
    // every other ID falls through to the superclass.
    switch (notification.getFeatureID(SipApplication.class)) {
      case 34:
      case 35:
      case 36:
      case 37:
      	// The flags ask viewers for a content refresh of the notifier without a label update, and
      	// the early return keeps the superclass from handling the same notification again.
      	fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
    }

    super.notifyChanged(notification);
  }

	/**
	 * This adds to the collection of {@link org.eclipse.emf.edit.command.CommandParameter}s describing all of the children that can be created under this object.
	 */
  @Override
  protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
    // Inherited creatable children come first; the SIP entries below are appended after them.
    super.collectNewChildDescriptors(newChildDescriptors, object);

    newChildDescriptors.add
      (createChildParameter
        (SipModelPackage.eINSTANCE.getSipApplication_SipletMappingPatern(),
         SipModelFactory.eINSTANCE.createPattern()));

    // The Condition feature gets eight entries, one per condition kind from Condition through
    // Subdomain. The editor therefore offers eight different objects that can be created under
    // that one feature.
    newChildDescriptors.add
		      (createChildParameter
		        (SipModelPackage.eINSTANCE.getSipApplication_Condition(),
		         SipModelFactory.eINSTANCE.createCondition()));

     newChildDescriptors.add
    		  (createChildParameter
    		    (SipModelPackage.eINSTANCE.getSipApplication_Condition(),
    		     SipModelFactory.eINSTANCE.createContains()));

     newChildDescriptors.add
    		  (createChildParameter
    		    (SipModelPackage.eINSTANCE.getSipApplication_Condition(),
    		     SipModelFactory.eINSTANCE.createOr()));

     newChildDescriptors.add
    		  (createChildParameter
    		    (SipModelPackage.eINSTANCE.getSipApplication_Condition(),
    		     SipModelFactory.eINSTANCE.createNot()));

     newChildDescriptors.add
    		  (createChildParameter
    		    (SipModelPackage.eINSTANCE.getSipApplication_Condition(),
    		     SipModelFactory.eINSTANCE.createAnd()));

     newChildDescriptors.add
    		  (createChildParameter
    		    (SipModelPackage.eINSTANCE.getSipApplication_Condition(),
    		     SipModelFactory.eINSTANCE.createEqual()));

     newChildDescriptors.add
    		  (createChildParameter
    		    (SipModelPackage.eINSTANCE.getSipApplication_Condition(),
    		     SipModelFactory.eINSTANCE.createExist()));

     newChildDescriptors.add
    		  (createChildParameter
    		    (SipModelPackage.eINSTANCE.getSipApplication_Condition(),
    		     SipModelFactory.eINSTANCE.createSubdomain()));
    
    // Each descriptor pairs a feature with a freshly created prototype object; the feature must
    // also be listed in getChildrenFeatures for the created child to show in the tree.
    newChildDescriptors.add(
        createChildParameter(
           SipModelPackage.eINSTANCE.getSipApplication_SipletMapping(),
           SipModelFactory.eINSTANCE.createSipletMapping()));

    newChildDescriptors.add(
        createChildParameter(
           SipModelPackage.eINSTANCE.getSipApplication_SecConstraints(),
           SipModelFactory.eINSTANCE.createSipSecurityConstraint()));
  }

	/**
	 * This returns the label text for {@link org.eclipse.emf.edit.command.CreateChildCommand}.
	 */
  @Override
  public String getCreateChildText(Object owner, Object feature, Object child, Collection selection) {
    Object childFeature = feature;
    Object childObject = child;

    // Only the EJB reference and EJB local reference features use the alternate message key; every
    // other feature uses the plain create-child text.
    boolean qualify =
      childFeature == CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbRefs() ||
      childFeature == CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbLocalRefs();

    // Both message keys get the same three arguments in this order: the child's type text, the
    // feature text, and the owner's type text.
    return getString(qualify ? "_UI_CreateChild_text2" : "_UI_CreateChild_text",
      new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
  }	
  
  /**
   * Every getString and getImage call in this provider resolves through this plugin instance, so
   * keys such as "%SIP_APP" and the icon paths must exist in its resources.
   */
  public ResourceLocator getResourceLocator() {
  	return SIPToolsPlugin.getDefault();
  }
}

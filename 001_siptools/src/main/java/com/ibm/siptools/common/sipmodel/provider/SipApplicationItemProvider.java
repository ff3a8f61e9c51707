package com.ibm.siptools.common.sipmodel.provider;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.SipModelPackage;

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
 * This is the item provider adapter for a {@link com.ibm.siptools.common.sipmodel.SipApplication}object.
 *
 * 
 */
public class SipApplicationItemProvider 
		extends WebAppItemProvider
		implements IEditingDomainItemProvider, 
		IStructuredItemContentProvider, 
		ITreeItemContentProvider,
		IItemLabelProvider, 
		IItemPropertySource { 
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public SipApplicationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This specifies how to implement
	 * {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand},
	 * {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in
	 * {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Collection getChildrenFeatures(Object object) {
		if (this.childrenFeatures == null) {
			super.getChildrenFeatures(object);
			this.childrenFeatures
					.add(SipModelPackage.eINSTANCE
							.getSipApplication_SipletMappingPatern());
			this.childrenFeatures
					.add(SipModelPackage.eINSTANCE
							.getSipApplication_Condition());
			this.childrenFeatures
					.add(SipModelPackage.eINSTANCE
							.getSipApplication_SipletMapping());
			this.childrenFeatures
					.add(SipModelPackage.eINSTANCE
							.getSipApplication_SecConstraints());
			// features inherited from the web application and its JNDI references
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_Contexts());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_ErrorPages());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_FileList());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_TagLibs());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_MimeMappings());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_ServletMappings());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_Servlets());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_SecurityRoles());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_Filters());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_FilterMappings());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_Listeners());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_ContextParams());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_JspConfig());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_MessageDestinations());
			this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getWebApp_LocalEncodingMappingList());
			this.childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EnvironmentProperties());
			this.childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_ResourceRefs());
			this.childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbRefs());
			this.childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_ResourceEnvRefs());
			this.childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbLocalRefs());
			this.childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_MessageDestinationRefs());
			this.childrenFeatures.add(CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_ServiceRefs());
			}
		return childrenFeatures;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns SipApplication.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public Object getImage(Object object) {
		return getResourceLocator().getImage("full/obj16/SipApplication");
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public String getText(Object object) {
		String appName = ((SipApplication)object).getDisplayName();
		if (appName == null || appName.length() == 0)
			return getString("%SIP_APP");
		return appName;
	
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		switch (notification.getFeatureID(SipApplication.class)) {
			case 34:
			case 35:
			case 36:
			case 37:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getSipApplication_SipletMappingPatern(),
				 SipModelFactory.eINSTANCE.createPattern()));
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
		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getSipApplication_SipletMapping(),
				 SipModelFactory.eINSTANCE.createSipletMapping()));
		newChildDescriptors.add
			(createChildParameter
				(SipModelPackage.eINSTANCE.getSipApplication_SecConstraints(),
						 SipModelFactory.eINSTANCE.createSipSecurityConstraint()));
		
		}

	/*
	 * Return the resource locator for this item provider's resources.
	 */
	public ResourceLocator getResourceLocator() {
		return SIPCommonPlugin.getDefault();
	}

	/**
	 * This returns the label text for {@link org.eclipse.emf.edit.command.CreateChildCommand}.
	 */
	public String getCreateChildText(Object owner, Object feature, Object child, Collection selection) {
		Object childFeature = feature;
		boolean qualify =
			
			childFeature == org.eclipse.jst.j2ee.common.CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbRefs() ||
			
			childFeature == org.eclipse.jst.j2ee.common.CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbLocalRefs();
		
		return getString
			(qualify ? "_UI_CreateChild_text2" : "_UI_CreateChild_text",
			 new Object[] { getTypeText(child), getFeatureText(feature), getTypeText(owner) });
	}

}

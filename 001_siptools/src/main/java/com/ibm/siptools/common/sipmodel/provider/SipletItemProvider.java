package com.ibm.siptools.common.sipmodel.provider;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.sipmodel.SipModelPackage;
import com.ibm.siptools.common.sipmodel.Siplet;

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

/**
 * This is the item provider adapter for a {@link com.ibm.siptools.common.sipmodel.Siplet}object.
 *
 * 
 */
public class SipletItemProvider		
		extends ServletItemProvider 
		implements IEditingDomainItemProvider, 
		IStructuredItemContentProvider, 
		ITreeItemContentProvider,
		IItemLabelProvider, 
		IItemPropertySource { 
/**
 * This constructs an instance from a factory and a notifier.
 */
public SipletItemProvider(AdapterFactory adapterFactory) {
	super(adapterFactory);
	
}

/**
 * This returns the property descriptors for the adapted class.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public List getPropertyDescriptors(Object object) {
	if (itemPropertyDescriptors == null) {
		super.getPropertyDescriptors(object);
		addClassNamePropertyDescriptor(object);
	}
	return itemPropertyDescriptors;
}

protected void addClassNamePropertyDescriptor(Object object) {
	itemPropertyDescriptors.add
		(new ItemPropertyDescriptor
			(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
			 getResourceLocator(),
			 getString("%SIPLET_CLASS_NAME"),
			 getString("%SIPLET_CLASS_NAME_PROPERTY"),
			 SipModelPackage.eINSTANCE.getSiplet_ClassName(),
			 false,
			 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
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
 * @generated
 */
public Collection getChildrenFeatures(Object object) {
	if (this.childrenFeatures == null) {
		super.getChildrenFeatures(object);
		this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getServlet_Params());
		this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getServlet_InitParams());
		this.childrenFeatures.add(WebapplicationPackage.eINSTANCE.getServlet_SecurityRoleRefs());
	}
	return this.childrenFeatures;
}

/**
 * This returns Siplet.gif.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public Object getImage(Object object) {
	return getResourceLocator().getImage("full/obj16/Siplet");
}

/**
 * This returns the label text for the adapted class.
 */
public String getText(Object object) {
	return super.getText(object);
}

/**
 * This handles model notifications by calling {@link #updateChildren} to update any cached
 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public void notifyChanged(Notification notification) {
	updateChildren(notification);
	switch (notification.getFeatureID(Siplet.class)) {
		case 15:
			fireNotifyChanged(notification);  
			return;
		default:
		super.notifyChanged(notification);
		return;
	}
}

/**
 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
 * that can be created under this object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
}



/**
 * Return the resource locator for this item provider's resources.
 */
public ResourceLocator getResourceLocator() {
	return SIPCommonPlugin.getDefault();
}

}

package com.ibm.siptools.common.sipmodel.provider;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.SipModelPackage;
import com.ibm.siptools.common.sipmodel.SipSecurityConstraint;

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

/**
 * This is the item provider adapter for a {@link com.ibm.siptools.common.sipmodel.SipSecurityConstraint}object.
 *
 * 
 */
public class SipSecurityConstraintItemProvider 
	extends SecurityConstraintItemProvider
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
public SipSecurityConstraintItemProvider(AdapterFactory adapterFactory) {
	super(adapterFactory);
}

/**
 * This returns the property descriptors for the adapted class.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public List getPropertyDescriptors(Object object) {
	if (itemPropertyDescriptors == null) {
		// The superclass fills itemPropertyDescriptors first, and the extra descriptor is appended
		// after it. The null check means this runs only once per provider instance.
		super.getPropertyDescriptors(object);

		addProxyAuthenticationPropertyDescriptor(object);
	}
	return itemPropertyDescriptors;
}

/**
 * This adds a property descriptor for the Proxy Authentication feature.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
protected void addProxyAuthenticationPropertyDescriptor(Object object) {
	// This assumes adapterFactory is a ComposeableAdapterFactory. The root factory is used so
	// property values are adapted by the whole composed factory. The "true" argument makes the
	// property settable.
	itemPropertyDescriptors.add
		(new ItemPropertyDescriptor
			(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
			 getResourceLocator(),
			 getString("_UI_SipSecurityConstraint_proxyAuthentication_feature"),
			 getString("_UI_PropertyDescriptor_description", "_UI_SipSecurityConstraint_proxyAuthentication_feature", "_UI_SipSecurityConstraint_type"),
             SipModelPackage.eINSTANCE.
                 getSipSecurityConstraint_ProxyAuthentication(),
			 true,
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
 */
public Collection getChildrenFeatures(Object object) {
    if (this.childrenFeatures == null) {
        // The inherited children features must exist before ResourceCollection is appended. The
        // list is built once and reused afterwards.
        super.getChildrenFeatures(object);
        this.childrenFeatures
                .add(SipModelPackage.eINSTANCE
                        .getSipSecurityConstraint_ResourceCollection());
    }
    return this.childrenFeatures;
}

/**
 * This returns SipSecurityConstraint.gif.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public Object getImage(Object object) {
	return super.getImage(object);
}

/**
 * This returns the label text for the adapted class.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public String getText(Object object) {
	return super.getText(object);
}

/**
 * This handles model notifications by calling {@link #updateChildren} to update any cached
 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public void notifyChanged(Notification notification) {
	// Cached children are updated before any viewer notification is fired, so listeners see the
	// new child list.
	updateChildren(notification);

	// Feature ID 6 only updates the label (content refresh false, label update true), while 7 only
	// refreshes the content. Each case returns so the superclass does not fire a second
	// notification for the same change.
	switch (notification.getFeatureID(SipSecurityConstraint.class)) {
		case 6:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		case 7:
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
	// Inherited child descriptors are collected first, so ResourceCollection comes after them in
	// the list.
	super.collectNewChildDescriptors(newChildDescriptors, object);

	newChildDescriptors.add
		(createChildParameter
			(SipModelPackage.eINSTANCE.getSipSecurityConstraint_ResourceCollection(),
			 SipModelFactory.eINSTANCE.createResourceCollection()));
}

/**
 * Return the resource locator for this item provider's resources.
 */
public ResourceLocator getResourceLocator() {
	// The _UI_ strings above are resolved through this SIP plugin locator.
	return SIPCommonPlugin.getDefault();
}

}

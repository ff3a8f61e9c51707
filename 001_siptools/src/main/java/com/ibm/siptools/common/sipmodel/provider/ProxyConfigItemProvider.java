/*
 * Edit support for a proxy configuration object that has one string attribute, the sequential
 * search timeout. The attribute is shown as a settable property and also feeds the tree label. The
 * descriptor list is built once, on the first request. Only label refreshes are fired for changes
 * to feature 0, and other events fall through to the superclass. No children can be created under
 * this object.
 */
package com.ibm.siptools.common.sipmodel.provider;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.sipmodel.ProxyConfig;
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

public class ProxyConfigItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {

	public ProxyConfigItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// Runs only while the list is still null; the superclass call beforehand allocates the
			// list this method appends to.
			addSequentialSearchTimeoutPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	protected void addSequentialSearchTimeoutPropertyDescriptor(Object object) {
		// Requires a ComposeableAdapterFactory for the cast. The root factory lets the property
		// editor reach providers for any model type. The property is settable and shows the
		// generic value icon.
		itemPropertyDescriptors.add
			(new ItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ProxyConfig_sequentialSearchTimeout_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ProxyConfig_sequentialSearchTimeout_feature", "_UI_ProxyConfig_type"),
				 SipModelPackage.eINSTANCE.getProxyConfig_SequentialSearchTimeout(),
				 true,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE));
	}

	@Override
	public Object getImage(Object object) {
		return getResourceLocator().getImage("full/obj16/ProxyConfig");
	}

	@Override
	public String getText(Object object) {
		// The cast assumes the argument is a ProxyConfig, otherwise a ClassCastException results.
		String label = ((ProxyConfig)object).getSequentialSearchTimeout();
		// An empty or null timeout gives just the type label. A timeout of "30" gives the type
		// label, a space, then "30".
		return label == null || label.length() == 0 ?
			getString("_UI_ProxyConfig_type") :
			getString("_UI_ProxyConfig_type") + " " + label;
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		// The feature ID is taken relative to ProxyConfig, so case 0 means that class's feature 0.
		switch (notification.getFeatureID(ProxyConfig.class)) {
			// sequential search timeout attribute
			case 0:
				// The two flags ask for no content refresh but a label update, since this
				// attribute only affects the text shown. The return keeps the superclass from
				// handling the same event again.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors,
			Object object) {
		// Nothing is added, so only superclass descriptors (if any) are offered.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return SIPCommonPlugin.getDefault();
	}
}

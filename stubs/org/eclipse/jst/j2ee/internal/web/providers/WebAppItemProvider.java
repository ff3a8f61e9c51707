/*
 * Stand-in for the Web Tools class org.eclipse.jst.j2ee.internal.web.providers.WebAppItemProvider
 * (plug-in org.eclipse.jst.j2ee.web), which no registry serves. It is the item provider
 * that the SIP model's item providers extend; it hands on to EMF's ItemProviderAdapter and passes
 * each change on to the viewers: a change of what the web application holds refreshes its
 * children, any other its label.
 */
package org.eclipse.jst.j2ee.internal.web.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class WebAppItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public WebAppItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		Object feature = notification.getFeature();
		boolean content = feature instanceof EReference && ((EReference) feature).isContainment();
		fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), content, !content));
	}
}

/*
 * Stand-in for the Web Tools class org.eclipse.jst.j2ee.internal.web.providers.ServletItemProvider
 * (plug-in org.eclipse.jst.j2ee.web), which no registry serves. It is the item provider
 * that the SIP model's item providers extend; it hands on to EMF's ItemProviderAdapter and labels a
 * servlet by its name.
 */
package org.eclipse.jst.j2ee.internal.web.providers;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.jst.j2ee.webapplication.Servlet;

public class ServletItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {

	public ServletItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public String getText(Object object) {
		String name = ((Servlet) object).getServletName();
		return name == null ? "" : name; //$NON-NLS-1$
	}
}

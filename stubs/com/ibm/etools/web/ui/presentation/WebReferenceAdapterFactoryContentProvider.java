/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.web.ui.presentation.WebReferenceAdapterFactoryContentProvider, which no registry
 * serves: the content of a references section, every reference a web application holds.
 */
package com.ibm.etools.web.ui.presentation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.jst.j2ee.webapplication.WebApp;

public class WebReferenceAdapterFactoryContentProvider extends AdapterFactoryContentProvider {
	public WebReferenceAdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public Object[] getElements(Object object) {
		if (!(object instanceof WebApp))
			return new Object[0];
		WebApp webApp = (WebApp) object;
		List refs = new ArrayList(webApp.getEjbRefs());
		refs.addAll(webApp.getEjbLocalRefs());
		refs.addAll(webApp.getResourceRefs());
		refs.addAll(webApp.getResourceEnvRefs());
		refs.addAll(webApp.getMessageDestinationRefs());
		refs.addAll(webApp.getServiceRefs());
		return refs.toArray();
	}

	public Object[] getChildren(Object object) {
		return object instanceof WebApp ? getElements(object) : new Object[0];
	}

	public boolean hasChildren(Object object) {
		return getChildren(object).length > 0;
	}
}

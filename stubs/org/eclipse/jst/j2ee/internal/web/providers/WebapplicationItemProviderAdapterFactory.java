/*
 * Stand-in for the Web Tools class
 * org.eclipse.jst.j2ee.internal.web.providers.WebapplicationItemProviderAdapterFactory (plug-in
 * org.eclipse.jst.j2ee.web), which no registry serves: the item providers of the web application
 * model, here EMF's reflective ones (labels and children from the model's own features).
 */
package org.eclipse.jst.j2ee.internal.web.providers;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;

public class WebapplicationItemProviderAdapterFactory extends ReflectiveItemProviderAdapterFactory {
	/** Only the web application package's objects, and the item provider types. */
	public boolean isFactoryForType(Object type) {
		return type instanceof EPackage ? type == WebapplicationPackage.eINSTANCE : super.isFactoryForType(type);
	}
}

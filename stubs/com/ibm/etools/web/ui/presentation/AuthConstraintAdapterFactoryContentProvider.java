/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.web.ui.presentation.AuthConstraintAdapterFactoryContentProvider, which no registry
 * serves: the content of an auth constraint section, the role names of the security constraint's
 * auth constraint.
 */
package com.ibm.etools.web.ui.presentation;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;

public class AuthConstraintAdapterFactoryContentProvider extends AdapterFactoryContentProvider {
	public AuthConstraintAdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	public Object[] getElements(Object object) {
		if (object instanceof SecurityConstraint && ((SecurityConstraint) object).getAuthConstraint() != null)
			return ((SecurityConstraint) object).getAuthConstraint().getRoles().toArray();
		return new Object[0];
	}

	public Object[] getChildren(Object object) {
		return new Object[0];
	}

	public boolean hasChildren(Object object) {
		return false;
	}
}

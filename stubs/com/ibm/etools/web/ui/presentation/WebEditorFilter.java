/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.presentation.WebEditorFilter,
 * which no registry serves: the filter that lets a section's viewer show only the objects of one
 * kind. The kinds are the codes the web editor's sections pass.
 */
package com.ibm.etools.web.ui.presentation;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.Listener;
import org.eclipse.jst.j2ee.common.MessageDestinationRef;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.common.ResourceEnvRef;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.common.SecurityRoleRef;
import org.eclipse.jst.j2ee.webapplication.ContextParam;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webservice.wsclient.ServiceRef;

public class WebEditorFilter extends ViewerFilter {
	protected int type;

	public WebEditorFilter(int type) {
		this.type = type;
	}

	public boolean select(Viewer viewer, Object parent, Object child) {
		switch (type) {
		case 2: // security roles
			return child instanceof SecurityRole;
		case 4: // environment entries
		case 52:
			return child instanceof EnvEntry;
		case 20: // servlets
			return child instanceof Servlet;
		case 21: // servlet init parameters
			return child instanceof InitParam || child instanceof ParamValue && ((ParamValue) child).eContainer() instanceof Servlet;
		case 24: // security role references
			return child instanceof SecurityRoleRef;
		case 35: // listeners
			return child instanceof Listener;
		case 51: // context parameters
			return child instanceof ContextParam || child instanceof ParamValue && ((ParamValue) child).eContainer() instanceof WebApp;
		case 60: // roles and constraints
			return child instanceof SecurityRole || child instanceof SecurityConstraint;
		case 61: // security constraints
			return child instanceof SecurityConstraint;
		case 64: // role names of an auth constraint
			return child instanceof String;
		case 70: // references
		case 71:
			return child instanceof EjbRef || child instanceof ResourceRef || child instanceof ResourceEnvRef
					|| child instanceof MessageDestinationRef || child instanceof ServiceRef;
		default:
			return true;
		}
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.ServletRunAsSection,
 * which no registry serves: the security role the servlet selected in the main section runs as.
 * Choosing a role makes the servlet's run-as identity when it has none.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.RunAsSpecifiedIdentity;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

public class ServletRunAsSection extends CommonFormSection {
	private CCombo role;

	public ServletRunAsSection(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	protected Composite createCollapsableClient(Composite parent) {
		Composite client = getWf().createComposite(parent);
		client.setLayout(new GridLayout(2, false));
		client.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		getWf().createLabel(client, "Role name:"); //$NON-NLS-1$
		role = getWf().createCCombo(client);
		role.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return client;
	}

	/** The roles the application defines. */
	public String[] getWebSecurityRoles() {
		List roles = ((WebApp) getArtifactEdit().getContentModelRoot()).getSecurityRoles();
		String[] names = new String[roles.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = ((SecurityRole) roles.get(i)).getRoleName();
		return names;
	}

	private Servlet getServlet() {
		Object first = getMainSection().getStructuredSelection().getFirstElement();
		return first instanceof Servlet ? (Servlet) first : null;
	}

	protected void setupTextListeners() {
		createFocusListenerModifier(role, CommonPackage.eINSTANCE.getIdentity_RoleName(), new OwnerProvider() {
			public EObject getOwner() {
				RunAsSpecifiedIdentity runAs = getServlet() == null ? null : getServlet().getRunAs();
				return runAs == null ? null : runAs.getIdentity();
			}

			public ModifierHelper getOwnerHelper() {
				Servlet servlet = getServlet();
				if (servlet.getRunAs() != null)
					return new ModifierHelper(servlet.getRunAs(), CommonPackage.eINSTANCE.getRunAsSpecifiedIdentity_Identity(), null);
				ModifierHelper runAs = new ModifierHelper(servlet, WebapplicationPackage.eINSTANCE.getServlet_RunAs(), null);
				return new ModifierHelper(runAs, CommonPackage.eINSTANCE.getRunAsSpecifiedIdentity_Identity(), null);
			}
		}, false);
	}

	protected TextAdapter createTextAdapter() {
		DependencyTextAdapter adapter = new DependencyTextAdapter() {
			public void refresh() {
				if (!role.isDisposed())
					role.setItems(getWebSecurityRoles());
				super.refresh();
			}
		};
		adapter.addDependency(WebapplicationPackage.eINSTANCE.getServlet_RunAs());
		getMainSection().addSelectionChangedListener(adapter);
		return adapter;
	}
}

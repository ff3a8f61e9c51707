/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.web.ui.sections.WebSecurityConstraintMasterDetailSection, which no registry
 * serves: the security constraints of a web application and, for the selected one, its name, its
 * resource collections, its auth constraint and its transport guarantee.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.MasterDetailSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.jst.j2ee.webapplication.TransportGuaranteeType;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

public abstract class WebSecurityConstraintMasterDetailSection extends MasterDetailSection {
	protected WebResourceCollectionSection resourceSection;
	protected AuthConstraintSection authSection;
	private Text name;
	private CCombo transport;

	public WebSecurityConstraintMasterDetailSection(Composite parent, int style, String title, String description,
			SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	protected Composite createCollapsableClient(Composite parent) {
		Composite client = super.createCollapsableClient(parent);
		if (resourceSection != null)
			mainSection.addSelectionChangedListener(resourceSection);
		if (authSection != null)
			mainSection.addSelectionChangedListener(authSection);
		return client;
	}

	protected void createDetailSection(Composite parent) {
		getWf().createLabel(parent, "Name:"); //$NON-NLS-1$
		name = getWf().createText(parent, ""); //$NON-NLS-1$
		name.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	protected void createUserDataConstraintSection(Composite parent) {
		getWf().createLabel(parent, "Transport guarantee:"); //$NON-NLS-1$
		transport = getWf().createCCombo(parent);
		String[] items = new String[TransportGuaranteeType.VALUES.size()];
		for (int i = 0; i < items.length; i++)
			items[i] = TransportGuaranteeType.VALUES.get(i).toString();
		transport.setItems(items);
	}

	private SecurityConstraint getConstraint() {
		Object first = mainSection.getStructuredSelection().getFirstElement();
		return first instanceof SecurityConstraint ? (SecurityConstraint) first : null;
	}

	protected void setupTextListeners() {
		if (name != null)
			mainSection.createFocusListenerModifier(name, WebapplicationPackage.eINSTANCE.getSecurityConstraint_DisplayName(), true);
		if (transport != null)
			createFocusListenerModifier(transport, WebapplicationPackage.eINSTANCE.getUserDataConstraint_TransportGuarantee(),
					new OwnerProvider() {
						public EObject getOwner() {
							return getConstraint() == null ? null : getConstraint().getUserDataConstraint();
						}

						public ModifierHelper getOwnerHelper() {
							return new ModifierHelper(getConstraint(), WebapplicationPackage.eINSTANCE
									.getSecurityConstraint_UserDataConstraint(), null);
						}
					}, false);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.WebGeneralInfoSection,
 * which no registry serves: the display name and description of the web application.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.web.ui.presentation.IWebConstants;

import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class WebGeneralInfoSection extends CommonFormSection {
	private Text displayName;
	private Text description;

	public WebGeneralInfoSection(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	protected Composite createCollapsableClient(Composite parent) {
		Composite client = getWf().createComposite(parent);
		client.setLayout(new GridLayout(2, false));
		client.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		getWf().createLabel(client, IWebConstants.DISPLAY_NAME_LABEL);
		displayName = getWf().createText(client, ""); //$NON-NLS-1$
		displayName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		getWf().createLabel(client, IWebConstants.DESCRIPTION_LABEL);
		description = getWf().createText(client, ""); //$NON-NLS-1$
		description.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return client;
	}

	protected void setupTextListeners() {
		createFocusListenerModifier(displayName, CommonPackage.eINSTANCE.getCompatibilityDescriptionGroup_DisplayName(), true);
		createFocusListenerModifier(description, CommonPackage.eINSTANCE.getCompatibilityDescriptionGroup_Description(), true);
	}
}

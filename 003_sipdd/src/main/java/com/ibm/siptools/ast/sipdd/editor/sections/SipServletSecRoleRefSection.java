/*
 * Supplies the security role reference section for SIP servlets, replacing the inherited wizard
 * with one built by SipWizardHelper for the servlet currently selected in the main section.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.ServletMainSection;
import com.ibm.etools.web.ui.sections.ServletSecRoleRefSection;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

public class SipServletSecRoleRefSection extends ServletSecRoleRefSection {

	public SipServletSecRoleRefSection(Composite parent, int style, String label, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, label, description, initializer);
	}

	protected IWizard getWizard() {
		// getMainSection() is cast to ServletMainSection, so this section must be paired with that
		// kind of main section.
		return SipWizardHelper.createServletSecRoleRefWizard(getProject(), ((ServletMainSection)getMainSection()).getSelectedServlet());
	}
}

/*
 * Reuses the inherited auth-constraint section for SIP deployment descriptors and changes only how
 * its wizard is built: the wizard gets the current project and the security constraint selected in
 * the main section.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.AuthConstraintSection;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.v10.sipmodel.SipSecurityConstraint;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

/**
 * Add section for SipAuthConstaint
 */

public class SipAuthConstraintSection extends AuthConstraintSection {

	/**
	 * Constructor for SipAuthConstraintSection.
	 * @param parent
	 * @param style
	 * @param aTitle
	 * @param formInfo
	 * @param anInitializer
	 */
	public SipAuthConstraintSection(Composite parent, int style, String aTitle,
			String formInfo, SectionEditableControlInitializer anInitializer) {
		super(parent, style, aTitle, formInfo, anInitializer);
	}

	
	/**
	 * @see com.ibm.etools.web.ui.sections.AuthConstraintSection#getWizard()
	 */
	protected IWizard getWizard() {
		IProject project = getProject();
		// The main section's selected object is cast to SipSecurityConstraint, so any other
		// selected type fails here with a ClassCastException before a wizard exists.
		return SipWizardHelper.createSipAuthConstraintWizard(project,
				(SipSecurityConstraint) getSelectedOjectFromMainSection());
	}

}

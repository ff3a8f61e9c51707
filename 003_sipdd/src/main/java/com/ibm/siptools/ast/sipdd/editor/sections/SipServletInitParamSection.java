/*
 * Reuses the web tooling's servlet init-parameter section but supplies a SIP wizard for adding
 * parameters, built for the current project and the servlet selected in the main section.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.ServletInitParamSection;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

public class SipServletInitParamSection extends ServletInitParamSection {

    public SipServletInitParamSection(Composite parent, int style,
	    String sectionHeading, String description,
	    SectionEditableControlInitializer controlInitializer) {
	super(parent, style, sectionHeading, description, controlInitializer);
     	
    }

    /**
     * Casts the main section to SipServletMainSection, so any other main section type throws
     * ClassCastException here.
     */
    protected IWizard getWizard() {
	return SipWizardHelper.createServletInitParamWizard(getProject(), ((SipServletMainSection) getMainSection()).getSelectedServlet());
    }
}

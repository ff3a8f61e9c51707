/*
 * Security-constraint editor section that keeps the inherited authorization-constraint behavior.
 * It only supplies a SIP-specific add wizard, built for the current project and the constraint
 * selected in the main section.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.AuthConstraintSection;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

public class SipAuthConstraintSection extends AuthConstraintSection
{
    public SipAuthConstraintSection(
        Composite parent,
        int style,
        String headerString,
        String description,
        SectionEditableControlInitializer initializer)
    {
        super(parent, style, headerString, description, initializer);
    }

    /**
     * The object selected in the main section must be a SipSecurityConstraint, or the cast throws
     * a ClassCastException.
     */
    protected IWizard getWizard()
    {
        return SipWizardHelper.createSipAuthConstraintWizard(getProject(),
        														(SipSecurityConstraint) getSelectedOjectFromMainSection());
    }
}

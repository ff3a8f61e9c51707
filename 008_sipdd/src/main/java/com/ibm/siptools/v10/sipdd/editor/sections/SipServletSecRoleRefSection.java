/*
 * Reuses the inherited servlet security role reference section, replacing only the wizard it opens
 * with one built by SipWizardHelper.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.ServletMainSection;
import com.ibm.etools.web.ui.sections.ServletSecRoleRefSection;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

/**
 * Security Role references section.
 */
public class SipServletSecRoleRefSection extends ServletSecRoleRefSection
{
    public SipServletSecRoleRefSection(Composite parent, int style, String aTitle, String formInfo,
            SectionEditableControlInitializer anInitializer)
    {
        super(parent, style, aTitle, formInfo, anInitializer);
    }

    /**
     * Retrieve the security role reference wizard for SIP.
     */
    protected IWizard getWizard()
    {
        // The wizard is built for the current project and the servlet selected in the main
        // section. That section is cast to ServletMainSection, so this section must be paired with
        // one.
        IProject project = getProject();
        return SipWizardHelper.createServletSecRoleRefWizard(project, ((ServletMainSection) getMainSection())
                .getSelectedServlet());
    }
}

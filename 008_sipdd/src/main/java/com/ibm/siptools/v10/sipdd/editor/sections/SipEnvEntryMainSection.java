package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebEnvEntryMainSection;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

/**
 * Main section for editing an existing environment entry.
 */
public class SipEnvEntryMainSection extends WebEnvEntryMainSection
{

    /**
     * Constructor for SipEnvEntryMainSection.
     * 
     * @param parent
     * @param style
     * @param aTitle
     * @param formInfo
     * @param anInitializer
     */
    public SipEnvEntryMainSection(Composite parent, int style, String aTitle, String formInfo, SectionEditableControlInitializer anInitializer)
    {
        super(parent, style, aTitle, formInfo, anInitializer);
    }

    /**
     * @see com.ibm.etools.web.ui.sections.WebEnvEntryMainSection#getWizard()
     */
    protected IWizard getWizard()
    {
        IProject project = getProject();
        // Delegates to the SIP wizard helper so that new entries are added to the SIP deployment
        // descriptor.
        return SipWizardHelper.createEnvEntryWizard(project);
    }

}

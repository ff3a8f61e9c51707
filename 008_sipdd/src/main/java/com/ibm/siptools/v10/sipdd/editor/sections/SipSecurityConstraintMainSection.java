/*
 * Extends the web security constraint section for SIP applications. The add wizard receives the
 * SIP application from the artifact edit, and delete removes security constraints through the
 * SipApplication's security-constraint feature before the table is refreshed.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebSecurityConstraintMainSection;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.v10.sipdd.wizards.security.AddSipSecurityConstraintWizard;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v10.sipmodel.SipModelPackage;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

/**
 * Security constraint section for SIP applications.
 */
public class SipSecurityConstraintMainSection extends WebSecurityConstraintMainSection
{

    /**
     * Constructor for SipSecurityConstraintMainSection.
     * 
     * @param parent
     * @param style
     * @param title
     * @param formInfo
     * @param anInitializer
     */
    public SipSecurityConstraintMainSection(Composite parent, int style, String title, String formInfo, SectionEditableControlInitializer anInitializer)
    {
        super(parent, style, title, formInfo, anInitializer);
    }

    /**
     * getWizard
     * 
     * @return IWizard
     */
    protected IWizard getWizard()
    {
        IProject project = getProject();
        IWizard secConstraintWizard = SipWizardHelper.createSecurityConstraintWizard(project);
        // addAppRef is called only when the helper returns an AddSipSecurityConstraintWizard;
        // other wizard types are returned without the application reference.
        if (secConstraintWizard instanceof AddSipSecurityConstraintWizard)
        {
            // The content model root is cast to SipApplication, so the edited root must be one.
            SipApplication sipApp = (SipApplication) getArtifactEdit().getContentModelRoot();
            ((AddSipSecurityConstraintWizard) secConstraintWizard).addAppRef(sipApp);
        }
        return secConstraintWizard;
    }

    /**
     * @see com.ibm.etools.web.ui.sections.WebSecurityConstraintMainSection#handleDeleteKeyPressed()
     */
    public void handleDeleteKeyPressed()
    {
        // Removal uses the SipApplication's own security-constraint feature on the content model
        // root, and updateTableViewer follows so that the table matches the model.
        removeModelObjects(getArtifactEdit().getContentModelRoot(), SipModelPackage.eINSTANCE.getSipApplication_SecConstraints());
        updateTableViewer();
    }

}

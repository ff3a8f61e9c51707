/*
 * Context-parameter table section for a SIP application. It reuses the inherited web section and
 * overrides deletion and the add wizard. The container that is deleted from depends on the
 * application's J2EE version.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.ContextParamMainSection;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.swt.widgets.Composite;

public class SipContextParamMainSection extends ContextParamMainSection
{
    public SipContextParamMainSection(
        Composite parent,
        int style,
        String headerString,
        String description,
        SectionEditableControlInitializer initializer)
    {
        super(parent, style, headerString, description, initializer);
    }

    /**
     * The selected entries are removed from a feature chosen by version. For version IDs at or
     * above J2EE_1_4_ID the feature is WebApp.contextParams; for lower IDs it is WebApp.contexts.
     * The table viewer is refreshed afterwards so it no longer shows the removed rows.
     */
    public void handleDeleteKeyPressed()
    {
        SipApplication input =
            (SipApplication) ((SipArtifactEdit) getSectionControlInitializer().getArtifactEdit())
                .getSipApp();
        if (input.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID)
        {
            removeModelObjects(
                input,
                WebapplicationPackage.eINSTANCE.getWebApp_ContextParams());
        }
        else
        {
            removeModelObjects(
                input,
                WebapplicationPackage.eINSTANCE.getWebApp_Contexts());
        }
        updateTableViewer();
    }

    /**
     * The add action opens the SIP context-parameter wizard for the current project.
     */
    protected IWizard getWizard()
    {
        return SipWizardHelper.createContextParamWizard(getProject());
    }
}

/*
 * Adapts the references tree for SIP applications. Add checks that the editor state is valid and
 * that a SIP application can be found through the artifact edit, then runs the SIP references
 * wizard and refreshes the tree. Delete builds a RemoveSipReferenceDataModel from the tree
 * selection, the project name and the editing domain, and runs RemoveSipReferenceOperation
 * directly.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebReferencesMainSection;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.v10.sipdd.datamodel.RemoveSipReferenceDataModel;
import com.ibm.siptools.v10.sipdd.operations.RemoveSipReferenceOperation;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Display the references of the SIP application
 */
public class SipReferencesMainSection extends WebReferencesMainSection
{

    /**
     * Constructor for SipReferencesMainSection.
     * 
     * @param parent
     * @param style
     * @param title
     * @param formInfo
     * @param initializer
     */
    public SipReferencesMainSection(Composite parent, int style, String title, String formInfo, SectionEditableControlInitializer initializer)
    {
        super(parent, style, title, formInfo, initializer);
    }

    /**
     * Returns the SIP application of the artifact edit, or null when no artifact edit is set.
     */
    protected Object getAddActionOwner()
    {
        if (getArtifactEdit() != null)
            return ((SipArtifactEdit) getArtifactEdit()).getSipApp();
        return null;
    }

    protected void doHandleAddButtonSelected(SelectionEvent event)
    {
        if (!validateState())
            return;
        // The edit owner is the SIP application, given the logic in getAddActionOwner. Validate before wizard display.
        Object owner = getAddActionOwner();
        // Without an owner the wizard is not shown, so Add does nothing when there is no artifact
        // edit.
        if (owner == null)
            return;
        SipApplication sipApp = (SipApplication) owner;
        if (sipApp == null)
            return;

        IWizard wiz = SipWizardHelper.createReferencesWizard(getEditingDomain(), getArtifactEdit());
        launchGenericWizard(wiz);
        getTreeViewer().refresh();
    }

    /**
     * Triggered when delete key is pressed.
     */
    public void handleDeleteKeyPressed()
    {
        RemoveSipReferenceDataModel model = new RemoveSipReferenceDataModel();
        model.setProperty("RemoveReferenceDataModel.STRUCTURED_SELETION", getStructuredSelection());
        model.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", getProject().getName());
        // The editor's own editing domain is handed to the operation through the data model.
        model.setProperty("ModelModifierOperationDataModel.EDITING_DOMAIN", getEditingDomain());

        RemoveSipReferenceOperation op = new RemoveSipReferenceOperation(model);
        try
        {
            // The operation gets a null progress monitor and no progress dialog is shown.
            op.run(null);
        }
        catch (InvocationTargetException e)
        {
            // Failures are logged with toString, which includes the exception class, and are not
            // shown to the user.
            SIPToolsPlugin.getLocalLogger().error(e.toString());
        }
        catch (InterruptedException e)
        {
            SIPToolsPlugin.getLocalLogger().error(e.toString());
        }

    }
}

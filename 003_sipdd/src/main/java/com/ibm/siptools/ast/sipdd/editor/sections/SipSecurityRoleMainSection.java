/*
 * Drives the main table of SIP security roles. The add button validates state, shows a wait
 * cursor, and launches a wizard built for the current project. The delete key removes every
 * selected role by running a removal operation in a modal progress dialog, then refreshes the
 * viewer. The add-action owner is the content model root of the SIP artifact edit.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebSecurityRoleMainSection;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipSecurityRoleDataModel;
import com.ibm.siptools.ast.sipdd.operations.RemoveSipSecurityRoleOperation;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.frameworks.internal.ui.WTPUIPlugin;

public class SipSecurityRoleMainSection extends WebSecurityRoleMainSection {
    public SipSecurityRoleMainSection(Composite parent, int style, String title, String desc,
            SectionEditableControlInitializer sci) {

        super(parent, style, title, desc, sci);
    }

    /**
     * Returns an owner of model elements added to the context of Main Section table viewer.
     * 
     * @return Object
     */
    protected Object getAddActionOwner() {
        // Yields null when there is no artifact edit, so added elements then have no owner.
        return (getSipArtifactEdit() != null) ? getSipArtifactEdit().getContentModelRoot() : null;
    }

    protected SipArtifactEdit getSipArtifactEdit() {
        // The cast assumes the section's artifact edit is a SipArtifactEdit.
        return (SipArtifactEdit) getArtifactEdit();
    }

    /**
     * Handler for AddButton widget selection
     */
    protected void doHandleAddButtonSelected(SelectionEvent event) {
        if (!validateState())
            return;

        // The wait cursor stays on while the wizard is built and run. It is reset to null on both
        // the failure path and the normal path.
        getControl().setCursor(new Cursor(getShell().getDisplay(), SWT.CURSOR_WAIT));

        IWizard wizard = SipWizardHelper
                .createAddSecurityRoleWizard(getProject());
        // When the wizard cannot be built, the failure is logged and the handler returns without
        // opening anything.
        if (wizard == null) {
            SIPToolsPlugin.getLocalLogger().error("Failed to create add sip security role wizard");
            getControl().setCursor(null);
            return;
        }
        launchGenericWizardWithValidate(wizard);

        getControl().setCursor(null);

    }

    public void handleDeleteKeyPressed() {
        // Returns early on an empty selection. Otherwise the whole selection is passed as the role
        // list, together with the project name, under the two property keys.
        List selElements = getStructuredSelection().toList();
        if (selElements.isEmpty())
            return;

        RemoveSipSecurityRoleDataModel dataModel = new RemoveSipSecurityRoleDataModel();
        dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", getProject().getName());
        dataModel.setProperty("RemoveSecurityRoleDataModel.ROLE_LIST", selElements);
        
        IRunnableWithProgress op = WTPUIPlugin.getRunnableWithProgress(new RemoveSipSecurityRoleOperation(dataModel));
        ProgressMonitorDialog dialog = new ProgressMonitorDialog(getShell());
        try {
            // The first false runs the operation in the UI thread and the second makes it
            // non-cancelable. Both exception types are only logged, so the viewer refresh below
            // runs either way.
            dialog.run(false, false, op);
        } catch (InvocationTargetException exc) {
            Logger.getLogger().logError(exc);
        } catch (InterruptedException exc) {
            Logger.getLogger().logError(exc);
        }
        getStructuredViewer().refresh();
    }

}

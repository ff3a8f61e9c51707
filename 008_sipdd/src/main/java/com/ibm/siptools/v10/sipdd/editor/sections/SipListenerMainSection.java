/*
 * Extends the listener section for SIP applications. Adding opens the SIP add-listener wizard for
 * the current project. Deleting asks through a dialog whether to remove the listener Java classes
 * as well. It then packs the project name, that choice and the selected listeners into a
 * RemoveSipListenerDataModel, runs RemoveSipListenerOperation under a progress dialog and
 * refreshes the viewer.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.dialogs.RemoveOptionDialog;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.sections.ListenerMainSection;
import com.ibm.siptools.v10.sipdd.datamodel.RemoveSipListenerDataModel;
import com.ibm.siptools.v10.sipdd.operations.RemoveSipListenerOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipddPlugin;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.frameworks.internal.operations.IHeadlessRunnableWithProgress;
import org.eclipse.wst.common.frameworks.internal.ui.WTPUIPlugin;

/**
 * Listener section for SIP applications; removes the selected listeners through a remove operation.
 */
public class SipListenerMainSection extends ListenerMainSection
{

    /**
     * Constructor for SipListenerMainSection.
     * 
     * @param parent
     * @param style
     * @param aTitle
     * @param formInfo
     * @param anInitializer
     */
    public SipListenerMainSection(Composite parent, int style, String aTitle, String formInfo, SectionEditableControlInitializer anInitializer)
    {
        super(parent, style, aTitle, formInfo, anInitializer);
    }

    /**
     * getWizard
     * 
     * @return IWizard
     */
    protected IWizard getWizard()
    {
        IProject project = getProject();
        return SipWizardHelper.createAddListenerWizard(project);
    }

    /**
     * @see com.ibm.etools.web.ui.sections.ListenerMainSection#handleDeleteKeyPressed()
     */
    public void handleDeleteKeyPressed()
    {
        // Nothing happens on an empty selection, and nothing happens if the dialog is closed
        // without OK.
        ISelection s = getTableViewer().getSelection();
        // Verify the selection is not empty
        if (!s.isEmpty())
        {
            RemoveOptionDialog dialog = new RemoveOptionDialog(getShell(), WebUIResourceHandler.REMOVE_LISTENER_OPTION_DIALOG_TITLE,
                    WebUIResourceHandler.REMOVE_LISTENER_OPTION_DIALOG_CLASS_CHECKBOX_LABEL);

            if (dialog.open() == Window.OK)
            {
                // The checkbox choice is read only after OK, and it decides whether the operation
                // is asked to delete the Java classes too.
                boolean removeJavaClass = dialog.getRemoveJavaClass();

                // Construct "remove" operation datamodel
                RemoveSipListenerDataModel model = new RemoveSipListenerDataModel();
                IProject project = getProject();
                // Properties are set by literal string keys, so a misspelled key is not caught at
                // compile time.
                model.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());
                model.setBooleanProperty("RemoveListenerDataModel.REMOVE_JAVA_CLASS", removeJavaClass);

                // Construct "listener list" for operation datamodel
                Iterator<?> selObjects = ((IStructuredSelection) s).iterator();
                // The selected listeners are copied in selection order into a new list, so the
                // model holds its own list rather than the viewer's selection.
                List list = new ArrayList();
                while (selObjects.hasNext())
                    list.add(selObjects.next());
                model.setProperty("RemoveListenerDataModel.LISTENER_LIST", list);

                IHeadlessRunnableWithProgress op = new RemoveSipListenerOperation(model);
                // The headless operation is wrapped so that a JFace ProgressMonitorDialog can run
                // it.
                IRunnableWithProgress runnable = WTPUIPlugin.getRunnableWithProgress(op);
                ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(getShell());

                try
                {
                    // fork is false, so the operation runs in the UI thread and the call returns
                    // when it ends; cancelable is false, so the user cannot stop it.
                    monitorDialog.run(false, false, runnable);

                }
                catch (InvocationTargetException ite)
                {
                    // Failures are only logged with the exception message; the user sees no error,
                    // and the viewer is still refreshed below.
                    SipddPlugin.getLocalLogger().error(ite.getMessage());
                }
                catch (InterruptedException e)
                {
                    SipddPlugin.getLocalLogger().error(e.getMessage());
                }
                // Refresh the listener list
                getStructuredViewer().refresh();

            } // if (dialog.open() == Window.OK)
        } // if (!s.isEmpty())
    }
}

/*
 * Listener table section for a SIP application. Additions go through a SIP listener wizard.
 * Deletion asks through a dialog whether the listener's Java class should be removed as well, and
 * then runs a remove-listener operation under a progress dialog.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.dialogs.RemoveOptionDialog;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.sections.ListenerMainSection;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipListenerDataModel;
import com.ibm.siptools.ast.sipdd.operations.RemoveSipListenerOperation;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.frameworks.internal.ui.WTPUIPlugin;

public class SipListenerMainSection extends ListenerMainSection
{

    public SipListenerMainSection(Composite parent, int style, String headerString, String description, SectionEditableControlInitializer initializer)
    {
        super(parent, style, headerString, description, initializer);
    }    
    
	protected IWizard getWizard() 
	{
		return SipWizardHelper.createAddListenerWizard(getProject());
	}
	
	/**
	 * Nothing happens when the table selection is empty or when the dialog is closed without OK.
	 * The dialog's checkbox value becomes the operation's REMOVE_JAVA_CLASS flag.
	 */
	public void handleDeleteKeyPressed()
	{
		ISelection selection = getTableViewer().getSelection();
		if(!selection.isEmpty())
		{
			//Launch the dialog
			RemoveOptionDialog dialog = new RemoveOptionDialog(getShell(),
					WebUIResourceHandler
							.getString("REMOVE_LISTENER_OPTION_DIALOG_TITLE"), //$NON-NLS-1$;
					WebUIResourceHandler
							.getString("REMOVE_LISTENER_OPTION_DIALOG_CLASS_CHECKBOX_LABEL")); //$NON-NLS-1$;
			if (dialog.open() == IDialogConstants.OK_ID)
			{
				//Get the return value
				boolean removeJavaClass = dialog.getRemoveJavaClass();
				//Run the Operation
				RemoveSipListenerDataModel dataModel = new RemoveSipListenerDataModel();
				// These property names are string keys read by the data model, so they must match
				// its keys exactly.
				dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", getProject().getName()); //$NON-NLS-1$
				dataModel.setBooleanProperty("RemoveListenerDataModel.REMOVE_JAVA_CLASS", removeJavaClass); //$NON-NLS-1$
				Iterator iterator = ((IStructuredSelection)selection).iterator();
				
				// The selected listeners are copied into a plain list because the data model takes
				// its listener list as a List property.
				List list = new ArrayList();
				while(iterator.hasNext())
					list.add(iterator.next());
				
				dataModel.setProperty("RemoveListenerDataModel.LISTENER_LIST", list); //$NON-NLS-1$
				RemoveSipListenerOperation op = new RemoveSipListenerOperation(dataModel);
				
				IRunnableWithProgress runnable = WTPUIPlugin
					.getRunnableWithProgress(op);
				ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(
						getShell());
				try {
					// The first two arguments set fork and cancelable to false, so the operation
					// runs in the calling thread and offers no cancel button.
					monitorDialog.run(false, false, runnable);
				} catch (InvocationTargetException e) {
					Logger.getLogger().logError(e);
				} catch (InterruptedException e) {
					Logger.getLogger().logError(e);
				}
				// The viewer is refreshed even when the operation failed and was only logged, so
				// the table shows whatever the model now holds.
				getStructuredViewer().refresh();
			}
		}
	}
}

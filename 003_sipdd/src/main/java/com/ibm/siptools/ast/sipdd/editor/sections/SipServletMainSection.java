/*
 * Adapts the web tooling's servlet list section to SIP servlets. The table is filtered with
 * SipEditorFilter, new entries come from a SIP add-servlet wizard, and deletion runs a SIP remove
 * operation. Deletion first asks through a dialog whether the Java class should also be removed.
 * It then packs that choice, the project name and the selected items into a data model, runs the
 * operation in a progress dialog, and refreshes the viewer.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.dialogs.RemoveOptionDialog;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.sections.ServletMainSection;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipServletDataModel;
import com.ibm.siptools.ast.sipdd.editor.SipEditorFilter;
import com.ibm.siptools.ast.sipdd.operations.RemoveSipServletOperation;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.frameworks.internal.ui.WTPUIPlugin;

public class SipServletMainSection extends ServletMainSection {
    
    private static final String SERVLET_SEC_TITLE =  DDResourceHandler
	    .getString("%SERVLET_SEC_TITLE"); //$NON-NLS-1$
    
    private static final String SERVLET_SEC_DESC =  DDResourceHandler
	    .getString("%SERVLET_SEC_DESC"); //$NON-NLS-1$
    
    public SipServletMainSection(Composite parent, int style,
	    SectionEditableControlInitializer controlInitializer) {
	// Uses the localized SIP title and description.
	this(parent, style, SERVLET_SEC_TITLE, SERVLET_SEC_DESC, controlInitializer);
    }
    
 
    public SipServletMainSection(Composite parent, int style, String heading, String description, SectionEditableControlInitializer controlInitializer) {
	super(parent, style, heading, description, controlInitializer);
	TableViewer viewer = getTableViewer();
	
	// The filter is added only if the parent created a table viewer, and the refresh reapplies
	// filtering to rows already shown.
	if (viewer != null) {
	     viewer.addFilter(new SipEditorFilter(20));
	     viewer.refresh();
	}
    }
    
    protected IWizard getWizard() { 
	return SipWizardHelper.createAddServletWizard(getProject(), getProject().getName());
    }
    
    
    public void handleDeleteKeyPressed(){
	
	TableViewer viewer = getTableViewer();
	ISelection removeSelection = viewer.getSelection();
	
	
	// An empty selection does nothing, and no dialog is shown.
	if (!removeSelection.isEmpty()) {
	    RemoveOptionDialog dialog = new RemoveOptionDialog(
		    getShell(),
		    WebUIResourceHandler
			    .getString("REMOVE_SERVLET_OPTION_DIALOG_TITLE"), //$NON-NLS-1$
		    WebUIResourceHandler
			    .getString("REMOVE_SERVLET_OPTION_DIALOG_CLASS_CHECKBOX_LABEL")); //$NON-NLS-1$
	    if (dialog.open() == Window.OK) {
		boolean removeJavaClass = dialog.getRemoveJavaClass();

		RemoveSipServletDataModel dm = new RemoveSipServletDataModel();
		dm.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", getProject().getName()); //$NON-NLS-1$
		dm.setBooleanProperty(
			"RemoveServletDataModel.REMOVE_JAVA_CLASS", //$NON-NLS-1$
			removeJavaClass);
		// add selected items to list
		Iterator iterator = ((IStructuredSelection) removeSelection)
			.iterator();
		// Copies every selected element, so a multi-row selection removes all the selected
		// servlets in one operation.
		List list = new ArrayList();
		while (iterator.hasNext()) {
		    list.add(iterator.next());
		}
		
		dm.setProperty("RemoveServletDataModel.SERVLET_LIST", list); //$NON-NLS-1$
		
		IRunnableWithProgress op = WTPUIPlugin
			.getRunnableWithProgress(new RemoveSipServletOperation(dm));
		ProgressMonitorDialog progressDialog = new ProgressMonitorDialog(
			getShell());
		try {
		    // With both flags false, the operation runs on the calling thread and the dialog
		    // offers no cancel. Failures are only logged, and the viewer is refreshed even after
		    // an error.
		    progressDialog.run(false, false, op);
		} catch (InvocationTargetException e) {
		    Logger.getLogger().logError(e);
		} catch (InterruptedException e) {
		    Logger.getLogger().logError(e);
		}
		getStructuredViewer().refresh();
	    }

	}
    }

    
    
    
    
    

}

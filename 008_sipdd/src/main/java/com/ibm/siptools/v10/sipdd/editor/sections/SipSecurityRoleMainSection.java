/*
 * Runs the security-role table for the SIP editor: Add opens a wizard for the current project, and
 * Delete sends the selected roles to a remove operation run under a progress dialog. The add owner
 * is the content root of the section's artifact edit, which is cast to SipArtifactEdit. After a
 * delete the viewer is refreshed, whether or not the operation failed.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebSecurityRoleMainSection;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.v10.sipdd.datamodel.RemoveSipSecurityRoleDataModel;
import com.ibm.siptools.v10.sipdd.operations.RemoveSipSecurityRoleOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipddPlugin;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.frameworks.internal.operations.IHeadlessRunnableWithProgress;
import org.eclipse.wst.common.frameworks.internal.ui.WTPUIPlugin;

public class SipSecurityRoleMainSection extends WebSecurityRoleMainSection
{

	public SipSecurityRoleMainSection(Composite parent, int style, String title, String formInfo, SectionEditableControlInitializer initializer)
	{
		super(parent, style, title, formInfo, initializer);
	}

	protected Object getAddActionOwner()
	{
		// With no artifact edit there is no owner, so the result is null.
		if (getSipArtifactEdit() != null) return getSipArtifactEdit().getContentModelRoot();
		return null;
	}

	protected SipArtifactEdit getSipArtifactEdit()
	{
		// The cast expects the inherited artifact edit to be a SipArtifactEdit.
		return (SipArtifactEdit) getArtifactEdit();
	}

	protected void doHandleAddButtonSelected(SelectionEvent event)
	{

		// If validateState fails the method returns before the cursor changes.
		if (!validateState()) return;

		// The wait cursor stays on while the wizard runs and is cleared once
		// launchGenericWizardWithValidate returns.
		getControl().setCursor(new Cursor(getShell().getDisplay(), SWT.CURSOR_WAIT));
		IWizard wizard = SipWizardHelper.createAddSecurityRoleWizard(getProject());

		if (wizard == null)
		{
			SIPToolsPlugin.getLocalLogger().error("Failed to create add sip security role wizard");
			return;
		}

		launchGenericWizardWithValidate(wizard);

		getControl().setCursor(null);
	}

	public void handleDeleteKeyPressed()
	{
		// Every selected row goes to the remove operation; an empty selection does nothing.
		List<?> list = getStructuredSelection().toList();
		if (list.isEmpty())
		{
			return;
		}

		RemoveSipSecurityRoleDataModel dataModel = new RemoveSipSecurityRoleDataModel();

		IProject project = this.getProject();
		// The operation reads the project name and the list of roles to remove from these property
		// keys.
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());
		dataModel.setProperty("RemoveSecurityRoleDataModel.ROLE_LIST", list);

		
		IHeadlessRunnableWithProgress op = new RemoveSipSecurityRoleOperation(dataModel);
		// Adapts the headless operation so a JFace ProgressMonitorDialog can run it.
		IRunnableWithProgress runnable = WTPUIPlugin.getRunnableWithProgress(op);
		ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(this.getShell());

		try
		{
			// fork=false runs the operation in the UI thread, and cancelable=false gives the user
			// no Cancel button.
			monitorDialog.run(false, false, runnable);
		}
		catch (InvocationTargetException ite)
		{
			// A failure is only logged, so the refresh below still runs.
			SipddPlugin.getLocalLogger().error(ite.getMessage());
		}
		catch (InterruptedException e)
		{
			SipddPlugin.getLocalLogger().error(e.getMessage());
		}
		// The refresh runs on success and after a logged failure.
		getStructuredViewer().refresh();
	}
}

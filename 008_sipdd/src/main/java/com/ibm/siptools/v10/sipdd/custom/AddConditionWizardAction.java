/*
 * Menu action that adds a sub-condition beneath a given condition of a siplet's servlet mapping.
 * The constructor hands a localized label and the tree context to the base action. exec builds the
 * mapping wizard from the project, siplet and parent condition, then shows it in a dialog on the
 * current display's active shell.
 */
package com.ibm.siptools.v10.sipdd.custom;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.custom.AddTreeAction;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.v10.sipdd.wizards.servlet.AddSipServletMappingWizard;
import com.ibm.siptools.v10.sipmodel.Condition;
import com.ibm.siptools.v10.sipmodel.Siplet;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class AddConditionWizardAction extends AddTreeAction {

	/**
	 * Resolved once, when the class loads, from a resource key, and passed to the base action as
	 * its label.
	 */
	private static final String SUB_CONDITION = ResourceHandler.getString("%SUB_CONDITION");

	public AddConditionWizardAction(IProject project, String id, ArtifactEdit artifactEdit, Siplet siplet, Condition parent, AbstractTreeViewer treeViewer) {
		super(SUB_CONDITION, project, id, artifactEdit, siplet, parent, treeViewer);
	}

	protected void exec() {
		// Without a siplet there is nothing to attach a mapping condition to, so the action does
		// nothing.
		if(getSiplet() != null){
			AddSipServletMappingWizard wizard = SipWizardHelper.createSipletMappingWizard(
					getProject(), getSiplet(), getParentCondition());
			// If the helper cannot build the wizard, the failure is logged and no dialog opens.
			if( wizard == null ){
				SIPToolsPlugin.getLocalLogger().error("Failed to create add sip servlet mapping condition wizard");
				return;
			}
			
			// Display.getCurrent() only returns a display on the UI thread, so exec must run
			// there.
			WizardDialog wDialog = new WizardDialog(Display.getCurrent().getActiveShell(),wizard);
			wDialog.open();
		}
	}

}

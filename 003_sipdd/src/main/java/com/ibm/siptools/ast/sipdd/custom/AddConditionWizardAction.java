/*
 * Runs the tree action that adds a sub-condition. When a siplet is set, exec asks SipWizardHelper
 * for a servlet-mapping wizard built from the project, the siplet and the parent condition, then
 * opens that wizard in a dialog on the current display's active shell. If the helper returns null,
 * the failure is logged and no dialog opens.
 */
package com.ibm.siptools.ast.sipdd.custom;

import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.ast.sipdd.wizards.servlet.AddSipServletMappingWizard;
import com.ibm.siptools.custom.AddTreeAction;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Siplet;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class AddConditionWizardAction extends AddTreeAction {

	/**
	 * Resource bundle string
	 */
	private static final String SUB_CONDITION = ResourceHandler.getString("%SUB_CONDITION"); //$NON-NLS-1$

	public AddConditionWizardAction(IProject project, String moduleURI, ArtifactEdit edit, Siplet siplet, Condition parentCondition, AbstractTreeViewer treeViewer) {
		super(SUB_CONDITION ,project, moduleURI, edit, siplet, parentCondition,treeViewer);
	}

	protected void exec() {

		// Without a siplet there is nothing to attach the mapping condition to, so exec returns
		// without doing anything.
		if (getSiplet()!=null) {
			// Add sipServlet mapping condition
			AddSipServletMappingWizard addSipServletMappingWizard = SipWizardHelper.createSipletMappingWizard( getProject(), getSiplet(), getParentCondition());
			if (addSipServletMappingWizard==null) {
				SIPToolsPlugin.getLocalLogger().error("Failed to create add sip servlet mapping condition wizard"); //$NON-NLS-1$
				return;
			}
			// Create wizard dialog
			WizardDialog wd = new WizardDialog(Display.getCurrent().getActiveShell(), addSipServletMappingWizard);
			wd.open();
		}
	}
}

/*
 * Adds a leaf mapping condition to a wizard's condition tree, filled in through
 * SipServletMappingDialog. The dialog and this action share one IDataModel, so the variable,
 * condition type, value and case flag come back as model properties. They are turned into a
 * TreeObject whose label reads like the rule and that also keeps each raw part. exec() acts only
 * when no Siplet is set; with a siplet it leaves both tree and model unchanged.
 */
package com.ibm.siptools.custom;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.wizards.servlet.pages.SipServletMappingDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class AddConditionAction extends AddTreeAction {
	/**
	 * The label is resolved once, when the class loads, from the SUB_CONDITION resource key.
	 */
	private static final String SUB_CONDITION = ResourceHandler.getString("%SUB_CONDITION");

	public AddConditionAction() {

		super(SUB_CONDITION, (IProject) null, (String) null, (ArtifactEdit) null, (Siplet) null, (Condition) null,
				(AbstractTreeViewer) null);
	}

	public AddConditionAction(final IProject project, final String componentName, final ArtifactEdit artifactEdit,
			final Siplet siplet, final Condition parentCondition, final AbstractTreeViewer viewer) {

		super(SUB_CONDITION, project, componentName, artifactEdit, siplet, parentCondition, viewer);
	}

	public AddConditionAction(final IDataModel model, final TreeObject parentCondition, final AbstractTreeViewer viewer) {

		// Project, component and artifact edit stay null and the siplet is null, so exec() always
		// works on the tree.
		super(SUB_CONDITION, null, null, null, model, parentCondition, viewer);
	}

	protected void exec() {
		if (getSiplet() == null) {
			// set up the tree to hold the criteria
			// ----------------------------------------------------------------------
			TreeParent parentCondition = (TreeParent) getParentConditionAsTreeObject();
			// The parent's label is written into the shared model before the dialog opens, so the
			// dialog can read it.
			if (parentCondition != null)
				getModel().setProperty("AddSipServletMappingOperationDataModel.PARENT_CONDITION",
						getParentConditionAsTreeObject().toString());

			// Display.getCurrent() yields a display only on the UI thread, so this must run there.
			Dialog sipServletDialog = new SipServletMappingDialog(Display.getCurrent().getActiveShell(), getModel());
			sipServletDialog.open();
			sipServletDialog.setBlockOnOpen(true);
			// On cancel the method returns before touching the tree, so the viewer and
			// SERVLETMAPPINGS keep their old contents.
			if (sipServletDialog.getReturnCode() == SipServletMappingDialog.CANCEL)
				return;
			TreeParent treeRoot = (TreeParent) getViewer().getInput();
			// Example: variable from.uri, type Contains, value sip, case-insensitive gives the
			// label 'from.uri' contains sip (ignore-case).
			String caseString = getModel().getBooleanProperty("AddSipServletMappingOperationDataModel.CASE_SENSITIVE") ? ""
					: " (ignore-case)";
			TreeObject condition = new TreeObject("'"
					+ getModel().getStringProperty("AddSipServletMappingOperationDataModel.VARIABLE") + "' "
					+ getModel().getStringProperty("AddSipServletMappingOperationDataModel.CONDITION_TYPE").toLowerCase()
					+ " " + getModel().getStringProperty("AddSipServletMappingOperationDataModel.VALUE") + caseString);

			// The type is lower-cased here exactly as in the label, so the stored field and the
			// display text agree.
			condition.setConditionType(getModel().getStringProperty(
					"AddSipServletMappingOperationDataModel.CONDITION_TYPE").toLowerCase());
			condition.setConditionVariable(getModel().getStringProperty(
					"AddSipServletMappingOperationDataModel.VARIABLE"));
			condition.setConditionValue(getModel().getStringProperty("AddSipServletMappingOperationDataModel.VALUE"));
			condition.setCondition(true);
			condition.setCaseSensitive(getModel().getBooleanProperty(
					"AddSipServletMappingOperationDataModel.CASE_SENSITIVE"));

			if (treeRoot == null) {
				treeRoot = new TreeParent(ResourceHandler.getString("%PATTERN"));
				treeRoot.addChild(condition);
			} else if (treeRoot.hasChildren() && treeRoot.getChildren()[0].equals(parentCondition)) {

				TreeParent parent = (TreeParent) treeRoot.getChildren()[0];
				treeRoot.removeChild(parent);
				parent.addChild(condition);
				treeRoot.addChild(parent);
			} else if (!treeRoot.hasChildren() || parentCondition == null) {
				treeRoot.addChild(condition);
			} else {
				// This branch is reached only when a parent condition has been chosen.
				parentCondition.addChild(condition);
			}

			// The same root object is set as input and stored under SERVLETMAPPINGS, so viewer and
			// data model share one tree.
			getViewer().setInput(treeRoot);
			// Save the tree to the model
			// ----------------------------------------
			getModel().setProperty("AddSIPServletDataModel.SERVLETMAPPINGS", treeRoot);
		}
	}

}

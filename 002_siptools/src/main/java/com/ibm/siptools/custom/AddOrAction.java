/*
 * Adds an Or grouping to a servlet mapping condition, either as an EMF model change or as a node
 * in a wizard's condition tree. AddTreeAction.run() saves the viewer selection, calls exec(), then
 * refreshes and selects the added child. With a Siplet, exec() executes an
 * AddMappingConditionCommand on the artifact edit's command stack; otherwise it edits the
 * TreeParent tree used as viewer input and stores the root in the data model.
 */
package com.ibm.siptools.custom;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsConstants;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.commands.AddMappingConditionCommand;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class AddOrAction extends AddTreeAction {

	public AddOrAction() {

		// With every collaborator null, the instance carries only the Or label and getSiplet()
		// returns null.
		super(SIPToolsConstants.OR_COND_LABEL, (IProject) null, (String) null, (ArtifactEdit) null, (Siplet) null,
				(Condition) null, (AbstractTreeViewer) null);
	}

	public AddOrAction(final IProject project, final String componentName, final ArtifactEdit artifactEdit,
			final Siplet siplet, final Condition parentCondition, final AbstractTreeViewer viewer) {

		super(SIPToolsConstants.OR_COND_LABEL, project, componentName, artifactEdit, siplet, parentCondition, viewer);
	}

	public AddOrAction(final IProject project, final String componentName, final ArtifactEdit artifactEdit,
			final IDataModel model, final TreeObject conditionTree, final AbstractTreeViewer viewer) {

		// The siplet stays null here, so exec() uses the tree branch.
		super(SIPToolsConstants.OR_COND_LABEL, project, componentName, artifactEdit, model, conditionTree, viewer);
	}

	protected void exec() {
		if (getSiplet() != null) {
			// Create the new Condition.
			// ---------------------------------------------------------------------------
			Or newOrCondition = SipModelFactory.eINSTANCE.createOr();

			// Add mapping condition to the model.
			// ---------------------------------------------------------------------------
			AddMappingConditionCommand addMappingConditionCommand = new AddMappingConditionCommand(getSipApp(),
					getSiplet(), getParentCondition(), newOrCondition);

			ArtifactEditModel extEditModel = (ArtifactEditModel) getArtifactEdit().getAdapter(
					ArtifactEditModel.ADAPTER_TYPE);
			// Executing through the edit model's command stack records the addition in that
			// stack's history.
			extEditModel.getCommandStack().execute(addMappingConditionCommand);

		} else {
			TreeParent treeRoot = (TreeParent) getViewer().getInput();
			// The Or node is a TreeParent so further conditions can be nested under it.
			TreeParent condition = new TreeParent("Or");
			TreeParent parentCondition = (TreeParent) getParentConditionAsTreeObject();

			// If the viewer has no input yet, a PATTERN-labelled root is created and the Or
			// becomes its child, ignoring any chosen parent.
			if (treeRoot == null) {
				treeRoot = new TreeParent(ResourceHandler.getString("%PATTERN"));
				treeRoot.addChild(condition);
			} else {
				if (parentCondition != null)
					parentCondition.addChild(condition);
				else
					treeRoot.addChild(condition);
			}

			// Setting the input again displays a newly created root, and the same root is saved
			// under SERVLETMAPPINGS.
			getViewer().setInput(treeRoot);
			// Save the tree to the model
			// ----------------------------------------
			getModel().setProperty("AddSIPServletDataModel.SERVLETMAPPINGS", treeRoot);
		}

	}

}

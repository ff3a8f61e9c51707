/*
 * Adds a Not grouping to a servlet mapping condition, either through an EMF command or as a node
 * in a wizard's condition tree. AddTreeAction.run() records the viewer selection, calls exec(),
 * then refreshes and selects the new child. With a Siplet set, a new Not goes through the artifact
 * edit's command stack; otherwise a TreeParent is added to the viewer's input tree and that root
 * is written into the data model.
 */
package com.ibm.siptools.custom;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsConstants;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.commands.AddMappingConditionCommand;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class AddNotAction extends AddTreeAction {

	public AddNotAction() {

		// Leaves every collaborator null, so only the Not label is carried and getSiplet() returns
		// null.
		super(SIPToolsConstants.NOT_COND_LABEL, (IProject) null, (String) null, (ArtifactEdit) null, (Siplet) null,
				(Condition) null, (AbstractTreeViewer) null);
	}

	public AddNotAction(final IProject project, final String componentName, final ArtifactEdit artifactEdit,
			final Siplet siplet, final Condition parentCondition, final AbstractTreeViewer viewer) {

		super(SIPToolsConstants.NOT_COND_LABEL, project, componentName, artifactEdit, siplet, parentCondition, viewer);
	}

	public AddNotAction(final IProject project, final String componentName, final ArtifactEdit artifactEdit,
			final IDataModel model, final TreeObject conditionTree, final AbstractTreeViewer viewer) {

		super(SIPToolsConstants.NOT_COND_LABEL, project, componentName, artifactEdit, model, conditionTree, viewer);
	}

	protected void exec() {
		if (getSiplet() != null) {

			// Create the new Condition.
			// ---------------------------------------------------------------------------
			Not newNotCondition = SipModelFactory.eINSTANCE.createNot();

			// The new Not starts with no wrapped condition.
			newNotCondition.setCondition(null);

			// Add mapping condition to the model.
			// ---------------------------------------------------------------------------
			AddMappingConditionCommand addMappingConditionCommand = new AddMappingConditionCommand(getSipApp(),
					getSiplet(), getParentCondition(), newNotCondition);

			ArtifactEditModel extEditModel = (ArtifactEditModel) getArtifactEdit().getAdapter(
					ArtifactEditModel.ADAPTER_TYPE);
			// Running the command on the edit model's command stack records the change in that
			// stack's history instead of applying it directly.
			extEditModel.getCommandStack().execute(addMappingConditionCommand);

		} else {
			TreeParent treeRoot = (TreeParent) getViewer().getInput();
			TreeParent condition = new TreeParent("Not");
			TreeParent parentCondition = (TreeParent) getParentConditionAsTreeObject();

			// With no input, a root labelled by the PATTERN resource is created and the Not
			// becomes its child, regardless of any chosen parent.
			if (treeRoot == null) {
				treeRoot = new TreeParent(ResourceHandler.getString("%PATTERN"));
				treeRoot.addChild(condition);
			} else {
				// Without a parent, a freshly built Not node is added to the root instead of the
				// condition variable; both are empty nodes labelled Not.
				if (parentCondition != null)
					parentCondition.addChild(condition);
				else
					treeRoot.addChild(new TreeParent("Not"));
			}

			// Resetting the input shows a newly created root, and that same root is stored under
			// SERVLETMAPPINGS.
			getViewer().setInput(treeRoot);
			// Save the tree to the model
			// ----------------------------------------
			getModel().setProperty("AddSIPServletDataModel.SERVLETMAPPINGS", treeRoot);

		}

	}

}

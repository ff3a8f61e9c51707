/*
 * Adds an And grouping to a servlet mapping condition, either as an EMF model change or as a node
 * in a wizard's condition tree. AddTreeAction.run() captures the viewer selection, calls exec(),
 * then refreshes the viewer and selects the new child. With a Siplet, exec() runs a command on the
 * artifact edit's command stack; without one it edits the TreeParent tree held as the viewer
 * input.
 */
package com.ibm.siptools.custom;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsConstants;
import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.commands.AddMappingConditionCommand;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class AddAndAction extends AddTreeAction {

	public AddAndAction() {

		// Leaves every collaborator null, so getSiplet() returns null and the instance carries
		// only the And label.
		super(SIPToolsConstants.AND_COND_LABEL, (IProject) null, (String) null, (ArtifactEdit) null, (Siplet) null,
				(Condition) null, (AbstractTreeViewer) null);
	}

	public AddAndAction(final IProject project, final String componentName, final ArtifactEdit artifactEdit,
			final Siplet siplet, final Condition parentCondition, final AbstractTreeViewer viewer) {

		super(SIPToolsConstants.AND_COND_LABEL, project, componentName, artifactEdit, siplet, parentCondition, viewer);
	}

	public AddAndAction(final IProject project, final String componentName, final ArtifactEdit artifactEdit,
			final IDataModel model, final TreeObject conditionTree, final AbstractTreeViewer viewer) {

		// This constructor always leaves the siplet null, so exec() takes the tree branch.
		super(SIPToolsConstants.AND_COND_LABEL, project, componentName, artifactEdit, model, conditionTree, viewer);
	}

	protected void exec() {
		if (getSiplet() != null) {
			// Create the new Condition.
			// ---------------------------------------------------------------------------
			And newAndCondition = SipModelFactory.eINSTANCE.createAnd();

			// Add mapping condition to the model.
			// ---------------------------------------------------------------------------
			AddMappingConditionCommand addMappingConditionCommand = new AddMappingConditionCommand(getSipApp(),
					getSiplet(), getParentCondition(), newAndCondition);

			ArtifactEditModel extEditModel = (ArtifactEditModel) getArtifactEdit().getAdapter(
					ArtifactEditModel.ADAPTER_TYPE);
			// Executing through the edit model's command stack, rather than calling the command
			// directly, records the change in the stack's history.
			extEditModel.getCommandStack().execute(addMappingConditionCommand);

		} else {
			TreeParent treeRoot = (TreeParent) getViewer().getInput();

			// The And node is a TreeParent so later conditions can be nested beneath it.
			TreeParent condition = new TreeParent("And");
			TreeParent parentCondition = (TreeParent) getParentConditionAsTreeObject();

			// With no input yet, a root labelled by the PATTERN resource is created and the And
			// becomes its child, even if a parent was chosen.
			if (treeRoot == null) {
				treeRoot = new TreeParent(ResourceHandler.getString("%PATTERN"));
				treeRoot.addChild(condition);
			} else {
				if (parentCondition != null) {
					parentCondition.addChild(condition);
				} else {
					treeRoot.addChild(condition);
				}
			}

			// Setting the input again shows a newly created root, and the same root object is
			// stored under SERVLETMAPPINGS so the data model matches the viewer.
			getViewer().setInput(treeRoot);
			// Save the tree to the model
			// ----------------------------------------
			getModel().setProperty("AddSIPServletDataModel.SERVLETMAPPINGS", treeRoot);
		}

	}

}

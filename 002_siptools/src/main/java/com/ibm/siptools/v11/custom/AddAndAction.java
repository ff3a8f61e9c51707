package com.ibm.siptools.v11.custom;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.sipmodel.And;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.Siplet;
import com.ibm.siptools.common.sipmodel.commands.AddMappingConditionCommand;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/*
 * Represents a SIP Condition 'and' tree node in the new servlet wizard
 * The user has the ability to manipulate the condition tree
 */
public class AddAndAction extends AddTreeAction {
	/**
	 * AddAndAction empty constructor
	 */
	public AddAndAction() {
		super(SIPCommonConstants.AND_COND_LABEL, 
			  (IProject)null, 
			  (String)null,
			  (ArtifactEdit)null, 
			  (Siplet)null, 
			  (Condition)null,  
			  (AbstractTreeViewer)null);
	}
	
	/**
	 * AddAndAction full constructor
	 * @param project IProject
	 * @param componentName String
	 * @param artifactEdit ArtifactEdit
	 * @param siplet Siplet
	 * @param parentCondition Condition
	 * @param viewer AbstractTreeViewer
	 */
	public AddAndAction(IProject project, String componentName, ArtifactEdit artifactEdit, Siplet siplet, Condition parentCondition, AbstractTreeViewer viewer) {
		super(SIPCommonConstants.AND_COND_LABEL, project, componentName, artifactEdit, siplet, parentCondition, viewer);
	}
	
	public AddAndAction(IProject project, String componentName, ArtifactEdit artifactEdit, IDataModel model, TreeObject parentCondition, AbstractTreeViewer viewer) {
		super(SIPCommonConstants.AND_COND_LABEL, project, componentName, artifactEdit, model, parentCondition, viewer);
	}

	/**
	 * With a siplet, an 'and' condition is added to the model through a command.
	 * Otherwise a TreeParent node with an "And" identifier is added to the
	 * tree viewer's input (the root node):
	 * 
	 * If there is no root node yet
	 * 		Create the pattern root node and add the new node to it
	 * If a parent condition is selected
	 * 		Add the new node under the selected node
	 * Otherwise
	 * 		Add the new node to the root node
	 * 
	 * The tree is then stored in the data model
	 */
	protected void exec() {
		// The siplet decides the path: a siplet-based constructor edits the SIP model, the
		// data-model constructor always leaves the siplet null and edits only the wizard tree.
		if((getSiplet() != null)){
			And andCondition = SipModelFactory.eINSTANCE.createAnd();
			// A null parent condition is passed through unchanged when nothing was selected; the
			// command decides where the new 'and' goes.
			AddMappingConditionCommand command = new AddMappingConditionCommand(getSipApp(), getSiplet(), getParentCondition(), andCondition);
			((ArtifactEditModel)getArtifactEdit().getAdapter(ArtifactEditModel.ADAPTER_TYPE)).getCommandStack().execute(command);
		}else{
			// The viewer input must be a TreeParent or null; any other input type fails this cast.
			TreeParent tp = (TreeParent)getViewer().getInput();
			TreeParent newObj = new TreeParent("And");
			// The selected node must be a TreeParent; a leaf condition (a TreeObject) selected
			// here would fail the cast.
			TreeParent tSelectedObject = (TreeParent)getParentConditionAsTreeObject();
			
			// When no tree exists yet the selection is ignored, because the new node can only live
			// under a fresh pattern root.
			if (tp == null) {
				tp = new TreeParent(ResourceHandler.getString("%PATTERN"));
				tp.addChild(newObj);
			}else if (tSelectedObject != null) {
				tSelectedObject.addChild(newObj);			
			}else{
				tp.addChild(newObj);			
			}
			
			// The input is set again because a freshly created root is not yet known to the
			// viewer.
			getViewer().setInput(tp);
			// The data model keeps the same tree object as the viewer, so later edits through
			// either one are seen by both.
			getModel().setProperty("AddSIPServletDataModel.SERVLETMAPPINGS", tp);
		}
	}
}

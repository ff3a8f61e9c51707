package com.ibm.siptools.v11.custom;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.Not;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.Siplet;
import com.ibm.siptools.common.sipmodel.commands.AddMappingConditionCommand;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/*
 * Represents a SIP Condition 'not' tree node in the new servlet wizard
 * The user has the ability to manipulate the condition tree
 */
public class AddNotAction extends AddTreeAction {
	/**
	 * This is an empty constructor
	 */
	public AddNotAction() {
		super(SIPCommonConstants.NOT_COND_LABEL, 
			  (IProject)null, 
			  (String)null,
			   (ArtifactEdit)null, 
			   (Siplet)null, 
			   (Condition)null,     
			   (AbstractTreeViewer)null);
	}
	
	/**
	 * Full constructor 
	 * @param project
	 * @param componentName
	 * @param artifactEdit
	 * @param siplet
	 * @param parentCondition
	 * @param viewer
	 */
	public AddNotAction(IProject project, String componentName, ArtifactEdit artifactEdit, Siplet siplet, Condition parentCondition, AbstractTreeViewer viewer) {
		super(SIPCommonConstants.NOT_COND_LABEL, project, componentName, artifactEdit, siplet, parentCondition, viewer);
	}
	
	public AddNotAction(IProject project, String componentName, ArtifactEdit artifactEdit, IDataModel model, TreeObject parentCondition, AbstractTreeViewer viewer) {
		super(SIPCommonConstants.NOT_COND_LABEL, project, componentName, artifactEdit, model, parentCondition, viewer);
	}
	

	/**
	 * With a siplet, an empty 'not' condition is added to the model through a command.
	 * Otherwise a TreeParent node with a "Not" identifier is added to the
	 * tree viewer's input (the pattern node):
	 * 
	 * If there is no root node yet
	 * 		Create the pattern root node and add the new node to it
	 * If a parent condition is selected
	 * 		Add the new node under the selected node
	 * Otherwise
	 * 		Add a new "Not" node to the root node
	 * 
	 * The tree is then stored in the data model
	 */
	protected void exec() {
		// The siplet decides the path: a siplet-based constructor edits the SIP model, the
		// data-model constructor always leaves the siplet null and edits only the wizard tree.
		if((getSiplet() != null)){
			Not notCondition = SipModelFactory.eINSTANCE.createNot();
			// The 'not' starts with no inner condition; the user adds one below it later.
			notCondition.setCondition(null);
			AddMappingConditionCommand command = new AddMappingConditionCommand(getSipApp(), getSiplet(), getParentCondition(), notCondition);
			((ArtifactEditModel)getArtifactEdit().getAdapter(ArtifactEditModel.ADAPTER_TYPE)).getCommandStack().execute(command);
		}else{
			// The viewer input must be a TreeParent or null; any other input type fails this cast.
			TreeParent tp = (TreeParent)getViewer().getInput();
			TreeParent newObj = new TreeParent("Not");
			// The selected node must be a TreeParent; a selected leaf condition would fail the
			// cast.
			TreeParent tSelectedObject = (TreeParent)getParentConditionAsTreeObject();
		
			if (tp == null){
				tp = new TreeParent(ResourceHandler.getString("%PATTERN"));
				tp.addChild(newObj);
			}else if (tSelectedObject != null){
				tSelectedObject.addChild(newObj);				
			}else {
					// With no selection a second "Not" instance is added instead of newObj, so
					// newObj is unused on this path.
					tp.addChild(new TreeParent("Not"));
			}

			// The input is set again because a freshly created root is not yet known to the
			// viewer.
			getViewer().setInput(tp);
			// The data model keeps the same tree object as the viewer.
			getModel().setProperty("AddSIPServletDataModel.SERVLETMAPPINGS", tp);
		}
	}
}

package com.ibm.siptools.v11.custom;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.Siplet;
import com.ibm.siptools.v11.wizards.servlet.pages.SipServletMappingDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/*
 * Represents a standard SIP Condition tree node in the new servlet wizard
 * The user has the ability to manipulate the condition tree
 */
public class AddConditionAction extends AddTreeAction {

	private static final String SUB_CONDITION = ResourceHandler.getString("%SUB_CONDITION");


	public AddConditionAction() {
		
		super(SUB_CONDITION, 
		(IProject)null, 
		(String)null,
		 (ArtifactEdit)null, 
		 (Siplet)null, 
		 (Condition)null,    
		 (AbstractTreeViewer)null);
	}
	
	/**
	 * @param project
	 * @param componentName
	 * @param artifactEdit
	 * @param siplet
	 * @param parentCondition
	 * @param viewer
	 */
	public AddConditionAction(IProject project, String componentName, ArtifactEdit artifactEdit, Siplet siplet, Condition parentCondition, AbstractTreeViewer viewer) {
		super(SUB_CONDITION, project, componentName, artifactEdit, siplet, parentCondition, viewer);
	}
	
	public AddConditionAction(IDataModel model, TreeObject parentCondition, AbstractTreeViewer viewer) {
		// Project, component and artifact edit are always null here, so this action works only on
		// the wizard tree and never reaches the siplet branch.
		super(SUB_CONDITION, null, null, null, model, parentCondition, viewer);
	}
	/**
	 * Without a siplet, the condition is entered in a dialog and added as a
	 * TreeObject node to the tree viewer's input (the root node):
	 * 
	 * If there is no root node yet
	 * 		Create the pattern root node and add the new node to it
	 * If the first child of the root node is the parent condition
	 * 		Add the new node under that child
	 * If the root node has no children
	 * 		Add the new node to the root node
	 * Otherwise
	 * 		Add the new node under the parent condition
	 * 
	 * The tree is then stored in the data model
	 */	
	protected void exec() {
		if((getSiplet() == null)){
			com.ibm.siptools.v11.custom.TreeParent parentCondition = (com.ibm.siptools.v11.custom.TreeParent) getParentConditionAsTreeObject();
			// Only a non-null parent is recorded; otherwise the model keeps whatever parent
			// condition value it held before.
			if (parentCondition != null)
				getModel().setProperty("AddSipServletMappingOperationDataModel.PARENT_CONDITION", getParentConditionAsTreeObject().toString());
			
			// Create a dialog page to enter the condition.
			// A return code of 1 means the dialog was cancelled.
	        Dialog dialog = new SipServletMappingDialog(Display.getCurrent().getActiveShell(), getModel());
	        // The code treats return code 1 as a cancel.
	        dialog.open();
	        // Block-on-open is set after open() has returned, so it has no effect on this call.
	        dialog.setBlockOnOpen(true);
	        if(dialog.getReturnCode() == 1){
	        	return;
	        }			
			TreeParent tp = (TreeParent)getViewer().getInput();
			//Create the case insensitive string so that we can display it if necessary
			String ignoreCaseString = "";
			// The suffix is added only when matching is not case sensitive, e.g. 'from' equals x
			// (ignore-case).
			if (!getModel().getBooleanProperty(
					"AddSipServletMappingOperationDataModel.CASE_SENSITIVE")) {
				ignoreCaseString = " (ignore-case)";
			}
			//Create the sub-condition as a node in the tree
			TreeObject newObj = new TreeObject(new String (
					"'"+getModel().getStringProperty(
							"AddSipServletMappingOperationDataModel.VARIABLE")
					+"' "+
						getModel().getStringProperty(
								"AddSipServletMappingOperationDataModel.CONDITION_TYPE").toLowerCase()
					+" "+
						getModel().getStringProperty(
								"AddSipServletMappingOperationDataModel.VALUE") 
					+ ignoreCaseString));

			//Set all the properties of the condition object so that we can easily generate the editing info
			newObj.setConditionType(getModel().getStringProperty(
					"AddSipServletMappingOperationDataModel.CONDITION_TYPE").toLowerCase());
			// The parts are stored separately from the label so the node can be edited later
			// without parsing the label text.
			newObj.setConditionVariable(getModel().getStringProperty(
					"AddSipServletMappingOperationDataModel.VARIABLE"));
			newObj.setConditionValue(getModel().getStringProperty(
					"AddSipServletMappingOperationDataModel.VALUE"));
			newObj.setCondition(true);
			newObj.setCaseSensitive(getModel().getBooleanProperty(
					"AddSipServletMappingOperationDataModel.CASE_SENSITIVE"));
			if (tp == null) {				
				tp = new TreeParent(ResourceHandler.getString("%PATTERN"));
				tp.addChild(newObj);
			}else if (tp.hasChildren() && (tp.getChildren()[0]).equals(parentCondition)){
				TreeParent tp2 = (TreeParent) tp.getChildren()[0];
				tp.removeChild(tp2);
				tp2.addChild(newObj);
				tp.addChild(tp2);
			}else if (!tp.hasChildren()){
				tp.addChild(newObj);
			}else{
				// With children present and no selection, parentCondition is null and the
				// new node is added to the root node.
				if (parentCondition == null)
					tp.addChild(newObj);
				else
					parentCondition.addChild(newObj);
			}

			// The input is set again so a newly created root is shown; the model shares the same
			// tree.
			getViewer().setInput(tp);
			getModel().setProperty("AddSIPServletDataModel.SERVLETMAPPINGS", tp);
		}
	}
}

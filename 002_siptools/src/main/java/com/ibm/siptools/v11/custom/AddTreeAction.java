/*
 * Base JFace action for adding a node to a condition tree, holding the context a subclass needs.
 * One constructor targets the SIP model (a Siplet with a Condition parent). The other targets the
 * wizard's data model (an IDataModel with a TreeObject parent) and leaves the siplet null. run()
 * takes a snapshot of the selected node's children, calls the subclass's exec(), refreshes the
 * viewer, and then selects the added node. It finds that node by comparing the child lists from
 * before and after exec().
 */
package com.ibm.siptools.v11.custom;

import com.ibm.siptools.common.editmodel.SipArtifactEdit;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.Siplet;

import org.eclipse.core.resources.IProject;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
* Base action that adds a node to a condition tree and selects the new node.
*/
public abstract class AddTreeAction extends Action {

	private IProject _project;

	private String _componentName;

	/**
	 * Set only when an ArtifactEdit is supplied; otherwise null.
	 */
	private SipApplication _sipApp;
	private Condition      _parentCondition;
	/**
	 * Filled only by the data-model constructor; the siplet constructor leaves it null.
	 */
	private TreeObject parentConditionObject;

	private Siplet         _siplet;
	private AbstractTreeViewer _viewer;
	private ArtifactEdit   _artifactEdit;
	/**
	 * Null when the siplet constructor is used, so only the data-model path may call getModel().
	 */
	private IDataModel    _model;


	/**
	 * Creates a new AddTreeAction object.
	 * 
	 * @param text
	 * @param project
	 * @param componentName
	 * @param artifactEdit
	 * @param siplet
	 * @param parentCondition
	 * @param viewer
	 */
	public AddTreeAction(String text, IProject project, String componentName,
			             ArtifactEdit artifactEdit, Siplet siplet,
			             Condition parentCondition, AbstractTreeViewer viewer) {
		super(text);

		_project       = project;
		_componentName = componentName;
		_artifactEdit = artifactEdit;
		// A non-null ArtifactEdit must be a SipArtifactEdit, because it is cast here to read the
		// SIP application.
		if(_artifactEdit != null){
			_sipApp = ((SipArtifactEdit)_artifactEdit).getSipApp();
		}
		else{
			_sipApp        = null;
		}
		_siplet        = siplet;
		_parentCondition  = parentCondition;
		_viewer        = viewer;
	}
	
	public AddTreeAction(String text, IProject project, String componentName,
            ArtifactEdit artifactEdit, IDataModel model, 
            TreeObject parentCondition, AbstractTreeViewer viewer) {
		super(text);
		_model		= model;
		_project       = project;
		_componentName = componentName;
		_artifactEdit = artifactEdit;
		if(_artifactEdit != null){
			_sipApp = ((SipArtifactEdit)_artifactEdit).getSipApp();
		}
		else{
			_sipApp        = null;
		}
		// Forcing the siplet to null makes subclasses that branch on getSiplet() take their
		// tree-node path.
		_siplet        = null;
		parentConditionObject = parentCondition;
		_viewer        = viewer;
}

	/**
	 * Runs exec() and then selects the newly added node in the viewer.
	 */
	public void run() {
		Object selectedObj = null;
		Object[] oldChildren = (Object[])null;
		if (_viewer != null) {
			IStructuredSelection selection = (IStructuredSelection)_viewer.getSelection();
			if ( ! selection.isEmpty() ) {
				selectedObj = selection.getFirstElement();
			}
			// The snapshot must be taken before exec() changes the tree, or the two lists could
			// not be compared. With nothing selected, it holds the top-level elements.
			oldChildren = getChildren(selectedObj);
		}
		exec();
		if (_viewer != null) {
			// The refresh has to come first so the content provider reports the children exec()
			// added.
			_viewer.refresh(true);
			if (selectedObj != null) {				
				Object[] newChildren = getChildren(selectedObj);
				if (newChildren != null) {
					// Both snapshots are passed so the added child can be picked, e.g. old [A, B]
					// and new [A, B, C] gives C.
					Object newSel = ProjectUtilities.getNewObject(oldChildren,newChildren);
					if (newSel != null)
						_viewer.setSelection(new StructuredSelection(newSel), true);
				}
			} else { // nothing was selected
				// Without a prior selection, the first top-level element is selected rather than
				// the new node. An empty tree clears the selection.
				Object[] tmp = getChildren(_viewer.getInput());
				if (tmp != null && tmp.length > 0) 
					_viewer.setSelection(new StructuredSelection(tmp[0]), true);
				else
					_viewer.setSelection(StructuredSelection.EMPTY, true);
			}			
		}
	}

	/**
	 * Returns null when there is no viewer or content provider. A null parent means the top-level
	 * elements of the viewer's input.
	 */
	protected Object[] getChildren(Object parentObj) {
		if (_viewer != null) {
			ITreeContentProvider provider = (ITreeContentProvider)_viewer.getContentProvider();
			if (provider != null) 
				return parentObj == null ? provider.getElements(_viewer.getInput()) : provider.getChildren(parentObj);
		}
		return null;
	}
	
	/**
	 * Abstract method to be overriden by subtype actions.
	 */
	abstract protected void exec();

	protected Condition getParentCondition() { return _parentCondition; }
	protected SipApplication getSipApp() { return _sipApp; }
	protected Siplet getSiplet() { return _siplet; }
	protected StructuredViewer getViewer() { return _viewer; }
	protected String getComponentName() {return _componentName; }
	protected IProject getProject() {return _project;}
	protected ArtifactEdit getArtifactEdit() {return _artifactEdit;}
	
	/**
	 * @return Returns the _model.
	 */
	public IDataModel getModel() {
		return _model;
	}
	public TreeObject getParentConditionAsTreeObject() { return parentConditionObject; }
}

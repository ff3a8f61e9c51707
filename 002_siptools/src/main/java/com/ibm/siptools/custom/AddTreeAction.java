package com.ibm.siptools.custom;

import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.Siplet;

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
 * Base for actions that add a node to a condition tree, either in the EMF model through a siplet
 * or in the wizard tree through a data model; exactly one of those modes is set by each
 * constructor.
 */
public abstract class AddTreeAction extends Action {
	private IProject _project;
	private String _componentName;
	private SipApplication _sipApp;
	private Condition _parentCondition;
	private TreeObject parentConditionObject;
	private Siplet _siplet;
	private AbstractTreeViewer _viewer;
	private ArtifactEdit _artifactEdit;
	private IDataModel _model;

	public AddTreeAction(final String label, final IProject project, final String componentName,
			final ArtifactEdit artifactEdit, final Siplet siplet, final Condition parentCondition,
			final AbstractTreeViewer viewer) {

		super(label);
		_project = project;
		_componentName = componentName;
		_artifactEdit = artifactEdit;

		// The artifact edit is cast to SipArtifactEdit, so any other ArtifactEdit type throws
		// here.
		if (_artifactEdit != null)
			_sipApp = ((SipArtifactEdit) _artifactEdit).getSipApp();
		else
			_sipApp = null;

		_siplet = siplet;
		_parentCondition = parentCondition;
		_viewer = viewer;
	}

	public AddTreeAction(final String label, final IProject project, final String componentName,
			final ArtifactEdit artifactEdit, final IDataModel model, final TreeObject parentCondition,
			final AbstractTreeViewer viewer) {

		super(label);
		_model = model;
		_project = project;
		_componentName = componentName;
		_artifactEdit = artifactEdit;

		if (_artifactEdit != null)
			_sipApp = ((SipArtifactEdit) _artifactEdit).getSipApp();
		else
			_sipApp = null;

		// This constructor selects the wizard tree mode: the siplet is always null, so subclasses
		// take their tree branch.
		_siplet = null;
		parentConditionObject = parentCondition;
		_viewer = viewer;
	}

	/**
	 * Invoked when a menu has been clicked. Runs exec() and then selects the newly added element in the viewer.
	 */
	public void run() {
		// Children of the selection are captured before exec so the added child can be found
		// afterwards by comparing the two arrays.
		Object selection = null;
		Object newChildren[] = (Object[]) null;

		if (_viewer != null) {
			// The cast assumes the viewer always returns a structured selection.
			IStructuredSelection sel = (IStructuredSelection) _viewer.getSelection();
			if (!sel.isEmpty())
				selection = sel.getFirstElement();
			newChildren = getChildren(selection);
		}

		exec();

		if (_viewer != null) {
			_viewer.refresh(true);

			if (selection != null) {
				Object children[] = getChildren(selection);
				if (children != null) {
					Object current = ProjectUtilities.getNewObject(newChildren, children);
					if (current != null)
						_viewer.setSelection(new StructuredSelection(current), true);
				}
			} else {
				// With nothing selected, the first top-level element is selected, or the selection
				// is cleared when the tree is empty.
				Object children[] = getChildren(_viewer.getInput());
				if (children != null && children.length > 0)
					_viewer.setSelection(new StructuredSelection(children[0]), true);
				else
					_viewer.setSelection(StructuredSelection.EMPTY, true);
			}

		}
	}

	/**
	 * A null parent yields the viewer's top-level elements; null is returned when there is no
	 * viewer or content provider.
	 */
	protected Object[] getChildren(final Object parent) {
		if (_viewer != null) {
			ITreeContentProvider provider = (ITreeContentProvider) _viewer.getContentProvider();
			if (provider != null)
				return parent != null ? provider.getChildren(parent) : provider.getElements(_viewer.getInput());
		}
		return null;
	}

	/**
	 * This method must be defined in order to setup the tree with the users entries.
	 */
	protected abstract void exec();

	/**
	 * Get the parent condition.
	 * 
	 * @return Parent condition
	 */
	protected Condition getParentCondition() {
		return _parentCondition;
	}

	/**
	 * SipApplication getter.
	 * 
	 * @return Value of _sipApp.
	 */
	protected SipApplication getSipApp() {
		return _sipApp;
	}

	/**
	 * Get the current selected siplet.
	 * 
	 * @return Siplet.
	 */
	protected Siplet getSiplet() {
		return _siplet;
	}

	/**
	 * TreeView getter.
	 * 
	 * @return Value of _viewer.
	 */
	protected StructuredViewer getViewer() {
		return _viewer;
	}

	/**
	 * Component name getter.
	 * 
	 * @return Component name.
	 */
	protected String getComponentName() {
		return _componentName;
	}

	/**
	 * Project getter.
	 * 
	 * @return Project.
	 */
	protected IProject getProject() {
		return _project;
	}

	/**
	 * Artifact edit getter.
	 * 
	 * @return Value of _artifactEdit.
	 */
	protected ArtifactEdit getArtifactEdit() {
		return _artifactEdit;
	}

	/**
	 * Get the model if needed ...
	 * 
	 * @return the model
	 */
	public IDataModel getModel() {
		return _model;
	}

	/**
	 * Returns the parent condition as a tree object unlike getParentCondition() which returns a Condition
	 * 
	 * @return the parent condition tree object
	 */
	public TreeObject getParentConditionAsTreeObject() {
		return parentConditionObject;
	}

}

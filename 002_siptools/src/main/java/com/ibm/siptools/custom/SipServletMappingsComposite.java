/*
 * Builds an SWT panel with a tree of servlet mapping conditions on the left and a column of Add
 * and Remove buttons on the right. The tree viewer's selection listener sets which buttons are
 * enabled. Remove is enabled whenever something is selected. Add is enabled for an empty
 * selection, an And, an Or, or a Not with no children. Pressing Add pops up a menu that is
 * refilled on every show with four add actions, each bound to the data model, the current
 * selection and the viewer. Remove detaches the selected node from its parent, or clears the whole
 * tree when the node has no parent.
 */
package com.ibm.siptools.custom;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.util.NonFlatWidgetFactory;

import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class SipServletMappingsComposite extends Composite {
	/**
	 * Read only when the Add menu is about to show, to get the project and component names passed
	 * to the actions.
	 */
	private IDataModel _model;
	/**
	 * Its selection drives the button state, and the same viewer is handed to every Add action so
	 * they can refresh it.
	 */
	private TreeViewer _treeViewer;
	
	// Buttons
	private Button _addButton;
	private Button _removeButton;
    /**
     * Owns the Add button's drop-down menu, which is rebuilt each time it is shown.
     */
    private MenuManager _addMenuMgr;
	
    /**
     * Button labels are resolved once, when the class loads.
     */
    private static final String ADD_BUTTON = ResourceHandler.getString("%ADD_BUTTON");
    private static final String REMOVE_BUTTON = ResourceHandler.getString("%REMOVE_BUTTON");
    
	/**
	 * keyLabel is an optional heading above the tree; null or empty means no heading row.
	 */
	public SipServletMappingsComposite(Composite parent, int style, IDataModel model, String keyLabel) {
		super(parent, style);
		_model = model;
		defineLayout();
		createContent(keyLabel);
	}

	protected void defineLayout() {
		// Two columns: the tree fills the left cell and the button panel the right; the optional
		// heading spans both.
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		setLayout(layout);
		setLayoutData(new GridData(GridData.FILL_BOTH));
	}

	protected void createContent(String keyLabel) {
		// Key Label
		if (keyLabel != null && keyLabel.length() > 0){
			Label keyLabelControl = NonFlatWidgetFactory.createLabel(this, keyLabel);
			GridData gd = new GridData();
			// Spanning both columns keeps the heading on its own row, so the tree and buttons
			// still share the next row.
			gd.horizontalSpan = 2;
			keyLabelControl.setLayoutData(gd);
		}
		// Order matters: the tree must be added first to take the left grid cell, and
		// createContextMenu needs _addButton, so it runs after createButtons.
		createTree();
		createButtons();
		createContextMenu();
	}
	
	protected void createButtons() {
		Composite buttonPanel = NonFlatWidgetFactory.createComposite(this, 1, 1, false, false);
		buttonPanel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.FILL_VERTICAL));
		
		_addButton = NonFlatWidgetFactory.createPushButton(buttonPanel, ADD_BUTTON);
		_addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING));
		_addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				handleAddButtonSelected(event);
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				// no operation
			}
		});

		_removeButton = NonFlatWidgetFactory.createPushButton(buttonPanel, REMOVE_BUTTON);
		_removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING));
		_removeButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent event) {
				handleRemoveButtonSelected(event);
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				// no operation
			}
		});
		// Nothing is selected at first, so Remove starts disabled; the tree's selection listener
		// enables it later.
		_removeButton.setEnabled(false);
	}

	protected void createTree() {
		// SWT.SINGLE means the first element returned by getSelectedCondition is the only one
		// selected.
		Tree tree = NonFlatWidgetFactory.createTree(this, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 100;
		tree.setLayoutData(gridData);
		_treeViewer = new TreeViewer(tree);
		_treeViewer.setLabelProvider(new MappingsLabelProvider());
		_treeViewer.setContentProvider(new MappingsTreeContentProvider());
		// The listener refers to _removeButton, which does not exist yet, but it only fires after
		// createButtons has run.
		_treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				_removeButton.setEnabled(!selection.isEmpty());
				TreeObject selectedCondition = getSelectedCondition();
				// Add is re-enabled first and then narrowed. A Not with one child disables it, a
				// leaf such as an Equal condition disables it, and an empty selection leaves it
				// enabled.
				_addButton.setEnabled(true);
				if (selectedCondition != null) {
					String name = selectedCondition.getName();
					// Names are compared ignoring case, and a node named Not is cast to TreeParent
					// to ask about its children.
					if (name.equalsIgnoreCase("Not")) {
						// Disable 'Add' button if the Not condition exists and it contains at least one child  
						if (((TreeParent)selectedCondition).hasChildren())
							_addButton.setEnabled(false);
					} else if (!name.equalsIgnoreCase("And") &&
							!name.equalsIgnoreCase("Or"))
						_addButton.setEnabled(false);
				}
			}
		});
		_treeViewer.refresh();
	}
	
	protected void createContextMenu() {		
		// Create the drop-down menu of the 'Add' button.
		_addMenuMgr = new MenuManager("com.ibm.siptools.mappingsMenu","com.ibm.siptools.mappingsMenu"); //$NON-NLS-1$ //$NON-NLS-2$
		// The menu is emptied before each show, so the listener adds fresh actions that capture
		// the selection at that moment.
		_addMenuMgr.setRemoveAllWhenShown(true);
		_addMenuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager menuManager) {
				// Plain string keys are read from the model; the same project is looked up for
				// each of the three group actions.
				String projectName = _model.getStringProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME"); //$NON-NLS-1$
				String componentName = _model.getStringProperty("IArtifactEditOperationDataModelProperties.COMPONENT_NAME"); //$NON-NLS-1$
				TreeObject selectedCondition = getSelectedCondition();
				_addMenuMgr.add(new AddConditionAction(_model, selectedCondition, _treeViewer));
				_addMenuMgr.add(new AddAndAction(ProjectUtilities.getProject(projectName), componentName, null, _model, selectedCondition, _treeViewer));
				_addMenuMgr.add(new AddOrAction(ProjectUtilities.getProject(projectName), componentName, null, _model, selectedCondition, _treeViewer));
				_addMenuMgr.add(new AddNotAction(ProjectUtilities.getProject(projectName), componentName, null, _model, selectedCondition, _treeViewer));
             }
        });
		
		// The menu is attached as the button's context menu, so a right-click also shows it, and
		// handleAddButtonSelected relies on getMenu() returning it.
		Menu menu = _addMenuMgr.createContextMenu(_addButton);
		_addButton.setMenu(menu);		
	}

	protected void handleAddButtonSelected(SelectionEvent event) {		
		// This is the button's bottom-left corner in parent coordinates. For example, a button at
		// (10, 20) with height 25 gives (10, 45), so the menu opens just below it.
		Point leftCorner = new Point(_addButton.getLocation().x, _addButton.getLocation().y+_addButton.getSize().y);
		// With a null target, map converts from the parent's coordinates to display coordinates,
		// which is what Menu.setLocation expects.
		Point absPoint = Display.getDefault().map(_addButton.getParent(), null, leftCorner);
		_addButton.getMenu().setLocation(absPoint);
		_addButton.getMenu().setVisible(true);
 	}

	protected void handleRemoveButtonSelected(SelectionEvent event) {
		TreeObject selectedCondition = getSelectedCondition();
		// A node with a parent is unlinked from it; a root node, or an empty selection, falls to
		// the else branch.
		if (selectedCondition != null && selectedCondition.hasParent()) {
			TreeParent parent = selectedCondition.getParent();
			parent.removeChild(selectedCondition);
			_treeViewer.refresh(parent);
			// Selecting the parent fires the selection listener, which recomputes both buttons for
			// the new selection.
			_treeViewer.setSelection(new StructuredSelection(parent), true);
		}
		else {
			// Dropping the input clears the whole tree, and Add is re-enabled so a new root
			// condition can be created.
			_treeViewer.setInput(null);
			_addButton.setEnabled(true);
		}
	}
	
	protected TreeObject getSelectedCondition(){
		// The cast assumes the viewer always reports a StructuredSelection.
		StructuredSelection structuredSelection = (StructuredSelection) _treeViewer.getSelection();
		if (!structuredSelection.isEmpty())
			return (TreeObject) structuredSelection.getFirstElement();
		return null;
	}
}

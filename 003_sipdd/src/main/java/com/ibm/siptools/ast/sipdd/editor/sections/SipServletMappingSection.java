/*
 * Edits the condition tree of the siplet mapping for whichever siplet is selected in the main
 * section, showing it in a tree viewer with add and remove buttons. When the main section's
 * selection changes, selectionChanged points the mapping filters and the viewer input at that
 * siplet, and updateButtons then enables add only where a new condition can go. The add button
 * opens a drop-down menu that is rebuilt from the current siplet and selected condition each time
 * it is shown. Removing a condition detaches it from its And, Or or Not parent, or, for the
 * top-level condition, removes the whole mapping from the application.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTree;
import com.ibm.siptools.ast.sipdd.custom.AddConditionWizardAction;
import com.ibm.siptools.custom.AddAndAction;
import com.ibm.siptools.custom.AddNotAction;
import com.ibm.siptools.custom.AddOrAction;
import com.ibm.siptools.editor.sections.SipletMappingFilter;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * sip.xml servlet mappings details.
 */
public class SipServletMappingSection extends SectionEditableTree implements ISelectionChangedListener {

	/** context menus */
	private MenuManager _addMenuMgr = null;

	/**
	 * Creates a new <code>SipServletMappingSection</code> object.
	 * 
	 * @param parent
	 * @param style
	 * @param label
	 * @param description
	 * @param initializer
	 */
	public SipServletMappingSection(Composite parent, int style, String label, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, label, description, initializer);

		// Selecting a different condition can change which buttons apply, so they are re-evaluated
		// on every tree selection.
		getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {

				updateButtons();
			}
		});
		// addButton is used right away here, so it must already exist once the superclass
		// constructor returns.
		createContextMenu();
		updateButtons();
	}

	/**
	 * The selected condition's container decides which reference it is removed from: a condition
	 * nested in an And, Or or Not leaves that parent's condition reference, while one held
	 * directly by a Pattern goes through the mapping reference of the siplet's container, so the
	 * whole mapping is removed (see createRemoveModifierHelpers). Nothing happens when no
	 * condition is selected.
	 */
	public void handleDeleteKeyPressed() {

		Condition condition = getSelectedCondition();
		if (condition == null) {
			return;
		}

		EObject parent = condition.eContainer();
		EObject realParent = null;
		EReference realRef = null;
		if (parent instanceof Not) {
			realParent = parent;
			realRef = SipModelPackage.eINSTANCE.getNot_Condition();
		} else if (parent instanceof Or) {
			realParent = parent;
			realRef = SipModelPackage.eINSTANCE.getOr_Condition();
		} else if (parent instanceof And) {
			realParent = parent;
			realRef = SipModelPackage.eINSTANCE.getAnd_Condition();
		} else if (parent instanceof Pattern) {
			realParent = getSelectedOjectFromMainSection().eContainer();
			realRef = SipModelPackage.eINSTANCE.getSipApplication_SipletMapping();
		}
		// Any other container type leaves no target, and that case is only logged.
		if ((realParent == null) || (realRef == null)) {
			SIPToolsPlugin.getLocalLogger().error("Failed to remove condition of the siplet mapping");
		} else {
			removeModelObjects(realParent, realRef);
			getTreeViewer().refresh();
			// The former parent is reselected so the view stays at the edited spot; this is
			// skipped when the tree is now empty.
			if ((getTreeViewer().getTree().getItemCount() > 0) && (parent != null)) {
				getTreeViewer().setSelection(new StructuredSelection(parent), true);
			}
		}
	}

	protected void updateButtons() {
		Siplet servlet = getSelectedOjectFromMainSection();
		if (servlet == null) {
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
		} else {
			Condition condition = getSelectedCondition();
			removeButton.setEnabled(condition != null);
			boolean subConditionAllowed = false;
			// An empty tree means the siplet has no condition yet, so add is allowed with nothing
			// selected in order to create the first one.
			if (getTreeViewer().getTree().getItemCount() == 0) {
				subConditionAllowed = true;
			} else if (condition != null) {
				subConditionAllowed = isSubConditionAllowed(condition);
			}
			addButton.setEnabled(subConditionAllowed);
		}
	}

	/*
	 * @see com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTree#handleRemoveButtonSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	protected void handleRemoveButtonSelected(SelectionEvent event) {
		if (!validateState())
			return;
		handleDeleteKeyPressed();
	}

	/*
	 * @see com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTree#doHandleAddButtonSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	protected void doHandleAddButtonSelected(SelectionEvent event) {
		if (!validateState())
			return;
		// Calculate the menu location just below the add button
		Point buttonLoc = new Point(addButton.getLocation().x, addButton.getLocation().y + addButton.getSize().y);
		// A null target makes map convert from the parent composite's coordinates to display
		// coordinates, which the menu's setLocation expects.
		Point menuLoc = Display.getDefault().map(addButton.getParent(), null, buttonLoc);
		addButton.getMenu().setLocation(menuLoc);
		addButton.getMenu().setVisible(true);
	}

	/**
	 * And and Or accept any number of children, while a Not holds a single condition and is open
	 * only while that slot is empty; any other condition type accepts none.
	 */
	protected boolean isSubConditionAllowed(Condition condition) {
		if (condition instanceof And) {
			return true;
		} else if (condition instanceof Or) {
			return true;
		} else if (condition instanceof Not) {
			if (((Not) condition).getCondition() == null) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	protected void createContextMenu() {
		_addMenuMgr = new MenuManager("com.ibm.siptools.mappingsMenu", "com.ibm.siptools.mappingsMenu");
		// The menu is cleared before each showing and refilled by the listener, so the actions
		// capture the siplet and condition selected at that moment, not at creation time.
		_addMenuMgr.setRemoveAllWhenShown(true);
		_addMenuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager menuMgr) {
				String contextId = getArtifactEdit().getProject().getName();
				Siplet siplet = getSelectedOjectFromMainSection();
				Condition chosenCondition = getSelectedCondition();
				_addMenuMgr.add(new AddConditionWizardAction(getProject(), contextId, getArtifactEdit(), siplet, chosenCondition, getTreeViewer()));
				_addMenuMgr.add(new AddAndAction(getProject(), contextId, getArtifactEdit(), siplet, chosenCondition, getTreeViewer()));
				_addMenuMgr.add(new AddOrAction(getProject(), contextId, getArtifactEdit(), siplet, chosenCondition, getTreeViewer()));
				_addMenuMgr.add(new AddNotAction(getProject(), contextId, getArtifactEdit(), siplet, chosenCondition, getTreeViewer()));
			}
		});
		addButton.setMenu(_addMenuMgr.createContextMenu(addButton));
	}

	public void selectionChanged(SelectionChangedEvent event) {
		Siplet servlet = getSelectedOjectFromMainSection();

		TreeViewer treeViewer = getTreeViewer();
		// Each SipletMappingFilter on the viewer gets the new siplet before the input changes, so
		// the refresh caused by setInput already filters for it.
		ViewerFilter filters[] = treeViewer.getFilters();
		for (int i = 0; i < filters.length; i++) {
			if (filters[i] instanceof SipletMappingFilter) {
				((SipletMappingFilter) filters[i]).setSiplet(servlet);
			}
		}
		treeViewer.setInput(servlet);
		treeViewer.expandAll();
		updateButtons();
	}

	protected Siplet getSelectedOjectFromMainSection() {
		IStructuredSelection mainSelection = getMainSection().getStructuredSelection();
		// The first element is cast to Siplet without a type check, so the main section's
		// selection must hold siplets; an empty selection gives null.
		if ((!mainSelection.isEmpty()) && (mainSelection instanceof IStructuredSelection)) {
			return (Siplet) mainSelection.getFirstElement();
		}
		return null;
	}

	protected Condition getSelectedCondition() {
		// Both casts are unchecked: the viewer's selection must be a StructuredSelection, and its
		// first element is cast to Condition.
		StructuredSelection selection = (StructuredSelection) getTreeViewer().getSelection();
		if (!selection.isEmpty()) {
			return (Condition) selection.getFirstElement();
		}
		return null;
	}

	protected List createRemoveModifierHelpers(EObject object, EStructuralFeature feature, Viewer subTree) {
		// the viewer's selection is a pattern - we actually need to delete its parent (including the additional levels of recursion)
		if (subTree != null) {
			ISelection selection = subTree.getSelection();
			if (selection instanceof StructuredSelection) {
				Object obj = ((StructuredSelection) selection).getFirstElement();
				// A condition whose container is not itself a Condition is the top-level one, so
				// the object two levels up is removed instead, e.g. Condition held by a Pattern
				// gives the object that holds that Pattern.
				if (obj instanceof Condition && !(((Condition) obj).eContainer() instanceof Condition)) {
					Condition condition = (Condition) obj;
					List parentEobjects = new ArrayList();
					parentEobjects.add(condition.eContainer().eContainer());
					// Delegates to the inherited list-based overload, which builds the helpers for
					// the substituted objects.
					return createRemoveModifierHelpers(object, feature, parentEobjects);
				}
			}
		}
		return super.createRemoveModifierHelpers(object, feature, subTree);
	}

	public void setSelection(ISelection selection) {
		final TreeViewer subSectionViewer = getTreeViewer();

		if (subSectionViewer == null)
			// can't do anything...
			return;

		if (selection == null || selection.isEmpty()) {
			// Empty or null input is passed on as a null selection.
			subSectionViewer.setSelection(null); // just do the default thing
			return;
		}

		/* the selection must be an object belonging to the parent. Options are:
		 * SipletMapping		- select the top-level pattern 
		 * Pattern				- select the top-level pattern
		 * If the top-level pattern is an item, select that. Otherwise just let the viewer do whatever it's going to do.
		 */
		Object nav = ((StructuredSelection) selection).getFirstElement();

		// A mapping or pattern is replaced by the first top-level child of the viewer's current
		// input, as reported by its content provider; if there are no children, the original
		// selection is passed through unchanged.
		if (nav instanceof SipletMapping || nav instanceof Pattern) {
			// need to find the pattern
			ITreeContentProvider itcp = (ITreeContentProvider) subSectionViewer.getContentProvider();
			Object[] items = itcp.getChildren(getTreeViewer().getInput());
			if (items != null && items.length > 0) {
				selection = new StructuredSelection(items[0]);
			}
		}
		subSectionViewer.setSelection(selection, true);

		// After the item is revealed, the enclosing scrolled composite, if one is found, is
		// adjusted through moveScrollBar for this section.
		if (findScrollComposite(this) != null) {
			moveScrollBar(this, findScrollComposite(this));
		}

	}
}

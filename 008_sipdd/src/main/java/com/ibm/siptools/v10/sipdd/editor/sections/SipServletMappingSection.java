/*
 * Shows the conditions of the siplet mapping for the siplet selected in a main section as an
 * expanded tree, and lets the user add and remove those conditions. When the main section's
 * selection changes, selectionChanged passes the siplet to any SipletMappingFilter on the viewer,
 * resets the input and re-evaluates the buttons. Every selection in the tree itself also re-runs
 * updateButtons. The Add button opens a drop-down whose four actions are rebuilt each time it is
 * shown, using the current siplet and selected condition. Removal picks the containing object and
 * feature from the type of the selected condition's parent and hands them to the inherited
 * removeModelObjects.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTree;
import com.ibm.siptools.custom.AddAndAction;
import com.ibm.siptools.custom.AddNotAction;
import com.ibm.siptools.custom.AddOrAction;
import com.ibm.siptools.editor.sections.SipletMappingFilter;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.v10.sipdd.custom.AddConditionWizardAction;
import com.ibm.siptools.v10.sipmodel.And;
import com.ibm.siptools.v10.sipmodel.Condition;
import com.ibm.siptools.v10.sipmodel.Not;
import com.ibm.siptools.v10.sipmodel.Or;
import com.ibm.siptools.v10.sipmodel.Pattern;
import com.ibm.siptools.v10.sipmodel.SipModelPackage;
import com.ibm.siptools.v10.sipmodel.Siplet;
import com.ibm.siptools.v10.sipmodel.SipletMapping;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * A section to partially show the siplet mappings in a tree
 */
public class SipServletMappingSection extends SectionEditableTree implements ISelectionChangedListener
{
    /**
     * Menu manager behind the Add button's drop-down; it is created once in createContextMenu, and
     * its items are rebuilt every time it is shown.
     */
    private MenuManager _addMenuMgr = null;

    public SipServletMappingSection(final Composite parent, final int style, final String title, final String formInfo,
            final SectionEditableControlInitializer initializer)
    {
        super(parent, style, title, formInfo, initializer);

        // Handles selection in this section's own tree. This is separate from the class's
        // selectionChanged method, which reloads the tree from the main section.
        this.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener()
        {
            public void selectionChanged(final SelectionChangedEvent event)
            {
                updateButtons();
            }
        });

        // The superclass constructor must already have created addButton, because the menu is
        // attached to it.
        createContextMenu();

        // Sets the initial enablement; with no siplet selected in the main section, both buttons
        // start disabled.
        this.updateButtons();
    }

    /**
     * It's called when delete key is pressed on the tree widget.
     */
    public void handleDeleteKeyPressed()
    {
        // Remove the condition
        Condition condition = getSelectedCondition();
        if (condition == null)
        {
            return;
        }

        // Get the container and the feature for the remove action
        EObject parentObj = condition.eContainer();
        // The container and feature depend on where the condition sits. Under Not, Or or And it is
        // removed from that parent's condition feature. Directly under a Pattern it is a root
        // condition, and removal goes through the siplet mapping list of the object that contains
        // the selected siplet.
        EObject container = null;
        EStructuralFeature feature = null;
        if (parentObj instanceof Not)
        {
            container = parentObj;
            feature = SipModelPackage.eINSTANCE.getNot_Condition();
        }
        else if (parentObj instanceof Or)
        {
            container = parentObj;
            feature = SipModelPackage.eINSTANCE.getOr_Condition();
        }
        else if (parentObj instanceof And)
        {
            container = parentObj;
            feature = SipModelPackage.eINSTANCE.getAnd_Condition();
        }
        else if (parentObj instanceof Pattern)
        {
            // For a root condition, createRemoveModifierHelpers below redirects the removal to the
            // pattern's container rather than the condition itself.
            container = getSelectedOjectFromMainSection().eContainer();
            feature = SipModelPackage.eINSTANCE.getSipApplication_SipletMapping();
        }

        // Any other parent type is logged, and the model is left untouched.
        if (container == null || feature == null)
        {
            SIPToolsPlugin.getLocalLogger().error("Failed to remove condition of the siplet mapping");
            return;
        }

        // remove the condition
        removeModelObjects(container, feature);

        // Reset the selection after removal
        getTreeViewer().refresh();
        // Reselects the former parent so the user lands on the enclosing condition; this is
        // skipped once the tree has become empty.
        if (getTreeViewer().getTree().getItemCount() > 0 && parentObj != null)
        {
            getTreeViewer().setSelection(new StructuredSelection(parentObj), true);
        }
    }

    /**
     * updates the enablement of buttons
     */
    protected void updateButtons()
    {
        // Use the siplet selection from the main section to
        // determine if the tree part is usable.
        if (getSelectedOjectFromMainSection() == null)
        {
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
        }
        else
        {
            Condition condition = getSelectedCondition();

            // Remove button is enabled only when a condition is selected
            removeButton.setEnabled(condition != null);

            // Add button is enabled only
            // - when the tree has no item, or
            // - when the selected condition accepts a sub condition
            boolean enableAdd = false;
            // An empty tree always allows Add, so the first root condition can be created.
            // Otherwise the selected node decides: an Or node enables Add, and a Not that already
            // holds a child disables it.
            if (getTreeViewer().getTree().getItemCount() == 0)
            {
                enableAdd = true;
            }
            else if (condition != null)
            {
                enableAdd = isSubConditionAllowed(condition);
            }

            addButton.setEnabled(enableAdd);
        }
    }

    /**
     * Handles the "Remove" button
     */
    protected void handleRemoveButtonSelected(SelectionEvent event)
    {
        // Does nothing unless the inherited validateState check passes.
        if (!validateState())
        {
            return;
        }

        handleDeleteKeyPressed();
    }

    /**
     * Handles the "Add" button
     */
    protected void doHandleAddButtonSelected(SelectionEvent selectionevent)
    {
        if (!validateState())
        {
            return;
        }

        // Show the "mapping types" menu
        Point menuLocation =
                new Point(addButton.getLocation().x, addButton.getLocation().y + addButton.getSize().y);
        // The point just below the button (x, y + height) is in the parent's coordinates and is
        // mapped to display coordinates for Menu.setLocation. For example, a button at (10,40)
        // with height 25 gives (10,65) before mapping.
        menuLocation = Display.getDefault().map(addButton.getParent(), null, menuLocation);
        addButton.getMenu().setLocation(menuLocation);
        addButton.getMenu().setVisible(true);
    }

    /**
     * Determine if the siplet mapping model object accepts a sub condition
     */
    protected boolean isSubConditionAllowed(final Condition condition)
    {
        // And and Or accept any number of children. A Not accepts only one, so it is open only
        // while empty. Every other Condition type accepts none.
        if (condition instanceof And || condition instanceof Or)
        {
            return true;
        }

        if (condition instanceof Not)
        {
            Not notCondition = (Not) condition;
            if (notCondition.getCondition() == null)
            {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Creates the menu of condition types shown by the "Add" button.
     */
    protected void createContextMenu()
    {
        // The same string serves as both the menu text and its id.
        _addMenuMgr =
                new MenuManager("com.ibm.siptools.mappingsMenu", "com.ibm.siptools.mappingsMenu");

        // Remove all menu whenever the menu is displayed
        _addMenuMgr.setRemoveAllWhenShown(true);

        // Because every item is removed before each showing, this listener adds new action
        // instances that capture the siplet and condition selected at that moment rather than at
        // construction.
        _addMenuMgr.addMenuListener(new IMenuListener()
        {
            public void menuAboutToShow(IMenuManager manager2)
            {
                // The component name passed to every action is the name of the artifact edit's
                // project.
                String componentName = getArtifactEdit().getProject().getName();
                Siplet siplet = getSelectedOjectFromMainSection();
                Condition condition = getSelectedCondition();

                _addMenuMgr.add(new AddConditionWizardAction(getProject(), componentName, getArtifactEdit(), siplet,
                        condition, getTreeViewer()));
                _addMenuMgr.add(new AddAndAction(getProject(), componentName, getArtifactEdit(), siplet, condition,
                        getTreeViewer()));
                _addMenuMgr.add(new AddOrAction(getProject(), componentName, getArtifactEdit(), siplet, condition,
                        getTreeViewer()));
                _addMenuMgr.add(new AddNotAction(getProject(), componentName, getArtifactEdit(), siplet, condition,
                        getTreeViewer()));
            }
        });

        // Override menu
        addButton.setMenu(_addMenuMgr.createContextMenu(addButton));
    }

    /**
     * Invoked when the selection changed in the main section.
     */
    public void selectionChanged(SelectionChangedEvent event)
    {
        // May be null when the main section has nothing selected; the tree input then becomes
        // null.
        Siplet selectedSiplet = getSelectedOjectFromMainSection();
        TreeViewer treeViewer = getTreeViewer();

        // Tell the filter about the selection change
        ViewerFilter[] filters = treeViewer.getFilters();
        // Only SipletMappingFilter instances get the siplet, and other filters are left alone. The
        // update happens before setInput so that the refresh triggered by the new input already
        // filters for the new siplet.
        for (int i = 0; i < filters.length; i++)
        {
            if (filters[i] instanceof SipletMappingFilter)
            {
                ((SipletMappingFilter) filters[i]).setSiplet(selectedSiplet);
            }
        }

        // Set the input to the viewer with the new filter
        treeViewer.setInput(selectedSiplet);
        // Expands every level so nested And/Or/Not conditions are visible at once.
        treeViewer.expandAll();

        updateButtons();
    }

    /**
     * Returns the selected siplet from the main section
     */
    protected Siplet getSelectedOjectFromMainSection()
    {
        IStructuredSelection selection = getMainSection().getStructuredSelection();
        if (!selection.isEmpty() && selection instanceof IStructuredSelection)
        {
            // The first element is cast to Siplet, so the main section is expected to list
            // siplets; with a multi-selection only the first one counts.
            return (Siplet) selection.getFirstElement();
        }

        return null;
    }

    protected Condition getSelectedCondition()
    {
        // Casts the tree selection and its first element, so every tree node is expected to be a
        // Condition.
        StructuredSelection selection = (StructuredSelection) this.getTreeViewer().getSelection();
        if (!selection.isEmpty())
        {
            return (Condition) selection.getFirstElement();
        }
        return null;
    }

    /**
     * This helps to ensure that when the selected object gets deleted, the containment feature will get passed along
     * correctly.
     */
    @Override
    protected List<?> createRemoveModifierHelpers(EObject parent, EStructuralFeature sf, Viewer viewer)
    {
        // Falls through to the default whenever there is no viewer, no structured selection, or
        // the selection is not a Condition.
        if (viewer != null)
        {
            ISelection sel = viewer.getSelection();
            if (sel instanceof StructuredSelection)
            {
                StructuredSelection structSel = (StructuredSelection) sel;
                Object selObj = structSel.getFirstElement();
                if (selObj instanceof Condition)
                {
                    Condition condition = (Condition) selObj;
                    // A condition whose container is not itself a Condition is a root condition.
                    // The helper is then built for its container's container, wrapped in a
                    // one-element list for the list-taking overload.
                    if (!(condition.eContainer() instanceof Condition))
                    {
                        List<EObject> list = new ArrayList<EObject>();
                        list.add(condition.eContainer().eContainer());
                        return createRemoveModifierHelpers(parent, sf, list);
                    }
                }
            }
        }
        return super.createRemoveModifierHelpers(parent, sf, viewer);
    }

    /**
     * Selects the first root condition instead when a mapping or pattern is selected.
     */
    public void setSelection(ISelection selection)
    {
        // A section whose tree viewer is not yet available ignores the request.
        TreeViewer treeViewer = getTreeViewer();
        if (treeViewer == null)
        {
            return;
        }

        // Null check the selection that is passed in.
        if ((selection != null) && (!(selection.isEmpty())))
        {
            Object selObj = ((StructuredSelection) selection).getFirstElement();

            // A mapping or pattern is not a node in this tree, so it is swapped for the first root
            // child of the current input. If there are no root conditions, the original selection
            // is passed on unchanged.
            if ((selObj instanceof SipletMapping) || (selObj instanceof Pattern))
            {
                ITreeContentProvider contentProvider = (ITreeContentProvider) treeViewer.getContentProvider();
                Object[] rootConditions = contentProvider.getChildren(getTreeViewer().getInput());
                if (rootConditions != null && rootConditions.length > 0)
                {
                    selection = new StructuredSelection(rootConditions[0]);
                }
            }

            treeViewer.setSelection(selection, true);
            // When the section lies inside a ScrolledComposite, the inherited moveScrollBar
            // scrolls it into view.
            ScrolledComposite scrolledComposite = findScrollComposite(this);
            if (scrolledComposite != null)
            {
                ScrolledComposite scrollComp = findScrollComposite(this);
                this.moveScrollBar(this, scrollComp);
            }
        }
        else
        {
            // A null or empty selection clears the tree selection.
            treeViewer.setSelection(null);
        }
    }
}

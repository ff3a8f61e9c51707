/*
 * Lists the resource collections of the security constraint selected in the main section and keeps
 * the Add and Remove buttons in step with the tree selection. Add builds the SIP resource
 * collection wizard for that constraint, runs it with validation and then selects the constraint's
 * last collection. Remove and the delete key remove resource collections from the constraint
 * through the SIP model's resource-collection feature and refresh the tree.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebResourceCollectionSection;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.v10.sipdd.wizards.security.AddSipResourceCollectionWizard;
import com.ibm.siptools.v10.sipmodel.ResourceCollection;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v10.sipmodel.SipModelPackage;
import com.ibm.siptools.v10.sipmodel.SipSecurityConstraint;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Section listing the resource collections of the selected SIP security constraint.
 */
public class SipResourceCollectionSection extends WebResourceCollectionSection
{

    /**
     * Constructor for SipResouceCollectionSection.
     * 
     * @param parent
     * @param style
     * @param aTitle
     * @param formInfo
     * @param anInitializer
     */
    public SipResourceCollectionSection(Composite parent, int style, String aTitle, String formInfo, SectionEditableControlInitializer anInitializer)
    {
        super(parent, style, aTitle, formInfo, anInitializer);
        // Add starts disabled and is enabled only by the selection listener below, once resource
        // collections are selected.
        addButton.setEnabled(false);
        getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                ISelection selection = getStructuredViewer().getSelection();
                // An empty selection only disables Remove; Add keeps whatever state it had.
                if (!selection.isEmpty() && selection instanceof IStructuredSelection) {
                    List selectedList = ((IStructuredSelection) selection).toList();

                    Object obj = ((IStructuredSelection) selection).getFirstElement();
                    if (obj instanceof ResourceCollection) {
                        //multiple selection
                        boolean mixed = false;
                        // The loop starts at 1 because element 0 was already checked through
                        // getFirstElement. Example: [collection, collection] enables both buttons,
                        // [collection, other object] sets mixed and disables both, and a first
                        // element that is not a collection disables both without running the loop.
                        for (int i = 1; i < selectedList.size(); i++) {
                            //When there are more than one objects selected, the add button might be enabled if and only if
                            //every selected object is a RecourceCollection and there is no mixing of different types
                            obj = selectedList.get(i);
                            if (!(obj instanceof ResourceCollection))
                                mixed = true;
                        }
                        if (mixed) {
                            addButton.setEnabled(false);
                            removeButton.setEnabled(false);
                        }
                        else {
                            addButton.setEnabled(true);
                            removeButton.setEnabled(true);
                        }
                    }
                    else {
                        addButton.setEnabled(false);
                        removeButton.setEnabled(false);
                    }
                }
                else
                    removeButton.setEnabled(false);
            }
        });
    }

    protected IWizard getWizard()
    {
        IProject project = getProject();
        IWizard resourceCollectionWizard = SipWizardHelper.createSipResourceCollectionWizard(project, getSelectedOjectFromMainSection());
        // The application reference is passed only to an AddSipResourceCollectionWizard; any other
        // wizard type is returned as built.
        if (resourceCollectionWizard instanceof AddSipResourceCollectionWizard)
        {
            // The content model root is cast to SipApplication, so it must be one here.
            SipApplication sipApp = (SipApplication) getArtifactEdit().getContentModelRoot();
            ((AddSipResourceCollectionWizard) resourceCollectionWizard).addAppRef(sipApp);
        }
        return resourceCollectionWizard;
    }

    protected void handleRemoveButtonSelected(SelectionEvent event)
    {
        {
            // Remove goes through validateState first, while the delete-key path calls
            // handleDeleteKeyPressed directly without this check.
            if (!validateState())
                return;

            handleDeleteKeyPressed();
        }
    }

    /**
     * @see com.ibm.etools.web.ui.sections.WebResourceCollectionSection#handleDeleteKeyPressed()
     */
    public void handleDeleteKeyPressed()
    {
        ISelection selection = getStructuredViewer().getSelection();
        if (!selection.isEmpty() && selection instanceof IStructuredSelection)
        {
            SecurityConstraint sc = (SecurityConstraint) getSelectedOjectFromMainSection();
            Object selectedObj = ((IStructuredSelection) selection).getFirstElement();
            // Only the first selected element is checked; if it is not a resource collection,
            // nothing is removed, but the tree is still refreshed.
            if (selectedObj instanceof ResourceCollection)
            {
                // Remove the selected resource collections from the security constraint.
                removeModelObjects(sc, SipModelPackage.eINSTANCE.getSipSecurityConstraint_ResourceCollection());
            }
            getTreeViewer().refresh();
        }
    }

    protected void handleAddButtonSelected(SelectionEvent event)
    {
        if (!validateState())
            return;

        IWizard wizard = getWizard();
        if (wizard == null)
            return;

        launchGenericWizardWithValidate(wizard);
        // The main section's selection is cast to SipSecurityConstraint, so it must be one when
        // Add is pressed.
        SipSecurityConstraint sc = (SipSecurityConstraint) getSelectedOjectFromMainSection();

        List<?> list = sc.getResourceCollection();
        int count = list.size();
        // The last element of the constraint's collection list is selected and revealed; with
        // three collections index 2 is chosen, and with none nothing is selected.
        Object newChild = count > 0 ? list.get(count - 1) : null;
        if (newChild != null)
        {
            StructuredSelection selection = new StructuredSelection(newChild);
            viewer.setSelection(selection, true);
        }
        selectionChanged(null);
    }

}

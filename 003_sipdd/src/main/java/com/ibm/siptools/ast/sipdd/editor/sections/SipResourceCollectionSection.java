/*
 * Resource-collection tree section inside a SIP security constraint. A selection listener enables
 * add and remove only when the selection holds nothing but ResourceCollection objects. Adding
 * passes the SipApplication to the wizard and then selects the last collection of the constraint.
 * Removing deletes from the constraint's resourceCollection feature.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebResourceCollectionSection;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.ast.sipdd.wizards.security.AddSipResourceCollectionWizard;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class SipResourceCollectionSection extends WebResourceCollectionSection
{
	public SipResourceCollectionSection(
		Composite parent,
		int style,
		String headerString, String description, SectionEditableControlInitializer aControlInitializer)
	{
		super(parent, style, headerString, description, aControlInitializer);
		// Add starts disabled and is enabled only by the selection listener below, once a suitable
		// selection exists.
		addButton.setEnabled(false);
		
		// Rule for the buttons: an empty or unstructured selection disables remove and leaves add
		// as it was. If the first element is not a ResourceCollection, both buttons are disabled.
		// Otherwise both are enabled only if every other element is one too. Example: [collection,
		// collection] enables both; [collection, other] disables both.
		getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event)
			{
		        ISelection selection = getStructuredViewer().getSelection();
		        if (selection.isEmpty() || !(selection instanceof IStructuredSelection))
		        {
		            removeButton.setEnabled(false);
		        }
		        else 
		        {
		        	List selected = ((IStructuredSelection) selection).toList();
		        	if (!(((IStructuredSelection) selection).getFirstElement() instanceof ResourceCollection)) 
		        	{
		 	        	addButton.setEnabled(false);
		 	        	removeButton.setEnabled(false);
		 	        	return;
		        	}
		        	else 
		        	{
		        		boolean disable = false;
			        	// The scan starts at index 1 because element 0 has already been checked
			        	// above.
			        	for (int i=1;i<selected.size();i++) 
			        	{
			        		if (!(selected.get(i) instanceof ResourceCollection)) 
			        		{
			        			disable = true;
			        		}
			        	}
			        	if (disable) 
			        	{
			 	        	addButton.setEnabled(false);
			 	        	removeButton.setEnabled(false);
			 	        	return;
			        	}
			        	else 
			        	{
				        	addButton.setEnabled(true);
				        	removeButton.setEnabled(true);
				        	return;
			        	}
		        	}
		        }
			}});
	}

	/**
	 * When the helper returns an AddSipResourceCollectionWizard, that wizard is also given the
	 * SipApplication at the root of the artifact edit.
	 */
	protected IWizard getWizard()
	{
		IWizard wizard =  SipWizardHelper.createSipResourceCollectionWizard(getProject(), getSelectedOjectFromMainSection());
		if(wizard instanceof AddSipResourceCollectionWizard)
		{
			SipApplication app = (SipApplication)getArtifactEdit().getContentModelRoot();
			((AddSipResourceCollectionWizard)wizard).addAppRef(app);
		}
		return wizard;
	}
	
	/**
	 * Removal is gated on validateState and then shares the delete-key path.
	 */
	protected void handleRemoveButtonSelected(SelectionEvent theEvent)
	{
		if(!validateState())return;
		handleDeleteKeyPressed();
	}

	/**
	 * Removal happens only when the first selected element is a ResourceCollection. The selected
	 * objects are then removed from the resourceCollection feature of the constraint selected in
	 * the main section. The tree is refreshed whenever the selection is non-empty.
	 */
	public void handleDeleteKeyPressed()
	{
        ISelection selection = getStructuredViewer().getSelection();
        if (selection.isEmpty() || !(selection instanceof IStructuredSelection))
        {
                return;
        }
        else 
        {
            SecurityConstraint secConstraint = (SecurityConstraint)getSelectedOjectFromMainSection();
            if (((IStructuredSelection) selection).getFirstElement() instanceof ResourceCollection) 
            	removeModelObjects(secConstraint, SipModelPackage.eINSTANCE.getSipSecurityConstraint_ResourceCollection());
        }	
        getTreeViewer().refresh();
    }
    
    /**
     * After the wizard closes, the last entry of the constraint's resource collections is selected
     * and revealed. Example: with three collections the one at index 2 is selected; with none the
     * selection is left unchanged. selectionChanged(null) then updates the section for the new
     * state.
     */
    protected void handleAddButtonSelected(SelectionEvent theEvent)
	{
		if (!validateState()) return;

		IWizard wizard = getWizard();
		if (wizard == null) return;	
		launchGenericWizardWithValidate(wizard);	
		
		SipSecurityConstraint dd = ((SipSecurityConstraint) getSelectedOjectFromMainSection());
		List webResColls = dd.getResourceCollection();
		
		Object resColl = webResColls.isEmpty() ? null : webResColls.get(webResColls.size()-1);
		if (resColl != null)
		{
			StructuredSelection selection = new StructuredSelection(resColl);
			viewer.setSelection(selection, true);
		}	
		selectionChanged(null);
	}
}

/*
 * References tree section for a SIP application. The add button opens a SIP references wizard
 * owned by the SipApplication. The delete key runs a remove-reference operation over the current
 * structured selection, with failures logged.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebReferencesMainSection;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipReferenceDataModel;
import com.ibm.siptools.ast.sipdd.operations.RemoveSipReferenceOperation;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipApplication;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class SipReferencesMainSection extends WebReferencesMainSection
{
	public SipReferencesMainSection(Composite parent, int style, String headerString, String description, SectionEditableControlInitializer initializer)
	{
		super(parent, style, headerString, description, initializer);
	}		
	
    /**
     * The owner is the SipApplication of the artifact edit, or null when there is no artifact
     * edit.
     */
    protected Object getAddActionOwner()    
    {
        return (getArtifactEdit() != null) ? ((SipArtifactEdit) getArtifactEdit()).getSipApp() : null;    
    }
    
	/**
	 * The wizard opens only after validateState succeeds and an owning application exists. The
	 * tree is refreshed after the wizard returns so any new reference is shown.
	 */
	protected void doHandleAddButtonSelected(SelectionEvent theEvent)
	{
		if (!validateState())
		{
			return;
		}
		Object obj = getAddActionOwner();
		if (obj == null)
		{
			return;
		}

		SipApplication app = (SipApplication) obj;
		if (app == null)
		{
			return;
		}

		IWizard wizard = SipWizardHelper.createReferencesWizard(getEditingDomain(), getArtifactEdit());
		launchGenericWizard(wizard);
		getTreeViewer().refresh();			
	}
		
	/**
	 * The operation receives the structured selection, the project name and the editing domain
	 * through string-keyed properties whose names must match the data model.
	 */
	public void handleDeleteKeyPressed()
	{
		RemoveSipReferenceDataModel removeReferenceDataModel = 	new RemoveSipReferenceDataModel();
		removeReferenceDataModel.setProperty("RemoveReferenceDataModel.STRUCTURED_SELETION", getStructuredSelection()); //$NON-NLS-1$
		removeReferenceDataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", getProject().getName()); //$NON-NLS-1$
		removeReferenceDataModel.setProperty("ModelModifierOperationDataModel.EDITING_DOMAIN", getEditingDomain()); //$NON-NLS-1$
		
		RemoveSipReferenceOperation removeSipReferenceOperation = new RemoveSipReferenceOperation(removeReferenceDataModel);
	
		try
		{
			// No progress monitor is supplied. An InvocationTargetException or
			// InterruptedException is logged as text and not shown to the user.
			removeSipReferenceOperation.run(null);
		}
		catch (InvocationTargetException e)
		{
			SIPToolsPlugin.getLocalLogger().error(e.toString());
		}
		catch (InterruptedException e)
		{
			SIPToolsPlugin.getLocalLogger().error(e.toString());
		}			
	}	
}

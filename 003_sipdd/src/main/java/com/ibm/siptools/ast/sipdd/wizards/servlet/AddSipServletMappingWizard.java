package com.ibm.siptools.ast.sipdd.wizards.servlet;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletMappingDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipServletMappingOperation;
import com.ibm.siptools.ast.sipdd.wizards.servlet.pages.AddSipServletMappingWizardPage;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;

/**
 * Wizard with a single page that adds a siplet mapping condition through
 * AddSipServletMappingOperation.
 */
public class AddSipServletMappingWizard extends WTPWizard
{
	// Pagename
	private static final String PAGE_ONE = "pageOne";
	private static final String ADD_SIPLET_MAPPING_WIZARD_TITLE = ResourceHandler.getString("%ADD_SIPLET_MAPPING_WIZARD_TITLE");


	/**
	 * This will set the window title and default page image of the
	 * wizard and set the base operation data model.
	 * 
	 * @param model
	 */
	public AddSipServletMappingWizard(AddSipServletMappingDataModel model) 
	{
		super(model);
		setWindowTitle(ADD_SIPLET_MAPPING_WIZARD_TITLE);
		setDefaultPageImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("sip_servlet_mapping"));
	}
	
	/**
	 *  
	 * Create the default WTPOperationDataModel
	 */
	protected WTPOperationDataModel createDefaultModel() 
	{
		// Returns null, so the wizard relies on the model passed to the constructor.
		return null;
	}
	
	/**
	 * 
	 * Create the WTPOperation that will
	 * use our data model
	 */
	protected WTPOperation createBaseOperation() 
	{
		// The cast works only if the constructor was given an AddSipServletMappingDataModel, which
		// its parameter type ensures.
		return new AddSipServletMappingOperation((AddSipServletMappingDataModel)model);
	}

	/**
	 * 
	 * Create the page that we want visible in the wizard.
	 */
	protected void doAddPages() 
	{
		AddSipServletMappingWizardPage page = new AddSipServletMappingWizardPage((AddSipServletMappingDataModel)model, PAGE_ONE);
		addPage(page);
	}
	
	
	/**
	 * Returning false makes the operation run on the UI thread and not in a forked thread.
	 */
	protected boolean runForked() {
		return false;
	}

}

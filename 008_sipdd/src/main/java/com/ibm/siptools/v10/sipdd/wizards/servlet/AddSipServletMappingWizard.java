package com.ibm.siptools.v10.sipdd.wizards.servlet;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipServletMappingDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipServletMappingOperation;
import com.ibm.siptools.v10.sipdd.wizards.servlet.pages.AddSipServletMappingWizardPage;

/**
 * The wizard for adding a SIP servlet mapping.
 *
 */
public class AddSipServletMappingWizard extends WTPWizard {

	/**
	 * The one page in the wizard.
	 */
	private static final String PAGE_ONE = "pageOne"; //$NON-NLS-1$

	/**
	 * Looked up once, when the class is loaded.
	 */
	private static final String ADD_SIPLET_MAPPING_WIZARD_TITLE = ResourceHandler.getString("%ADD_SIPLET_MAPPING_WIZARD_TITLE"); //$NON-NLS-1$

	/**
	 * Constructor.
	 * 
	 * @param model Data model for the wizard
	 */
	public AddSipServletMappingWizard(AddSipServletMappingDataModel model) {
		super(model);
		setWindowTitle(ADD_SIPLET_MAPPING_WIZARD_TITLE);
	    setDefaultPageImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor(
				"sip_servlet_mapping")); //$NON-NLS-1$
	}
	
	/**
	 * Returns null, so the wizard has to be built with a model through the constructor.
	 */
	protected WTPOperationDataModel createDefaultModel() {
		return null;
	}

	protected WTPOperation createBaseOperation() {
		// The cast assumes the model given to the constructor, which is typed
		// AddSipServletMappingDataModel.
		return new AddSipServletMappingOperation((AddSipServletMappingDataModel)model);
	}

	protected void doAddPages() {
		AddSipServletMappingWizardPage page = new AddSipServletMappingWizardPage((AddSipServletMappingDataModel)model, PAGE_ONE);
		addPage(page);
	}

	
	/**
	 * Override the superclass's method to prevent the finish() method from processing
	 * on a separate thread.
	 * 
	 * @return false
	 */
	protected boolean runForked() {
		// Keeping finish on the calling thread means the operation runs on the UI thread and
		// blocks the wizard until it ends.
		return false;
	}
}

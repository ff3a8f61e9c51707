/*
 * Specializes the shared environment-entry wizard for SIP deployment descriptors. It builds an
 * AddSipEnvEntryOperation and a single entry page over the same AddSipEnvEntryDataModel held by
 * the superclass. The page title and the window title both come from the localized environment
 * title in DDResourceHandler.
 */
package com.ibm.siptools.ast.sipdd.wizards.enventry;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddEnvEntryWizard;
import com.ibm.etools.web.ui.wizards.AddEnvEntryWizardPage;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipEnvEntryDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipEnvEntryOperation;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;

/**
 * @see com.ibm.etools.web.ui.wizards.AddEnvEntryWizard
 */
public class AddSipEnvEntryWizard extends AddEnvEntryWizard
{
	// Names for the wizard pages of this wizard
	static private final String PAGE_ONE = "pageOne"; //$NON-NLS-1$

	/**
	 * Constructor for AddSipEnvEntryWizard.
	 */
	public AddSipEnvEntryWizard(AddSipEnvEntryDataModel dataModel)
	{
		super(dataModel);
	}

	protected WTPOperation createBaseOperation()
	{
		return new AddSipEnvEntryOperation((AddSipEnvEntryDataModel) model);
	}

	protected void doAddPages()
	{
		AddEnvEntryWizardPage page1 = new AddEnvEntryWizardPage((AddSipEnvEntryDataModel) model,
			PAGE_ONE);
		page1.setInfopopID(
			"com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_ADD_ENV_ENTRY_WIZARD_1"); //$NON-NLS-1$
		// The page gets the same localized title that setWindowTitle forces on the window.
		page1.setTitle(DDResourceHandler.getString("%VARIABLES_ENVIRONMENT_TITLE")); //$NON-NLS-1$
		addPage(page1);
	}

	/**
	 * Always uses the environment entry title, ignoring the given one.
	 */
	public void setWindowTitle(String title)
	{
		// The argument is discarded, so any title passed in from any caller is replaced by the
		// environment title.
		super.setWindowTitle(DDResourceHandler.getString("%VARIABLES_ENVIRONMENT_TITLE")); //$NON-NLS-1$
	}
}

/*
 * Plugs the SIP environment-entry data model and operation into the generic add-env-entry wizard.
 * doAddPages builds the one input page on the shared model, and createBaseOperation passes that
 * same model to the SIP operation, so the page's edits are what gets applied.
 */
package com.ibm.siptools.v10.sipdd.wizards.enventry;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddEnvEntryWizard;
import com.ibm.etools.web.ui.wizards.AddEnvEntryWizardPage;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipEnvEntryDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipEnvEntryOperation;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;

public class AddSipEnvEntryWizard extends AddEnvEntryWizard {

	private static final String PAGE_ONE = "pageOne"; //$NON-NLS-1$

	public AddSipEnvEntryWizard(AddSipEnvEntryDataModel model) {
		super(model);
	}

	protected WTPOperation createBaseOperation() {
		return new AddSipEnvEntryOperation((AddSipEnvEntryDataModel) model);
	}

	protected void doAddPages() {
		AddEnvEntryWizardPage page1 = new AddEnvEntryWizardPage((AddSipEnvEntryDataModel) model, PAGE_ONE);
		page1.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_ADD_ENV_ENTRY_WIZARD_1"); //$NON-NLS-1$
		// The page title and the forced window title below come from the same resource key, so the
		// two always match.
		page1.setTitle(DDResourceHandler.getString("%VARIABLES_ENVIRONMENT_TITLE")); //$NON-NLS-1$
		addPage(page1);
	}

	public void setWindowTitle(String newTitle) {
		// Ignore the given title and always use the environment entries title
		super.setWindowTitle(DDResourceHandler.getString("%VARIABLES_ENVIRONMENT_TITLE")); //$NON-NLS-1$
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddEnvEntryOperation,
 * which no registry serves. It adds an environment entry to the web application of the artifact
 * edit.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class AddEnvEntryOperation extends ModelModifierOperation {
	public AddEnvEntryOperation(AddEnvEntryDataModel dataModel) {
		super(dataModel);
	}

	protected void addHelpers() {
		AddEnvEntryDataModel dataModel = (AddEnvEntryDataModel) operationDataModel;
		WebApp webApp = (WebApp) getArtifactEdit().getContentModelRoot();
		EnvEntry entry = CommonFactory.eINSTANCE.createEnvEntry();
		entry.setName(dataModel.getStringProperty(AddEnvEntryDataModel.ENV_ENTRY_NAME));
		entry.setType(EnvEntryType.get(dataModel.getStringProperty(AddEnvEntryDataModel.ENV_ENTRY_TYPE)));
		entry.setValue(dataModel.getStringProperty(AddEnvEntryDataModel.ENV_ENTRY_VALUE));
		String description = dataModel.getStringProperty(AddEnvEntryDataModel.DESCRIPTION);
		entry.setDescription(description);
		if (webApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID) {
			Description desc = CommonFactory.eINSTANCE.createDescription();
			desc.setValue(description);
			entry.getDescriptions().add(desc);
		}
		modifier.addHelper(new ModifierHelper(webApp, CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EnvironmentProperties(), entry));
	}
}

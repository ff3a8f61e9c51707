/*
 * Security-role wizard that keeps the inherited pages and swaps in SIP types. It supplies a fresh
 * AddSipSecurityRoleOperationDataModel as the default model and an AddSipSecurityRoleOperation
 * over the current model.
 */
package com.ibm.siptools.ast.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.common.ui.wizards.AddSecurityRoleWizard;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipSecurityRoleOperationDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipSecurityRoleOperation;

public class AddSipSecurityRoleWizard extends AddSecurityRoleWizard {
	public AddSipSecurityRoleWizard(
			AddSipSecurityRoleOperationDataModel dataModel) {
		super(dataModel);
	}
	
	protected WTPOperationDataModel createDefaultModel() {
		return new AddSipSecurityRoleOperationDataModel();
	}
	
	protected WTPOperation createBaseOperation() {
		return new AddSipSecurityRoleOperation((AddSipSecurityRoleOperationDataModel)model);
	}	
}

/*
 * Ties the inherited env-entry data model to the SIP deployment descriptor. The default operation
 * is AddSipEnvEntryOperation, and both the read artifact edit and the descriptor root come from
 * the model's component through the SIP helpers in place of the inherited ones.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddEnvEntryDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipEnvEntryOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * Data model for creating an EnvEntry in the SIP deployment descriptor
 */
public class AddSipEnvEntryDataModel extends AddEnvEntryDataModel{

	public WTPOperation getDefaultOperation() {
		return new AddSipEnvEntryOperation(this);
	}

	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
}

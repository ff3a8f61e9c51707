/*
 * Adapts the inherited reference-removal model to SIP and keeps its properties and checks. The
 * default operation becomes RemoveSipReferenceOperation, and both the artifact edit opened for
 * reading and the descriptor root are taken from the current component's SIP descriptor.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.ejb.ui.operations.RemoveReferenceDataModel;
import com.ibm.siptools.ast.sipdd.operations.RemoveSipReferenceOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class RemoveSipReferenceDataModel extends RemoveReferenceDataModel {

	public WTPOperation getDefaultOperation() {
		return new RemoveSipReferenceOperation(this);
	}
	
	public ArtifactEdit getArtifactEditForRead(){
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}
	
	public EObject  getDeploymentDescriptorRoot() {
		return  SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}


}

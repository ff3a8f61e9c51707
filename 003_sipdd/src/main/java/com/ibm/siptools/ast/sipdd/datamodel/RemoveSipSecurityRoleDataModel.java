/*
 * Adapts the inherited security-role removal model to SIP and keeps every inherited property and
 * check. Only three things change: the default operation becomes RemoveSipSecurityRoleOperation,
 * and the artifact edit opened for reading and the descriptor root both come from the SIP
 * descriptor of the component that getComponent returns.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.common.operations.RemoveSecurityRoleDataModel;
import com.ibm.siptools.ast.sipdd.operations.RemoveSipSecurityRoleOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * This class is an operation data model (NOT a creation data model) 
 * Overrides methods defined in J2EEModelModifierOperationDataModel
 * 
 *
 */
public class RemoveSipSecurityRoleDataModel extends RemoveSecurityRoleDataModel {

	public RemoveSipSecurityRoleDataModel(){
		super();
	}

	/**
	 * The returned operation is bound to this model instance and reads the role selection from it.
	 */
	public WTPOperation getDefaultOperation() {
		return new RemoveSipSecurityRoleOperation(this);
	}

	public ArtifactEdit getArtifactEditForRead(){
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}


	public EObject  getDeploymentDescriptorRoot(){
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

	
	
}

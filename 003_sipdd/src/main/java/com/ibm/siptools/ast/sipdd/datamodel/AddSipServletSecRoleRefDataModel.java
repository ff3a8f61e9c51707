/*
 * Adapts the inherited servlet security-role-reference model to SIP and keeps its properties and
 * checks. The operation, the artifact edit opened for reading and the descriptor root are switched
 * to their SIP versions, each resolved from the component that getComponent returns.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipServletSecRoleRefOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class AddSipServletSecRoleRefDataModel extends AddServletSecRoleRefDataModel {


	/**
	 * The operation receives this model and takes its inputs from the inherited properties.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSipServletSecRoleRefOperation(this);
	}

	public ArtifactEdit getArtifactEditForRead(){
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	@Override
	public EObject  getDeploymentDescriptorRoot(){
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

	
}

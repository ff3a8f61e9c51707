/*
 * Adapts the inherited listener-removal model to SIP and leaves its properties and validation
 * unchanged. It supplies RemoveSipListenerOperation as the default operation, and both the
 * read-only artifact edit and the descriptor root come from the SIP descriptor of the component
 * that getComponent returns.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.RemoveListenerDataModel;
import com.ibm.siptools.ast.sipdd.operations.RemoveSipListenerOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class RemoveSipListenerDataModel extends RemoveListenerDataModel {

	public WTPOperation getDefaultOperation() {
		return new RemoveSipListenerOperation(this);
	}
	
	public ArtifactEdit getArtifactEditForRead(){
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}


	public EObject  getDeploymentDescriptorRoot() {
		return  SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

}

/*
 * Adapts the inherited resource-reference creation model to SIP. It fixes the descriptor type code
 * and makes SipResourceReferenceCreationOperation the default operation. The read-only artifact
 * edit and the descriptor root both come from the current component's SIP descriptor, and the
 * inherited properties and checks are left unchanged.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.reference.ResourceReferenceDataModel;
import com.ibm.siptools.ast.sipdd.operations.SipResourceReferenceCreationOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * This model extends ResourceReferenceDataModel to specialize reference
 * creation for Resource References in the SIP deployment descriptor
 * 
 *
 */
public class SipResourceReferenceDataModel extends ResourceReferenceDataModel {

	/**
	 * Returns the constant 4 in place of the inherited code, matching the other SIP reference
	 * models here.
	 */
	public int getDeploymentDescriptorType() {
		return 4;
	}

	public WTPOperation getDefaultOperation() {
		return new SipResourceReferenceCreationOperation(this);
	}

	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject  getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
}

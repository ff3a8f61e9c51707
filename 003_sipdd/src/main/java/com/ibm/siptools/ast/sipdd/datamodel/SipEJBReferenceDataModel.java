/*
 * Adapts the inherited EJB-reference creation model to the SIP descriptor. It reports a fixed
 * descriptor type code and makes SipEJBReferenceCreationOperation the default operation. Reads are
 * directed to the component's SIP artifact edit and descriptor root, while the inherited reference
 * properties and checks stay as they are.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.reference.EJBReferenceDataModel;
import com.ibm.siptools.ast.sipdd.operations.SipEJBReferenceCreationOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * This model extends EJBReferenceDataModel to specialize reference
 * creation for EJB References in the SIP deployment descriptor
 * 
 *
 */
public class SipEJBReferenceDataModel extends EJBReferenceDataModel{

	/**
	 * Returns the fixed code 4 in place of the inherited value; the other two SIP reference models
	 * here return the same code.
	 */
	public int getDeploymentDescriptorType() {
		return 4;
	}

	public WTPOperation getDefaultOperation() {
		return new SipEJBReferenceCreationOperation(this);
	}

	public ArtifactEdit getArtifactEditForRead(){
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject  getDeploymentDescriptorRoot(){
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
}

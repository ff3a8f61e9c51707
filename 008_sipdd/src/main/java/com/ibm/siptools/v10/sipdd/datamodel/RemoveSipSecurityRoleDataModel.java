package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.common.operations.RemoveSecurityRoleDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.RemoveSipSecurityRoleOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * <p>This class is the data model for the operation class that removes an
 * existing security role from a Sip Application.
 * </p>
 */
public class RemoveSipSecurityRoleDataModel extends RemoveSecurityRoleDataModel {

	/**
	 * <p>
	 * Constructs and returns a new <code>RemoveSipSecurityRoleOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The operation is built around this model, so the role to remove is taken from the
		// inherited security role properties.
		return new RemoveSipSecurityRoleOperation(this);
	}

	/**
	 * @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The read edit is the SIP artifact edit for this component, so roles are read from the
		// SIP descriptor. The caller owns the returned edit.
		SipArtifactEdit artifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return artifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP descriptor helper, so role removal works on the SIP
		// application model of the current component.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}

}

package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.RemoveListenerDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.RemoveSipListenerOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * <p>This class is the data model for the operation class that removes an
 * existing listener from a Sip Application.
 * </p>
 */
public class RemoveSipListenerDataModel extends RemoveListenerDataModel {

	/**
	 * <p>
	 * Constructs and returns a new <code>RemoveSipListenerOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The operation is built around this model, so the listener to remove comes from the
		// properties inherited from the listener data model.
		return new RemoveSipListenerOperation(this);
	}

	/**
	 * @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The SIP artifact edit for this component replaces the inherited web edit, so listeners
		// are looked up in the SIP descriptor. The caller owns the returned edit.
		SipArtifactEdit artifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return artifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP descriptor helper for this component, so removal works on
		// the SIP application model.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}

}

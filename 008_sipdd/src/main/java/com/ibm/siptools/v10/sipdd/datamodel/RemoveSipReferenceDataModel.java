package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.ejb.ui.operations.RemoveReferenceDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.RemoveSipReferenceOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * <p>This class is the data model for the operation class that removes an
 * existing Reference from a specified Sip Application.
 * </p>
 * 
 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
 */
public class RemoveSipReferenceDataModel extends RemoveReferenceDataModel {

	/**
	 * <p>
	 * Constructs and returns a new <code>RemoveSipReferenceOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The operation receives this model, so the references to remove come from the properties
		// inherited from the reference data model.
		return new RemoveSipReferenceOperation(this);
	}

	/**
	 *  @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The edit is opened for reading through the SIP artifact edit for the current component.
		// The caller owns the returned edit and is responsible for it.
		SipArtifactEdit sipArtifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return sipArtifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The descriptor root comes from the SIP helper, so the references are looked up in the
		// SIP application rather than another module type.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}
}

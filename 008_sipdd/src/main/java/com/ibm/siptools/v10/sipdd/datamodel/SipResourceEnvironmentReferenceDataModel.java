package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.reference.ResourceEnvironmentReferenceDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.SipResourceEnvironmentReferenceCreationOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * <p>This class is the data model for the operation class that creates
 * a new SIP Resource Environment Reference in a SIP Application.
 * </p>
 * 
 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
 */
public class SipResourceEnvironmentReferenceDataModel extends
		ResourceEnvironmentReferenceDataModel {

	/**
     * <p>
     * Returns the type of deployment descriptor associated with this class.
     * </p>
     * 
     * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDeploymentDescriptorType()
     */
    public int getDeploymentDescriptorType() {
        // This fixed code overrides the inherited descriptor type with the same 4 used by the EJB
        // and resource reference SIP data models. The three should stay in step.
        return 4;
    }

	/**
	 * <p>
	 * Constructs and returns a new <code>SipResourceEnvironmentReferenceCreationOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The creation operation receives this model, so the reference's fields come from the
		// inherited resource environment reference properties.
		return new SipResourceEnvironmentReferenceCreationOperation(this);
	}

	/**
	 *  @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The edit is opened for reading through the SIP artifact edit for this component, so
		// existing entries come from the SIP descriptor. The caller owns the returned edit.
		SipArtifactEdit sipArtifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return sipArtifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP descriptor helper, so the new resource environment reference
		// is added to the SIP application model.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}
}

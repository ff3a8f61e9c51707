package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.reference.ResourceReferenceDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.SipResourceReferenceCreationOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * <p>This class is the data model for the operation class that creates
 * a new SIP Resource Reference in a SIP Application.
 * </p>
 * 
 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
 */
public class SipResourceReferenceDataModel extends ResourceReferenceDataModel {

	/**
     * <p>
     * Returns the type of deployment descriptor associated with this class.
     * </p>
     * 
     * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDeploymentDescriptorType()
     */
    public int getDeploymentDescriptorType() {
        // This fixed code overrides the inherited descriptor type with the same 4 returned by the
        // other SIP reference data models. Change them together.
        return 4;
    }

	/**
	 * <p>
	 * Constructs and returns a new <code>SipResourceReferenceCreationOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The creation operation is built around this model, so the new resource reference's
		// fields come from the inherited resource reference properties.
		return new SipResourceReferenceCreationOperation(this);
	}

	/**
	 *  @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The read edit is the SIP artifact edit for this component, so existing references are
		// read from the SIP descriptor. The caller owns the returned edit.
		SipArtifactEdit sipArtifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return sipArtifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP helper, so the resource reference is added to the SIP
		// application model of the current component.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}
}

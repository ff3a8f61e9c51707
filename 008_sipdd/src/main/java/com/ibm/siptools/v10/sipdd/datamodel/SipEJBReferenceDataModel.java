package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.reference.EJBReferenceDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.SipEJBReferenceCreationOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * <p>This class is the data model for the operation class that creates
 * a new SIP EJB Reference in a SIP Application.
 * </p>
 * 
 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
 */
public class SipEJBReferenceDataModel extends EJBReferenceDataModel {

	/**
     * <p>
     * Returns the type of deployment descriptor associated with this class.
     * </p>
     * 
     * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDeploymentDescriptorType()
     */
    public int getDeploymentDescriptorType() {
        // This fixed code takes the place of the inherited descriptor type. All three SIP
        // reference data models here return the same 4, so a change here should be made in all of
        // them.
        return 4;
    }

	/**
	 * <p>
	 * Constructs and returns a new <code>SipEJBReferenceCreationOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The creation operation is built around this model, so the new EJB reference's fields
		// come from the inherited EJB reference properties.
		return new SipEJBReferenceCreationOperation(this);
	}

	/**
	 *  @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The read edit is the SIP artifact edit for the current component, so existing references
		// are read from the SIP descriptor. The caller owns the returned edit.
		SipArtifactEdit sipArtifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return sipArtifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP helper, so the new reference is attached to the SIP
		// application model.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}
}

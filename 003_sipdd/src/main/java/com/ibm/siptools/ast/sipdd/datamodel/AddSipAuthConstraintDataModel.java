package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddAuthConstraintDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipAuthConstraintOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * Data model for creating an AuthConstraint in the SIP deployment descriptor
 */
public class AddSipAuthConstraintDataModel extends AddAuthConstraintDataModel{
	/**
	 * Supplies the SIP-specific operation so the constraint is written into the SIP descriptor
	 * instead of a web one.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSipAuthConstraintOperation(this);
	} //getDefaultOperation

	/**
	 * The concrete data model must implement this method.  The data
	 * model can not hold onto and return a reference, it must always
	 * return a fresh reference.  If the model is to be reused/usable
	 * later, it should re-EditForRead each time, and call addReferencedComponent
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// Opens the SIP artifact edit rather than the web one the superclass expects; the caller
		// must dispose it.
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	/**
	 * The concrete data model must implement this method.  The data
	 * model can not hold onto and return a reference, it must always
	 * return a fresh reference.
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP deployment descriptor of the current component.
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

}

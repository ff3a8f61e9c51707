/*
 * Data model for adding an auth constraint to a SIP deployment descriptor. It keeps the web
 * model's properties and validation but uses the SIP operation, the SIP artifact edit and the SIP
 * descriptor root.
 */
package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddAuthConstraintDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.AddSipAuthConstraintOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class AddSipAuthConstraintDataModel extends AddAuthConstraintDataModel {

	/**
	 * Each call builds a new SIP operation bound to this model.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSipAuthConstraintOperation(this);
	}

	/**
	 * Both lookups use the model's component, so they point at the SIP descriptor rather than a
	 * web one.
	 */
	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

}

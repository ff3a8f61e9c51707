/*
 * Data model for adding an init parameter to a SIP servlet. It keeps the base web model's
 * properties and validation and swaps in the SIP operation, SIP artifact edit and SIP descriptor
 * root.
 */
package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddServletInitParamDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.AddSipServletInitParamOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class AddSipServletInitParamDataModel extends AddServletInitParamDataModel {

	/**
	 * Each call returns a new SIP operation built from this model.
	 */
	public WTPOperation getDefaultOperation() {

		return new AddSipServletInitParamOperation(this);

	}

	/**
	 * Both lookups use the model's component, so the parameter goes to the SIP descriptor.
	 */
	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
	
}

package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddContextParamDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipContextParamOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * Data model for creating an ContextParam in the SIP deployment descriptor
 */
public class AddSipContextParamDataModel extends AddContextParamDataModel{

	/**
	 * Supplies the SIP-specific operation so the parameter lands in the SIP descriptor.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSipContextParamOperation(this);
	}


	/**
	 * A new read edit is opened on every call; the caller is responsible for disposing it.
	 */
	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	/**
	 * The concrete data model must implement this method.  The data
	 * model can not hold onto and return a reference, it must always
	 * return a fresh reference.
	 */
	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
}

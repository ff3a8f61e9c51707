package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddServletInitParamDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipServletInitParamOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * Data model for creating an ServletInitParam in the SIP deployment descriptor
 */
public class AddSipServletInitParamDataModel extends AddServletInitParamDataModel{

	/**
	 * Supplies the SIP-specific operation so the init parameter is written to the SIP descriptor.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSipServletInitParamOperation(this);
	}

	/**
	 * Opens the SIP artifact edit for read on each call; the caller must dispose the returned
	 * edit.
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
		// Resolved from the SIP deployment descriptor of the current component on each call.
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
}

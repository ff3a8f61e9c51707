package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.RemoveServletDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.RemoveSipServletOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * <p>This class is the data model for the operation class that removes an
 * existing Sip Servlet from a specified Sip Application.
 * </p>
 * 
 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
 */
public class RemoveSipServletDataModel extends RemoveServletDataModel {

	/**
	 * <p>
	 * Constructs and returns a new <code>RemoveSipServletOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The operation receives this model, so the servlet to remove comes from the properties
		// inherited from the servlet data model.
		return new RemoveSipServletOperation(this);
	}

	/**
	 *  @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The SIP artifact edit for the current component replaces the inherited edit, so servlets
		// are read from the SIP descriptor. The caller owns the returned edit.
		SipArtifactEdit sipArtifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return sipArtifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP helper for this component, so the servlet is removed from
		// the SIP application model.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}
}

package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.AddSipServletSecRoleRefOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * <p>This class is the data model for the operation class that adds a
 * security role reference to a Sip Servlet.
 * </p>
 */
public class AddSipServletSecRoleRefDataModel extends AddServletSecRoleRefDataModel {
	
	/**
	 * <p>
	 * Constructs and returns a new <code>AddSipServletSecRoleRefOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The operation gets this model and so reads the security role reference fields inherited
		// from the servlet data model.
		return new AddSipServletSecRoleRefOperation(this);
	}

	/**
	 * @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The edit is opened with SIP artifact access instead of the inherited web one, so the
		// reference is read from the SIP descriptor. The caller owns the returned edit.
		SipArtifactEdit artifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return artifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	@Override
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP descriptor of the current component, so the role reference
		// is resolved against the SIP application model.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}

}

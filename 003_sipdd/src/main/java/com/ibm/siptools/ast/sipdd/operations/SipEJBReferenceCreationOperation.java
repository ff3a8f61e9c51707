/*
 * Creates EJB references in a SIP application descriptor by reusing the inherited EJB reference
 * creation operation; only the artifact edit it writes to is changed.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.reference.EJBReferenceCreationOperation;
import com.ibm.siptools.ast.sipdd.datamodel.SipEJBReferenceDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class SipEJBReferenceCreationOperation extends EJBReferenceCreationOperation {

	public SipEJBReferenceCreationOperation(SipEJBReferenceDataModel dataModel) {
		super(dataModel);
	}

	/**
	 * @see com.ibm.etools.j2ee.reference.EJBReferenceCreationOperation#getArtifactEditForComponent(org.eclipse.wst.common.componentcore.resources.IVirtualComponent)
	 */
	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent comp) {
		// Returns the component's SIP artifact edit opened for writing, so the new reference is
		// added to the SIP descriptor model.
		return SipArtifactEdit.getSipArtifactEditForWrite(comp);
	}

}

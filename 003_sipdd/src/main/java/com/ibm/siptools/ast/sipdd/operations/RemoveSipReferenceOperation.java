/*
 * Removes references from a SIP application descriptor by reusing the inherited reference-removal
 * operation; the only change is getArtifactEditForComponent, which returns the SIP artifact edit
 * opened for writing.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.ejb.ui.operations.RemoveReferenceOperation;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipReferenceDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class RemoveSipReferenceOperation extends RemoveReferenceOperation {

	public RemoveSipReferenceOperation(RemoveSipReferenceDataModel model) {
		super(model);
	}

	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent comp) {
		return SipArtifactEdit.getSipArtifactEditForWrite(comp);
	}

}

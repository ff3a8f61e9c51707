/*
 * Reuses the inherited authorization-constraint operation as it is, except for the model it edits:
 * the artifact edit it gets is the SIP application edit, opened for write on the given component.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.web.internal.operations.AddAuthConstraintOperation;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipAuthConstraintDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * This class adds authorization constraints on the SipDeployment Descriptor.
 * 
 */
public class AddSipAuthConstraintOperation extends AddAuthConstraintOperation {

	public AddSipAuthConstraintOperation(
			AddSipAuthConstraintDataModel dataModel) {
		super(dataModel);
	}
	
    /**
     * Overrides the hook the base operation uses to get its artifact edit, so the constraint is
     * written into the SIP descriptor.
     */
    protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
        return  SipArtifactEdit.getSipArtifactEditForWrite(c);
    }

}

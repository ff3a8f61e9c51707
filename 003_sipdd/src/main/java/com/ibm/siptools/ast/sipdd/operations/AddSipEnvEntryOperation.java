/*
 * Reuses the inherited env-entry operation as it is, except for the model it edits: the artifact
 * edit it gets is the SIP application edit, opened for write on the given component.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.web.internal.operations.AddEnvEntryOperation;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipEnvEntryDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * This class adds EnvEntry param on the SipApplication Deployment Descriptor.
 * 
 */

public class AddSipEnvEntryOperation extends AddEnvEntryOperation {

	public AddSipEnvEntryOperation(AddSipEnvEntryDataModel envEntryDataModel) {
		super(envEntryDataModel);
	}

    /**
     * Overrides the hook the base operation uses to get its artifact edit, so the entry goes into
     * the SIP descriptor.
     */
    protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
        return  SipArtifactEdit.getSipArtifactEditForWrite(c);
    }

}

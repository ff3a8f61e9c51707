package com.ibm.siptools.operations;

import org.eclipse.wst.common.componentcore.internal.operation.ArtifactEditProviderOperation;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * Base of the operations that change a SIP project's sip.xml. The edit a subclass opens in
 * getArtifactEditForModule is ready when doExecute runs, and is saved and released after it.
 */
public abstract class SIPArtifactEditProviderOperation extends ArtifactEditProviderOperation {

	/**
	 * The model goes to the base operation as given; this class adds no state of its own.
	 */
	public SIPArtifactEditProviderOperation(IDataModel model) {
		super(model);
	}
}

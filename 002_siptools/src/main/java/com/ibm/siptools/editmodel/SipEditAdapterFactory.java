/*
 * Wraps an ArtifactEditModel in a SipArtifactEdit when asked for either SipArtifactEdit or the
 * generic ArtifactEdit type; any other requested type yields null.
 */
package com.ibm.siptools.editmodel;

import org.eclipse.core.runtime.IAdapterFactory;

public class SipEditAdapterFactory implements IAdapterFactory {

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType != SipArtifactEdit.ADAPTER_TYPE && adapterType != org.eclipse.wst.common.componentcore.ArtifactEdit.ADAPTER_TYPE)
			return null;
		org.eclipse.wst.common.componentcore.internal.ArtifactEditModel aModel = (org.eclipse.wst.common.componentcore.internal.ArtifactEditModel) adaptableObject;
		// The adaptable object must be an ArtifactEditModel, because the cast assumes it.
		return new SipArtifactEdit((org.eclipse.wst.common.componentcore.internal.ArtifactEditModel) adaptableObject);
	}

	public Class[] getAdapterList() {
		// Lists the same two types that getAdapter answers for.
		return new Class[]{org.eclipse.wst.common.componentcore.ArtifactEdit.class, SipArtifactEdit.class};
	}

}

/*
 * Adapts an ArtifactEditModel to a new SipArtifactEdit when either the SIP or the generic
 * ArtifactEdit adapter type is requested. getAdapterList advertises exactly those two types.
 */
package com.ibm.siptools.common.editmodel;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;

/**
 * <code>SipEditAdapterFactory</code> defines the <code>ArtifactEdit</code>
 * adapter factory for SIP modules.
 */
public class SipEditAdapterFactory implements IAdapterFactory {

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		SIPCommonPlugin.InfoMessage("SipArtifactEdit.getAdapter adaptableObject="+adaptableObject);
		SIPCommonPlugin.InfoMessage("SipArtifactEdit.getAdapter adapterType="+adapterType);

		if (adapterType == SipArtifactEdit.ADAPTER_TYPE || 
			adapterType == ArtifactEdit.ADAPTER_TYPE) {
			// The adaptable is cast to ArtifactEditModel, so only edit models can be adapted; any
			// other adapter type yields null.
			return new SipArtifactEdit((ArtifactEditModel)adaptableObject);
		}

		return null;
	}

	public Class[] getAdapterList() {
		return new Class[] {
			ArtifactEdit.class,
			SipArtifactEdit.class,
		};
	}
}

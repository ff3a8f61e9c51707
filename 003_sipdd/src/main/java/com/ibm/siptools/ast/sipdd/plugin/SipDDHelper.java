/*
 * Reads the root model object of a component's SIP deployment descriptor through a read-only
 * artifact edit that is opened and released within the same call.
 */
package com.ibm.siptools.ast.sipdd.plugin;

import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class SipDDHelper {
	/**
	 * @param component
	 * @return <code>EObject</code>  -- get the deployment descriptor for this component.
	 */
	public static EObject getDeploymentDescriptorRoot(IVirtualComponent component){
		SipArtifactEdit sipArtifactEditForRead = null;
		try {
			sipArtifactEditForRead = SipArtifactEdit
					.getSipArtifactEditForRead(component);
			// No edit could be obtained for the component, so there is nothing to dispose and null
			// is returned.
			if (sipArtifactEditForRead == null)
					return null;
			EObject roots = sipArtifactEditForRead.getContentModelRoot();
			return roots;
		} finally {
			if (sipArtifactEditForRead != null)
				sipArtifactEditForRead.dispose();
		}		
	}
}

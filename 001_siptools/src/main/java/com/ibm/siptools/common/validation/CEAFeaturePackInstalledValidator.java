/*
 * Narrows the modules passed to the inherited feature pack check to those whose jsr116.sip facet
 * is not version 1.0. Each module starts in the list. A module at SIP version 1.0 is removed, and
 * one at any other SIP version marks the call as needing validation. Modules without a SIP facet
 * stay in the list. However, the inherited validate runs only if at least one module has a non-1.0
 * SIP facet; otherwise the result is OK.
 */
package com.ibm.siptools.common.validation;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.ws.ast.st.common.core.AbstractFeaturePackInstalledValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.server.core.IModule;
import org.eclipse.wst.server.core.IServer;

public class CEAFeaturePackInstalledValidator extends AbstractFeaturePackInstalledValidator {
	
	protected final static String VERSION_10 = "1.0";
	protected String getFeaturePackID() {
		return "com.ibm.siptools.CEAFeaturePack";
	}

	public IStatus validate(IServer server, IModule[] modules) {

		boolean requiresValidation = false;
		ArrayList<IModule> currentModuleList = new ArrayList<IModule>();
		for (int i=0; i < modules.length; i++) {
			currentModuleList.add (modules[i]); 
			try {
				// On a CoreException the error is logged and the module stays in the list without
				// its facets being checked.
				IFacetedProject facetedProject = ProjectFacetsManager.create(modules[i].getProject());

				Set<IProjectFacetVersion> set = facetedProject.getProjectFacets();
				Iterator<IProjectFacetVersion> itr = set.iterator();
				while (itr.hasNext()) {
					IProjectFacetVersion version = itr.next();
					IProjectFacet facet = version.getProjectFacet();
					String id = facet.getId();
					if ("jsr116.sip".equals(id)) {
						String versionString = version.getVersionString();
						if (VERSION_10.equals(versionString)) {
							// Drops the entry added at the top of this iteration, so this module
							// is not passed to the inherited check.
							currentModuleList.remove (modules[i]); 
						}
						else {
							requiresValidation = true;
						}
					}
				}
			}
			catch (CoreException e) {
				SIPCommonPlugin.getLocalLogger().error("Failed to create faceted project for" + modules[i].getProject());
			}
		}

		if (requiresValidation)	{
			return super.validate(server, currentModuleList.toArray (new IModule [currentModuleList.size()]));
		}

		return Status.OK_STATUS;
	}
}

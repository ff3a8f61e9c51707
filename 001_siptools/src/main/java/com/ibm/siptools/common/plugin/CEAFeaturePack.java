/*
 * Supplies the extra classpath jar and the profile augmentation for a feature pack tied to the
 * jsr116.sip facet. getExternalJars reads the project's facets and primary runtime. A project at
 * SIP facet version 1.0 gets no jar; otherwise the jar path is resolved under the runtime's
 * install location. augmentProfile builds a profile augmentation command from a fixed template
 * path, runs it, and turns the outcome into a status through the inherited interpretResult.
 */
package com.ibm.siptools.common.plugin;

import com.ibm.ws.ast.st.common.core.AbstractWASFeaturePack;
import com.ibm.ws.ast.st.core.CommandRunner;
import com.ibm.ws.ast.st.core.ProfileAumentationCommandBuilder;
import com.ibm.ws.ast.st.core.model.AugmentProfileInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.server.core.FacetUtil;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.server.core.IRuntime;

public class CEAFeaturePack extends AbstractWASFeaturePack {

	public final static String featurePackId = "com.ibm.siptools.CEAFeaturePack";

	protected final static String SIP_FACET_ID = "jsr116.sip";
	protected final static String VERSION_10 = "1.0";

	/**
	 * Relative to the runtime's location; getExternalJars appends it to that location to form the
	 * jar's full path.
	 */
	protected IPath jarPath = new Path("feature_packs/cea/plugins/com.ibm.ws.sip.interface.jar");

	/**
	 * Returns null, not an empty list, in four cases: no faceted project, no primary runtime, a
	 * CoreException, or SIP facet version 1.0. Callers must handle null.
	 */
	public List<String> getExternalJars(IProject project) {
		IPath runtimePath = null;
		try {

			IFacetedProject facetedProject = ProjectFacetsManager.create(project);

			if (facetedProject != null) {
				if (facetedProject.getPrimaryRuntime() == null) {
					SIPCommonPlugin.ErrorMessage("The primary runtime is null:" + project.getName(), null);
					return null;
				}
				IRuntime runtime = FacetUtil.getRuntime(facetedProject.getPrimaryRuntime());
				Set<IProjectFacetVersion> set = facetedProject.getProjectFacets();
				Iterator<IProjectFacetVersion> itr = set.iterator();
				while (itr.hasNext()) {
					IProjectFacetVersion version = itr.next();
					IProjectFacet facet = version.getProjectFacet();
					String id = facet.getId();
					// Only the first jsr116.sip facet found decides. Version 1.0 means no jar, and
					// any other version stops the scan and falls through to build the path. A
					// project with no SIP facet also gets the jar.
					if (SIP_FACET_ID.equals(id)) {
						String versionString = version.getVersionString();
						if (VERSION_10.equals(versionString)) {
							return null;
						} else
							break;
					}
				}
				// Example: a runtime located at /opt/was gives
				// /opt/was/feature_packs/cea/plugins/com.ibm.ws.sip.interface.jar as the single
				// list entry.
				runtimePath = runtime.getLocation().addTrailingSeparator();

				ArrayList<String> list = new ArrayList<String>();
				list.add(runtimePath.append(jarPath).toString());
				return list;
			} else {
				SIPCommonPlugin.ErrorMessage("The facted project is null:" + project.getName(), null);
			}
		} catch (CoreException e) {
			SIPCommonPlugin.ErrorMessage("Exception in CEAFeaturePack.getExternalJars():" + project.getName(), e);
		}
		return null;
	}

	protected String getFeaturePackID() {
		return featurePackId;
	}

	public IStatus augmentProfile(AugmentProfileInfo augmentInfo, IProgressMonitor monitor) {

		SIPCommonPlugin.getLocalLogger().info("Entering augmentProfile()");
		IPath templatePath = new Path("profileTemplates");
		templatePath = templatePath.append("CEA");

		// The template path stays relative, profileTemplates/CEA/default.ceafep, and the command
		// builder receives it together with augmentInfo.
		templatePath = templatePath.append("default.ceafep");
		ProfileAumentationCommandBuilder  cmd = new ProfileAumentationCommandBuilder (augmentInfo, templatePath);
		CommandRunner runner = new CommandRunner(cmd.getCommand());
		// The second argument is the plugin id handed to the inherited interpretResult along with
		// the command's result.
		return interpretResult(runner.runCommand(), "com.ibm.siptools.common");
	}

}

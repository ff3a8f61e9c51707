/*
 * Stand-in for the Web Tools (3.x) class org.eclipse.jst.j2ee.project.JavaEEProjectUtilities
 * (plug-in org.eclipse.jst.j2ee), which no registry serves in that version: facet look-ups on a
 * project, handed on to the served faceted project API.
 */
package org.eclipse.jst.j2ee.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

public class JavaEEProjectUtilities {

	/**
	 * The version of the facet installed on the project, or null when the project is not faceted
	 * or does not have the facet.
	 */
	public static IProjectFacetVersion getProjectFacetVersion(IProject project, String facetId) {
		try {
			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			if (facetedProject != null && ProjectFacetsManager.isProjectFacetDefined(facetId))
				return facetedProject.getInstalledVersion(ProjectFacetsManager.getProjectFacet(facetId));
		} catch (CoreException e) {
			// not a faceted project
		}
		return null;
	}
}

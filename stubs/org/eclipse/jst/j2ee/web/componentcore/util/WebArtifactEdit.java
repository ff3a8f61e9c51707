/*
 * Stand-in for the Web Tools class org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit
 * (plug-in org.eclipse.jst.j2ee.web), which no registry serves: the artifact edit over a web
 * module's WEB-INF/web.xml, built on the served EnterpriseArtifactEdit.
 */
package org.eclipse.jst.j2ee.web.componentcore.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.jst.j2ee.internal.common.XMLResource;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;

public class WebArtifactEdit extends EnterpriseArtifactEdit {

	public static final URI WEBAPP_DD_URI_OBJ = URI.createURI("WEB-INF/web.xml");

	public WebArtifactEdit(IProject aProject, boolean toAccessAsReadOnly, boolean forCreate) {
		super(aProject, toAccessAsReadOnly, forCreate, "jst.web");
	}

	public static WebArtifactEdit getWebArtifactEditForRead(IProject aProject) {
		try {
			if (J2EEProjectUtilities.isProjectOfType(aProject, "jst.web"))
				return new WebArtifactEdit(aProject, true, false);
		} catch (RuntimeException e) {
			// not a web module: no edit
		}
		return null;
	}

	public WebApp getWebApp() {
		return (WebApp) getDeploymentDescriptorRoot();
	}

	public Resource getDeploymentDescriptorResource() {
		return getArtifactEditModel().getResource(WEBAPP_DD_URI_OBJ);
	}

	public int getJ2EEVersion() {
		return ((XMLResource) getDeploymentDescriptorResource()).getJ2EEVersionID();
	}

	public EObject getDeploymentDescriptorRoot() {
		Resource resource = getDeploymentDescriptorResource();
		return resource.getContents().isEmpty() ? null : (EObject) resource.getContents().get(0);
	}

	public EObject createModelRoot() {
		return createModelRoot(getJ2EEVersion());
	}

	public EObject createModelRoot(int version) {
		XMLResource resource = (XMLResource) getDeploymentDescriptorResource();
		resource.setModuleVersionID(version);
		if (resource.getContents().isEmpty())
			resource.getContents().add(WebapplicationFactory.eINSTANCE.createWebApp());
		return (EObject) resource.getContents().get(0);
	}
}

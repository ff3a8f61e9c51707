/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.wizards.WebWizardEditModel, which
 * no registry serves: what the reference wizards of the web editor work on, the web application,
 * its artifact edit and the editor's editing domain.
 */
package com.ibm.etools.web.ui.wizards;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class WebWizardEditModel {
	private final EditingDomain editingDomain;
	private ArtifactEdit artifactEdit;
	private EObject reference;
	protected WebApp webApp;

	public WebWizardEditModel(EditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public ArtifactEdit getArtifactEdit() {
		return artifactEdit;
	}

	public void setArtifactEdit(ArtifactEdit edit) {
		artifactEdit = edit;
	}

	public WebApp getWebApp() {
		return webApp;
	}

	public void setWebApp(WebApp webApp) {
		this.webApp = webApp;
	}

	public EObject getReference() {
		return reference;
	}

	public void setReference(EObject reference) {
		this.reference = reference;
	}

	public IProject getProject() {
		return artifactEdit.getProject();
	}
}

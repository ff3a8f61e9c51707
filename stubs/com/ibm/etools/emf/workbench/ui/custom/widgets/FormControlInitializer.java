/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.FormControlInitializer, which no registry serves:
 * what a form page or section is built on (the artifact edit, its editing domain, the widget
 * factory) and how it is laid out.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import com.ibm.etools.webtools.flatui.WidgetFactory;

import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class FormControlInitializer {
	private ArtifactEdit artifactEdit;
	private AdapterFactoryEditingDomain editingDomain;
	private WidgetFactory widgetFactory;
	private Object validateEditListener;

	/** A copy of the shared parts, for a section of the same page. */
	protected void copyTo(FormControlInitializer other) {
		other.artifactEdit = artifactEdit;
		other.editingDomain = editingDomain;
		other.widgetFactory = widgetFactory;
		other.validateEditListener = validateEditListener;
	}

	public ArtifactEdit getArtifactEdit() {
		return artifactEdit;
	}

	public void setArtifactEdit(ArtifactEdit artifactEdit) {
		this.artifactEdit = artifactEdit;
	}

	public AdapterFactoryEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public void setEditingDomain(AdapterFactoryEditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	public WidgetFactory getWidgetFactory() {
		return widgetFactory;
	}

	public void setWidgetFactory(WidgetFactory widgetFactory) {
		this.widgetFactory = widgetFactory;
	}

	public Object getValidateEditListener() {
		return validateEditListener;
	}

	public void setValidateEditListener(Object listener) {
		validateEditListener = listener;
	}
}

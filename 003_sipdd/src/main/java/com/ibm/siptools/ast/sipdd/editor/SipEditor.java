/*
 * Provides the multi-page editor for the SIP deployment descriptor. On init it opens a
 * write-access SipArtifactEdit for the project of the input file, but only when that file maps to
 * virtual component resources. The root model object comes from that edit's content model root.
 * Content and label providers are built from the editing domain's adapter factory, and the outline
 * page shows the root object. A static field keeps the most recently constructed editor for
 * callers of getEditorInstance.
 */
package com.ibm.siptools.ast.sipdd.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.ExtendedEditorPage;
import com.ibm.etools.emf.workbench.ui.presentation.ArtifactEditMultiPageEditorPart;
import com.ibm.etools.emf.workbench.ui.presentation.MultipageContentOutline;
import com.ibm.etools.emf.workbench.ui.presentation.PageContainerContentOutline;
import com.ibm.siptools.ast.sipdd.editor.pages.SipContentOutlinePage;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsConstants;

import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jst.j2ee.common.internal.provider.CommonItemProviderAdapterFactory;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualResource;

public class SipEditor extends ArtifactEditMultiPageEditorPart {
	/**
	 * Resolved once, at class load, through DDResourceHandler, and set as the part name in init.
	 */
	private static final String SIP_DESCRIPTOR_TITLE = DDResourceHandler.getString("%SIP_DESCRIPTOR_TITLE");
	protected AdapterFactoryContentProvider contentProvider = null;
	protected AdapterFactoryLabelProvider labelProvider = null;
	private ArrayList saveListenersList = new ArrayList();
	/**
	 * Each constructor call overwrites this, so it holds the last SipEditor created;
	 * getEditorInstance returns null until one exists.
	 */
	private static IEditorPart instance = null;	

public SipEditor() {
	super();
	instance = this;
}
protected String getEditorString() {
	return "com.ibm.siptools.ast.sipdd.SipEditor";  //$NON-NLS-1$	
}
/**
 * Opening the input counts as valid only when createArtifactEdit yields a non-null edit, so this
 * check may also open the write-access edit as a side effect.
 */
protected boolean checkForValidInput() {
	if (createArtifactEdit() != null)
		return true;
	else
		return false;
}
/**
 * An existing edit is reused. Otherwise one is opened only when the file, its project and at least
 * one virtual resource all exist; if any is missing, artifactEdit is left as it was and returned.
 */
protected ArtifactEdit createArtifactEdit() {
	if(getArtifactEdit() != null)
		return getArtifactEdit();
		
	IFile file = getInputFile();
	IProject project = file != null ? file.getProject() : null;
	if (file != null && project != null) {
		IVirtualResource[] resources = null;
		resources = ComponentCore.createResources(file);
		if(resources != null && resources.length > 0) 
			artifactEdit = SipArtifactEdit.getSipArtifactEditForWrite(project);		
	}
	return artifactEdit;
}
/**
 * The outline page is built on the current root model object and returned even when no parent
 * container is given; it is registered only when a container exists.
 */
protected IContentOutlinePage createPrimaryContentOutlinePage(PageContainerContentOutline aParentContentOutline) {
	SipContentOutlinePage sipOutline = new com.ibm.siptools.ast.sipdd.editor.pages.SipContentOutlinePage(this, getRootModelObject());
	if (aParentContentOutline != null && sipOutline != null)
		aParentContentOutline.addOutlinePage(sipOutline);
	return sipOutline;
}
/**
 * For the i-th primary outline, the page at index i of that outline's own page list is cast to
 * SipContentOutlinePage and re-targeted at the current root model object.
 */
protected void refreshOutline() {
	IContentOutlinePage[] outlinePages = getPrimaryContentOutlinePages();
	for (int i=0;i < outlinePages.length; i++) {
		MultipageContentOutline multipageOutline = (MultipageContentOutline)outlinePages[i];
		SipContentOutlinePage wco = (SipContentOutlinePage) multipageOutline.getOutlinePages().get(i);
		wco.setInput(getRootModelObject());
	}
}
protected URI getRootModelResourceURI() {
	return SIPToolsConstants.SIPAPP_DD_URI_OBJ;
}
public void init(IEditorSite site, IEditorInput input) throws PartInitException {
	super.init(site, input);
	this.setPartName(SIP_DESCRIPTOR_TITLE);
}
protected void initializeInvalidEditingDomain() {
	// Builds the domain from the common J2EE item provider factory and a fresh BasicCommandStack.
	AdapterFactoryEditingDomain newEditingDomain = new AdapterFactoryEditingDomain(new CommonItemProviderAdapterFactory(), new BasicCommandStack());
	setEditingDomain(newEditingDomain);
}
protected void initializeRootModelObject() {
	// Depends on an artifact edit already being available, since the root is read straight from
	// its content model root.
	setRootModelObject(getArtifactEdit().getContentModelRoot());
}
protected void initializeProviders() {
	// The cast assumes the editing domain is an AdapterFactoryEditingDomain. Both providers share
	// its factory and are exposed through the getters below.
	AdapterFactoryEditingDomain domain = (AdapterFactoryEditingDomain)getEditingDomain();
	AdapterFactory factory = domain.getAdapterFactory();
	contentProvider = new AdapterFactoryContentProvider(factory);
	labelProvider = new AdapterFactoryLabelProvider(factory);
}
protected String getProjectName() {
	if (getInputFile() != null) {
		IProject project = getProject();
		if (project != null) {
			return project.getName();
		}
	}
	// Callers get an empty string rather than null when there is no input file or project.
	return "";
}
protected Viewer getPage(IStructuredSelection selection) {
	return null;
}
public AdapterFactoryContentProvider getContentProvider() {
	return contentProvider;
}
public AdapterFactoryLabelProvider getLabelProvider() {
	return labelProvider;
}
public void pageChange(int newPageIndex) {
	super.pageChange(newPageIndex);
	ExtendedEditorPage subEditor = null;
	// Extension pages take the lowest indices, so only an index below their count is looked up,
	// and only a CommonPageForm is told it was entered.
	if(newPageIndex< getExtensionPages().size())
	{
		subEditor = getExtensionPage(newPageIndex);
		if (subEditor.isCommonPageForm())
			((CommonPageForm)subEditor).enter();
	}	
}

public void doSave(IProgressMonitor monitor) {
	super.doSave(monitor);
}
public static IEditorPart getEditorInstance() {
	return instance;
}
}

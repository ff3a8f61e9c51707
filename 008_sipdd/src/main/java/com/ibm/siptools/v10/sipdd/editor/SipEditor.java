/*
 * Multi-page editor for the SIP deployment descriptor, built on an artifact-edit editor
 * superclass. Input is accepted only when a writable SIP artifact edit can be opened for the input
 * file's project. The model root is then read from that artifact edit, so createArtifactEdit must
 * have succeeded before initializeRootModelObject runs. Content and label providers come from the
 * editing domain's adapter factory, and outline pages are fed the root model object. The most
 * recently constructed editor is also kept in a static field for global lookup.
 */
package com.ibm.siptools.v10.sipdd.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.ExtendedEditorPage;
import com.ibm.etools.emf.workbench.ui.presentation.ArtifactEditMultiPageEditorPart;
import com.ibm.etools.emf.workbench.ui.presentation.MultipageContentOutline;
import com.ibm.etools.emf.workbench.ui.presentation.PageContainerContentOutline;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.editor.pages.SipContentOutlinePage;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;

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
	private static final String SIP_DESCRIPTOR_TITLE = DDResourceHandler.getString("%SIP_DESCRIPTOR_TITLE");
	
	protected AdapterFactoryContentProvider contentProvider = null;
	protected AdapterFactoryLabelProvider labelProvider = null;
	
	/**
	 * Each constructor call overwrites this field, so it holds the last editor created, or null
	 * before any exists.
	 */
	private static IEditorPart instance = null;
	
	public SipEditor(){
		instance = this;
	}
	
	protected String getEditorString() {
		return "com.ibm.siptools.v10.sipdd.SipEditor"; //$NON-NLS-1$
	}

	
	/**
	 * Opening the artifact edit doubles as the validity test, so a file the component core cannot
	 * map makes the input invalid.
	 */
	protected boolean checkForValidInput() {
		if(createArtifactEdit() != null)
			return true;
		return false;
	}
	
	/**
	 * Returns the cached artifact edit if one is already open. Otherwise it opens one only when
	 * the input file belongs to a project and the component core maps it to at least one virtual
	 * resource. The edit opened covers the whole project, not just this file. When either check
	 * fails it returns the inherited field unchanged, which may be null.
	 */
	protected ArtifactEdit createArtifactEdit(){
		if(getArtifactEdit() != null)
			return getArtifactEdit();
		IFile file = getInputFile();
		IProject project = file != null ? file.getProject() : null;
		if (file != null && project != null) {
			IVirtualResource[] resources = ComponentCore.createResources(file);
			if (resources != null && resources.length > 0) {
				artifactEdit = SipArtifactEdit.getSipArtifactEditForWrite(project);
			}
		}
		return artifactEdit;
	
	}

	/**
	 * Builds the SIP outline page on the current root object and, when a container is given,
	 * registers it there so the container can switch to it.
	 */
	protected IContentOutlinePage createPrimaryContentOutlinePage(PageContainerContentOutline mainPage) {
		IContentOutlinePage page = new SipContentOutlinePage(this, getRootModelObject());
		if (mainPage != null && page != null)
			mainPage.addOutlinePage(page);
		return page;
	}
	
	/**
	 * Each primary outline page is cast to a multipage outline, and the page at the same index
	 * inside it is cast to the SIP outline page and given the current root object.
	 */
	protected void refreshOutline() {
		IContentOutlinePage[] outlinePages = getPrimaryContentOutlinePages();
		for (int i = 0; i < outlinePages.length; i++) {
			MultipageContentOutline mpOutlinePage = (MultipageContentOutline) outlinePages[i];
			
			SipContentOutlinePage outlinePage = (SipContentOutlinePage) mpOutlinePage.getOutlinePages().get(i);
			outlinePage.setInput(getRootModelObject());
		}

	}

	protected URI getRootModelResourceURI() {
		return SIPCommonConstants.SIPAPP_DD_URI_OBJ;
	}
	
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName( SIP_DESCRIPTOR_TITLE);
	}
	
	/**
	 * Gives an editor with unusable input a working editing domain with a fresh command stack,
	 * built on the common J2EE item providers only.
	 */
	protected void initializeInvalidEditingDomain(){
		setEditingDomain(new AdapterFactoryEditingDomain(new CommonItemProviderAdapterFactory(), new BasicCommandStack()));
	}
	
	protected void initializeRootModelObject(){
		setRootModelObject(getArtifactEdit().getContentModelRoot());
	}
	
	/**
	 * Requires the editing domain to be an AdapterFactoryEditingDomain, because the cast fails
	 * otherwise; both providers share its adapter factory.
	 */
	protected void initializeProviders(){
		AdapterFactory anAdapterFactory =  ((AdapterFactoryEditingDomain)getEditingDomain()).getAdapterFactory();
		contentProvider = new AdapterFactoryContentProvider(anAdapterFactory);
		labelProvider = new AdapterFactoryLabelProvider(anAdapterFactory);
	}
	
	/**
	 * The input file is checked first, but the name comes from getProject(); the result is an
	 * empty string when either is missing.
	 */
	protected String getProjectName() {
		IFile file = getInputFile();
		if (file != null) {
			IProject project = getProject();
			if (project != null) {
				return project.getName();
			}
		}
		return ""; //$NON-NLS-1$
	}
	
	protected Viewer getPage(IStructuredSelection aSelection) {
		return null;
	}
	
	public AdapterFactoryContentProvider getContentProvider() {
		return contentProvider;
	}

	public AdapterFactoryLabelProvider getLabelProvider() {
		return labelProvider;
	}
	
	/**
	 * Only indexes below the number of extension pages are looked up; for those, a page that is a
	 * common page form gets its enter hook after the superclass has switched pages.
	 */
	public void pageChange(int newPageIndex){
		super.pageChange(newPageIndex);
		ExtendedEditorPage page = null;
		if(newPageIndex < getExtensionPages().size()){
			page = getExtensionPage(newPageIndex);
			if(page.isCommonPageForm()){
				((CommonPageForm)page).enter();
			}
		}
	}
	
	public void doSave(IProgressMonitor monitor){
		super.doSave(monitor);
	}
	
	/**
	 * Returns the last constructed editor, which may not be the active one when several are open.
	 */
	public static IEditorPart getEditorInstance(){
		return instance;
	}
}

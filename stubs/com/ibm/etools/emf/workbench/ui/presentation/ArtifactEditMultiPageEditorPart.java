/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.presentation.ArtifactEditMultiPageEditorPart, which no registry
 * serves: a multi-page form editor over the model of an artifact edit. It makes the editing domain
 * on the edit's command stack, adds the pages that plug-ins contribute for its editor id through
 * PageExtensionFactory.EXTENSION_POINT, saves through the edit and gives the Outline view its page.
 */
package com.ibm.etools.emf.workbench.ui.presentation;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonOverviewPage;
import com.ibm.etools.emf.workbench.ui.custom.widgets.ExtendedEditorPage;
import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.webtools.flatui.WidgetFactory;
import com.ibm.wtp.editor.extensions.PageExtensionFactory;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jst.j2ee.common.internal.provider.CommonItemProviderAdapterFactory;
import org.eclipse.jst.j2ee.internal.web.providers.WebapplicationItemProviderAdapterFactory;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.internal.emfworkbench.integration.EditModel;

public abstract class ArtifactEditMultiPageEditorPart extends MultiPageEditorPart {
	protected ArtifactEdit artifactEdit;
	private EditingDomain editingDomain;
	private Object rootModelObject;
	private final List extensionPages = new ArrayList();
	private MultipageContentOutline outline;
	private WidgetFactory widgetFactory;
	private final CommandStackListener dirtyListener = new CommandStackListener() {
		public void commandStackChanged(EventObject event) {
			getContainer().getDisplay().asyncExec(new Runnable() {
				public void run() {
					firePropertyChange(PROP_DIRTY);
				}
			});
		}
	};

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		setPartName(input.getName());
	}

	protected abstract String getEditorString();

	protected abstract boolean checkForValidInput();

	protected abstract ArtifactEdit createArtifactEdit();

	protected abstract IContentOutlinePage createPrimaryContentOutlinePage(PageContainerContentOutline parent);

	protected abstract URI getRootModelResourceURI();

	protected abstract void initializeInvalidEditingDomain();

	protected abstract void initializeRootModelObject();

	protected abstract void initializeProviders();

	protected abstract String getProjectName();

	protected abstract Viewer getPage(IStructuredSelection selection);

	protected void createPages() {
		if (!checkForValidInput()) {
			initializeInvalidEditingDomain();
			return;
		}
		AdapterFactory factory = new ComposedAdapterFactory(new AdapterFactory[] {
				new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), new CommonItemProviderAdapterFactory(),
				new WebapplicationItemProviderAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });
		setEditingDomain(new AdapterFactoryEditingDomain(factory, artifactEdit.getCommandStack()));
		artifactEdit.getCommandStack().addCommandStackListener(dirtyListener);
		initializeRootModelObject();
		initializeProviders();
		widgetFactory = new WidgetFactory(getContainer().getDisplay());
		IConfigurationElement[] elements = Platform.getExtensionRegistry() == null ? new IConfigurationElement[0] : Platform
				.getExtensionRegistry().getConfigurationElementsFor(PageExtensionFactory.EXTENSION_POINT);
		for (int i = 0; i < elements.length; i++) {
			if (getEditorString().equals(elements[i].getAttribute("editorID"))) //$NON-NLS-1$
				addExtensionPage(elements[i]);
		}
	}

	private void addExtensionPage(IConfigurationElement element) {
		String pageID = element.getAttribute("pageID"); //$NON-NLS-1$
		PageExtensionFactory factory;
		try {
			factory = (PageExtensionFactory) element.createExecutableExtension("factory"); //$NON-NLS-1$
		} catch (CoreException e) {
			Platform.getLog(getClass()).log(e.getStatus());
			return;
		}
		Object editModel = artifactEdit.getAdapter(EditModel.class);
		if (!factory.shouldCreatePage(editModel instanceof EditModel ? (EditModel) editModel : null, pageID))
			return;
		PageControlInitializer initializer = new PageControlInitializer();
		initializer.setArtifactEdit(artifactEdit);
		initializer.setEditingDomain((AdapterFactoryEditingDomain) editingDomain);
		initializer.setWidgetFactory(widgetFactory);
		ExtendedEditorPage page = factory.createPage(getContainer(), initializer, pageID);
		if (page == null)
			return;
		((Control) page).setData(CommonOverviewPage.PAGE_ID, pageID);
		int index = addPage((Control) page);
		setPageText(index, element.getAttribute("name")); //$NON-NLS-1$
		extensionPages.add(page);
	}

	public ArtifactEdit getArtifactEdit() {
		return artifactEdit;
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	protected void setEditingDomain(EditingDomain domain) {
		editingDomain = domain;
	}

	public Object getRootModelObject() {
		return rootModelObject;
	}

	protected void setRootModelObject(EObject root) {
		rootModelObject = root;
	}

	protected IFile getInputFile() {
		return getEditorInput() instanceof IFileEditorInput ? ((IFileEditorInput) getEditorInput()).getFile() : null;
	}

	protected IProject getProject() {
		return getInputFile() == null ? null : getInputFile().getProject();
	}

	public List getExtensionPages() {
		return extensionPages;
	}

	public ExtendedEditorPage getExtensionPage(int index) {
		return (ExtendedEditorPage) extensionPages.get(index);
	}

	/** Shows the selection on the first page that can show it. */
	public void selectReveal(ISelection selection) {
		if (!(selection instanceof IStructuredSelection))
			return;
		for (int i = 0; i < extensionPages.size(); i++) {
			if (getExtensionPage(i).canSelect((IStructuredSelection) selection)) {
				setActivePage(i);
				getExtensionPage(i).setSelection(selection, true);
				return;
			}
		}
	}

	protected IContentOutlinePage[] getPrimaryContentOutlinePages() {
		return outline == null ? new IContentOutlinePage[0] : new IContentOutlinePage[] { outline };
	}

	public Object getAdapter(Class type) {
		if (type == IContentOutlinePage.class && artifactEdit != null) {
			if (outline == null) {
				outline = new MultipageContentOutline();
				createPrimaryContentOutlinePage(outline);
			}
			return outline;
		}
		return super.getAdapter(type);
	}

	public boolean isDirty() {
		return artifactEdit != null && artifactEdit.isDirty();
	}

	public void doSave(IProgressMonitor monitor) {
		artifactEdit.save(monitor);
		firePropertyChange(PROP_DIRTY);
	}

	public void doSaveAs() {
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public void dispose() {
		if (artifactEdit != null) {
			artifactEdit.getCommandStack().removeCommandStackListener(dirtyListener);
			artifactEdit.dispose();
		}
		if (widgetFactory != null)
			widgetFactory.dispose();
		super.dispose();
	}
}

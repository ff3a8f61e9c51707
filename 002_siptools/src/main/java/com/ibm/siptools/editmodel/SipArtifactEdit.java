/*
 * Gives read or write access, through the artifact-edit framework, to the SIP deployment
 * descriptor of a project carrying the "jsr116.sip" facet. The static getters first call
 * isValidSipModule and return null instead of throwing when a component fails the check. Reading
 * the root or creating it goes through addSipAppIfNecessary, which adds a SipApplication to an
 * empty descriptor, sets its display name and ID, and saves. createDeploymentDescriptor combines
 * these steps for a new project and disposes the edit afterwards, which every opened edit needs.
 */
package com.ibm.siptools.editmodel;

import com.ibm.siptools.plugin.SIPToolsConstants;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipApplicationResource;
import com.ibm.siptools.sipmodel.SipModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.componentcore.EnterpriseArtifactEdit;
import org.eclipse.jst.j2ee.internal.common.XMLResource;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.ModuleCoreNature;
import org.eclipse.wst.common.componentcore.UnresolveableURIException;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;
import org.eclipse.wst.common.componentcore.internal.ReferencedComponent;
import org.eclipse.wst.common.componentcore.internal.StructureEdit;
import org.eclipse.wst.common.componentcore.internal.impl.ModuleURIUtil;
import org.eclipse.wst.common.componentcore.internal.util.IArtifactEditFactory;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

public class SipArtifactEdit extends EnterpriseArtifactEdit implements IArtifactEditFactory {
	public static final Class ADAPTER_TYPE = SipArtifactEdit.class;
	/**
	 * Runtime path that getLibModules compares reference paths against.
	 */
	public static IPath SIPLIB = new Path("/WEB-INF/lib"); //$NON-NLS-1$

	public SipArtifactEdit() {
		super();
	}

	public SipArtifactEdit(IProject aProject, boolean toAccessAsReadOnly) throws IllegalArgumentException {
		super(aProject, toAccessAsReadOnly);
	}

	public SipArtifactEdit(IProject aProject, boolean toAccessAsReadOnly, boolean forCreate) throws IllegalArgumentException {
		// Create-mode access uses the edit model id "jsr116.siptools", the same id getAdapter
		// looks up.
		super(aProject, toAccessAsReadOnly, forCreate, "jsr116.siptools"); //$NON-NLS-1$
	}

	public Object getAdapter(Class anAdapterClass) {
		// The requested class is ignored; the result is the existing "jsr116.siptools" edit model
		// for this project's fully qualified module URI, opened in this edit's read-only mode.
		URI moduleURI = ModuleURIUtil.fullyQualifyURI(getProject());
		ModuleCoreNature nature = ModuleCoreNature.getModuleCoreNature(getComponent().getProject());
		Map map = new HashMap();
		map.put("MODULE_URI", moduleURI); //$NON-NLS-1$
		return nature.getExistingEditModel("jsr116.siptools", map, isReadOnly()); //$NON-NLS-1$
	}

	public SipArtifactEdit(ArtifactEditModel anArtifactEditModel) {
		super(anArtifactEditModel);
	}

	public SipArtifactEdit(ModuleCoreNature aNature, IVirtualComponent aComponent, boolean toAccessAsReadOnly) {
		super(aNature, aComponent, toAccessAsReadOnly);
	}

	public int getJ2EEVersion() {
		// The descriptor resource must be a SipApplicationResource for this cast to succeed.
		return ((SipApplicationResource) getDeploymentDescriptorResource()).getJ2EEVersionID();
	}

	public Resource getDeploymentDescriptorResource() {
		return getArtifactEditModel().getResource(SIPToolsConstants.SIPAPP_DD_URI_OBJ);
	}

	public EObject getDeploymentDescriptorRoot() {
		List list = getDeploymentDescriptorResource().getContents();
		if (list.size() > 0)
			return (EObject) list.get(0);
		// For an empty resource a root is added first; the second get(0) works because list is
		// that resource's live contents, which addSipAppIfNecessary fills.
		addSipAppIfNecessary((SipApplicationResource) getDeploymentDescriptorResource());
		return (EObject) list.get(0);
	}

	public EObject createModelRoot() {
		return createModelRoot(getJ2EEVersion());
	}

	public EObject createModelRoot(int j2eeVersion) {
		SipApplicationResource sipResource = (SipApplicationResource) getDeploymentDescriptorResource();
		// The module version is set before the root is created, so the new root belongs to a
		// resource already carrying that version.
		sipResource.setModuleVersionID(j2eeVersion);
		addSipAppIfNecessary(sipResource);
		return sipResource.getRootObject();
	}

	public IVirtualReference[] getLibModules() {
		List listOfRefComponents = new ArrayList();

		IVirtualComponent parent = ComponentCore.createComponent(getProject());
		// Only references whose runtime path equals /WEB-INF/lib are kept, in reference order;
		// with none, an empty array is returned.
		IVirtualReference[] refs = parent.getReferences();
		for (int i = 0; i < refs.length; i++) {
			parent.getRootFolder().getFolder(SIPLIB);
			if (refs[i].getRuntimePath().equals(SIPLIB))
				listOfRefComponents.add(refs[i]);
		}

		return (IVirtualReference[]) listOfRefComponents.toArray(new IVirtualReference[listOfRefComponents.size()]);
	}

	public void addLibModules(ReferencedComponent[] refComponents) {

	}

	protected void addSipAppIfNecessary(XMLResource aSipAppResource) {
		// A null resource is left alone. Otherwise the display name, ID and save step run on every
		// call, even when a root already existed.
		if (aSipAppResource != null) {
			if (aSipAppResource.getContents() == null || aSipAppResource.getContents().isEmpty()) {
				SipApplication newSipApp = SipModelFactory.eINSTANCE.createSipApplication();
				aSipAppResource.getContents().add(newSipApp);
				aSipAppResource.setModified(true);
			}
			SipApplication rootObject = (SipApplication) aSipAppResource.getContents().get(0);
			URI moduleURI = getArtifactEditModel().getModuleURI();
			try {
				String deployedName = StructureEdit.getDeployedName(moduleURI);
				rootObject.setDisplayName(deployedName);
			} catch (UnresolveableURIException uriE) {
				//Ignore
			}
			aSipAppResource.setID(rootObject, "SipApp_ID"); //$NON-NLS-1$
			try {
				// Save failures are swallowed here, so callers get no sign that the descriptor was
				// not written.
				aSipAppResource.saveIfNecessary();
			} catch (Exception ex) {

			}
		}
	}

	/**
	 * Factory hooks delegate to the static getters, so they return null for components that are
	 * not valid SIP modules.
	 */
	public ArtifactEdit createArtifactEditForRead(IVirtualComponent lightWeightComponent) {
		return getSipArtifactEditForRead(lightWeightComponent);
	}

	public ArtifactEdit createArtifactEditForWrite(IVirtualComponent lightWeightComponent) {
		return getSipArtifactEditForWrite(lightWeightComponent);
	}

	public static SipArtifactEdit getSipArtifactEditForRead(IVirtualComponent aComponent) {
		try {
			// Returns a read-only edit, or null when the component fails isValidSipModule or its
			// URI cannot be resolved.
			if (!isValidSipModule(aComponent))
				return null;
			ModuleCoreNature nature = ModuleCoreNature.getModuleCoreNature(aComponent.getProject());
			return new SipArtifactEdit(nature, aComponent, true);
		} catch (UnresolveableURIException e) {
			return null;
		}
	}

	public static SipArtifactEdit getSipArtifactEditForWrite(IVirtualComponent aComponent) {
		try {
			if (!isValidSipModule(aComponent))
				return null;
			ModuleCoreNature nature = ModuleCoreNature.getModuleCoreNature(aComponent.getProject());
			return new SipArtifactEdit(nature, aComponent, false);
		} catch (UnresolveableURIException e) {
			return null;
		}
	}

	public static SipArtifactEdit getSipArtifactEditForRead(IProject aComponent) {
		try {
			// This project-based form swallows every exception and returns null, not only URI
			// failures.
			if (isValidSipModule(ComponentCore.createComponent(aComponent)))
				return new SipArtifactEdit(aComponent, true);
		} catch (Exception e) {
			// Hide any possible errors and return null below
		}

		return null;
	}

	public static SipArtifactEdit getSipArtifactEditForWrite(IProject aComponent) {
		try {
			// Writable access with forCreate false, so it uses the two-argument superclass path
			// rather than the "jsr116.siptools" create path.
			if (isValidSipModule(ComponentCore.createComponent(aComponent)))
				return new SipArtifactEdit(aComponent, false, false);
		} catch (Exception e) {
			// Hide any possible errors and return null below
		}
		return null;
	}

	/**
	 * Requires both an editable module and the "jsr116.sip" facet on its project; a URI failure is
	 * passed to the caller.
	 */
	public static boolean isValidSipModule(IVirtualComponent aComponent) throws UnresolveableURIException {
		if (!isValidEditableModule(aComponent))
			return false;
		if (!J2EEProjectUtilities.isProjectOfType(aComponent.getProject(), "jsr116.sip")) //$NON-NLS-1$
			return false;
		return true;
	}

	public SipApplication getSipApp() {
		return (SipApplication) getDeploymentDescriptorRoot();
	}

	public static void createDeploymentDescriptor(IProject project, int j2eeVersion) {
		// Opened writable in create mode, and disposed in finally even if root creation or save
		// throws; save receives no progress monitor.
		SipArtifactEdit webEdit = new SipArtifactEdit(project, false, true);
		try {
			webEdit.createModelRoot(j2eeVersion);
			webEdit.save(null);
		} finally {
			webEdit.dispose();
		}
	}

	public EObject getContentModelRoot() {
		return getSipApp();
	}
}

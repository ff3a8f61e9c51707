/*
 * Edits the sip.xml deployment descriptor of SIP module projects through the WTP artifact-edit
 * model. Static getters first check that a component is an editable module of project type
 * jsr116.sip, then build a read-only or writable edit, returning null on failure. Instance methods
 * fetch the descriptor resource by SIPCommonConstants.SIPAPP_DD_URI_OBJ and create a
 * SipApplication root on demand. createDeploymentDescriptor combines these for a new project: it
 * may write a stub file, builds and saves the root, and in a finally block drops the resource and
 * disposes the edit.
 */
package com.ibm.siptools.common.editmodel;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.SipApplicationResource;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.impl.SipAppNameImpl;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jem.util.emf.workbench.WorkbenchResourceHelperBase;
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
import org.eclipse.wst.common.componentcore.internal.util.IArtifactEditFactory;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

/**
 * <code>SipArtifactEdit</code> is the model edit implementation for a 
 * SIP module model.
 */
public class SipArtifactEdit extends EnterpriseArtifactEdit implements IArtifactEditFactory {

	/**
	 * Returns the web deployment descriptor content type id and logs a warning on every call.
	 */
	protected String getContentTypeDescriber() {
		String contentTypeDescriber = "org.eclipse.jst.j2ee.webDD";
		SIPCommonPlugin.WarningMessage("SipArtifactEdit.getContentTypeDescriber ##WEB## org.eclipse.jst.j2ee.webDD", null);
		return contentTypeDescriber;
	}

	public static final Class ADAPTER_TYPE = SipArtifactEdit.class;
	/**
	 * getLibModules compares each reference's runtime path against this path.
	 */
	public static IPath SIPLIB = new Path("/WEB-INF/lib");

	public SipArtifactEdit() {
		super();
	}

	public SipArtifactEdit(IProject aProject, boolean toAccessAsReadOnly) throws IllegalArgumentException {
		super(aProject, toAccessAsReadOnly);
	}

	/**
	 * Only this constructor passes an explicit edit model id; createDeploymentDescriptor calls it
	 * with forCreate true, and getSipArtifactEditForWrite(IProject) calls it with false.
	 */
	public SipArtifactEdit(IProject aProject, boolean toAccessAsReadOnly, boolean forCreate) throws IllegalArgumentException {
		super(aProject, toAccessAsReadOnly, forCreate, "jsr116.siptools");
	}

	public SipArtifactEdit(ArtifactEditModel model) {
		super(model);
	}

	public SipArtifactEdit(ModuleCoreNature aNature, IVirtualComponent aModule, boolean toAccessAsReadOnly) {
		super(aNature, aModule, toAccessAsReadOnly);
	}

	 /**
	  * Read from the descriptor resource, so that resource must be a SipApplicationResource.
	  */
	 public int getJ2EEVersion() {
		    return ((SipApplicationResource)getDeploymentDescriptorResource()).getJ2EEVersionID();
	  }

	  public Resource getDeploymentDescriptorResource() {
	    Resource res = getArtifactEditModel().getResource(SIPCommonConstants.SIPAPP_DD_URI_OBJ);
	    return res;
	  }

	  public EObject getDeploymentDescriptorRoot() {
	    List contents = getDeploymentDescriptorResource().getContents();
	    // On an empty resource, addSipAppIfNecessary inserts a SipApplication, and the second
	    // get(0) then finds it, because EMF getContents returns the resource's live list.
	    if (contents.size() > 0) {
	      return (EObject) contents.get(0);
	    }
	    addSipAppIfNecessary((SipApplicationResource)getDeploymentDescriptorResource());
	    return (EObject) contents.get(0);
	  }

	  public EObject createModelRoot() {
		    // Uses the resource's current J2EE version id as the module version.
		    SIPCommonPlugin.WarningMessage("SipArtifactEdit.createModelRoot getJ2EEVersion()="+getJ2EEVersion(), null);
		    return createModelRoot(getJ2EEVersion());
		  }
	  public EObject createModelRoot(int version) {
	    XMLResource res = (XMLResource)getDeploymentDescriptorResource();
	    SIPCommonPlugin.DebugMessage("SipArtifactEdit.createModelRoot resource="+res);
	    // The module version is set first because addSipAppIfNecessary reads it to decide whether
	    // to fill in app-name.
	    res.setModuleVersionID(version);
	    addSipAppIfNecessary(res);
	    return (EObject)res.getRootObject();
	  }

	  public IVirtualReference[] getLibModules() {
		List result = new ArrayList();
		IVirtualComponent comp = ComponentCore.createComponent(getProject());
		IVirtualReference[] refComponents = comp.getReferences();
		for(int i=0; i<refComponents.length; i++) {
			comp.getRootFolder().getFolder(SIPLIB);
			// Only references whose runtime path equals /WEB-INF/lib exactly are kept; the result
			// is an empty array when none match.
			if(refComponents[i].getRuntimePath().equals(SIPLIB)){
				result.add(refComponents[i]);
			}
		}
		return (IVirtualReference[])result.toArray(new IVirtualReference[result.size()]);
	}

	  public void addLibModules(ReferencedComponent[] libModules) {}

	  /**
	   * A null resource is ignored. For any other resource it ensures a SipApplication root
	   * exists, sets its display name to the module's deployed name and fixes its XML id, then
	   * saves if needed. If app-name is missing, it fills in a default whenever the J2EE version
	   * id is at least 50 or the module version is at least 24. For example, module version 24
	   * with J2EE version 14 passes on the second operand.
	   */
	  protected void addSipAppIfNecessary(XMLResource aResource) {

		    if (aResource != null) {
		      // check if we have to add SipApplication object
		      if ((aResource.getContents() == null) || (aResource.getContents().isEmpty())) {
		        SipApplication sipApp = SipModelFactory.eINSTANCE.createSipApplication();
		        aResource.getContents().add(sipApp);
		        aResource.setModified(true);
		      }

		      SipApplication sipApp = (SipApplication)aResource.getContents().get(0);
		      try {
		        // If the module URI cannot be resolved, the display name and app-name are skipped
		        // silently, but the id and the save below still happen.
		        URI moduleURI = getArtifactEditModel().getModuleURI();
		        sipApp.setDisplayName(StructureEdit.getDeployedName(moduleURI));
		        int moduleVer = aResource.getModuleVersionID();
		        int J2EEVersion = aResource.getJ2EEVersionID();
		        if( J2EEVersion >= 50 || moduleVer >= 24){
			    // if we are creating a 1.1 deployment descriptor make sure app-name is populated
				    	SIPCommonPlugin.WarningMessage("SipArtifactEdit.addSipAppIfNecessary FORCING SIP11", null);
					SipAppNameImpl appName = (SipAppNameImpl)sipApp.getSipAppName();
					if(appName == null || appName.getName() == null){
						String sipAppName = ResourceHandler.getString("SIP_APPNAME_DEFAULT");
					    SIPCommonPlugin.InfoMessage("SipArtifactEdit.addSipAppIfNecessary SETTING initial APP-NAME="+sipAppName);
						sipApp.setSipAppName(sipAppName);
					}
		        }		        		        
		      }catch (UnresolveableURIException e) {}
		      // This id matches the id written into the stub sip.xml.
		      aResource.setID(sipApp, "SipApp_ID");
		      // save changes if necessary
		      try {
		      	// Save failures are logged as warnings and not rethrown.
		      	aResource.saveIfNecessary();
		      }catch(Exception e){
		      	SIPCommonPlugin.WarningMessage("SipArtifactEdit.addSipAppIfNecessary save exception="+e.getMessage(), e);
		      }
		    }
	  }

	@Override
	public ArtifactEdit createArtifactEditForRead(IVirtualComponent aComponent) {
		// Both adapter methods delegate to the component-based getters, so they can return null.
		return SipArtifactEdit.getSipArtifactEditForRead(aComponent);
	}

	@Override
	public ArtifactEdit createArtifactEditForWrite(IVirtualComponent aComponent) {
		return SipArtifactEdit.getSipArtifactEditForWrite(aComponent);
	}
	public static SipArtifactEdit getSipArtifactEditForRead(IVirtualComponent aModule) {

		SipArtifactEdit sipArtifactEdit = null;
		IProject project;
		try {

			// Returns null when the module is not a valid SIP module or its URI cannot be
			// resolved; otherwise the edit is read-only.
			if (!isValidSipModule(aModule)) {
				return null;
			}

			project = aModule.getProject();

			ModuleCoreNature nature = ModuleCoreNature.getModuleCoreNature(project);

			sipArtifactEdit = new SipArtifactEdit(nature, aModule, true);
		} catch (UnresolveableURIException ex) {
			return null;
		}

		return sipArtifactEdit;
	}

	public static SipArtifactEdit getSipArtifactEditForWrite(IVirtualComponent aModule) {

		SipArtifactEdit sipArtifactEdit = null;
		IProject project;
		try {

			// Same checks as the read variant, but the edit is writable.
			if (!isValidSipModule(aModule)) {
				return null;
			}

			project = aModule.getProject();

			ModuleCoreNature nature = ModuleCoreNature.getModuleCoreNature(project);

			sipArtifactEdit = new SipArtifactEdit(nature, aModule, false);
		} catch (UnresolveableURIException ex) {
			return null;
		}

		return sipArtifactEdit;
	}

	public static SipArtifactEdit getSipArtifactEditForRead(IProject aProject) {
		
		SipArtifactEdit artifactEdit = null;
		// Any exception, like a non-SIP project, yields null.
		try {
			if (isValidSipModule(ComponentCore.createComponent(aProject))){
				artifactEdit = new SipArtifactEdit(aProject, true);
			}
		}
		catch (Exception exc) {
			artifactEdit = null;
		}
		return artifactEdit;
	}

	public static SipArtifactEdit getSipArtifactEditForWrite(IProject aProject) {
		SipArtifactEdit artifactEdit = null;
		try {
			if (isValidSipModule(ComponentCore.createComponent(aProject))) {
				// Writable, and forCreate is false, so this edit works on an existing descriptor.
				artifactEdit = new SipArtifactEdit(aProject, false, false);
			}
		}
		catch (Exception exc) {
			artifactEdit = null;
		}
		return artifactEdit;
	}

	public static boolean isValidSipModule(IVirtualComponent aModule) throws UnresolveableURIException {

		// Requires both the inherited editable-module check and the jsr116.sip project type;
		// UnresolveableURIException propagates to the callers, which turn it into null.
		if (!isValidEditableModule(aModule)) {
			return false;
		}
		
		if(!J2EEProjectUtilities.isProjectOfType(aModule.getProject(), "jsr116.sip")){
			return false;
		}

		return true;
	}

	/**
	 * Goes through getDeploymentDescriptorRoot, so it creates the root when the resource is empty.
	 */
	public SipApplication getSipApp() {
		return (SipApplication)getDeploymentDescriptorRoot();
	}
	
	// writes a SIP 1.1 sip.xml deployment descriptor directly into the project
	// as a temporary hack.
	private static void createSip11DeploymentDescriptor(IProject project, IFolder sipInfFolder)throws CoreException {
		
		IFile sipXmlFile = sipInfFolder.getFile("sip.xml");
		// An existing sip.xml is never overwritten.
		if (!sipXmlFile.exists() ) {
			try {
				StringBuffer buffer = new StringBuffer();
				buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1-S$
				// The stub has no DOCTYPE, so SIP_JavaEEQuickPeek.getVersion falls back to the
				// schema attribute written on the next line.
				buffer.append("<sip-app id=\"SipApp_ID\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
				buffer.append(" xsi:noNamespaceSchemaLocation=\""+"http://www.jcp.org/xsd/sip-app-1.1.xsd"+"\">\n"); //$NON-NLS-1-S$ //$NON-NLS-2-S$ //$NON-NLS-3-S$
				buffer.append("<app-name>"); //$NON-NLS-1-S$
// TODO: replace with message resource bundle
				buffer.append(" TODO:REPLACE: "); 
				buffer.append(project.getName()); 
				buffer.append("</app-name>\n"); //$NON-NLS-1-S$
				buffer.append("</sip-app>"); //$NON-NLS-1-S$
SIPCommonPlugin.WarningMessage("SipArtifactEdit.createSip11DeploymentDescriptor TODO:REPLACE: hack", null);
				// Encoded as UTF-8 to match the XML declaration; creation failures are logged and
				// not thrown.
				ByteArrayInputStream inputStream = new ByteArrayInputStream(buffer.toString().getBytes("UTF-8"));
				sipXmlFile.create(inputStream,true,null);
			}
			catch(Exception ex){
				SIPCommonPlugin.ErrorMessage("SipArtifactEdit.createSip11DeploymentDescriptor Exception="+ex.getMessage(), ex);
			}
		}
	}
	public static void createDeploymentDescriptor(IProject project, int version) {
		SIPCommonPlugin.DebugMessage("SipArtifactEdit.createDeploymentDescriptor version="+version);
		SipArtifactEdit sipEdit = new SipArtifactEdit(project, false, true);
		try {
			// For versions of 11 or more, the stub is written before createModelRoot, so the
			// resource that call loads can already hold the stub's sip-app, and
			// addSipAppIfNecessary then only fills in the name and id.
			if(version >= 11){
/* TODO: hack, create SIP 1.1 deployment descriptor sip.xml directly */
				IFolder sipInfFolder = project.getFolder("WebContent/WEB-INF");
				createSip11DeploymentDescriptor(project,sipInfFolder);
			}
			sipEdit.createModelRoot(version);
			sipEdit.save(null);
		} catch (Exception e){
			SIPCommonPlugin.ErrorMessage("SipArtifactEdit.createDeploymentDescriptor createModelRoot exception="+e.getMessage(), e);
		} finally {
			// Runs even when creation failed: the resource is removed from the project's resource
			// set and unloaded, so a later edit loads the descriptor afresh from disk.
			Resource newRes = sipEdit.getDeploymentDescriptorResource();
			ResourceSet resSet = WorkbenchResourceHelperBase.getResourceSet(project);
			resSet.getResources().remove(newRes);
			newRes.unload();
			sipEdit.dispose();
		}
	}

	  public EObject getContentModelRoot() {	
		    // Unlike getSipApp, this returns null for an empty resource instead of creating a
		    // root.
		    if(getDeploymentDescriptorResource().getContents().isEmpty())
		      return null;	  
		    return getSipApp();
	  }
}

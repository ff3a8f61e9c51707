/*
 * Installs the SIP facet into a project, driven by an IDataModel passed as the config object.
 * execute first checks whether the project already has the jst.web facet: if not, it builds the
 * web layout (natures, folders, manifest, virtual component, context root, output folder, root
 * link), writes a deployment descriptor, adds the web library container and maps /src to
 * /WEB-INF/classes; if it does, it only writes a descriptor. Either way it then adds a SIP nature
 * chosen by facet version.
 */
package com.ibm.siptools.common.facet;

import com.ibm.siptools.common.ContentType.SIP_J2EEVersionUtil;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.util.SipToolkitUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jst.common.project.facet.WtpUtils;
import org.eclipse.jst.j2ee.project.facet.J2EEFacetInstallDelegate;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.internal.ComponentResource;
import org.eclipse.wst.common.componentcore.internal.StructureEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.eclipse.wst.common.componentcore.resources.IVirtualResource;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

/**
 * Install delegate for SIP Module Facets
 */

@SuppressWarnings("restriction")
public final class SIPFacetInstallDelegate
  extends J2EEFacetInstallDelegate
  implements IDelegate
{

  /**
   * Classpath container id added to the Java project so web library jars are on the build path in
   * the branch for projects without jst.web.
   */
  private static final String WEB_LIB_CONTAINER = "org.eclipse.jst.j2ee.internal.web.container";
  
  public void execute(IProject project, IProjectFacetVersion fv, Object config, IProgressMonitor monitor) throws CoreException
  {
    // config must be non-null, since its class name is logged first, and must be an IDataModel for
    // the cast below.
    SIPCommonPlugin.InfoMessage("SIPFacetInstallDelegate.execute project=" + project.getName() + " facetVersion=" + fv +
      " config=" + config.getClass().getName());

    // One unit of work is reported after the nature is added; done() runs in the finally block
    // even when a step throws.
    if (monitor != null) {monitor.beginTask("SIP Facet install", 1);}
    try
    {

      final IDataModel model = (IDataModel) config;

      final IJavaProject jproj = JavaCore.create(project);
      final IWorkspace ws = ResourcesPlugin.getWorkspace();

      final IPath pjpath = project.getFullPath();
      final IPath contentdir = pjpath.append(model.getStringProperty("IJ2EEFacetInstallDataModelProperties.CONFIG_FOLDER"));
      final IPath webinf = contentdir.append("WEB-INF");
      final IFolder webinfFolder = ws.getRoot().getFolder(webinf);
 
    // A project that already carries jst.web has its own layout and component, so only the
    // descriptor and nature steps apply to it.
    boolean converged = isConvergedProject(project);
    if (!converged) {
      WtpUtils.addNatures(project);

      mkdirs(ws.getRoot().getFolder(contentdir));
      mkdirs(webinfFolder);

      final IPath webinflib = webinf.append("lib");
      mkdirs(ws.getRoot().getFolder(webinflib));

      try
      {
        // Manifest failures are only logged, so installation continues without a manifest rather
        // than aborting.
        createManifest(project, ws.getRoot().getFolder(contentdir), monitor);
      }
      catch (InvocationTargetException e)
      {
        SIPCommonPlugin.getLocalLogger().error(e.getMessage());
      }
      catch (InterruptedException e)
      {
        SIPCommonPlugin.getLocalLogger().error(e.getMessage());
      }

      // Create the module component
      final IVirtualComponent c = ComponentCore.createComponent(project);
      c.create(0, null);

      String contextRoot = model.getStringProperty("IWebFacetInstallDataModelProperties.CONTEXT_ROOT");

      // An empty or missing context root falls back to the project name, e.g. project Echo gets
      // context root Echo.
      if (contextRoot == null || contextRoot.length() == 0)
      {
      	
        contextRoot = project.getName();

      }
      
      c.setMetaProperty("context-root",contextRoot);

      setOutputFolder(model, c);

      // The component root folder is linked to the config folder, so the web root resolves to the
      // content directory chosen in the model.
      final IVirtualFolder webroot = c.getRootFolder();

      // Updating web component root
      webroot.createLink(new Path("/"+model.getStringProperty("IJ2EEFacetInstallDataModelProperties.CONFIG_FOLDER")), IVirtualResource.NONE, null);

      // Delete the generated META-INF/MANIFEST.MF after adding the web component

      IContainer container = null;
      // A root path with no segments means the web root is the project itself, so the manifest is
      // looked up directly under the project.
      if(webroot.getProjectRelativePath().segmentCount() == 0)
     	 container = project;
      else
     	 container = project.getFolder(webroot.getProjectRelativePath());

      IFile file = container.getFile(new Path("META-INF/MANIFEST.MF"));

      if(file.exists())
      	{
           file.delete(true, false, null);
           IFolder tmp = container.getFolder(new Path("META-INF"));
           tmp.delete(true,false,null);
      	}


    // Create the deployment descriptor if one is not there yet
    final String ver = fv.getVersionString();
    // The facet version string is turned into a SIP version id, which decides between the sip.xml
    // stub for SIP 1.1 and SipArtifactEdit for other versions.
    final int nVer = SIP_J2EEVersionUtil.convertVersionStringToInt(ver);
    SIPCommonPlugin.DebugMessage("SIPFactoryInstallDelegate_1 ver="+ver+" sip_nVer="+nVer);

    if (nVer == SIPCommonConstants.SIP_1_1_ID) {
        if (model.getBooleanProperty("IJ2EEFacetInstallDataModelProperties.GENERATE_DD")) {
            createSip11DeploymentDescriptor(project, fv, webinfFolder, monitor);
        }
    }
    else if (model.getBooleanProperty("IJ2EEFacetInstallDataModelProperties.GENERATE_DD")) {
      SipArtifactEdit.createDeploymentDescriptor(project, nVer);
    }

    this.addToClasspath( jproj, JavaCore.newContainerEntry(new Path(WEB_LIB_CONTAINER)) );
    updateSrcDeployPath(project,monitor);
  }

    else { // this will execute for Dynamic Web Project...
    	
    	 // Create the deployment descriptor if one is not there yet
        final String ver = fv.getVersionString();
        final int nVer = SIP_J2EEVersionUtil.convertVersionStringToInt(ver);
        SIPCommonPlugin.DebugMessage("SIPFactoryInstallDelegate_2 ver="+ver+" sip_nVer="+nVer);
        try {
            if (nVer == SIPCommonConstants.SIP_1_1_ID) {
                // In an existing web project the 1.1 sip.xml stub is written only when
                // SipToolkitUtil reports a web version below 3.0.
                if (model.getBooleanProperty("IJ2EEFacetInstallDataModelProperties.GENERATE_DD")&& SipToolkitUtil.isWebProjectLowerThan30(project)) {
                    createSip11DeploymentDescriptor(project, fv, webinfFolder, monitor);
                }
              }
              else if (model.getBooleanProperty("IJ2EEFacetInstallDataModelProperties.GENERATE_DD")) {
                SipArtifactEdit.createDeploymentDescriptor(project, nVer);
              }
        }
        catch(Exception e) {
            // Descriptor failures in this branch are logged with the exception and do not stop the
            // nature step below.
            SIPCommonPlugin.ErrorMessage("SIPFactoryInstallDelegate.execute_2 createDeploymentDescriptor Exception="+e.getMessage(),e);
        }
    
    }

    final String projName = model.getStringProperty("IFacetDataModelProperties.FACET_PROJECT_NAME");
    // The nature is chosen from the raw version string: exactly "1.1" gets the v11 SIP nature, any
    // other string the base SIP nature; the project is looked up by FACET_PROJECT_NAME, not taken
    // from the project argument.
    if (fv.getVersionString().equals("1.1")) {
        ProjectUtilities.addNatureToProjectLast(ProjectUtilities.getProject(projName), "com.ibm.siptools.v11.SIPNature");
    }
    else {
      ProjectUtilities.addNatureToProjectLast(ProjectUtilities.getProject(projName), "com.ibm.siptools.SIPNature");
    }

    if (monitor != null) {monitor.worked(1);}
    }
    finally
    {
      if (monitor != null) {monitor.done();}
    }
  }

  /**
  * Utility method to update component source folder path to /WEB-INF/classes.
  */
  private void updateSrcDeployPath(IProject project,IProgressMonitor monitor){
    StructureEdit moduleCore = null;
    try {
        // The structure edit is opened for write and must be disposed; the finally block disposes
        // it on every path, including when saving throws.
        moduleCore = StructureEdit.getStructureEditForWrite(project);
            // Only the first component resource whose source path is /src gets the
            // /WEB-INF/classes runtime path; when none is found the model is saved unchanged.
            ComponentResource[] resources = moduleCore.findResourcesBySourcePath(new Path("/src"));
            if(resources.length>0){
                ComponentResource  src = resources[0];
                src.setRuntimePath(new Path("/WEB-INF/classes"));
            }
        moduleCore.save(monitor);
        moduleCore.dispose();
        }
         catch (Exception e) {
            e.printStackTrace();
    } finally {
        if(moduleCore!=null) moduleCore.dispose();
    }
}

  /**
   * Recurses up through parent folders, creating the outermost missing one first; recursion stops
   * at the project, whose type is not IFolder. Example: for /Echo/WebContent/WEB-INF/lib with only
   * /Echo existing, WebContent, then WEB-INF, then lib are created.
   */
  private static void mkdirs(final IFolder folder) throws CoreException
  {
    if (!folder.exists())
    {
      if (folder.getParent() instanceof IFolder){mkdirs((IFolder)folder.getParent());}
      folder.create(true, true, null);
    }
  }



  /**
   * Utility to check if the project is Web Project.
   * @param project
   * @return boolean true if the project is Web Project
   */
  public boolean isConvergedProject(IProject project) {
    // Returns true as soon as any installed facet has id jst.web; if creating the faceted project
    // or reading its facets throws, the stack trace is printed and false is returned.
    try {
    IFacetedProject facetedProject = ProjectFacetsManager.create(project);
        Set<IProjectFacetVersion> installedFacets = facetedProject.getProjectFacets();
        for (IProjectFacetVersion iter : installedFacets) {
               IProjectFacet facet=iter.getProjectFacet();
            if(facet.getId().equals("jst.web")){
                return true;
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    return false;
  }


  /**
   * @param project
   * @param fv
   * @param webinfFolder
   * @param monitor
   * @throws CoreException
   */
  private void createSip11DeploymentDescriptor(final IProject project, final IProjectFacetVersion fv,
      final IFolder webinfFolder, final IProgressMonitor monitor) throws CoreException {
    final IFile sipxmlFile = webinfFolder.getFile( "sip.xml" );
    if (!sipxmlFile.exists()) {
        createSIPDDStub(project, fv, sipxmlFile, monitor);
    }
  }

  public static void createSIPDDStub(final IProject project, final IProjectFacetVersion fv,
      final IFile sipxmlFile, final IProgressMonitor monitor) throws CoreException {
      SipToolkitUtil.createSIPDDStub(project, fv, sipxmlFile, monitor);
  }

}

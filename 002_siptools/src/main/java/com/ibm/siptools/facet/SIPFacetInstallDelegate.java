/*
 * Installs the SIP facet on a project. A project that lacks the "jst.web" facet gets a full web
 * layout: natures, the config folder with WEB-INF/lib, a virtual component with context root and
 * output path, the SIP deployment descriptor, the web library classpath container, and /src
 * deployed to /WEB-INF/classes. A project that already has "jst.web" only gets the deployment
 * descriptor. In both cases the SIP nature is added last. The progress monitor, when given, gets
 * one unit of work and is closed in a finally block.
 */
package com.ibm.siptools.facet;

import com.ibm.siptools.editmodel.SipArtifactEdit;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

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
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jst.common.project.facet.WtpUtils;
import org.eclipse.jst.j2ee.internal.common.J2EEVersionUtil;
import org.eclipse.jst.j2ee.project.facet.J2EEFacetInstallDelegate;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.internal.ComponentResource;
import org.eclipse.wst.common.componentcore.internal.StructureEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.eclipse.wst.common.componentcore.resources.IVirtualResource;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public final class SIPFacetInstallDelegate extends J2EEFacetInstallDelegate implements IDelegate
{
	/**
	 * Path of the classpath container that is added to the Java build path of projects that had no
	 * web facet.
	 */
	private static final String WEB_LIB_CONTAINER = "org.eclipse.jst.j2ee.internal.web.container"; //$NON-NLS-1$

	public void execute(final IProject proj, final IProjectFacetVersion facet, final Object config, final IProgressMonitor monitor) throws CoreException
	{
		if (monitor != null)
		{
			// One unit of work in total, reported as worked after every install step has finished.
			monitor.beginTask("SIP Facet install",1); //$NON-NLS-1$
		}
		try
		{
			final IDataModel actionConfig = (IDataModel) config;
			final IJavaProject javaProj = JavaCore.create(proj);
			
			// A project that already has the jst.web facet has its web structure in place, so the
			// layout steps below are skipped for it.
			boolean converged = isConvergedProject(proj);
			
			if(!converged)
			{
				WtpUtils.addNatures(proj);
				final IWorkspace workspace = ResourcesPlugin.getWorkspace();
				// The config folder is the project's full path plus the CONFIG_FOLDER property;
				// for a project "p" with folder "WebContent" this gives /p/WebContent.
				final IPath configFolder = proj.getFullPath().append(actionConfig.getStringProperty("IJ2EEFacetInstallDataModelProperties.CONFIG_FOLDER")); //$NON-NLS-1$
				
				// mkdirs creates any missing parents first, so each call below only needs the
				// previous folder to exist.
				mkdirs(workspace.getRoot().getFolder(configFolder));
				final IPath webInfPath = configFolder.append("WEB-INF"); //$NON-NLS-1$
				mkdirs(workspace.getRoot().getFolder(webInfPath));
				final IPath libFolder = webInfPath.append("lib"); //$NON-NLS-1$
				mkdirs(workspace.getRoot().getFolder(libFolder));
				// Manifest failures are logged and installation goes on without rethrowing.
				try
				{
					createManifest(proj,workspace.getRoot().getFolder(configFolder),monitor);
				}
				catch (final InvocationTargetException e)
				{
					Logger.getLogger().logError(e);
				}
				catch (final InterruptedException e)
				{
					Logger.getLogger().logError(e);
				}
			 
			  IVirtualComponent vc = ComponentCore.createComponent(proj);
			  vc.create(IVirtualResource.NONE, null);
			  
			  String rootContext = actionConfig.getStringProperty("IWebFacetInstallDataModelProperties.CONTEXT_ROOT"); //$NON-NLS-1$
			  if (rootContext == null || rootContext.length() == 0){
				  // if the model did not have a context root (for ex. when model is not being run), set it to the project name
				  rootContext = proj.getName();
			  }
			  // When the data model gives a null or empty context root, the project name is stored
			  // as the context root instead.
			  vc.setMetaProperty("context-root", rootContext); //$NON-NLS-1$
			  vc.setMetaProperty("java-output-path", "/build/classes/");
			  
			  IVirtualFolder root = vc.getRootFolder();
			  // Links the config folder to the component root, so the component's resources
			  // resolve inside that folder.
			  root.createLink(new Path("/" + actionConfig.getStringProperty("IJ2EEFacetInstallDataModelProperties.CONFIG_FOLDER")), IVirtualResource.NONE, null); //$NON-NLS-1$
				IContainer con = null;
				// A root path with zero segments means the component root is the project itself,
				// not a subfolder.
				if (root.getProjectRelativePath().segmentCount() == 0)
					con = proj;
				else
					con = proj.getFolder(root.getProjectRelativePath());
				
				IFile mani = con.getFile(new Path(
					 "META-INF/MANIFEST.MF")); //$NON-NLS-1$
				 // When a manifest exists under the component root, the file and then its whole
				 // META-INF folder are deleted with force, without keeping local history.
				 if(mani.exists())
				 {
					mani.delete(true, false, null);									
					con.getFolder(new Path(
							 "META-INF")).delete(true, false, null); //$NON-NLS-1$
				 }
				 
			  // The facet version string is turned into the J2EE version number that the
			  // descriptor is created for.
			  final int siptoolsJ2eeVersion = J2EEVersionUtil.convertVersionStringToInt(facet.getVersionString());
			  
			  try 
			  {
				  // Descriptor failures are printed rather than rethrown, so the remaining steps
				  // still run.
				  SipArtifactEdit.createDeploymentDescriptor(proj,siptoolsJ2eeVersion);
			  } 
			  catch (Exception e) 
			  {
				e.printStackTrace();
			  }
			  
			  addToClasspath(javaProj, JavaCore.newContainerEntry(new Path(WEB_LIB_CONTAINER)));
			  
			  updateSrcDeployPath(proj, monitor);
			}
			else
			{			
				 final int siptoolsJ2eeVersion = J2EEVersionUtil.convertVersionStringToInt(facet.getVersionString());
				 try 
				  {
					  SipArtifactEdit.createDeploymentDescriptor(proj,siptoolsJ2eeVersion);
				  } 
				  catch (Exception e) 
				  {
					e.printStackTrace();
				  }		 
			}
			  
			 // The project that gets the SIP nature is looked up by the FACET_PROJECT_NAME
			 // property of the data model, not taken from the proj argument.
			 ProjectUtilities.addNatureToProjectLast(ProjectUtilities.getProject(actionConfig.getStringProperty("IFacetDataModelProperties.FACET_PROJECT_NAME")), "com.ibm.siptools.SIPNature"); //$NON-NLS-1$ //$NON-NLS-2$
			 
			if (monitor != null)
			{
				monitor.worked(1);
			}
		}
		finally
		{
			if (monitor != null)
			{
				monitor.done();
			}
		}
	}

	/**
	 * Opens the project's component structure for writing, points the runtime path of the resource
	 * whose source is /src at /WEB-INF/classes, and saves; any exception is printed, not rethrown.
	 */
	private void updateSrcDeployPath(IProject project, IProgressMonitor monitor) {
	
		StructureEdit moduleEdit = null;
		try 
		{
			moduleEdit = StructureEdit.getStructureEditForWrite(project);
			
			ComponentResource[] resources = moduleEdit.findResourcesBySourcePath(new Path("/src"));
			// Only the first resource found is changed; when none matches, the structure is saved
			// unchanged.
			if(resources.length > 0)
			{
				resources[0].setRuntimePath(new Path("/WEB-INF/classes"));
			}				 
						
			moduleEdit.save(monitor);
			moduleEdit.dispose();
		}
		catch(Exception ex) 
		{
			ex.printStackTrace();
		}
		finally
		{
			if(moduleEdit != null)
			{
				moduleEdit.dispose();							
			}
		}
	}	
	
	/**
	 * Walks up to the nearest existing ancestor and creates folders downward. With only /p
	 * existing, /p/a/b creates a and then b. The walk stops at a parent that is not a folder, such
	 * as the project.
	 */
	private static void mkdirs(final IFolder folder) throws CoreException
	{
		if (!folder.exists())
		{
			if (folder.getParent() instanceof IFolder)
			{
				mkdirs((IFolder)folder.getParent());
			}
			folder.create(true, true, null);
		}
	}

	/**
	 * Returns true as soon as any installed facet has the id "jst.web"; an exception while reading
	 * the facets is printed and gives false.
	 */
	public boolean isConvergedProject(IProject project) {
	
		try {
			final Iterator itr = ProjectFacetsManager.create(project).getProjectFacets().iterator();
			while (itr.hasNext()) 
			{					
				if (((IProjectFacetVersion) itr.next()).getProjectFacet().getId().equals("jst.web"))									
					return true;      		    	     
			}
						
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}	
}

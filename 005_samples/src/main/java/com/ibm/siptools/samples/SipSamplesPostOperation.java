/*
 * Resolves workspace projects by name at construction, then on execute finds a runtime of one
 * fixed type and makes it the only targeted and primary facet runtime of each resolved project.
 * Subclasses just supply the names. If no such runtime exists, no project is touched.
 */
package com.ibm.siptools.samples;

import com.ibm.ccl.ua.wizards.IOperation;
import com.ibm.ws.ast.st.core.SampleRuntimeLocator;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jst.server.core.FacetUtil;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.server.core.IRuntime;
import org.eclipse.wst.server.core.IRuntimeType;
import org.eclipse.wst.server.core.ServerCore;

/**
 * This operation sets the targeted and primary runtime of the sample EAR
 * projects to the WAS V7 runtime.
 */
public abstract class SipSamplesPostOperation implements IOperation
{
    
    private IProject[] earProjects_;
    
    /**
     * The names become workspace handles only; nothing here checks that the projects exist.
     */
    public SipSamplesPostOperation(String[] earProjectNames) {
        earProjects_ = new IProject[earProjectNames.length];
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        for (int i = 0; i < earProjectNames.length; i++) {
            earProjects_[i] = root.getProject(earProjectNames[i]);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.ccl.ua.wizards.IOperation#execute()
     */
    public void execute() throws CoreException
    {
        IRuntime foundRuntime = null;
        // The runtime type id is hard coded.
        IRuntimeType type = ServerCore.findRuntimeType("com.ibm.ws.ast.st.runtime.v70");
        foundRuntime = SampleRuntimeLocator.getTargetRuntime(type);
        if (foundRuntime == null)
        {
            // No matching runtime is available, so nothing is changed
            return;
        }
        
        // The facet API works with its own runtime type, so the server runtime is converted first.
        org.eclipse.wst.common.project.facet.core.runtime.IRuntime facetRuntime = FacetUtil.getRuntime(foundRuntime);
        
        // Holding just one runtime, this set makes setTargetedRuntimes replace any earlier
        // targets.
        Set<org.eclipse.wst.common.project.facet.core.runtime.IRuntime> rtSet 
            = new HashSet<org.eclipse.wst.common.project.facet.core.runtime.IRuntime>();
        rtSet.add(facetRuntime);
        
        for (IProject earProject : earProjects_) {
            try {
                final IFacetedProject facetedEarProject;
                // Projects for which create returns null are skipped silently.
                if ((facetedEarProject = ProjectFacetsManager.create(earProject)) != null) 
                {
                    facetedEarProject.setTargetedRuntimes(rtSet, null);
                    // The primary runtime must be among the targeted runtimes, so the targets are
                    // set first.
                    facetedEarProject.setPrimaryRuntime(facetRuntime, null);
                }
            } catch (CoreException e) {
                // Only the message is kept, and the loop stops here, so projects already handled
                // keep their new runtime while later ones are left unchanged.
                throw new RuntimeException(e.getMessage()); 
            }            
        }
    }

}

/*
 * Handles a runtime change on the SIP facet by removing the classpath entries recorded for the
 * given facet version, reporting one unit of work when a monitor is supplied.
 */
package com.ibm.siptools.common.facet;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jst.common.project.facet.core.ClasspathHelper;
import org.eclipse.wst.common.project.facet.core.IDelegate;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

/**
 * Runtime changed delegate for SIP Facets
 */

public class SIPFacetRuntimeChangedDelegate implements IDelegate
{

  public void execute(IProject p, IProjectFacetVersion fv, Object cfg, IProgressMonitor monitor) throws CoreException
  {
    // cfg is used only for logging, but it must be non-null because its class name is read.
    SIPCommonPlugin.InfoMessage("SIPFacetRuntimeChangedDelegate.execute project=" + p.getName() + " facetVersion=" + fv + 
    		" config=" + cfg.getClass().getName());

    if (monitor != null) {monitor.beginTask("", 1);}
      try
      {
          // Remove the classpath entries contributed for this facet version
          ClasspathHelper.removeClasspathEntries(p, fv);
    	  if (monitor != null) {monitor.worked(1);}
      }
      finally
      {
        // done() runs even if removing the entries throws.
        if (monitor != null) {monitor.done();}
      }
  }


}

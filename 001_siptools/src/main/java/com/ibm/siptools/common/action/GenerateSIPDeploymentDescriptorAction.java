/*
 * Creates a stub SIP deployment descriptor (sip.xml) for the project of the current selection,
 * then opens it in an editor. selectionChanged resolves the project from the first selected
 * element. Through isActionEnabled and isSIPProject it also stores the project's jsr116.sip facet
 * version in a field, so run depends on that earlier call having filled both fields. The action is
 * enabled only when the project has that facet and its sip.xml does not exist yet. A 1.0 facet
 * builds the descriptor through SipArtifactEdit; any other version gets a stub from the facet
 * install delegate.
 */
package com.ibm.siptools.common.action;

import com.ibm.siptools.common.facet.SIPFacetInstallDelegate;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.util.JavaUtils;
import com.ibm.siptools.util.SipToolkitUtil;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

/**
 * Creates a default stub SIP deployment descriptor
 * 
 */
public class GenerateSIPDeploymentDescriptorAction implements IActionDelegate
{	
	/**
	 * Set by each structured selection, possibly to null; a non-structured selection leaves the
	 * previous project in place.
	 */
	private IProject project;
	/**
	 * Filled only by isSIPProject while selectionChanged runs; it stays null when the project
	 * lacks the SIP facet.
	 */
	private IProjectFacetVersion facetVersion;
	
	/**
	 * Default ctor
	 */
	public GenerateSIPDeploymentDescriptorAction()
	{
		super();
	}

	public void run(IAction action)
	{		
		//If no selection
		if (project == null)
		{
			return;
		}	
		
		// The same file handle is used both to build the stub and to open it afterwards.
		IFile sipFile = SipToolkitUtil.getSipXmlFile(project);		
	
		//Create the SIP deployment descriptor
		try
		{
			// Only the 1.0 facet uses the artifact-edit path with the 1.0 id; every other facet
			// version goes through the install delegate.
			if(facetVersion.equals(SIPCommonConstants.SIP_FACET_10))
			{
				SipArtifactEdit.createDeploymentDescriptor(project, SIPCommonConstants.SIP_1_0_ID);
			}
			else
			{
				SIPFacetInstallDelegate.createSIPDDStub(project, facetVersion, sipFile, new NullProgressMonitor());
			}
		}
		catch(CoreException e)
		{
			// The failure is only logged, and run still goes on to open the file.
			SIPCommonPlugin.ErrorMessage("ERR: Failed to create sip.xml: coreException:", e);
		}

		//Open the deployment descriptor
		JavaUtils.openResource(sipFile);				
	}

	public void selectionChanged(IAction action, ISelection selection)
	{			
		if(!(selection instanceof IStructuredSelection)) return;
		IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			
		// Adapts the first element to a project; plain IResource elements fall back to their
		// owning project.
		project =  ProjectUtilities.getProject(structuredSelection.getFirstElement());
		if(project == null)
		{
			Object item = structuredSelection.getFirstElement();
			if(item instanceof IResource)
			{
				project = ((IResource) item).getProject();
			}
		}
		// With no project the enabled state is left as it was.
		if (project == null) {
			return;
		}
		
		//Enable or disable based on selection
		action.setEnabled(isActionEnabled(project));
	}
	
	
	
	private boolean isActionEnabled(IProject proj)
	{		
		//Is this a SIP project?
		if (!isSIPProject(proj)) return false;
		
		//Does a SIP deployment descriptor already exist?
		IFile sipFile = SipToolkitUtil.getSipXmlFile(proj);
		// Disabled once sip.xml exists, so the action only creates a missing descriptor.
		if (sipFile.exists()) return false;
		
		return true;
	}

	private boolean isSIPProject(IProject project)
	{
		
		// Side effect: the looked-up version is kept in facetVersion for run.
		facetVersion = JavaEEProjectUtilities.getProjectFacetVersion(project, "jsr116.sip"); //$NON-NLS-1$
		//If the sip facet can't be found, it's not a SIP project
		if (facetVersion == null)
		{
			return false;
		}
		return true;
	}	
}

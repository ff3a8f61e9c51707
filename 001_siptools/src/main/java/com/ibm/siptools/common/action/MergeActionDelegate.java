package com.ibm.siptools.common.action;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.util.SipToolkitUtil;
import com.ibm.ws.ast.facets.core.FacetUtilities;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * An action delegate that requests a merge in SIP projects
 */
public class MergeActionDelegate implements IObjectActionDelegate {

	private IProject project;
	private IFile sipFile = null;

	/**
	 * This method is required, but not needed.  It is ignored
	 * @param action required, but not used.
	 * @param part required, but not used.
	 */
	public void setActivePart(IAction action, IWorkbenchPart part) {
	    // do nothing
	}

	/**
	 * Sets a session property on the project that requests a merge,
	 * then touches the selected SIP file.
	 * @param action required, but not used.
	 */
	public void run(IAction action) {
		// sipFile is set only on the enabled path in selectionChanged, so a non-null project whose
		// action was disabled can still reach touch with a null or stale file.
		if( project != null ){
			try{
				// The session property lives only for this workbench session and is not saved; its
				// name and value are the signal that whatever reacts to the touch reads.
				QualifiedName qn = new QualifiedName(null, "do merge from Action");
				project.setSessionProperty(qn, "merge action initiated");
				// touch the file so that the merge is triggered
				sipFile.touch(null);
			}catch (CoreException e) {
				SIPCommonPlugin.getLocalLogger().info(e.getMessage());
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged( IAction action, ISelection selection ){
	    if (selection == null) {
	      action.setEnabled( false );
	      project = null;
	      return;
	    }
	    
	    // The cast assumes every non-null selection is a StructuredSelection; any other ISelection
	    // throws ClassCastException.
	    Object element = ((StructuredSelection)selection).getFirstElement();
	    // A selection that is not a file leaves project, sipFile and the enabled state unchanged.
	    if (element != null && element instanceof IFile) {
	    	IFile file = (IFile) element;
	    	
	    	if (JavaEEProjectUtilities.isProjectOfType(file.getProject(), "jsr116.sip")) {
	    		try {
	    			// project is kept even when the action ends up disabled below.
	    			project = file.getProject();
	    			
		    		// Merging is offered only for WebSphere-faceted projects below web version
		    		// 3.0.
		    		if (FacetUtilities.hasWebSphereFacet(project) && SipToolkitUtil.isWebProjectLowerThan30(project)){
			      		action.setEnabled( true );
			      		sipFile = file;
			      	} else{
			      		action.setEnabled( false );
			      	}
	    		} catch (CoreException e) {
	    			SIPCommonPlugin.getLocalLogger().error(e.getMessage());
	    			}
	      } else {
	      		action.setEnabled( false );
	      		project = null;
	      		sipFile = null;
	      }
	    }

	}

}

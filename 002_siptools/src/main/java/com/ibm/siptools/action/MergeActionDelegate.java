package com.ibm.siptools.action;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Requests a merge for a sip project by setting a session property on the project and touching the selected file.
 * 
 * The action plugs into the popup menu of a file of a sip project.
 * 
 */
public class MergeActionDelegate implements IObjectActionDelegate {
	private IProject	project;

	private IFile		sipFile	= null;

	public MergeActionDelegate() {
		super();
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction a) {
		// The project field is null whenever the last selection was rejected, so a null check here
		// is the gate that keeps the action inert without a sip project file.
		if (project != null) {
			try {
				QualifiedName qName = new QualifiedName(null, "do merge from Action");
				// The session property lives only in memory for this workbench session and is not
				// persisted with the project.
				project.setSessionProperty(qName, "merge action initiated");
				// Touching the file after setting the session property produces a resource change,
				// so a listener that reacts to the change can see the property already set.
				sipFile.touch(null);
			} catch (CoreException e) {
				Logger.getLogger().log(e);
			}
		}
	}

	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction a, ISelection sel) {
		// A null selection disables the action and clears the project, so run does nothing until a
		// sip file is selected again.
		if (sel == null) {
			a.setEnabled(false);
			project = null;
			return;
		}

		// The cast assumes the workbench always hands a StructuredSelection; any other ISelection
		// type throws here.
		Object selectedElement = ((StructuredSelection) sel).getFirstElement();
		if ((selectedElement != null) && (selectedElement instanceof IFile)) {
			IFile f = (IFile) selectedElement;
			// Only files whose project is of type "jsr116.sip" enable the action; any other file
			// clears both fields.
			if (J2EEProjectUtilities.isProjectOfType(f.getProject(), "jsr116.sip")) {
				a.setEnabled(true);
				project = f.getProject();
				sipFile = f;
			} else {
				a.setEnabled(false);
				project = null;
				sipFile = null;
			}

		}
	}
}

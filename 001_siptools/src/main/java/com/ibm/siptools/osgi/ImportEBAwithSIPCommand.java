/*
 * Responds to an import command by scheduling a background job that decides whether the given
 * project holds SIP content and, if it does, sets the project's SIP facet to the detected version.
 * A project counts as SIP when it has a sip.xml file, or else when its package infos carry SIP
 * annotations or it has classes annotated with SipServlet. An annotated project gets SIP11, and
 * otherwise the version is read from sip.xml. The undo and redo methods do no work.
 */
package com.ibm.siptools.osgi;

import com.ibm.etools.annotations.core.data.AnnotatedProjectInfo;
import com.ibm.etools.annotations.core.data.AnnotatedProjectInfosRepository;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.util.SipToolkitUtil;

import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class ImportEBAwithSIPCommand implements IUndoableOperation {

	/**
	 * @see org.eclipse.core.commands.operations.IUndoableOperation#execute(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
	 */
	public IStatus execute(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {

		// Only an object that is itself an IProject starts the job; any other info schedules
		// nothing and still returns OK.
		if ( info instanceof IProject ){
			IProject project = (IProject) info;
			InstallSIPFacetsJob job = new InstallSIPFacetsJob(project);
			// A system job is hidden from the user's progress views, and the workspace root rule
			// keeps other root-rule jobs from changing the workspace while the facet is installed.
			job.setSystem(true);
			job.setRule(ResourcesPlugin.getWorkspace().getRoot());
			job.schedule();
		}
		
		// The job runs asynchronously, so OK here does not mean the facet is already installed.
		return Status.OK_STATUS;
	}

	/**
	 * @see org.eclipse.core.commands.operations.IUndoableOperation#redo(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
	 */
	public IStatus redo(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		return Status.OK_STATUS;
	}

	/**
	 * @see org.eclipse.core.commands.operations.IUndoableOperation#undo(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
	 */
	public IStatus undo(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {  
		return Status.OK_STATUS;
	}

	/**
	 * @see org.eclipse.core.commands.operations.IUndoableOperation#canRedo()
	 */
	public boolean canRedo() {
		return true;
	}

	/**
	 * @see org.eclipse.core.commands.operations.IUndoableOperation#canUndo()
	 */
	public boolean canUndo() {
		return true;
	}

	//======================================
	// methods that we are not using, but can be called
	//======================================
	/**
	 * Not used
	 */
	public void addContext(IUndoContext context) {
	// not used
	}

	/**
	 * Not used
	 */
	public boolean canExecute() {
		return true;
	}

	/**
	 * Not used
	 */
	public void dispose() {
	// not used
	}

	/**
	 * Not used
	 */
	public IUndoContext[] getContexts() {
		return null;
	}

	/**
	 * Not used
	 */
	public String getLabel() {
		return null;
	}

	/**
	 * Not used
	 */
	public boolean hasContext(IUndoContext context) {
		return false;
	}

	/**
	 * Not used
	 */
	public void removeContext(IUndoContext context) {
	// not used
	}

	/**
	 * Holds the target project from construction and does all the detection and facet work in run.
	 */
	class InstallSIPFacetsJob extends Job {

		private static final String SIP_XML_ERROR_MSG = "The version level couldn't be determinated due to an error loading the sip.xml file.";

		private static final String MSG_PROJECT_CONTENTS_02 = "] couldn't be retrieved";

		private static final String MSG_PROJECT_CONTENTS_01 = "The contents of the project [";

		private IProject project;

		public InstallSIPFacetsJob(IProject project) {
			super("");
			this.project = project;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
		 */
		@SuppressWarnings("unchecked")
		public IStatus run(IProgressMonitor monitor) {
			monitor.beginTask("", 1); //$NON-NLS-1$

			IFile sipxmlFile = SipToolkitUtil.getSipXmlFile(project);

			// Once sip.xml exists, the annotation scan below is skipped.
			boolean sipXml = sipxmlFile.exists();
			boolean annotated = false ; 

			if ( ! sipXml ){
				try {
					List<IFile> packageInfos = SipToolkitUtil.findPackageInfo(project
							.members());
					annotated = SipToolkitUtil.isSipAnnotated(packageInfos);
					if ( !annotated ){
						
						// Consulted only when the package infos carry no SIP annotation, as a
						// second way to find annotated servlets.
						AnnotatedProjectInfo annotatedProjectInfo = AnnotatedProjectInfosRepository.getInstance().getAnnotatedProjectInfoForWeb(project,false,true);
						 annotated = annotatedProjectInfo.getAnnotatedClassInfos("SipServlet").length > 0 ; 
					}
				} catch ( CoreException e ) {
					// If listing members or the annotation lookup fails, annotated stays at its
					// last value and the failure is only logged at info level.
					StringBuilder msg = new StringBuilder(MSG_PROJECT_CONTENTS_01)
							.append(project.getName()).append(MSG_PROJECT_CONTENTS_02);
					SIPCommonPlugin.getLocalLogger().info(msg.toString());
				}
			}

			if (sipXml || annotated) {
				try {
					
					// Annotations take priority and give SIP11 without reading the file. Otherwise
					// getContents(true) reads sip.xml even when the workspace is out of sync with
					// the file system.
					SipToolkitUtil.SipVersion version = annotated ? SipToolkitUtil.SipVersion.SIP11 : SipToolkitUtil.getSipVersionQuickPeek(sipxmlFile.getContents(true));
					SipToolkitUtil.setSipFacet(version, project);
					
				} catch (CoreException e) {
					SIPCommonPlugin.getLocalLogger().error(SIP_XML_ERROR_MSG, e);
				}
			}

			monitor.done();
			// Errors are only logged, so the job reports OK in every case.
			return Status.OK_STATUS;
		}
	}

}

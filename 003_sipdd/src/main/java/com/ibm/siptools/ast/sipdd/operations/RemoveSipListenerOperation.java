/*
 * Removes listeners from a SIP application descriptor and can also delete their Java source files.
 * addHelpers walks the data model's listener list. For each listener it queues a helper on the
 * inherited modifier that unsets the listener from its containing SipApplication's listeners
 * feature. getArtifactEditForComponent supplies the SIP descriptor edit opened for writing. When
 * the remove-Java-class flag is set, source files are deleted straight from the workspace while
 * the helpers are being built, not through the modifier.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.web.internal.operations.RemoveListenerOperation;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipListenerDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.eclipse.jst.j2ee.common.Listener;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class RemoveSipListenerOperation extends RemoveListenerOperation {

	public RemoveSipListenerOperation(RemoveSipListenerDataModel operationDataModel) {
		super(operationDataModel);
	}

	protected void addHelpers() {
		RemoveSipListenerDataModel removeListenerDataModel = (RemoveSipListenerDataModel) operationDataModel;
		boolean removeJavaClass = removeListenerDataModel.getBooleanProperty("RemoveListenerDataModel.REMOVE_JAVA_CLASS"); //$NON-NLS-1$
		IProject project = removeListenerDataModel.getTargetProject();
		List elementList = (List) removeListenerDataModel.getProperty("RemoveListenerDataModel.LISTENER_LIST"); //$NON-NLS-1$
		for (int i = 0, size = elementList.size(); i < size; i++) {
			// Each listener's own container becomes the helper's owner, so every listener in the
			// list must be held by a SipApplication or the cast fails.
			Listener listener = (Listener) elementList.get(i);
			// Note the parent of the Listener is the WebApp
			SipApplication vParent = (SipApplication) listener.eContainer();
			ModifierHelper modifierHelper = createRemoveSipListenerHelper(vParent, listener);
			modifier.addHelper(modifierHelper);
			if (removeJavaClass) {
				try {
					String className = listener.getListenerClass().getQualifiedName();
					// The qualified class name maps to a relative source path; for example
					// a.b.MyListener becomes a/b/MyListener.java, which is then looked up in each
					// source folder of the target project.
					String path = className.replace('.', '/') + ".java"; //$NON-NLS-1$
					List folders = JemProjectUtilities.getSourceContainers(project);
					for (int j = 0; j < folders.size(); j++) {
						IFolder sourceFolder = (IFolder) folders.get(j);
						IFile listenerJavaFile = sourceFolder.getFile(path);
						// Only the first source folder that holds the file has it deleted, and the
						// search stops there; the delete is forced and runs without a progress
						// monitor.
						if (listenerJavaFile.exists()) {
							listenerJavaFile.delete(true, null);
							break;
						}
					}
				} catch (CoreException e) {
					// A CoreException is only logged, and the loop goes on with the next listener;
					// this listener's removal helper has already been queued.
					Logger.getLogger().log(e);
				}
			}
		}
	}

	/**
	 * Builds a helper that unsets the listener from the application's listeners feature; the
	 * doUnsetValue call is what makes it a removal rather than an add.
	 */
	private ModifierHelper createRemoveSipListenerHelper(SipApplication application, Listener listener) {
		ModifierHelper modifierHelper = new ModifierHelper();
		// The parent WebApp
		modifierHelper.setOwner(application);
		modifierHelper.setFeature(WebapplicationPackage.eINSTANCE.getWebApp_Listeners());
		modifierHelper.setValue(listener);
		modifierHelper.doUnsetValue();
		return modifierHelper;
	}

	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent comp) {
		return SipArtifactEdit.getSipArtifactEditForWrite(comp);
	}

}

/*
 * Supplies the file list for a SIP component export, adding the component's library modules to the
 * files the inherited strategy gathers. getFiles runs the inherited collection first and then
 * addLooseLibJARsToFiles. That method reads the lib module references through a read-only
 * SipArtifactEdit. It adds each one either as its JAR on disk or as an archive built from its
 * project, named under the reference's runtime path.
 */
package com.ibm.siptools.operations.strategy;

import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import java.io.File;
import java.util.List;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.internal.archive.operations.ComponentLoadStrategyImpl;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.jst.j2ee.internal.project.ProjectSupportResourceHandler;
import org.eclipse.wst.common.componentcore.internal.resources.VirtualArchiveComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

public class SIPComponentLoadStrategyImpl extends
		ComponentLoadStrategyImpl {

	public SIPComponentLoadStrategyImpl(IVirtualComponent aComponent) {
		super(aComponent);
	}

	public List getFiles() {
		// The inherited result is ignored; the call matters because it fills filesHolder, which is
		// returned after the libraries are added.
		super.getFiles();
		addLooseLibJARsToFiles();
		return filesHolder.getFiles();

	}

	public IVirtualReference[] getLibModules() {
		IVirtualReference[] modules = null;
		SipArtifactEdit sipArtifactEdit = null;
		try {
			// A null edit yields null, which callers treat as no libraries; once opened, the edit
			// is disposed in finally even if getLibModules throws.
			sipArtifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
			if (sipArtifactEdit == null)
				return null;
			else
				modules = sipArtifactEdit.getLibModules();
		} finally {
			if (sipArtifactEdit != null)
				sipArtifactEdit.dispose();
		}
		return modules;
	}


	public void addLooseLibJARsToFiles() {
		IVirtualReference[] refs = getLibModules();
		if (refs == null)
			return;
		for (int i = 0; i < refs.length; i++) {
			IVirtualReference ref = refs[i];
			IVirtualComponent libComp = ref.getReferencedComponent();
			// Binary references are cast to VirtualArchiveComponent; with runtime path
			// /WEB-INF/lib and disk file util.jar the entry is "WEB-INF/lib/util.jar", since
			// makeRelative drops the leading slash.
			if (libComp.isBinary()) {
				File binaryFileJar = ((VirtualArchiveComponent)libComp).getUnderlyingDiskFile();
				addExternalFile(ref.getRuntimePath().makeRelative().toString() + "/" + binaryFileJar.getName(), binaryFileJar);
			} else {
				// Project references are named after the component, for example component "core"
				// under /WEB-INF/lib gives "WEB-INF/lib/core.jar".
				String runtimePathString = ref.getRuntimePath().makeRelative().toString() + "/" + libComp.getName() + ".jar";
				try {
					Archive libArchive = J2EEProjectUtilities.asArchive(runtimePathString, libComp.getProject(), isExportSource());
					if (libArchive != null)
						filesHolder.addFile(libArchive);
				} catch (OpenFailureException e) {
					// A library that cannot be opened is logged and skipped, and the loop
					// continues with the next reference.
					String msg = ProjectSupportResourceHandler.getString(ProjectSupportResourceHandler.UNABLE_TO_LOAD_MODULE_ERROR_, (new Object[]{runtimePathString, getComponent().getProject().getName(), e.getConcatenatedMessages()}));
					SIPToolsPlugin.getLocalLogger().error(msg, e);
				}
			}
		}
	}
}

/*
 * Saves an imported SIP archive into a workspace component, placing imported classes under
 * WEB-INF/classes. isClassWithoutSource checks each class file for a source beside it, a compiled
 * JSP, or a source the SAR archive locates elsewhere, and records the elsewhere ones in
 * nonStandardSourceFiles. getOutputPathForFile reads that map, so a class must be checked before
 * its source is written for the recorded path to apply.
 */
package com.ibm.siptools.common.operations.strategy;

import com.ibm.siptools.common.siparchive.SARFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.util.ArchiveUtil;
import org.eclipse.jst.j2ee.internal.archive.operations.J2EEComponentSaveStrategyImpl;
import org.eclipse.jst.j2ee.internal.web.archive.operations.WTProjectStrategyUtils;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class SIPComponentSaveStrategyImpl extends
		J2EEComponentSaveStrategyImpl {
	// Source files found outside the standard location, mapped to their output path
	protected Map nonStandardSourceFiles;

	public SIPComponentSaveStrategyImpl(IVirtualComponent vComponent) {
		super(vComponent);
	}

	/**
	 * Archives in the import data model's selected SIP library list are not linked as component
	 * references; with no data model, every archive is linked.
	 */
	protected boolean shouldLinkAsComponentRef(Archive archive) {
		if (dataModel != null) {
			List list = (List) dataModel
					.getProperty("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED");
			return !list.contains(archive);
		}
		return true;
	}

	protected boolean shouldAddImportedClassesToClasspath() {
		return false;
	}

	protected String getImportedClassesURI(File aFile) {
		String uri = aFile.getURI();
		return WTProjectStrategyUtils.makeRelative(uri, "WEB-INF/classes/");
	}

	protected IPath getImportedClassesRuntimePath() {
		return new Path("/WEB-INF/classes/");
	}

	protected IPath getOutputPathForFile(File aFile) {
		if (nonStandardSourceFiles != null
				&& nonStandardSourceFiles.containsKey(aFile)) {
			return new Path((String) nonStandardSourceFiles.get(aFile));
		}
		return super.getOutputPathForFile(aFile);
	}

	protected boolean isClassWithoutSource(File aFile) {
		String javaUri = ArchiveUtil.classUriToJavaUri(aFile.getURI());
		if (javaUri == null)
			return false;
		if (archive.containsFile(javaUri))
			return false;
		String jspUri = javaUri.substring(0, javaUri.indexOf(".java"));
		int lastSlash = jspUri.lastIndexOf('/');
		int startIndex = lastSlash == -1 ? "WEB-INF/classes/".length()
				: lastSlash + 1;
		// A class name starting with '_' may be a compiled JSP; look for the JSP itself
		if (jspUri.charAt(startIndex) == '_') {
			// For javaUri WEB-INF/classes/foo/_bar.java, jspUri becomes foo/bar.jsp: the folder
			// text after the classes prefix is kept and the leading underscore is dropped.
			jspUri = new StringBuilder(String.valueOf(jspUri.substring(
					"WEB-INF/classes/".length(), startIndex))).append(
					jspUri.substring(startIndex + 1)).append(".jsp").toString();
			if (archive.containsFile(jspUri))
				return false;
		}
		// The archive must be a SARFile; a null source means the class really has none. For a
		// duplicate source file, only the first recorded path is kept.
		File sourceFile = ((SARFile) archive).getSourceFile(aFile);
		if (sourceFile == null)
			return true;
		if (nonStandardSourceFiles == null)
			nonStandardSourceFiles = new HashMap();
		if (!nonStandardSourceFiles.containsKey(sourceFile))
			nonStandardSourceFiles.put(sourceFile, javaUri);
		return false;
	}
}

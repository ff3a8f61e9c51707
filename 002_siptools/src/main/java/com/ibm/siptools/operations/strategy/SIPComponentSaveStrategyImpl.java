/*
 * Controls how an imported SAR archive's contents are written into a workspace component. It
 * decides which library archives are linked as component references and places imported classes
 * under WEB-INF/classes. When a class has no source at the standard location, isClassWithoutSource
 * asks the SARFile for a matching source file elsewhere. It records that file in
 * nonStandardSourceFiles so that getOutputPathForFile later writes it at the path the class
 * expects. The mapping therefore applies only if the class is checked before its source file's
 * output path is requested.
 */
package com.ibm.siptools.operations.strategy;

import com.ibm.siptools.siparchive.SARFile;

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

	
    /**
     * Maps a source file found at a non-standard place to the standard .java URI of its class;
     * stays null until the first such file is found.
     */
    protected Map nonStandardSourceFiles;

	public SIPComponentSaveStrategyImpl(IVirtualComponent component) {
		super(component);
	}
	
	/**
	 * Without a data model every archive is linked; otherwise archives in the selected SIP lib
	 * list are not linked.
	 */
	protected boolean shouldLinkAsComponentRef(Archive aArchive) {
		boolean shouldLink = true;
		if (dataModel != null)
			shouldLink = !((List) dataModel.getProperty("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED")).contains(aArchive);
		return shouldLink;
	}
	
 
	
	protected boolean shouldAddImportedClassesToClasspath(){
		return false;
	}
  
    /**
     * Imported class URIs are taken relative to WEB-INF/classes/, matching the runtime path below.
     */
    protected String getImportedClassesURI(File importedClass){
    	return WTProjectStrategyUtils.makeRelative(importedClass.getURI(), "WEB-INF/classes/");    	
    }

	protected IPath getImportedClassesRuntimePath(){
		return new Path("/WEB-INF/classes/");
	}

    /**
     * A recorded non-standard source file goes to its class's standard source path in place of the
     * inherited output path.
     */
    protected IPath getOutputPathForFile(File file) {
        if (nonStandardSourceFiles != null && nonStandardSourceFiles.containsKey(file)) {
            return new Path((String) nonStandardSourceFiles.get(file));
        }
        return super.getOutputPathForFile(file);
    }
    /**
     * Returns true only when no source is found by any of the three checks: standard .java URI,
     * JSP origin, or SARFile source lookup.
     */
    protected boolean isClassWithoutSource(File aFile) {
        String possibleSourceURI = ArchiveUtil.classUriToJavaUri(aFile.getURI());
        // A URI that gives no source URI is treated as not missing its source.
        if (possibleSourceURI == null) 
            return false;
        if (archive.containsFile(possibleSourceURI))
            return false;  
        
        //The source is not there
        //First check if it is a jsp compile known issue
        String justClass = possibleSourceURI.substring(0, possibleSourceURI.indexOf(".java"));
        // nameStart becomes the index of the simple class name; for "WEB-INF/classes/jsp/_index"
        // it points at the underscore.
        int nameStart = justClass.lastIndexOf('/');
        if (nameStart == -1)
            nameStart = "WEB-INF/classes/".length();
        else
            nameStart++;
        if (justClass.charAt(nameStart) == '_') {
            //strip the leading _
            String jspURI = justClass.substring("WEB-INF/classes/".length(), nameStart) + justClass.substring(nameStart+1) + ".jsp";
            if (archive.containsFile(jspURI))
                return false; //the file did get compiled from a jsp source
        }
        
        //see if there is a matching source file in the .sar file
        File sourceFile = ((SARFile) archive).getSourceFile(aFile);
        if (sourceFile == null)
            return true;
         //This is not a standard source file
       //This is a special case, so keep track of the mappings. Only add once
        if (nonStandardSourceFiles == null)
            nonStandardSourceFiles = new HashMap();
        // Only the first mapping recorded for a source file is kept.
        if (!nonStandardSourceFiles.containsKey(sourceFile))
            nonStandardSourceFiles.put(sourceFile, possibleSourceURI);
        return false;
    }
}

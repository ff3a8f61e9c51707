/*
 * Implements the import contract with minimal behaviour: opening and importing only log an
 * informational message, opening hands back null, and the spec version is a fixed value logged as
 * a warning, so only getSpecVersion yields a usable result.
 */
package com.ibm.siptools.common.datamodel.properties;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class ISARExtendedImportFactory implements ExtendedImportFactory
{

  public Archive openArchive(ArchiveOptions archiveOptions, String uri)
	throws OpenFailureException
  {
    SIPCommonPlugin.InfoMessage("ISARExtendedImportFactory(openArchive) provides getSpecVersion");
    // Callers receive null here, so any archive they need must be obtained some other way.
    return null;
  }

  public void importModuleFile(IDataModel sarConsumer,
	final IProgressMonitor monitor) throws InvocationTargetException,
	InterruptedException
  {
    SIPCommonPlugin.InfoMessage("ISARExtendedImportFactory(importModuleFile) provides getSpecVersion");
  }
  
  public int getSpecVersion(Archive archive)
  {
    // The archive argument is never read, so every call, even with null, logs this warning and
    // returns 23.
    SIPCommonPlugin.WarningMessage("ISARExtendedImportFactory.getSpecVersion returning HARD-CODED version=WEB_2_3",null);
    // Servlet 2.3 spec version
    return 23;
  }
  
}

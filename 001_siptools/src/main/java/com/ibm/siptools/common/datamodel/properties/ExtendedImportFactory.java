/*
 * Contract for pluggable archive import support: opening an archive from options and a URI,
 * importing a module file described by a data model under a progress monitor, and reporting an
 * archive's spec version as an int.
 */
package com.ibm.siptools.common.datamodel.properties;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public interface ExtendedImportFactory
{

  public Archive openArchive(ArchiveOptions archiveOptions, String uri)
	throws OpenFailureException;

  public void importModuleFile(IDataModel sarConsumer,
	final IProgressMonitor monitor) throws InvocationTargetException,
	InterruptedException;
  
  public int getSpecVersion(Archive archive);
}

/*
 * Supplies the extended-import hooks that SarImportDataModelProvider registers in init.
 * openArchive returns null, importModuleFile does nothing, and getSpecVersion reports one fixed
 * value.
 */
package com.ibm.siptools.datamodel.properties;

import com.ibm.siptools.common.datamodel.properties.ExtendedImportFactory;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class ISARExtendedImportFactory implements ExtendedImportFactory {

	public Archive openArchive(ArchiveOptions options, String fileName) throws OpenFailureException {
		return null;
	}

	public void importModuleFile(IDataModel dataModel, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

	}

	public int getSpecVersion(Archive archiveFile) {
		// The same value is returned for every archive; the argument is not read.
		return 23;
	}

}

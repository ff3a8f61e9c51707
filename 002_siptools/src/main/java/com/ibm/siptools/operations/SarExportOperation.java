/*
 * Exports a SIP component to a SAR archive at the destination path. export creates a load strategy
 * for the component and tells it whether to include source. It then opens a SAR file through the
 * siparchive factory using that strategy and saves it to the destination, with the path given in
 * OS form for both calls.
 */
package com.ibm.siptools.operations;

import com.ibm.siptools.operations.strategy.SIPComponentLoadStrategyImpl;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.siparchive.SiparchivePackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;
import org.eclipse.jst.j2ee.internal.archive.operations.AppClientArchiveOpsResourceHandler;
import org.eclipse.jst.j2ee.internal.archive.operations.J2EEArtifactExportOperation;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/*
 * This operation exports a SIP component as a SAR archive.
 */
public class SarExportOperation extends J2EEArtifactExportOperation {

	public SarExportOperation() {
		super();
	}
	
	public SarExportOperation(IDataModel model) {
		super(model); 
	}
	
	/**
	 * Label for this archive type, read from the plugin's resources.
	 */
	protected String archiveString() {
		return ResourceHandler.getString("%SAR_ARCHIVE");
	}
	public void export() throws SaveFailureException, CoreException, InvocationTargetException, InterruptedException {
		try {
			SIPComponentLoadStrategyImpl loadStrategy = new SIPComponentLoadStrategyImpl(getComponent());
			loadStrategy.setExportSource(isExportSource());
			setModuleFile(SiparchivePackage.eINSTANCE.getSiparchiveFactory().openSARFile(loadStrategy, getDestinationPath().toOSString()));			
			getModuleFile().saveAsNoReopen(getDestinationPath().toOSString());
		} catch (SaveFailureException e) {
			// Save failures are rethrown unchanged; any other exception is printed and wrapped in
			// a SaveFailureException carrying the opening-archive message.
			throw e; 
		} catch (Exception e) {
			e.printStackTrace();
			throw new SaveFailureException(AppClientArchiveOpsResourceHandler.ARCHIVE_OPERATION_OpeningArchive, e);
		}
	}
}

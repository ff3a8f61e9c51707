package com.ibm.siptools.operations;

import com.ibm.siptools.operations.strategy.SIPComponentSaveStrategyImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.j2ee.commonarchivecore.internal.strategy.SaveStrategy;
import org.eclipse.jst.j2ee.internal.archive.operations.J2EEArtifactImportOperation;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * Imports a SAR into a new SIP project, the counterpart of SarExportOperation. The nested creation
 * model makes the project, the archive is saved into it through the SIP save strategy, and each
 * library selected on the libraries page becomes a utility project referenced from WEB-INF/lib.
 */
public class SarImportOperation extends J2EEArtifactImportOperation {

	public SarImportOperation(IDataModel model) {
		super(model);
	}

	/**
	 * The archive is saved into the component through the SIP strategy instead of the default one.
	 */
	protected SaveStrategy createSaveStrategy(IVirtualComponent component) {
		return new SIPComponentSaveStrategyImpl(component);
	}

	protected void doExecute(IProgressMonitor monitor) throws ExecutionException {
		// The project and virtualComponent must exist before any library can be referenced from
		// them.
		super.doExecute(monitor);
		List selected = (List) model.getProperty("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED"); //$NON-NLS-1$
		List libModels = (List) model.getProperty("SARImportDataModel.SIP_LIB_MODELS"); //$NON-NLS-1$
		List references = new ArrayList();
		for (int i = 0; i < libModels.size(); i++) {
			IDataModel libModel = (IDataModel) libModels.get(i);
			// Libraries whose file was not selected are skipped; the selected list holds files,
			// compared with equals.
			if (!selected.contains(libModel.getProperty("IJ2EEArtifactImportDataModelProperties.FILE"))) //$NON-NLS-1$
				continue;
			// Each selected library is imported as its own project before its component is read
			// back.
			libModel.getDefaultOperation().execute(monitor, info);
			IVirtualComponent libComponent = (IVirtualComponent) libModel.getProperty("IJ2EEComponentImportDataModelProperties.COMPONENT"); //$NON-NLS-1$
			references.add(ComponentCore.createReference(virtualComponent, libComponent, new Path("/WEB-INF/lib"))); //$NON-NLS-1$
		}
		// All references are added in one call, and none when no library was selected.
		if (!references.isEmpty())
			virtualComponent.addReferences((IVirtualReference[]) references.toArray(new IVirtualReference[references.size()]));
	}
}

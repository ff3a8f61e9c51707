/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation (legacy operation), which no
 * registry serves. It runs its execute step on the data model it was made with.
 */
package com.ibm.etools.common.frameworks.internal.datamodel;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.wst.common.frameworks.internal.operations.IHeadlessRunnableWithProgress;

public abstract class WTPOperation implements IHeadlessRunnableWithProgress {
	protected WTPOperationDataModel operationDataModel;

	public WTPOperation(WTPOperationDataModel dataModel) {
		operationDataModel = dataModel;
	}

	public WTPOperationDataModel getOperationDataModel() {
		return operationDataModel;
	}

	/** A CoreException from execute comes out wrapped, as a headless runnable allows. */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			execute(monitor == null ? new NullProgressMonitor() : monitor);
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		}
	}

	protected abstract void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException,
			InterruptedException;
}

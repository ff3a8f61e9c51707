// Stand-in for org.eclipse.jst.j2ee.internal.web.operations.NewServletClassOperation (Eclipse
// Web Tools org.eclipse.jst.j2ee.web plug-in, not served by any registry): makes the package of a
// new servlet class and hands it to the subclass that writes the class from its template.
package org.eclipse.jst.j2ee.internal.web.operations;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.wst.common.componentcore.internal.operation.ArtifactEditProviderOperation;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.enablement.nonui.WFTWrappedException;

public abstract class NewServletClassOperation extends ArtifactEditProviderOperation {

	public NewServletClassOperation(IDataModel model) {
		super(model);
	}

	public IStatus doExecute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		try {
			generateUsingTemplates(monitor, createJavaPackage(monitor));
		} catch (CoreException e) {
			throw new ExecutionException(e.getMessage(), e);
		} catch (WFTWrappedException e) {
			throw new ExecutionException(e.getMessage(), e);
		}
		return OK_STATUS;
	}

	/**
	 * The package named by JAVA_PACKAGE in the source folder's package root, created if missing;
	 * an empty name is the default package.
	 */
	protected IPackageFragment createJavaPackage(IProgressMonitor monitor) throws CoreException {
		IPackageFragmentRoot root = (IPackageFragmentRoot) model.getProperty("NewJavaClassDataModel.JAVA_PACKAGE_FRAGMENT_ROOT"); //$NON-NLS-1$
		String packageName = model.getStringProperty("NewJavaClassDataModel.JAVA_PACKAGE"); //$NON-NLS-1$
		IPackageFragment fragment = root.getPackageFragment(packageName);
		if (!fragment.exists())
			fragment = root.createPackageFragment(packageName, true, monitor);
		return fragment;
	}

	protected abstract void generateUsingTemplates(IProgressMonitor monitor, IPackageFragment fragment)
			throws WFTWrappedException, CoreException;
}

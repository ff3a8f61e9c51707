// Stand-in for org.eclipse.jst.servlet.ui.internal.wizard.NewServletClassWizardPage (Eclipse Web
// Tools org.eclipse.jst.servlet.ui plug-in, not served by any registry): the class destination
// page of a new servlet: the widgets a subclass lays out and the browse actions behind them.
package org.eclipse.jst.servlet.ui.internal.wizard;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.ui.IJavaElementSearchConstants;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.SelectionDialog;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;

public abstract class NewServletClassWizardPage extends DataModelWizardPage {
	protected Label packageLabel;
	protected Text packageText;
	protected Button packageButton;
	protected Label classLabel;
	protected Text classText;
	protected Label superLabel;
	protected Text superText;
	protected Button superButton;

	public NewServletClassWizardPage(IDataModel model, String pageName, String pageDesc, String pageTitle,
			String moduleType) {
		super(model, pageName);
		setDescription(pageDesc);
		setTitle(pageTitle);
	}

	protected String[] getValidationPropertyNames() {
		return new String[] { "IArtifactEditOperationDataModelProperties.PROJECT_NAME", //$NON-NLS-1$
				"NewJavaClassDataModel.SOURCE_FOLDER", "NewJavaClassDataModel.JAVA_PACKAGE", //$NON-NLS-1$ //$NON-NLS-2$
				"NewJavaClassDataModel.CLASS_NAME", "NewJavaClassDataModel.SUPERCLASS" }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The folders the source folder dialog shows. */
	protected abstract ViewerFilter getContainerDialogViewerFilter();

	protected void handleFolderButtonPressed() {
		ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(getShell(), new WorkbenchLabelProvider(),
				new WorkbenchContentProvider());
		dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
		dialog.addFilter(getContainerDialogViewerFilter());
		if (dialog.open() == Window.OK && dialog.getFirstResult() instanceof IContainer)
			model.setProperty("NewJavaClassDataModel.SOURCE_FOLDER", //$NON-NLS-1$
					((IContainer) dialog.getFirstResult()).getFullPath().toOSString());
	}

	protected void handlePackageButtonPressed() {
		IPackageFragmentRoot root = (IPackageFragmentRoot) model.getProperty("NewJavaClassDataModel.JAVA_PACKAGE_FRAGMENT_ROOT"); //$NON-NLS-1$
		try {
			SelectionDialog dialog = JavaUI.createPackageDialog(getShell(), root);
			if (dialog.open() == Window.OK)
				packageText.setText(((IPackageFragment) dialog.getResult()[0]).getElementName());
		} catch (Exception e) {
			setErrorMessage(e.getMessage());
		}
	}

	protected void handleSuperButtonPressed() {
		IJavaProject project = JavaCore.create(ResourcesPlugin.getWorkspace().getRoot().getProject(
				model.getStringProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME"))); //$NON-NLS-1$
		try {
			SelectionDialog dialog = JavaUI.createTypeDialog(getShell(), getContainer(),
					SearchEngine.createJavaSearchScope(new IJavaElement[] { project }),
					IJavaElementSearchConstants.CONSIDER_CLASSES, false);
			if (dialog.open() == Window.OK)
				superText.setText(((IType) dialog.getResult()[0]).getFullyQualifiedName());
		} catch (Exception e) {
			setErrorMessage(e.getMessage());
		}
	}

	/**
	 * The Java element of the first selected object: the object itself, its adapter, or the
	 * element of its resource. Null if there is none.
	 */
	protected IJavaElement getInitialJavaElement(ISelection selection) {
		if (!(selection instanceof IStructuredSelection) || selection.isEmpty())
			return null;
		Object first = ((IStructuredSelection) selection).getFirstElement();
		if (first instanceof IJavaElement)
			return (IJavaElement) first;
		if (first instanceof IAdaptable) {
			IJavaElement element = (IJavaElement) ((IAdaptable) first).getAdapter(IJavaElement.class);
			if (element != null)
				return element;
			IResource resource = (IResource) ((IAdaptable) first).getAdapter(IResource.class);
			if (resource != null)
				return JavaCore.create(resource);
		}
		return null;
	}
}

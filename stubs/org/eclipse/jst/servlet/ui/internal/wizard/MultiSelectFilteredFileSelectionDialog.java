// Stand-in for org.eclipse.jst.servlet.ui.internal.wizard.MultiSelectFilteredFileSelectionDialog
// (Eclipse Web Tools org.eclipse.jst.servlet.ui plug-in, not served by any registry): picks either
// a file with one of the given extensions (item 0) or, through its class button, a Java class of
// the project (item 1).
package org.eclipse.jst.servlet.ui.internal.wizard;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.ui.IJavaElementSearchConstants;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.SelectionDialog;
import org.eclipse.ui.model.WorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class MultiSelectFilteredFileSelectionDialog extends ElementTreeSelectionDialog {
	private final IProject project;
	private int selectedItem = 0;
	private Object chosenType;

	public MultiSelectFilteredFileSelectionDialog(Shell parent, String title, String message,
			final String[] extensions, boolean allowMultiple, IProject project) {
		super(parent, new WorkbenchLabelProvider(), new WorkbenchContentProvider());
		this.project = project;
		setTitle(title);
		setMessage(message);
		setAllowMultiple(allowMultiple);
		addFilter(new ViewerFilter() {
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element instanceof IContainer)
					return true;
				if (element instanceof IFile)
					for (int i = 0; i < extensions.length; i++)
						if (extensions[i].equalsIgnoreCase(((IFile) element).getFileExtension()))
							return true;
				return false;
			}
		});
	}

	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		Button classButton = new Button(area, SWT.PUSH);
		classButton.setText("Class..."); //$NON-NLS-1$
		classButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				chooseClass();
			}
		});
		return area;
	}

	private void chooseClass() {
		try {
			SelectionDialog dialog = JavaUI.createTypeDialog(getShell(), null,
					SearchEngine.createJavaSearchScope(new IJavaElement[] { JavaCore.create(project) }),
					IJavaElementSearchConstants.CONSIDER_CLASSES, false);
			if (dialog.open() == Window.OK) {
				chosenType = dialog.getResult()[0];
				selectedItem = 1;
				okPressed();
			}
		} catch (Exception e) {
			updateStatus(new org.eclipse.core.runtime.Status(org.eclipse.core.runtime.IStatus.ERROR,
					"org.eclipse.jst.servlet.ui", e.getMessage())); //$NON-NLS-1$
		}
	}

	/** 0 when a file was picked, 1 when a class was. */
	public int getSelectedItem() {
		return selectedItem;
	}

	public Object getFirstResult() {
		return selectedItem == 1 ? chosenType : super.getFirstResult();
	}
}

/*
 * Backs an action on a field that holds a Java type name: it opens the named interface or class if
 * the workspace has one, or else opens the New Interface wizard filled in from the name. invoke
 * drives the flow in order. It first runs an exact-match workspace search for interfaces, then
 * tries openExistingBeanClass for classes, then falls back to createNew. Each search runs either
 * under a progress dialog or directly on the caller's thread, depending on the static _firstTime
 * flag that both paths share. The string returned becomes the field value: either the input or the
 * fully qualified name of the interface the wizard created.
 */
package com.ibm.siptools.v11.xwt_dde;

import com.ibm.siptools.v11.sipdd.SIP11DDPlugin;
import com.ibm.xwt.dde.customization.IAdvancedCustomizationObject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.core.search.SearchMatch;
import org.eclipse.jdt.core.search.SearchParticipant;
import org.eclipse.jdt.core.search.SearchPattern;
import org.eclipse.jdt.core.search.SearchRequestor;
import org.eclipse.jdt.internal.ui.javaeditor.InternalClassFileEditorInput;
import org.eclipse.jdt.internal.ui.wizards.NewInterfaceCreationWizard;
import org.eclipse.jdt.ui.wizards.NewInterfaceWizardPage;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class NewJavaInterfaceActionHandler implements
		IAdvancedCustomizationObject {

	/**
	 * Runs an exact-match search over the whole workspace for interface declarations with the
	 * given name. The first match, if any, is kept in _type. Any failure is rethrown wrapped in
	 * InvocationTargetException, the form IRunnableWithProgress allows.
	 */
	private static class InterfaceFinder implements IRunnableWithProgress {
		private final String _value;
		private IType _type;

		public InterfaceFinder(String value) {
			_value = value;
		}

		public IType getType() {
			return _type;
		}

		public void run(IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			try {
				SearchPattern pattern = SearchPattern
						.createPattern(
								_value,
								IJavaSearchConstants.INTERFACE,
								IJavaSearchConstants.DECLARATIONS,
								SearchPattern.R_EXACT_MATCH);
				IJavaSearchScope scope = SearchEngine
						.createWorkspaceScope();
				final ArrayList<IType> found = new ArrayList<IType>();
				SearchRequestor requestor = new SearchRequestor() {
					public void acceptSearchMatch(SearchMatch match)
							throws CoreException {
						found.add((IType) match.getElement());
					}
				};
				SearchEngine engine = new SearchEngine();
				engine.search(pattern, new SearchParticipant[] { SearchEngine
						.getDefaultSearchParticipant() }, scope, requestor,
						monitor);
				// With several matches, the order in which the search engine reports them decides
				// which type gets opened.
				if (!found.isEmpty())
					_type = found.get(0);
			} catch (Exception e) {
				throw new InvocationTargetException(e);
			}
		}
	}

	/**
	 * The same search as InterfaceFinder, but for class declarations. It is used as a fallback when no
	 * interface matches.
	 */
	private static class JavaClassTypeFinder implements IRunnableWithProgress {
		private final String _value;
		private IType _type;

		public JavaClassTypeFinder(String value) {
			_value = value;
		}

		public IType getType() {
			return _type;
		}

		public void run(IProgressMonitor monitor)
				throws InvocationTargetException, InterruptedException {
			try {
				SearchPattern pattern = SearchPattern.createPattern(_value,
						IJavaSearchConstants.CLASS,
						IJavaSearchConstants.DECLARATIONS,
						SearchPattern.R_EXACT_MATCH);
				IJavaSearchScope scope = SearchEngine.createWorkspaceScope();
				final ArrayList<IType> found = new ArrayList<IType>();
				SearchRequestor requestor = new SearchRequestor() {
					public void acceptSearchMatch(SearchMatch match)
							throws CoreException {
						found.add((IType) match.getElement());
					}
				};
				SearchEngine engine = new SearchEngine();
				engine.search(pattern,
						new SearchParticipant[] { SearchEngine
								.getDefaultSearchParticipant() }, scope,
						requestor, monitor);
				if (!found.isEmpty())
					_type = found.get(0);
			} catch (Exception e) {
				throw new InvocationTargetException(e);
			}
		}
	}

	/**
	 * Static, so it is shared by all instances: only the first search after the class loads shows
	 * a progress dialog. Later searches run directly with a NullProgressMonitor.
	 */
	private static boolean _firstTime = true;

	public NewJavaInterfaceActionHandler() {
	}

	public String invoke(String value, Node itemNode,
			Element closestAncestor, IEditorPart editorPart) {
		// A blank value skips both searches and goes straight to the wizard with no type name
		// filled in.
		value = value.trim();
		if (value.length() == 0)
			return createNew(value, itemNode, closestAncestor, editorPart);
		try {
			InterfaceFinder finder = new InterfaceFinder(value);
			if (_firstTime) {
				ProgressMonitorDialog dialog = new ProgressMonitorDialog(
						getShell());
				// Runs the search in a forked thread, with no cancel button.
				dialog.run(true, false, finder);
				_firstTime = false;
			} else {
				finder.run(new NullProgressMonitor());
			}
			if (finder.getType() != null) {
				openExisting(finder.getType());
				return value;
			}
			// Check if existing bean class
			String retval = null;
			// Reached only when no interface matched. A null result means no class matched either,
			// so the wizard is shown.
			if ((retval = openExistingBeanClass(value, itemNode,
					closestAncestor, editorPart)) != null)
				return retval;

			return createNew(value, itemNode, closestAncestor, editorPart);
		} catch (InterruptedException e) {
			return value;
		} catch (InvocationTargetException e) {
			// Search errors are logged and shown in an error dialog, and the field keeps its
			// value.
			Throwable t = e.getTargetException();
			String msg = "An error occured: " + t;
			SIP11DDPlugin.getLocalLogger().error(msg);
			MessageDialog.openError(getShell(), "Error", msg);
			return value;
		}
	}

	private String createNew(String value, Node itemNode,
			Element closestAncestor, IEditorPart editorPart) {
		NewInterfaceWizardPage page = createNewInterfaceWizardPage(editorPart,
				value);
		// Example: "com.example.Foo" gives pos 11 and type name "Foo"; a name with no dot is used
		// whole.
		if (value.length() > 0) {
			int pos = value.lastIndexOf('.');
			if (pos >= 0)
				page.setTypeName(value.substring(pos + 1), true);
			else
				page.setTypeName(value, true);
		}

		Shell shell = getShell();
		final NewInterfaceCreationWizard wizard = new NewInterfaceCreationWizard(
				page, true);
		wizard.init(PlatformUI.getWorkbench(), null);

		WizardDialog dialog = new WizardDialog(shell, wizard);
		PixelConverter converter = new PixelConverter(JFaceResources
				.getDialogFont());
		dialog.setMinimumPageSize(
				converter.convertWidthInCharsToPixels(70),
				converter.convertHeightInCharsToPixels(20));

		dialog.create();
		// Cancelling the wizard returns the original value, so the field stays as it was.
		if (dialog.open() == Window.OK) {
			IType type = (IType) wizard.getCreatedElement();
			return type.getFullyQualifiedName();
		}
		return value;
	}

	private NewInterfaceWizardPage createNewInterfaceWizardPage(
			IEditorPart editorPart, String value) {

		NewInterfaceWizardPage page = new NewInterfaceWizardPage();
		try {
			// Source folder and package are filled in only when the editor input adapts to a
			// workspace file; otherwise the page keeps its defaults.
			IFile file = editorPart.getEditorInput().getAdapter(
					IFile.class);
			if (null != file) {
				IJavaProject project = JavaCore.create(file.getProject());

				IPackageFragmentRoot[] roots = project
						.getPackageFragmentRoots();
				for (IPackageFragmentRoot root : roots) {
					// The first source root not named .apt_generated is chosen, so a new interface
					// does not go into that folder.
					if (root.getKind() == IPackageFragmentRoot.K_SOURCE
							&& !root.getUnderlyingResource().getName()
									.equals(".apt_generated")) { //$NON-NLS-1$
						page.setPackageFragmentRoot(root, true);
						break;
					}
				}
			}

			if (page.getPackageFragmentRoot() != null) {
				int pos = value.lastIndexOf('.');
				// Here pos must be above zero: "com.example.Foo" sets package "com.example", while
				// ".Foo" sets no package.
				if (pos > 0) {
					IPackageFragment pkg = page.getPackageFragmentRoot()
							.getPackageFragment(value.substring(0, pos));
					page.setPackageFragment(pkg, true);
				}
			}
		} catch (CoreException e) {
			SIP11DDPlugin.getLocalLogger().error(e.getMessage(), e);
		}

		return page;
	}

	protected Shell getShell() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}

	/**
	 * Source types open in the default editor for .java names and binary types in the default
	 * editor for .class names. The file names passed in serve only to look up those editors, and
	 * nothing opens if no editor is registered.
	 */
	private void openExisting(IType type) {
		IWorkbenchPage workbenchPage;
		try {
			workbenchPage = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getActivePage();
			if (type.getCompilationUnit() != null) {
				IEditorDescriptor descriptor = PlatformUI.getWorkbench()
						.getEditorRegistry().getDefaultEditor("foo.java"); //$NON-NLS-1$
				if (descriptor != null) {
					String id = descriptor.getId();
					workbenchPage.openEditor(
							new FileEditorInput((IFile) type.getResource()),
							id);
				}
			} else if (type.getClassFile() != null) {
				IEditorDescriptor descriptor = PlatformUI.getWorkbench()
						.getEditorRegistry().getDefaultEditor("foo.class"); //$NON-NLS-1$
				if (descriptor != null) {
					String id = descriptor.getId();
					workbenchPage
							.openEditor(
									new InternalClassFileEditorInput(type
											.getClassFile()), id);
				}
			}
		} catch (CoreException e) {
			SIP11DDPlugin.getLocalLogger().error(e.getMessage(), e);
		}

	}

	/**
	 * Repeats invoke's search-and-open steps for class declarations. It returns null when nothing
	 * matches or the search fails, which sends invoke on to the wizard. It returns the value when
	 * a class was opened or the search was interrupted.
	 */
	private String openExistingBeanClass(String value, Node itemNode,
			Element closestAncestor, IEditorPart editorPart) {
		try {
			JavaClassTypeFinder finder = new JavaClassTypeFinder(value);
			// When called from invoke, the interface search has already cleared this flag, so this
			// class search runs without a dialog.
			if (_firstTime) {
				ProgressMonitorDialog dialog = new ProgressMonitorDialog(
						getShell());
				dialog.run(true, false, finder);
				_firstTime = false;
			} else {
				finder.run(new NullProgressMonitor());
			}
			if (finder.getType() == null)
				return null;
			openExisting(finder.getType());
			return value;
		} catch (InterruptedException e) {
			return value;
		} catch (InvocationTargetException e) {
			SIP11DDPlugin.getLocalLogger().error(e.getMessage(), e);
			return null;
		}
	}
}

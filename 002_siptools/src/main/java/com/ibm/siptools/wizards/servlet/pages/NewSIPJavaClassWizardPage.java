/*
 * Builds the wizard page that collects a SIP class's project, source folder, package, name and
 * superclass, or lets the user pick an existing class or JSP instead. Each entry widget is bound
 * through synchHelper to a data model property key, so edits land in the model that the inherited
 * page logic reads. createTopLevelComposite lays the groups out in a three-column grid, and each
 * group adds three cells (label, field, then a button or an empty label) so rows stay aligned. The
 * project combo lists accessible projects with the SIP nature. It is preset from the model, the
 * workbench selection or the first listed name, and choosing a project can rewrite the folder
 * field with that project's first source container.
 */
package com.ibm.siptools.wizards.servlet.pages;

import com.ibm.siptools.util.SipToolkitUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.jst.j2ee.internal.plugin.J2EEUIMessages;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.jst.servlet.ui.internal.wizard.IWebWizardConstants;
import org.eclipse.jst.servlet.ui.internal.wizard.MultiSelectFilteredFileSelectionDialog;
import org.eclipse.jst.servlet.ui.internal.wizard.NewServletClassWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class NewSIPJavaClassWizardPage extends NewServletClassWizardPage {

  private Text folderText;
  private Button folderButton;
  private Combo projectNameCombo;
  /**
   * Fallback project name. Within this page it is only assigned in initializeProjectList, to the
   * first SIP project name while still null, and is used when the combo text is still empty.
   */
  private String projectName;
  private Button existingClassButton;
  private Label existingClassLabel;
  private Text existingClassText;
  private Button existingButton;
  /**
   * Passed as the extensions argument of the existing-class chooser opened by
   * handleClassButtonSelected.
   */
  private static final String[] JSPEXTENSIONS = { "jsp" }; //$NON-NLS-1$
  /**
   * NewSIPJavaClassWizardPage constructor.
   * 
   * @param pageName
   *          java.lang.String
   * @param title
   *          java.lang.String
   * @param desc
   *          java.lang.String
   */
  public NewSIPJavaClassWizardPage(IDataModel model, String pageName, String title,
      String desc)
  {
    super(model, pageName, title, desc, "jsr116.sip"); //$NON-NLS-1$
  }

  /**
   * Filter for the container chooser. When the model already names a project, an element passes if
   * its owning project has exactly that name. Otherwise only SIP projects, and folders that are
   * source containers of a SIP project, pass, so files and other folders are hidden.
   */
  protected ViewerFilter getContainerDialogViewerFilter() {
    return new ViewerFilter() {
      public boolean select(Viewer viewer, Object parentElement, Object element) {
        // filter on selected project from model
        String projectName = model
            .getStringProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME"); //$NON-NLS-1$
        // A non-empty project name takes priority, and the SIP checks below are then skipped
        // entirely.
        if (projectName != null && projectName.length() > 0) {
          IProject proj = ProjectUtilities.getProject(element);
          return proj.getName().equals(projectName);
        }
        // otherwise filter on SIP projects and their source folders
				if (element instanceof IProject) {
					return SipToolkitUtil.isSipProject((IProject)element);
				}
				if (element instanceof IFolder) {
					IFolder folder = (IFolder)element;
					IProject project = folder.getProject();
					if (SipToolkitUtil.isSipProject(project)) {
						// Only configured source roots match; a folder nested inside a source root
						// is not in this list and returns false.
						return JemProjectUtilities.getSourceContainers(project).contains(folder);
					}
				}
				return false;
      }
    };
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.jst.j2ee.internal.wizard.NewJavaClassWizardPage#createTopLevelComposite(org.eclipse.swt.widgets.Composite)
   */
  protected Composite createTopLevelComposite(Composite parent) {
    // Each add*Group call appends full three-cell rows, so the call order here is the
    // top-to-bottom order of the rows.
    Composite topLevel = new Composite(parent, SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.numColumns = 3;
    topLevel.setLayout(layout);
    GridData data = new GridData();
    data.verticalAlignment = GridData.FILL;
    data.horizontalAlignment = GridData.FILL;
    data.widthHint = 300;
    topLevel.setLayoutData(data);
    // The project group comes first, before folderText exists, which is why its selection listener
    // checks folderText for null.
    addProjectNameGroup(topLevel);
    addFolderGroup(topLevel);
    addSeperator(topLevel, 3);
    addPackageGroup(topLevel);
    addClassnameGroup(topLevel);
    addSuperclassGroup(topLevel);
    addSeperator(topLevel, 3);
		// Added last because handleExistingButtonSelected toggles the package, class and
		// superclass widgets created above.
		createUseExistingGroup(topLevel);
    // Focus starts on the folder field even though the project combo is the first row.
    folderText.setFocus();
    PlatformUI.getWorkbench().getHelpSystem().setHelp(topLevel, getInfopopID());
    return topLevel;
  }

  /**
   * Adds the project row: label, read-only combo and an empty third cell. The combo is bound to
   * the PROJECT_NAME key, and initializeProjectList then fills it and also writes the chosen name
   * to that key directly.
   */
  private void addProjectNameGroup(Composite superComp) {
    Label projectNameLabel = new Label(superComp, SWT.NONE);
    projectNameLabel.setText(J2EEUIMessages.getResourceString("32")); //$NON-NLS-1$
    projectNameLabel.setLayoutData(new GridData());
    this.projectNameCombo = new Combo(superComp, SWT.READ_ONLY | SWT.BORDER);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    data.widthHint = 300;
    this.projectNameCombo.setLayoutData(data);
    // when project is selected, default source folder value is updated and
    // reflected in
    // source text field.
    projectNameCombo.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        super.widgetSelected(e);
        if (folderText != null) {
          String projectName = NewSIPJavaClassWizardPage.this.projectNameCombo.getText();
          IProject project = ProjectUtilities.getProject(projectName);
          IFolder defaultFolder = getDefaultJavaSourceFolder(project);
          // Example: a project whose first source root is its src folder puts that folder's full
          // workspace path, in OS separators, into the field. When no folder can be resolved, the
          // field keeps its current text.
          String sourceFolder = defaultFolder != null ? defaultFolder.getFullPath().toOSString() : null;
          if (sourceFolder != null) {
            folderText.setText(sourceFolder);
          }
        }
      }
    });
    // Empty third cell keeps the three-column grid aligned.
    new Label(superComp, SWT.NONE);
    synchHelper.synchCombo(projectNameCombo,
        "IArtifactEditOperationDataModelProperties.PROJECT_NAME", null); //$NON-NLS-1$
    initializeProjectList();
  }

  /**
   * Returns the resource behind the project's first source container. It returns null for a null
   * project or no source roots. Any exception while resolving is swallowed, including a
   * ClassCastException when that resource is not a folder, and the method then returns null.
   */
  protected IFolder getDefaultJavaSourceFolder(IProject project) {
    if (project == null) {
      return null;
    }
    // use the first source container of the project
    IPackageFragmentRoot[] roots = J2EEProjectUtilities.getSourceContainers(project);
    if (roots.length > 0) {
      try {
        return (IFolder) roots[0].getCorrespondingResource();
      } catch (Exception e) {
      }
    }
    return null;
  }

  /**
   * Fills the combo with the names of accessible SIP-nature projects, then picks the initial
   * entry: the project named by the model's component name, else the project of the workbench
   * selection, else the first SIP project. When no SIP project exists it returns early and leaves
   * the combo empty.
   */
  private void initializeProjectList() {
    IProject[] projects = ProjectUtilities.getAllProjects();
    List potentialProjects = new ArrayList();
    for (int i = 0; i < projects.length; i++) {
      IProject project = projects[i];
      try {
        // isAccessible is tested first because hasNature throws CoreException for a missing or
        // closed project. Any exception just leaves that project out.
        if (project.isAccessible() && project.hasNature("com.ibm.siptools.SIPNature")) { //$NON-NLS-1$
          potentialProjects.add(project.getName());
        }
      } catch (CoreException e) {
      }
    }
    if (potentialProjects.isEmpty())
      return;

    String[] names = (String[]) potentialProjects
        .toArray(new String[potentialProjects.size()]);
    projectNameCombo.setItems(names);

    IProject selProject = null;
    try {
      if (model != null) {
        String compName = model
            .getStringProperty("IArtifactEditOperationDataModelProperties.COMPONENT_NAME"); //$NON-NLS-1$
        // The model's component name is looked up as a project name; failures are ignored and fall
        // through to the workbench selection.
        if (compName != null && compName.length() > 0)
          selProject = ProjectUtilities.getProject(compName);
      }
    } catch (Exception ex) {
    }

    try {
      if (selProject == null) {
        selProject = getSelectedProject();
      }
      // The preselected project is applied only when it is accessible and has the module core
      // nature. That nature check is separate from the SIP nature used to build the list.
      if (selProject != null && selProject.isAccessible()
          && selProject.hasNature("org.eclipse.wst.common.modulecore.ModuleCoreNature")) //$NON-NLS-1$
      {
        projectNameCombo.setText(selProject.getName());
        model.setProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME", selProject //$NON-NLS-1$
            .getName());
      }
    } catch (CoreException ex) {
    }

    // Example: with items [A, B] and no usable preselection, projectName becomes A, and the block
    // below shows A and writes it to the model.
    if (projectName == null && names.length > 0) {
      projectName = names[0];
    }

    if ((projectNameCombo.getText() == null || projectNameCombo.getText().length() == 0)
        && projectName != null) {
      projectNameCombo.setText(projectName);
      model.setProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME", projectName); //$NON-NLS-1$
    }
  }

  /**
   * Folder name and browse button.
   * 
   * @param superComp
   *          Parent Composite.
   */
  private void addFolderGroup(Composite superComp) {
    final Label label = new Label(superComp, SWT.LEFT);
    label.setText(J2EEUIMessages.FOLDER_LABEL);
    label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
    this.folderText = new Text(superComp, SWT.SINGLE | SWT.BORDER);
    this.folderText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    // Bound to the SOURCE_FOLDER key, so both typed text and the path written by the project
    // listener reach the model.
    synchHelper.synchText(folderText, "NewJavaClassDataModel.SOURCE_FOLDER", null); //$NON-NLS-1$
    this.folderButton = new Button(superComp, SWT.PUSH);
    this.folderButton.setText(J2EEUIMessages.BROWSE_BUTTON_LABEL);
    this.folderButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
    this.folderButton.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        handleFolderButtonPressed();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });
  }

  private void addPackageGroup(Composite superComp) {
    this.packageLabel = new Label(superComp, SWT.LEFT);
    this.packageLabel.setText(J2EEUIMessages.JAVA_PACKAGE_LABEL);
    this.packageLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
    this.packageText = new Text(superComp, SWT.SINGLE | SWT.BORDER);
    this.packageText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    // The package preset comes from the workbench selection: a selected package, or the package
    // containing a selected type.
    IPackageFragment packFrag = getSelectedPackageFragment();
    // initialize the java package name in case there is a package fragment.
    if (packFrag != null && packFrag.exists()) {
      projectNameCombo.setText(packFrag.getElementName());
      model.setProperty("NewJavaClassDataModel.JAVA_PACKAGE", packFrag.getElementName()); //$NON-NLS-1$
    }
    synchHelper.synchText(this.packageText, "NewJavaClassDataModel.JAVA_PACKAGE", null); //$NON-NLS-1$
    this.packageButton = new Button(superComp, SWT.PUSH);
    this.packageButton.setText(J2EEUIMessages.BROWSE_BUTTON_LABEL);
    this.packageButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
    this.packageButton.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        handlePackageButtonPressed();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });
  }

  private void addClassnameGroup(Composite superComp) {
    this.classLabel = new Label(superComp, SWT.LEFT);
    this.classLabel.setText(J2EEUIMessages.CLASS_NAME_LABEL);
    this.classLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
    this.classText = new Text(superComp, SWT.SINGLE | SWT.BORDER);
    this.classText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    synchHelper.synchText(this.classText, "NewJavaClassDataModel.CLASS_NAME", null); //$NON-NLS-1$
    new Label(superComp, SWT.LEFT); // dummy place holder
  }

  /**
   * Adds one horizontal separator spanning numColumns cells, so passing 3 fills a whole row of
   * this page's grid.
   */
  protected void addSeperator(Composite superComp, int numColumns) {
    GridData data = new GridData();
    data.verticalAlignment = GridData.FILL;
    data.horizontalAlignment = GridData.FILL;
    data.widthHint = 300;
    Label seperator = new Label(superComp, SWT.SEPARATOR | SWT.HORIZONTAL);
    GridData sepData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    sepData.horizontalSpan = numColumns;
    seperator.setLayoutData(sepData);
  }

  private void addSuperclassGroup(Composite superComp) {
    this.superLabel = new Label(superComp, SWT.LEFT);
    this.superLabel.setText(J2EEUIMessages.SUPERCLASS_LABEL);
    this.superLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
    this.superText = new Text(superComp, SWT.SINGLE | SWT.BORDER);
    this.superText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    synchHelper.synchText(this.superText, "NewJavaClassDataModel.SUPERCLASS", null); //$NON-NLS-1$
    this.superButton = new Button(superComp, SWT.PUSH);
    this.superButton.setText(J2EEUIMessages.BROWSE_BUTTON_LABEL);
    this.superButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
    this.superButton.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        handleSuperButtonPressed();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });
  }

  /**
   * Derives a project from the active window's selection. It returns null when there is no window,
   * no selection or a text selection. For an EMF object it returns the owning project, and
   * otherwise the Java project of the selection's initial Java element, if any.
   */
  private IProject getSelectedProject() {
    // try to get the currenlty selected project in navigator
    IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    if (window == null)
      return null;
    ISelection selection = window.getSelectionService().getSelection();
    if (selection == null)
      return null;

    // for text selection in an editor
    if (selection instanceof ITextSelection)
      return null;

    // for object selection in an editor
    StructuredSelection sSelection = (StructuredSelection) selection;
    if (sSelection.getFirstElement() instanceof EObject) {
      return ProjectUtilities.getProject(sSelection.getFirstElement());
    }

    IJavaElement element = getInitialJavaElement(selection);
    if (element != null && element.getJavaProject() != null)
      return element.getJavaProject().getProject();

    return null;
  }

  /**
   * Returns the selected package, or the package of a selected type; any other Java element, or no
   * selection, gives null.
   */
  private IPackageFragment getSelectedPackageFragment() {
    // try to get the package of the current selection
    IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    if (window == null)
      return null;
    ISelection selection = window.getSelectionService().getSelection();
    if (selection == null)
      return null;

    IJavaElement element = getInitialJavaElement(selection);
    if (element != null) {
      if (element.getElementType() == IJavaElement.PACKAGE_FRAGMENT)
        return (IPackageFragment) element;
      if (element.getElementType() == IJavaElement.TYPE)
        return ((IType) element).getPackageFragment();
    }
    return null;
  }
  
  /**
   * Adds a check box spanning all three columns, then a row of label, read-only text and browse
   * button that start disabled. The read-only text is bound to the same CLASS_NAME key as the
   * new-class field, so a pick made here becomes the class name in the model.
   */
  private void createUseExistingGroup(Composite parent)
  {
		existingButton = new Button(parent,SWT.CHECK);
		existingButton.setText(IWebWizardConstants.USE_EXISTING_SERVLET_CLASS);
		GridData gData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gData.horizontalSpan = 3;
		existingButton.setLayoutData(gData);
        // If a check box is checked or unchecked the class fields should be enabled or disabled
		synchHelper.synchCheckbox(existingButton, "NewServletClassDataModel.USE_EXISTING_CLASS", null); //$NON-NLS-1$
		// Runs in addition to the synchCheckbox binding, which already records the flag in
		// USE_EXISTING_CLASS; this listener only changes widget states.
		existingButton.addSelectionListener(new SelectionAdapter () {
			public void widgetSelected(SelectionEvent event) {
				handleExistingButtonSelected();
			}
		});

		existingClassLabel = new Label(parent, SWT.LEFT);
		existingClassLabel.setText(IWebWizardConstants.CLASS_NAME_LABEL);
		existingClassLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));
		existingClassLabel.setEnabled(false);

		existingClassText = new Text(parent, SWT.SINGLE | SWT.READ_ONLY | SWT.BORDER);
		existingClassText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		existingClassText.setEnabled(false);
		synchHelper.synchText(existingClassText, "NewJavaClassDataModel.CLASS_NAME", null); //$NON-NLS-1$

		existingClassButton = new Button(parent, SWT.PUSH);
		existingClassButton.setText(IWebWizardConstants.BROWSE_BUTTON_LABEL);
		existingClassButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		existingClassButton.setEnabled(false);
		existingClassButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleClassButtonSelected();
			}
		});
  }
  
	/**
	 * Checking the box enables the existing-class label and browse button and disables package,
	 * class and superclass entry. Unchecking reverses that and empties the existing-class text.
	 * The text field itself is never enabled here, so it stays a display that only the browse
	 * button writes to.
	 */
	private void handleExistingButtonSelected() {
		boolean selection = existingButton.getSelection();
		if (!selection)
			existingClassText.setText(""); //$NON-NLS-1$

		// Enable the class name widgets
		existingClassLabel.setEnabled(selection);
		existingClassButton.setEnabled(selection);

		// Disable the package name widgets
		packageText.setEnabled(!selection);
		packageButton.setEnabled(!selection);
		packageLabel.setEnabled(!selection);

		// Disable the class name widgets
		classText.setEnabled(!selection);
		// Cleared in both directions so the shared CLASS_NAME value does not keep a name from the
		// other mode.
		classText.setText(""); //$NON-NLS-1$
		classLabel.setEnabled(!selection);

		// Disable the superclass name widgets
		superText.setEnabled(!selection);
		superButton.setEnabled(!selection);
		superLabel.setEnabled(!selection);
	}
    /**
     * Opens a chooser rooted at the project's web content folder and puts the pick into
     * existingClassText. A file becomes its path relative to that folder, with IS_SERVLET_TYPE set
     * to false. A Java type becomes its fully qualified name, with IS_SERVLET_TYPE set to true.
     * Cancel leaves the field unchanged.
     */
    private void handleClassButtonSelected() {
		getControl().setCursor(new Cursor(this.getShell().getDisplay(), SWT.CURSOR_WAIT));

		// The project comes from the model's PROJECT property; ComponentCore needs it to resolve
		// the component whose root folder becomes the dialog input.
		IProject project = (IProject) model.getProperty("NewJavaClassDataModel.PROJECT"); //$NON-NLS-1$
		IVirtualComponent virtComp = ComponentCore.createComponent(project);
		MultiSelectFilteredFileSelectionDialog dialog = new MultiSelectFilteredFileSelectionDialog(this.getShell(), IWebWizardConstants.NEW_SERVLET_WIZARD_WINDOW_TITLE, IWebWizardConstants.CHOOSE_SERVLET_CLASS, JSPEXTENSIONS,false,project);

		IContainer webContent = virtComp.getRootFolder().getUnderlyingFolder();
		dialog.setInput(webContent);
		dialog.open();
		if (dialog.getReturnCode() == Window.OK) {
			String className = ""; //$NON-NLS-1$
			// Selected item 0 is the file branch; every other value is handled as a Java type
			// result.
			if (dialog.getSelectedItem() == 0) {
				Object target = dialog.getFirstResult();
				if ((target != null) && (target instanceof IFile)) {
					IFile f = (IFile) target;
					IPath path = f.getFullPath();
					// Example: /MyProj/WebContent/pages/a.jsp under root /MyProj/WebContent (2
					// segments) becomes pages/a.jsp, then /pages/a.jsp after makeAbsolute.
					path = path.removeFirstSegments(webContent.getFullPath().segmentCount());
					path = path.makeAbsolute();
					className = path.toString();
					model.setProperty("NewServletClassDataModel.IS_SERVLET_TYPE", new Boolean(false));
				}
			} else {
				IType itype = (IType) dialog.getFirstResult();
				if (itype != null) {
					className = itype.getFullyQualifiedName();
					model.setProperty("NewServletClassDataModel.IS_SERVLET_TYPE", new Boolean(true));
				}
			}
			// An OK with nothing usable selected still writes the empty string, clearing the
			// field.
			existingClassText.setText(className);
		}
			
		// Restores the default cursor once the dialog has closed, whatever the user chose.
		getControl().setCursor(null);
	}
}

/*
 * First page of the SIP listener wizard. It lets the user enter a display name and description,
 * and either pick an existing listener class through a type hierarchy dialog or go on to the pages
 * that create a new one. Widgets are bound to data model properties through synchHelper, so edits
 * update the model directly. The J2EE version read in the constructor decides which fields are
 * built, which interfaces the browse dialog filters on, and which properties are validated. The
 * use-existing checkbox splits canFinish from canFlipToNextPage.
 */
package com.ibm.siptools.ast.sipdd.wizards.listener.pages;

import com.ibm.etools.common.ui.wizards.IWizardConstants;
import com.ibm.etools.common.ui.wizards.dialogs.HierarchySelection;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizardPage;
import com.ibm.etools.web.ui.wizards.IWebWizardConstants;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipListenerDataModel;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class AddSipListenerWizardPage extends WTPWizardPage
{
	private Text _displayNameText;
	private Label _classLabel;
	private Text _classText;
	private Button _browseButton;
	private Button _existingButton;
	
	// J2EE Version used to determine type of UI shown to the user
	private int _j2eeVersionID;
	
	/**
	 * Constructor for AddSipListenerWizardPage.
	 * @param dataModel
	 * @param pageName
	 */
	public AddSipListenerWizardPage(AddSipListenerDataModel dataModel, String pageName)
	{
		super(dataModel, pageName);
		setDescription(DDResourceHandler.getString("%LISTENER_WIZARD_DESC")); //$NON-NLS-1$
		setTitle(IWebWizardConstants.ADD_LISTENER_WIZARD_PAGE_TITLE);
		// When no descriptor root is available, _j2eeVersionID keeps its default of 0, and that
		// value then drives every version check on this page.
		SipApplication webApp = (SipApplication) dataModel.getDeploymentDescriptorRoot();
		
		if (webApp != null)
		{
			_j2eeVersionID = webApp.getJ2EEVersionID();
		}
	}
	
	protected Composite createTopLevelComposite(Composite parent)
	{
		Composite top = new Composite(parent, SWT.NONE);
		// The grid has three columns: a label, a field, and a third cell used by the browse
		// button. The display name and description rows fill that third cell with a blank label to
		// keep the grid aligned.
		GridLayout layout = new GridLayout(3, false);
		top.setLayout(layout);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.FILL_BOTH);
		gd.widthHint = 300;
		top.setLayoutData(gd);
		
		// For J2EE 1.4 and later, the display name and description fields are shown.
		if (_j2eeVersionID >= J2EEVersionConstants.J2EE_1_4_ID)
		{
			Label label = new Label(top, SWT.LEFT);
			label.setText(IWebWizardConstants.DISPLAY_NAME_LABEL);
			gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			label.setLayoutData(gd);
		
			_displayNameText = new Text(top, SWT.BORDER | SWT.SINGLE);
			gd = new GridData(GridData.FILL_HORIZONTAL);
			_displayNameText.setLayoutData(gd);	
			// The property names bound here also appear in getValidationPropertyNames, so edits to
			// these fields reach the page's validation.
			synchHelper.synchText(_displayNameText, "AddServletFilterListenerCommonDataModel.DISPLAY_NAME", null); //$NON-NLS-1$
		
			// 3rd column is blank for the display name row
			Label blankLabel = new Label(top, SWT.LEFT);
		
			label = new Label(top, SWT.LEFT);
			label.setText(IWebWizardConstants.DESCRIPTION_LABEL);
			gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			label.setLayoutData(gd);
		
			Text descriptionText = new Text(top, SWT.BORDER | SWT.SINGLE);
			gd = new GridData(GridData.FILL_HORIZONTAL);
			descriptionText.setLayoutData(gd);
			synchHelper.synchText(descriptionText, "AddServletFilterListenerCommonDataModel.DESCRIPTION", null); //$NON-NLS-1$
		
			// 3rd column is blank for the description row
			blankLabel = new Label(top, SWT.LEFT);
		}
		
		// The checkbox spans all three columns. It is bound to USE_EXISTING_CLASS and also toggles
		// the class row through handleExistButtonSelected.
		_existingButton = new Button(top, SWT.CHECK);
		_existingButton.setText(IWebWizardConstants.USE_EXISTING_LISTENER_CLASS);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 3;
		_existingButton.setLayoutData(gd);
		synchHelper.synchCheckbox(_existingButton, "AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS", null); //$NON-NLS-1$
		_existingButton.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e)
			{
				handleExistButtonSelected();
			}
		});
		
		_classLabel = new Label(top, SWT.LEFT);
		_classLabel.setText(IWebWizardConstants.CLASS_NAME_LABEL);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_classLabel.setLayoutData(gd);
		// The class row starts disabled. handleExistButtonSelected enables the label and the
		// browse button only while the checkbox is checked.
		_classLabel.setEnabled(false);
		
		// The field is read-only, so a class name can only arrive through the browse dialog. Its
		// binding writes that name into CLASS_NAME.
		_classText = new Text(top, SWT.BORDER | SWT.SINGLE | SWT.READ_ONLY);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		_classText.setLayoutData(gd);
		_classText.setEnabled(false);
		synchHelper.synchText(_classText, "AddServletFilterListenerCommonDataModel.CLASS_NAME", null); //$NON-NLS-1$
		
		_browseButton = new Button(top, SWT.PUSH);
		_browseButton.setText(IWebWizardConstants.BROWSE_BUTTON_LABEL);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_browseButton.setLayoutData(gd);
		_browseButton.setEnabled(false);
		_browseButton.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e)
			{
				handleBrowseButtonSelected();
			}
		});
		
		// Set the input focus on the display name text field.
		// Note that the display name text field won't be shown before
		// J2EE 1.4.
		if (_displayNameText != null)
		{
			_displayNameText.setFocus();
		}
		else
		{
			// Before J2EE 1.4 there is no display name field, so focus falls back to the browse
			// button.
			_browseButton.setFocus();
		}
		
		return top;
	}
	
	/**
	 * Handles the browse button being pressed.
	 */
	protected void handleBrowseButtonSelected()
	{
		getControl().setCursor(new Cursor(getShell().getDisplay(), SWT.CURSOR_WAIT));
		
		IProject project = ((AddSipListenerDataModel) model).getTargetProject();
		String[] excludedClasses = null;
		String[] filterInterfaces = null;
		
		// For J2EE 1.4 and later the full LISTENER_INTERFACES list is used. Earlier versions copy
		// the first seven entries of SIP_LISTENER_INTERFACES, so that array must hold at least
		// seven entries or arraycopy throws IndexOutOfBoundsException.
		if (_j2eeVersionID >= J2EEVersionConstants.J2EE_1_4_ID)
		{
			filterInterfaces = AddSipListenerDataModel.LISTENER_INTERFACES;
		}
		else
		{
			// Only the first seven SIP listener interfaces are offered here
			filterInterfaces = new String[7];
			System.arraycopy(AddSipListenerDataModel.SIP_LISTENER_INTERFACES, 0, filterInterfaces, 0, 7);
		}
		
		HierarchySelection dialog = new HierarchySelection(getShell(), filterInterfaces, project, 4);
		dialog.setTitle(IWebWizardConstants.FIND_LISTENER_DIALOG_TITLE);
		dialog.setMessage(IWebWizardConstants.FIND_LISTENER_DIALOG_DESC);
		dialog.setUpperListLabel(IWizardConstants.JAVA_CLASS_UPPER_LIST_LABEL);
		dialog.setLowerListLabel(IWizardConstants.JAVA_CLASS_LOWER_LIST_LABEL);
		dialog.setErrorMessage(IWebWizardConstants.NO_LISTENER_CLASS_ERROR_MSG);		
		
		// Only a confirmed dialog that has a result changes the field; cancelling leaves the
		// previous class name in place. Setting the text also updates CLASS_NAME through the
		// synchHelper binding.
		if (dialog.open() == IDialogConstants.OK_ID)
		{
			IType listener = (IType) dialog.getFirstResult();
			
			if (listener != null)
			{
				_classText.setText(listener.getFullyQualifiedName());
			}
		}
		
		// The wait cursor set at the start is cleared here on every path through the method.
		getControl().setCursor(null);
	}
	
	/**
	 * Handles the "use existing" button being selected.
	 */
	protected void handleExistButtonSelected()
	{
		boolean enabled = _existingButton.getSelection();
		
		if (!enabled)
		{
			// Unchecking clears the class name, so a class picked earlier does not stay in the
			// model once the user switches to creating a new class.
			_classText.setText(""); //$NON-NLS-1$
		}
		
		_classLabel.setEnabled(enabled);
		_browseButton.setEnabled(enabled);
	}
		
	public boolean canFlipToNextPage()
	{
		// Next is blocked while the page control is disabled and whenever the existing-class path
		// is chosen. Only the new-class path continues to the destination and options pages.
		if (!getControl().isEnabled())
		{
			return false;
		}
		else if (_existingButton.getSelection())
		{
			return false;
		}
		else
		{
			return super.canFlipToNextPage();
		}
	}
	
	public boolean canFinish()
	{
		boolean enablePage = false;
		if (_existingButton.getSelection())
		{
			// Finishing from this page needs the existing-class path, a nonblank class name and a
			// passing superclass check. For example, a class text of two spaces trims to length 0
			// and returns false. AddSipListenerWizard.canFinish then defers to its own superclass.
			enablePage = (_classText.getText().trim().length() > 0) && super.canFlipToNextPage();
		}
		else
		{
			enablePage = false;
		}
		
		return enablePage;
	}

	protected String[] getValidationPropertyNames()
	{
		String[] validationProperties = null;
		
		// The validated properties follow the fields actually built: DISPLAY_NAME is included only
		// when the display name field exists.
		if (_j2eeVersionID >= J2EEVersionConstants.J2EE_1_4_ID)
		{
			// Listen to changes in the display name field, in addition to the
			// other settings for this page
			validationProperties = new String[] { "AddServletFilterListenerCommonDataModel.DISPLAY_NAME", //$NON-NLS-1$
												  "AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS", //$NON-NLS-1$
												  "AddServletFilterListenerCommonDataModel.CLASS_NAME" }; //$NON-NLS-1$
		}
		else
		{
			validationProperties = new String[] { "AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS", //$NON-NLS-1$
												  "AddServletFilterListenerCommonDataModel.CLASS_NAME" }; //$NON-NLS-1$
		}
		
		return validationProperties;
	}
}

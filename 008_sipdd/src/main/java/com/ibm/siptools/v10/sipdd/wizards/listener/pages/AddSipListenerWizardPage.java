/*
 * Builds the first page of the add-SIP-listener wizard, where the user sets the display name and
 * description and either picks an existing listener class or moves on to create a new one. The
 * constructor records the descriptor's J2EE version. That one value decides whether the name and
 * description fields exist, which interfaces the class browser searches, and which properties are
 * validated. Widgets are bound to data-model properties through synchHelper. The page's
 * canFlipToNextPage and canFinish answers, read by the wizard, steer the user between the
 * finish-now route and the new-class route.
 */
package com.ibm.siptools.v10.sipdd.wizards.listener.pages;

import com.ibm.etools.common.ui.wizards.dialogs.HierarchySelection;
import com.ibm.etools.common.ui.wizards.nls.CommonAppEJBWizardsResourceHandler;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizardPage;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipListenerDataModel;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jface.window.Window;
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

/**
 * This is the first page of the Add Listener Wizard.  It lets users choose the
 * display name and to either use an existing listener class or create a new one.
 */
public class AddSipListenerWizardPage extends WTPWizardPage {

    /** Display name text field */
    private Text _displayNameText;
    /** Class name label */
    private Label _classLabel;
    /** Class name text field */
    private Text _classText;
    /** Browse button */
    private Button _browseButton;

    /**
     * Checkbox for using an existing class; its state decides whether Next or Finish is offered
     * from this page.
     */
    private Button _existingButton;
    
	/**
	 * Keeps its default of 0 when the model has no SIP application root.
	 */
	private int _j2eeVersionID;

    /**
     * The constructor.
     * 
     * @param model
     *                Listener data model
     * @param pageName
     *                Page name
     */
    public AddSipListenerWizardPage(AddSipListenerDataModel model, String pageName) {
        super(model, pageName);
        setDescription(DDResourceHandler.getString("%LISTENER_WIZARD_DESC")); //$NON-NLS-1$
        setTitle(WebUIResourceHandler.ADD_LISTENER_WIZARD_PAGE_TITLE);
    	SipApplication sipApp = (SipApplication) model.getDeploymentDescriptorRoot();
    	if (sipApp != null)
    		_j2eeVersionID = sipApp.getJ2EEVersionID();
    }

    /**
     * Creates the display name, description and listener class composites. The
     * display name and description fields are only created for J2EE 1.4 or later.
     * 
     * @param parent
     *                The parent composite.
     * @return The top-level composite.
     */
	protected Composite createTopLevelComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Three columns: a label, an input, and a third column that holds the Browse button in the
		// class row and an empty filler label in the rows above.
		GridLayout layout = new GridLayout(3, false);
		composite.setLayout(layout);

		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = 300;
		composite.setLayoutData(data);
		
		// The display name and description rows exist only for J2EE 1.4 or later, so
		// _displayNameText stays null for older descriptors, and the focus choice at the end
		// depends on that.
		if (_j2eeVersionID >= J2EEVersionConstants.J2EE_1_4_ID)
		{
			Label displayNameLabel = new Label(composite, SWT.LEFT);
			displayNameLabel.setText(WebUIResourceHandler.DISPLAY_NAME_LABEL);
			data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			displayNameLabel.setLayoutData(data);
	
			_displayNameText = new Text(composite, SWT.SINGLE | SWT.BORDER);
			data = new GridData(GridData.FILL_HORIZONTAL);
			_displayNameText.setLayoutData(data);
			synchHelper.synchText(_displayNameText,
					"AddServletFilterListenerCommonDataModel.DISPLAY_NAME", null); //$NON-NLS-1$
			
			// Filler for the third column
			new Label(composite, SWT.LEFT); 
	
			Label descLabel = new Label(composite, SWT.LEFT);
			descLabel.setText(WebUIResourceHandler.DESCRIPTION_LABEL);
			data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			descLabel.setLayoutData(data);
	
			Text descText = new Text(composite, SWT.SINGLE | SWT.BORDER);
			data = new GridData(GridData.FILL_HORIZONTAL);
			descText.setLayoutData(data);
			synchHelper.synchText(
					descText,
					"AddServletFilterListenerCommonDataModel.DESCRIPTION", null); //$NON-NLS-1$
			new Label(composite, SWT.LEFT); 
		}
		
		// Add the use existing button
		_existingButton = new Button(composite, SWT.CHECK);
		_existingButton.setText(WebUIResourceHandler.USE_EXISTING_LISTENER_CLASS);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		data.horizontalSpan = 3;
		_existingButton.setLayoutData(data);
		// The checkbox is bound to the USE_EXISTING_CLASS property; the extra listener below also
		// updates the enabled state of the class widgets.
		synchHelper.synchCheckbox(_existingButton,
				"AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS", null); //$NON-NLS-1$
		_existingButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleExistButtonSelected();
			}
		});

		_classLabel = new Label(composite, SWT.LEFT);
		_classLabel.setText(WebUIResourceHandler.CLASS_NAME_LABEL);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_classLabel.setLayoutData(data);
		// The class label and the Browse button start disabled and are switched on through
		// handleExistButtonSelected when the checkbox is ticked.
		_classLabel.setEnabled(false);

		// Read-only, so the class name can only come from the Browse dialog; its text is bound to
		// CLASS_NAME.
		_classText = new Text(composite, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		data = new GridData(GridData.FILL_HORIZONTAL);
		_classText.setLayoutData(data);
		_classText.setEnabled(false);
		synchHelper.synchText(_classText,
				"AddServletFilterListenerCommonDataModel.CLASS_NAME", null); //$NON-NLS-1$

		// Add the browse button
		_browseButton = new Button(composite, SWT.PUSH);
		_browseButton.setText(WebUIResourceHandler.BROWSE_BUTTON_LABEL);
		data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_browseButton.setLayoutData(data);
		_browseButton.setEnabled(false);
		_browseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleBrowseButtonSelected();
			}
		});

		if (_displayNameText != null) {
			_displayNameText.setFocus();
		} else {
			_browseButton.setFocus();
		}

		return composite;
	}

    /**
     * Handles the Browse button being selected.
     */
    protected void handleBrowseButtonSelected() {
        getControl().setCursor(new Cursor(getShell().getDisplay(), SWT.CURSOR_WAIT));
        IProject project = ((AddSipListenerDataModel) model).getTargetProject();
        
        // For 1.4 or later the full listener interface list is searched. Otherwise only the first
        // seven SIP listener interfaces are copied, so SIP_LISTENER_INTERFACES needs at least
        // seven entries or arraycopy throws IndexOutOfBoundsException.
        String[] interfaces = null;
        if (_j2eeVersionID >= J2EEVersionConstants.J2EE_1_4_ID)
        	interfaces = AddSipListenerDataModel.LISTENER_INTERFACES;
        else
        {
        	interfaces = new String[7];
        	System.arraycopy(AddSipListenerDataModel.SIP_LISTENER_INTERFACES, 0, interfaces, 0, 7);
        }
        HierarchySelection dialog = new HierarchySelection(getShell(), interfaces, project, 4);
        dialog.setTitle(WebUIResourceHandler.FIND_LISTENER_DIALOG_TITLE);
        dialog.setMessage(WebUIResourceHandler.FIND_LISTENER_DIALOG_DESC);
        dialog.setUpperListLabel(CommonAppEJBWizardsResourceHandler.JAVA_CLASS_UPPER_LIST_LABEL);
        dialog.setLowerListLabel(CommonAppEJBWizardsResourceHandler.JAVA_CLASS_LOWER_LIST_LABEL);
        dialog.setErrorMessage(WebUIResourceHandler.NO_LISTENER_CLASS_ERROR_MSG);

        // The class field changes only when the user presses OK and a type was selected;
        // cancelling leaves the previous name in place.
        if (dialog.open() == Window.OK) {
            IType type = (IType)dialog.getFirstResult();
            if (type != null) {
	            _classText.setText(type.getFullyQualifiedName());
            }
        }
        // Restores the default cursor in place of the wait cursor set at the start.
        getControl().setCursor(null);
    }

    /**
     * Handles the Use Existing button being selected.
     *
     */
    protected void handleExistButtonSelected() {
    	// Unticking clears the class name, so a previously browsed class does not stay in the
    	// model while the user takes the new-class route.
    	boolean enable = _existingButton.getSelection();
    	
    	if (!enable) {
    		_classText.setText(""); //$NON-NLS-1$
    	}

    	_classLabel.setEnabled(enable);
    	_browseButton.setEnabled(enable);
    }

	public boolean canFlipToNextPage() {
		if (!getControl().isEnabled()) {
			return false;
		}

		// With an existing class chosen there is no new class to describe, so Next is refused and
		// the following pages are not reached.
		if (_existingButton.getSelection()) {
			return false;
		}

		return super.canFlipToNextPage();
	}
    
	public boolean canFinish() {
		// Finish is offered only on the existing-class route: the box is ticked, the class name is
		// not blank after trimming, and the base class's canFlipToNextPage also agrees. For
		// example, a name of three spaces trims to length 0 and returns false.
		if (_existingButton.getSelection()) {
			if ((_classText.getText().trim().length() > 0)
					&& (super.canFlipToNextPage()))

				return true;
			else
				return false;
		} else
			return false;
	}

    /**
     * Get the names of the properties to validate.
     * 
     * @return The array of property names.
     */
    protected String[] getValidationPropertyNames() {
    	
    	String[] propNames = null;
    	
    	// The display name is validated only for 1.4 or later, since its field is created only
    	// then.
    	if (_j2eeVersionID >= J2EEVersionConstants.J2EE_1_4_ID)
    	{
			propNames = new String[] {
				"AddServletFilterListenerCommonDataModel.DISPLAY_NAME", //$NON-NLS-1$
				"AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS", //$NON-NLS-1$
				"AddServletFilterListenerCommonDataModel.CLASS_NAME"}; //$NON-NLS-1$
    	}
    	else
    	{
			propNames = new String[] {
					"AddServletFilterListenerCommonDataModel.USE_EXISTING_CLASS", //$NON-NLS-1$
					"AddServletFilterListenerCommonDataModel.CLASS_NAME"}; //$NON-NLS-1$
    	}
		return propNames;
    }
}

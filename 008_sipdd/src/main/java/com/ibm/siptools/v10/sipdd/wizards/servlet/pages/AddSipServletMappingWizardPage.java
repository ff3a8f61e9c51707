package com.ibm.siptools.v10.sipdd.wizards.servlet.pages;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizardPage;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.util.NonFlatWidgetFactory;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipServletMappingDataModel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard page that needs to be filled by the user for an Add opeation.
 *
 */
public class AddSipServletMappingWizardPage extends WTPWizardPage {
	/**
	 * Page for one servlet mapping condition: condition type, variable, value and a case-sensitive
	 * flag.
	 */
	private Combo _conditionTypeCombo = null;
	private Label _valueLabel = null;
	private Text _valueText = null;
	private Button _caseSensButton = null;
	
	/** 
	 * The Title of the wizard page
	 */
	private static final String ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE = ResourceHandler.getString("ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE"); //$NON-NLS-1$

	/**
	 * The description shown at the top of the wizard page
	 */
	private static final String ADD_SIPLET_MAPPING_WIZARD_PAGE_DESC = ResourceHandler.getString("ADD_SIPLET_MAPPING_WIZARD_PAGE_DESC"); //$NON-NLS-1$

	/** 
	 * The label used for "Condition" field
	 */
	private static final String CONDITION = ResourceHandler.getString("CONDITION"); //$NON-NLS-1$

	/** 
	 * The label used for "Variable" field
	 */
	private static final String VARIABLE = ResourceHandler.getString("VARIABLE"); //$NON-NLS-1$

	/** 
	 * The label used for "Value" field
	 */
	private static final String VALUE = ResourceHandler.getString("VALUE"); //$NON-NLS-1$
	
	/** 
	 * The label used for "Case Sensitive" field
	 */
	private static final String CASE_SENSITIVE = ResourceHandler.getString("CASE_SENSITIVE"); //$NON-NLS-1$
	
	/**
	 * The entries used to populate the "Condition Type" combo box
	 */
	private static final String[] CONDITION_TYPE_TITLES = new String[] {
		"Equal",				//$NON-NLS-1$
		"Contains",				//$NON-NLS-1$
		"Exists",				//$NON-NLS-1$
        "Sub-domain of"			//$NON-NLS-1$
	};

	/**
	 * Constructor.
	 * 
	 * @param model Data model of the wizard.
	 * @param pageName The name of the page.
	 */
	public AddSipServletMappingWizardPage(AddSipServletMappingDataModel model, String pageName) {
		super(model, pageName);
		setDescription(ADD_SIPLET_MAPPING_WIZARD_PAGE_DESC);
		setTitle(ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE);
		setInfopopID("com.ibm.siptools.doc.sipddm1000"); //$NON-NLS-1$
	}

	// Javadoc inherited
	protected String[] getValidationPropertyNames() {
		return new String[]{"AddSipServletMappingOperationDataModel.SIPLET", 
				"AddSipServletMappingOperationDataModel.CONDITION_TYPE", 
				"AddSipServletMappingOperationDataModel.VARIABLE", 
				"AddSipServletMappingOperationDataModel.VALUE", 
				"AddSipServletMappingOperationDataModel.CASE_SENSITIVE"};
	}

	/**
	 * Creates and returns the top level container widget for this page.
	 * 
	 * @param parent Composite of the page
	 * 
	 * @return The top level container widget for this page.
	 */
	protected Composite createTopLevelComposite(Composite parent) {
		Composite composite= NonFlatWidgetFactory.createComposite(
				parent, 2, 1, false, false);

		NonFlatWidgetFactory.createLabel(composite, CONDITION);		//$NON-NLS-1$
		_conditionTypeCombo = NonFlatWidgetFactory.createCombo(
				composite, true,
				CONDITION_TYPE_TITLES, 
				GridData.FILL_HORIZONTAL);
		synchHelper.synchCombo(_conditionTypeCombo, "AddSipServletMappingOperationDataModel.CONDITION_TYPE", null);
		// Each change of condition type shows or hides the value and case-sensitive controls.
		_conditionTypeCombo.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				updateVisibility();
			}
		});
		// A programmatic select does not fire the selection listener, which is why
		// updateVisibility is called explicitly at the end.
		_conditionTypeCombo.select(0);
		_conditionTypeCombo.setFocus();		
		
		NonFlatWidgetFactory.createLabel(composite, VARIABLE);		//$NON-NLS-1$
		Combo varCombo = NonFlatWidgetFactory.createCombo(
				composite, 
				true,
				SIPCommonConstants.VARIABLE_TITLES, 
				GridData.FILL_HORIZONTAL);		
		synchHelper.synchCombo(varCombo, "AddSipServletMappingOperationDataModel.VARIABLE", null);
		// Defaults the variable to the first entry of VARIABLE_TITLES.
		varCombo.select(0);
		
		_valueLabel = NonFlatWidgetFactory.createLabel(composite, VALUE);
		_valueText = NonFlatWidgetFactory.createText(composite, false, GridData.FILL_HORIZONTAL);
		synchHelper.synchText(_valueText, "AddSipServletMappingOperationDataModel.VALUE", null);
		
		_caseSensButton = NonFlatWidgetFactory.createCheckButton(composite, CASE_SENSITIVE);
		synchHelper.synchCheckbox(_caseSensButton, "AddSipServletMappingOperationDataModel.CASE_SENSITIVE", null);
		GridData data = new GridData();
		data.horizontalSpan = 2;
		_caseSensButton.setLayoutData(data);
		// setSelection alone sends no event, so the notify that follows makes the synch helper
		// push true into the model's CASE_SENSITIVE property.
		_caseSensButton.setSelection(true);
		_caseSensButton.notifyListeners(SWT.Selection, new Event());
		
		// hack to set the initial visiblity of the check box and text field
		updateVisibility();

		return composite;
	}
	
	/**
	 * Updates the visibilty of the case sensitive check box and value text field depending on
	 * what the selected condition is in the _conditionTypeCombo.
	 */
	protected void updateVisibility() {
		// -1 when nothing is selected; all dependent controls are then hidden.
		int selectionIndex = _conditionTypeCombo.getSelectionIndex();
		boolean valueVisible = false;
		boolean caseSensitiveVisible = false;
		
		if ( selectionIndex != -1 ) {
			String selectedString = _conditionTypeCombo.getItem(selectionIndex);
			
			// Equal and Contains take a value that can be case sensitive; Sub-domain of takes a
			// value without case; Exists, or any other text, takes neither.
			if ( selectedString.equals("Equal") || selectedString.equals("Contains") ) { //$NON-NLS-1$ //$NON-NLS-2$
				valueVisible = true;
				caseSensitiveVisible = true;
			}
			else if ( selectedString.equals("Sub-domain of") ) { //$NON-NLS-1$
				valueVisible = true;
				caseSensitiveVisible = false;
			}
			
		}
		
		// Only visibility changes; a hidden control keeps its value, and that value stays in the
		// model.
		_caseSensButton.setVisible(caseSensitiveVisible);
		_valueText.setVisible(valueVisible);
		_valueLabel.setVisible(valueVisible);
	}

}

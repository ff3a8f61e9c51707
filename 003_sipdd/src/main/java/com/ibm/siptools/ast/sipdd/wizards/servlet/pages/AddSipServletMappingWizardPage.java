/*
 * Builds the single page of the add siplet mapping wizard: a condition-type combo, a variable
 * combo, a value text and a case-sensitive checkbox, each bound to a data model property through
 * synchHelper. Choosing a condition type calls updateVisibility, which shows or hides the value
 * and case-sensitive controls to suit it. Initial selections are set in code, and because SWT does
 * not send events for programmatic changes, the page fires the checkbox event itself and calls
 * updateVisibility once directly.
 */
package com.ibm.siptools.ast.sipdd.wizards.servlet.pages;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizardPage;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletMappingDataModel;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsConstants;
import com.ibm.siptools.util.NonFlatWidgetFactory;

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

public class AddSipServletMappingWizardPage extends WTPWizardPage
{
	// Controls & Widgets
	//
	private Combo  _conditionTypeCombo = null;
	/**
	 * Kept in a field so its visibility can follow the value text.
	 */
	private Label  _valueLabel         = null;
	private Text   _valueText          = null;
	private Button _caseSensButton     = null;

	// Static Strings
	//
	private static final String ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE  = ResourceHandler.getString("ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE");
	private static final String ADD_SIPLET_MAPPING_WIZARD_PAGE_DESC   = ResourceHandler.getString("ADD_SIPLET_MAPPING_WIZARD_PAGE_DESC");

	private static final String CONDITION                             = ResourceHandler.getString("CONDITION");
	private static final String VARIABLE                              = ResourceHandler.getString("VARIABLE");
	private static final String VALUE                                 = ResourceHandler.getString("VALUE");
	private static final String CASE_SENSITIVE                        = ResourceHandler.getString("CASE_SENSITIVE");

	/**
	 * updateVisibility compares these exact strings, so a title changed here must also be changed
	 * there; otherwise that condition falls through and hides both the value and checkbox
	 * controls.
	 */
	private static final String CONDITION_TYPE_TITLES[] = {
																						  "Equal",    //$NON-NLS-1$
																						  "Contains"//$NON-NLS-1$
																						  ,"Exists"//$NON-NLS-1$
																						  ,"Sub-domain of"//$NON-NLS-1$
																						};
	/**
	 * Standard Wizard Page Constructor; sets the
	 * title, description and info pop.
	 * 
	 * @param model
	 * @param pageName
	 */
	public AddSipServletMappingWizardPage(AddSipServletMappingDataModel model, String pageName) 
	{
		super(model, pageName);
		setDescription(ADD_SIPLET_MAPPING_WIZARD_PAGE_DESC);
		setTitle(ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE);
		setInfopopID("com.ibm.siptools.doc.sipddm1000");
	}
	
	/**
	 * 
	 * For this page, we will be using validation to ensure
	 * the user completed the fields.
	 *
	 */
	protected String[] getValidationPropertyNames() 
	{
		// All five mapping properties are validated, including the ones whose controls may be
		// hidden.
		return new String[] {
				"AddSipServletMappingOperationDataModel.SIPLET", //$NON-NLS-1$
				"AddSipServletMappingOperationDataModel.CONDITION_TYPE", //$NON-NLS-1$
				"AddSipServletMappingOperationDataModel.VARIABLE", //$NON-NLS-1$
				"AddSipServletMappingOperationDataModel.VALUE", //$NON-NLS-1$
				"AddSipServletMappingOperationDataModel.CASE_SENSITIVE"}; //$NON-NLS-1$
	}

	/**
	 * 
	 * Called by our superclass, and responsible for creating all of
	 * the fields, composites, labels, etc., needed for our wizard.
	 */
	protected Composite createTopLevelComposite(Composite parent) 
	{
		final Composite pageComposite = NonFlatWidgetFactory.createComposite(parent, 2, 1, false, false);
		
		// Condition Label
		NonFlatWidgetFactory.createLabel(pageComposite, CONDITION); 
			
		// Condition Combo
		_conditionTypeCombo = NonFlatWidgetFactory.createCombo(pageComposite, true, CONDITION_TYPE_TITLES, GridData.FILL_HORIZONTAL);
		// Registered before the listener below.
		synchHelper.synchCombo(_conditionTypeCombo, "AddSipServletMappingOperationDataModel.CONDITION_TYPE", null); //$NON-NLS-1$
			
		_conditionTypeCombo.addSelectionListener(
		new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateVisibility();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		
		// Selects "Equal"; SWT's select sends no Selection event, so updateVisibility is not run
		// by this line.
		_conditionTypeCombo.select(0);
			
		// Set Initial Focus to this Combo Box
		_conditionTypeCombo.setFocus();
			
			
		// Variable Label
		NonFlatWidgetFactory.createLabel(pageComposite, VARIABLE); 
			
		// Variable Combo
		Combo combo = NonFlatWidgetFactory.createCombo(pageComposite, true, SIPToolsConstants.VARIABLE_TITLES, GridData.FILL_HORIZONTAL);
		// Not kept in a field, since nothing on the page reads or hides it later.
		synchHelper.synchCombo(combo , "AddSipServletMappingOperationDataModel.VARIABLE", null); //$NON-NLS-1$
			
		combo.select(0);
		
		// Value Label 
		_valueLabel = NonFlatWidgetFactory.createLabel(pageComposite, VALUE); 
			
		// Value TextBox
		_valueText = NonFlatWidgetFactory.createText(pageComposite, false, GridData.FILL_HORIZONTAL);
		synchHelper.synchText(_valueText, "AddSipServletMappingOperationDataModel.VALUE", null); //$NON-NLS-1$
			
		// Case Sensitive Button
		_caseSensButton = NonFlatWidgetFactory.createCheckButton(pageComposite, CASE_SENSITIVE);
		synchHelper.synchCheckbox(_caseSensButton, "AddSipServletMappingOperationDataModel.CASE_SENSITIVE", null); //$NON-NLS-1$
			
		GridData caseSensGridData = new GridData();
		caseSensGridData.horizontalSpan = 2;
		_caseSensButton.setLayoutData(caseSensGridData);
		
		// setSelection sends no Selection event in SWT, so the next line sends one by hand for
		// listeners on the button, such as any that synchCheckbox registered, to see the checked
		// state.
		_caseSensButton.setSelection(true);
		_caseSensButton.notifyListeners(SWT.Selection, new Event());
			
		// Needed once here because the programmatic select above triggered no listener; with
		// "Equal" selected, the value and checkbox controls both end up shown.
		updateVisibility();
			
		return pageComposite;
	}


	// Determines which widgets to show depending on combo box selection.
	protected void updateVisibility()
	{
		// -1 means nothing is selected, which leaves both flags false and hides all three
		// controls.
		int selectedIndex = _conditionTypeCombo.getSelectionIndex();
		boolean makeValVis = false;
		boolean makeCSVis  = false;
		
		if (selectedIndex != -1)
		{
			String curSelStr = _conditionTypeCombo.getItem(selectedIndex);
			
			// "Equal" and "Contains" show the value and checkbox, and "Sub-domain of" shows only
			// the value. "Exists" matches neither branch, so both stay hidden.
			if (curSelStr.equals("Equal") || 
				 curSelStr.equals("Contains"))//$NON-NLS-1$
			{
				makeValVis = true;
				makeCSVis  = true;
			}
			else if (curSelStr.equals("Sub-domain of"))
			{
				makeValVis = true;
				makeCSVis  = false;
			}
		    
	
		}
	
		// Hiding only changes visibility; the text and checkbox keep their current contents.
		_caseSensButton.setVisible(makeCSVis);
		_valueText.setVisible(makeValVis);
		_valueLabel.setVisible(makeValVis);
	}
}

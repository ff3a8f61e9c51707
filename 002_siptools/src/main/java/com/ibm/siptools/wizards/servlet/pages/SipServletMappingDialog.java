/*
 * Modal dialog that collects one servlet mapping condition: a condition type, a variable, a value
 * and a case-sensitivity flag. createDialogArea builds the fields and sets their defaults.
 * Choosing a condition type calls updateVisibility, which shows only the fields that type uses.
 * The model is written only in okPressed, so cancelling leaves it unchanged. All four properties
 * are written on OK, including those of hidden fields.
 */
package com.ibm.siptools.wizards.servlet.pages;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsConstants;
import com.ibm.siptools.util.NonFlatWidgetFactory;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class SipServletMappingDialog extends Dialog {

	private Combo _conditionTypeCombo;

	private Label _valueLabel;

	private Text _valueText;

	private Button _caseSensButton;
	private IDataModel model;
	private Combo varCombo;

	private static final String ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE = ResourceHandler
			.getString("ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE"); //$NON-NLS-1$

	private static final String CONDITION = ResourceHandler.getString("CONDITION"); //$NON-NLS-1$

	private static final String VARIABLE = ResourceHandler.getString("VARIABLE"); //$NON-NLS-1$

	private static final String VALUE = ResourceHandler.getString("VALUE"); //$NON-NLS-1$

	private static final String CASE_SENSITIVE = ResourceHandler.getString("CASE_SENSITIVE"); //$NON-NLS-1$

	/**
	 * Index 0, "Equal", is the default selection. updateVisibility compares these exact strings,
	 * so renaming an entry here means changing it there too.
	 */
	private static final String[] CONDITION_TYPE_TITLES = new String[]{
			"Equal", "Contains", "Exists", "Sub-domain of"}; //$NON-NLS-1$

	public SipServletMappingDialog(Shell shell, IDataModel model) {
		super(shell);
		// Adds resizing to the base dialog's default shell style.
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.model = model;
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE);
	}

	protected Control createDialogArea(Composite parent) {
		Composite dialogArea = (Composite) super.createDialogArea(parent);
		Composite fieldsComposite = NonFlatWidgetFactory.createComposite(
				dialogArea, 2, 1, false, false);

		NonFlatWidgetFactory.createLabel(fieldsComposite, CONDITION);
		_conditionTypeCombo = NonFlatWidgetFactory.createCombo(
				fieldsComposite, true, CONDITION_TYPE_TITLES, GridData.FILL_HORIZONTAL);
		// Only user selections reach this listener.
		_conditionTypeCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateVisibility();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing
			}
		});
		// Selecting from code raises no SWT selection event, so the listener does not run here.
		// That is why updateVisibility is called explicitly at the end.
		_conditionTypeCombo.select(0);
		_conditionTypeCombo.setFocus();

		NonFlatWidgetFactory.createLabel(fieldsComposite, VARIABLE);
		varCombo = NonFlatWidgetFactory
				.createCombo(fieldsComposite, true, SIPToolsConstants.VARIABLE_TITLES,
						GridData.FILL_HORIZONTAL);
		// Defaults to the first entry of SIPToolsConstants.VARIABLE_TITLES.
		varCombo.select(0);

		_valueLabel = NonFlatWidgetFactory.createLabel(fieldsComposite, VALUE);
		_valueText = NonFlatWidgetFactory.createText(fieldsComposite, false,
				GridData.FILL_HORIZONTAL);

		_caseSensButton = NonFlatWidgetFactory.createCheckButton(
				fieldsComposite, CASE_SENSITIVE);
		GridData caseSensLayoutData = new GridData();
		// Spans both grid columns so the checkbox sits on a row of its own.
		caseSensLayoutData.horizontalSpan = 2;
		_caseSensButton.setLayoutData(caseSensLayoutData);
		_caseSensButton.setSelection(true);
		// setSelection alone sends no event, so Selection is fired by hand to tell any listeners
		// on the button that it now starts checked.
		_caseSensButton.notifyListeners(SWT.Selection, new Event());

		// All widgets are created visible. With "Equal" preselected, this call keeps the value
		// field and the case checkbox showing.
		updateVisibility();
		return dialogArea;
	}

	/**
	 * "Equal" and "Contains" show the value field and the case checkbox. "Sub-domain of" shows
	 * only the value field. "Exists", or no selection at all (index -1), hides both. The value
	 * label always shares the value text's visibility.
	 */
	protected void updateVisibility() {
		int selectionIndex = _conditionTypeCombo.getSelectionIndex();
		boolean valueVisible = false;
		boolean caseSensitiveVisible = false;

		if (selectionIndex != -1) {
			String item = _conditionTypeCombo.getItem(selectionIndex);
			if (item.equals("Equal") || item.equals("Contains")) { //$NON-NLS-1$ //$NON-NLS-2$
				valueVisible = true;
				caseSensitiveVisible = true;
			}
			else if (item.equals("Sub-domain of")) { //$NON-NLS-1$
				valueVisible = true;
				caseSensitiveVisible = false;
			}
		}
		_caseSensButton.setVisible(caseSensitiveVisible);
		_valueText.setVisible(valueVisible);
		_valueLabel.setVisible(valueVisible);
	}

	/**
	 * Values are copied from the widgets whether or not they are visible. For example, with
	 * "Exists" chosen, the model still receives the current value text and checkbox state.
	 * super.okPressed is called last, so every property is set before the dialog closes.
	 */
	protected void okPressed() {
		model
				.setProperty(
						"AddSipServletMappingOperationDataModel.CONDITION_TYPE", //$NON-NLS-1$
						_conditionTypeCombo.getText());
		model.setProperty("AddSipServletMappingOperationDataModel.VARIABLE", //$NON-NLS-1$
				varCombo.getText());
		model.setProperty("AddSipServletMappingOperationDataModel.VALUE", //$NON-NLS-1$
				_valueText.getText());
		model
				.setBooleanProperty(
						"AddSipServletMappingOperationDataModel.CASE_SENSITIVE", //$NON-NLS-1$
						_caseSensButton.getSelection());
		super.okPressed();
	}

}

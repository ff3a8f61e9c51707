/*
 * Modal dialog that collects one servlet mapping condition: a condition type, a variable, an
 * optional value and a case-sensitivity flag. The condition combo drives updateVisibility, which
 * shows or hides the value row and the checkbox to suit the chosen type. Nothing is stored while
 * the user edits; okPressed copies every widget's current value into the caller's IDataModel, then
 * lets the dialog close.
 */
package com.ibm.siptools.v11.wizards.servlet.pages;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.util.NonFlatWidgetFactory;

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

  /**
   * Owned by the caller; this dialog only writes four AddSipServletMappingOperationDataModel
   * properties into it, on OK.
   */
  private IDataModel model;

  private Combo varCombo;
  
  /**
   * Localized labels are looked up once, when the class is loaded.
   */
  private static final String ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE = ResourceHandler.getString("ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE");
  private static final String CONDITION = ResourceHandler.getString("CONDITION");
  private static final String VARIABLE = ResourceHandler.getString("VARIABLE");
  private static final String VALUE = ResourceHandler.getString("VALUE");
  private static final String CASE_SENSITIVE = ResourceHandler.getString("CASE_SENSITIVE");
  /**
   * These titles are both shown in the combo and matched literally in updateVisibility, so
   * renaming one here changes which rows it reveals.
   */
  private static final String[] CONDITION_TYPE_TITLES = {"Equal", "Contains", "Exists", "Sub-domain of"};

  public SipServletMappingDialog(Shell parentShell, IDataModel sModel) {
    super(parentShell);
    setShellStyle(getShellStyle() | SWT.RESIZE);
    this.model = sModel;
  }

  protected void configureShell(Shell newShell) {
    super.configureShell(newShell);
    newShell.setText(ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE);
  }

  protected Control createDialogArea(Composite parent) {
    Composite dialogArea = (Composite) super.createDialogArea(parent);
    Composite composite = NonFlatWidgetFactory.createComposite(dialogArea, 2, 1, false, false);
    
    NonFlatWidgetFactory.createLabel(composite, CONDITION);
    _conditionTypeCombo = NonFlatWidgetFactory.createCombo(composite, true, CONDITION_TYPE_TITLES, GridData.FILL_HORIZONTAL);
    _conditionTypeCombo.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent e) {
        updateVisibility();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
      }
    });
    // A programmatic select does not fire the selection listener, which is why updateVisibility is
    // called explicitly at the end.
    _conditionTypeCombo.select(0);
    _conditionTypeCombo.setFocus();

    NonFlatWidgetFactory.createLabel(composite, VARIABLE);
    varCombo = NonFlatWidgetFactory.createCombo(composite, true, SIPCommonConstants.VARIABLE_TITLES, GridData.FILL_HORIZONTAL);
    varCombo.select(0);

    _valueLabel = NonFlatWidgetFactory.createLabel(composite, VALUE);
    _valueText = NonFlatWidgetFactory.createText(composite, false, GridData.FILL_HORIZONTAL);
    
    _caseSensButton = NonFlatWidgetFactory.createCheckButton(composite, CASE_SENSITIVE);
    GridData data = new GridData();
    data.horizontalSpan = 2;
    _caseSensButton.setLayoutData(data);
    
    // Checked by default; the Selection event is sent by hand because setSelection alone notifies
    // no listeners.
    _caseSensButton.setSelection(true);
    _caseSensButton.notifyListeners(SWT.Selection, new Event());

    updateVisibility();

    return dialogArea;
  }

  protected void updateVisibility() {
    // Index -1 means nothing is selected, which hides both rows.
    int selectionIndex = _conditionTypeCombo.getSelectionIndex();
    boolean valueVisible = false;
    boolean caseSensVisible = false;
    if (selectionIndex != -1) {
      String selectedString = _conditionTypeCombo.getItem(selectionIndex);
      // Equal and Contains compare against a value, so both the value row and the checkbox show;
      // Sub-domain of needs a value but no case flag; Exists falls through and hides both.
      if (selectedString.equals("Equal") || selectedString.equals("Contains")) {
        valueVisible = true;
        caseSensVisible = true;
      } else if (selectedString.equals("Sub-domain of")) {
        valueVisible = true;
        caseSensVisible = false;
      }
    }
    _caseSensButton.setVisible(caseSensVisible);
    _valueText.setVisible(valueVisible);
    _valueLabel.setVisible(valueVisible);
  }
  
  protected void okPressed() {
    // All four values are stored whatever the condition type, hidden ones included: for Exists,
    // VALUE gets any text typed earlier and CASE_SENSITIVE keeps the default true.
    model.setProperty("AddSipServletMappingOperationDataModel.CONDITION_TYPE", _conditionTypeCombo.getText());    
    model.setProperty("AddSipServletMappingOperationDataModel.VARIABLE", varCombo.getText());
    model.setProperty("AddSipServletMappingOperationDataModel.VALUE", _valueText.getText());
    model.setBooleanProperty("AddSipServletMappingOperationDataModel.CASE_SENSITIVE", _caseSensButton.getSelection());    

    super.okPressed();
  }

}

/*
 * Replaces the method-stub area of the Java class options page with one checkbox per SIP handler
 * name, each bound to a boolean model property. TITLES and PROPERTIES are parallel arrays, and
 * createStubsComposite pairs entry i of one with entry i of the other. Any insertion or reorder
 * must therefore be made in both arrays at the same index. The created checkboxes are kept in
 * _buttons in the same order.
 */
package com.ibm.siptools.wizards.servlet.pages;

import org.eclipse.jst.j2ee.internal.wizard.NewJavaClassOptionsWizardPage;
import org.eclipse.jst.servlet.ui.internal.wizard.IWebWizardConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class NewSIPServletOptionsPage extends NewJavaClassOptionsWizardPage {
	/**
	 * Stays null until createStubsComposite runs. After that it holds one button per TITLES entry,
	 * at the same index.
	 */
	protected Button[] _buttons;
	/**
	 * There are 18 labels, in display order. The three-column grid places them left to right, row
	 * by row.
	 */
	protected static final String[] TITLES = new String[]{"doAck", //$NON-NLS-1$
			"doNotify", //$NON-NLS-1$
			"doErrorResponse", //$NON-NLS-1$
			"doBye", //$NON-NLS-1$
			"doOptions", //$NON-NLS-1$
			"doProvisionalResponse", //$NON-NLS-1$
			"doCancel", //$NON-NLS-1$
			"doPrack", //$NON-NLS-1$
			"doRedirectResponse", //$NON-NLS-1$
			"doInfo", //$NON-NLS-1$
			"doRegister", //$NON-NLS-1$
			"doResponse", //$NON-NLS-1$
			"doInvite", //$NON-NLS-1$
			"doRequest", //$NON-NLS-1$
			"doSuccessResponse", //$NON-NLS-1$
			"doMessage", //$NON-NLS-1$
			"doSubscribe", //$NON-NLS-1$
			"doPublish"}; //$NON-NLS-1$

	/**
	 * Must be at least as long as TITLES, because the loop reads PROPERTIES[i] for every index of
	 * TITLES and a shorter array would throw ArrayIndexOutOfBoundsException.
	 */
	protected static final String[] PROPERTIES = new String[]{
			"AddSIPServletDataModel.DO_ACK", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_NOTIFY", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_ERROR_RESPONSE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_BYE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_OPTIONS", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_PROVISIONAL_RESPONSE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_CANCEL", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_PRACK", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_REDIRECT_RESPONSE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_INFO", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_REGISTER", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_RESPONSE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_INVITE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_REQUEST", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_SUCCESS_RESPONSE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_MESSAGE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_SUBSCRIBE", //$NON-NLS-1$
			"AddSIPServletDataModel.DO_SUCCESS_PUBLISH"}; //$NON-NLS-1$

	public NewSIPServletOptionsPage(IDataModel model, String pageName,
			String title, String description) {
		super(model, pageName, title, description);
	}

	protected void createStubsComposite(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(IWebWizardConstants.JAVA_CLASS_METHOD_STUBS_LABEL);
		GridData labelData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// A span of 2 lets the label, and below it the button block, each stretch across two
		// columns of the parent's grid.
		labelData.horizontalSpan = 2;
		label.setLayoutData(labelData);
		Composite buttonComposite = new Composite(parent, SWT.NONE);
		// Three equal-width columns lay the 18 boxes out as 6 rows. A zero margin with a 15-pixel
		// indent sets the block slightly in from the label.
		GridLayout layout = new GridLayout(3, false);
		layout.marginWidth = 0;
		layout.makeColumnsEqualWidth = true;
		buttonComposite.setLayout(layout);
		GridData buttonsData = new GridData(GridData.FILL_BOTH);
		buttonsData.horizontalSpan = 2;
		buttonsData.horizontalIndent = 15;
		buttonComposite.setLayoutData(buttonsData);
		_buttons = new Button[TITLES.length];
		for (int i = 0; i < TITLES.length; i++) {
			_buttons[i] = createCheckbox(buttonComposite, TITLES[i],
					PROPERTIES[i]);
		}
	}

	/**
	 * synchCheckbox keeps the button's checked state and the named model property in step, so
	 * nothing has to be read back from _buttons.
	 */
	protected Button createCheckbox(Composite parent, String text,
			String propertyName) {
		Button button = new Button(parent, SWT.CHECK);
		button.setText(text);
		synchHelper.synchCheckbox(button, propertyName, null);
		return button;
	}

}

/*
 * Builds the first page of a wizard for adding a SIP servlet, with a name and description pair, an
 * init-parameter table and a mapping section, each bound to the shared IDataModel through fixed
 * property keys. createTopLevelComposite stacks these sections in order and then checks the
 * model's project name. If no project name is set, it shows an error and disables the whole page.
 * The base page validates the two properties named in getValidationPropertyNames. The page will
 * not advance while the model says an existing class is being used.
 */
package com.ibm.siptools.wizards.servlet.pages;

import com.ibm.siptools.custom.SipServletMappingsComposite;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.util.NonFlatWidgetFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jst.j2ee.internal.web.plugin.WebPlugin;
import org.eclipse.jst.j2ee.internal.wizard.StringArrayTableWizardSection;
import org.eclipse.jst.servlet.ui.internal.wizard.IWebWizardConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class AddSIPServletWizardPage extends DataModelWizardPage {

	/**
	 * Assigned in createNameDescription, so that method must run before createTopLevelComposite
	 * forces focus onto this field.
	 */
	private Text _displayNameText;

	private static final String SIP_SERVLET_WIZARD_PAGE_TITLE = ResourceHandler
			.getString("SIP_SERVLET_WIZARD_PAGE_TITLE"); //$NON-NLS-1$

	private static final String MAPPING_WIZARD_SECTION_TITLE_ = ResourceHandler.getString("MAPPING_WIZARD_SECTION_TITLE_"); //$NON-NLS-1$

	private static final String NO_SIP_PROJECTS = ResourceHandler.getString("NO_SIP_PROJECTS"); //$NON-NLS-1$

	public AddSIPServletWizardPage(IDataModel model, String pageName) {
		super(model, pageName);
		setDescription(IWebWizardConstants.ADD_SERVLET_WIZARD_PAGE_DESC);
		setTitle(SIP_SERVLET_WIZARD_PAGE_TITLE);
	}

	/**
	 * These keys must match the ones the name text and the init-parameter table are bound to, or
	 * edits there would not trigger validation.
	 */
	protected String[] getValidationPropertyNames() {
		return new String[]{"NewServletClassDataModel.DISPLAY_NAME", //$NON-NLS-1$
				"NewServletClassDataModel.INIT_PARAM"}; //$NON-NLS-1$
	}

	protected Composite createTopLevelComposite(Composite parent) {
		Composite topComposite = NonFlatWidgetFactory.createComposite(parent,
				1, 1, false, false);
		// The cast needs the factory to have attached GridData, otherwise it throws
		// ClassCastException. A width hint of 300 caps the page's preferred width so the tables
		// cannot widen it.
		GridData layoutData = (GridData) topComposite.getLayoutData();
		layoutData.widthHint = 300;
		topComposite.setLayoutData(layoutData);
		createNameDescription(topComposite);
		// The table receives the model and the INIT_PARAM key, and shows three columns headed
		// Name, Value and Description.
		new StringArrayTableWizardSection(
				topComposite, IWebWizardConstants.INIT_PARAM_LABEL,
				IWebWizardConstants.ADD_BUTTON_LABEL,
				IWebWizardConstants.REMOVE_BUTTON_LABEL, new String[]{
						IWebWizardConstants.NAME_LABEL,
						IWebWizardConstants.VALUE_LABEL,
						IWebWizardConstants.DESCRIPTION_LABEL}, ExtendedImageRegistry.getInstance().getImage(
						WebPlugin.getDefault().getImage("initializ_parameter")), model, "NewServletClassDataModel.INIT_PARAM"); //$NON-NLS-1$ //$NON-NLS-2$
		new SipServletMappingsComposite(
				topComposite, SWT.NONE, model, MAPPING_WIZARD_SECTION_TITLE_);
		_displayNameText.forceFocus();
		// This check runs after every section exists, so disabling topComposite also disables all
		// of the child widgets at once.
		IStatus status = validateProjectName();
		if (!status.isOK()) {
			setErrorMessage(status.getMessage());
			topComposite.setEnabled(false);
		}
		return topComposite;

	}

	/**
	 * Whitespace counts as empty. For example, "  " trims to length 0 and gives an error carrying
	 * NO_SIP_PROJECTS, while "proj" gives OK_STATUS.
	 */
	protected IStatus validateProjectName() {
		String stringProperty = model
				.getStringProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME"); //$NON-NLS-1$
		if (stringProperty == null || stringProperty.trim().length() == 0) {
			return WTPCommonPlugin.createErrorStatus(NO_SIP_PROJECTS);
		}
		return WTPCommonPlugin.OK_STATUS;
	}

	protected void createNameDescription(Composite parent) {
		// The two-column grid puts each label in column one and its text field in column two.
		Composite nameComposite = NonFlatWidgetFactory.createComposite(parent,
				2, 1, false, false);
		NonFlatWidgetFactory.createLabel(nameComposite,
				IWebWizardConstants.NAME_LABEL, GridData.HORIZONTAL_ALIGN_BEGINNING);
		this._displayNameText = NonFlatWidgetFactory.createText(nameComposite,
				false, GridData.FILL_HORIZONTAL);
		synchHelper.synchText(this._displayNameText,
				"NewServletClassDataModel.DISPLAY_NAME", null); //$NON-NLS-1$
		NonFlatWidgetFactory.createLabel(nameComposite,
				IWebWizardConstants.DESCRIPTION_LABEL, GridData.HORIZONTAL_ALIGN_BEGINNING);
		Text descriptionText = NonFlatWidgetFactory.createText(nameComposite,
				false, GridData.FILL_HORIZONTAL);
		synchHelper.synchText(descriptionText,
				"NewServletClassDataModel.DESCRIPTION", null); //$NON-NLS-1$
	}

	/**
	 * When USE_EXISTING_CLASS is true this returns false even if the page is complete. Otherwise
	 * the base class decides.
	 */
	public boolean canFlipToNextPage() {
		if (model.getBooleanProperty("NewServletClassDataModel.USE_EXISTING_CLASS")) //$NON-NLS-1$
			return false;
		return super.canFlipToNextPage();
	}
}

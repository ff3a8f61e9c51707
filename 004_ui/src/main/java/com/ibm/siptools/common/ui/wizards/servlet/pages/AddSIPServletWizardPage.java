/*
 * Builds the wizard page where the user enters the SIP servlet's display name, description,
 * initialization parameters and mappings, with each widget bound to a property of the shared data
 * model. createTopLevelComposite lays out the widgets, picks one of two mapping sections based on
 * the project-nature property, and disables everything when no project name is set. Validation
 * covers the display name, the init parameters and the mappings. Moving to the next page is
 * blocked when an existing class is reused or when the mappings property holds Boolean true.
 */
package com.ibm.siptools.common.ui.wizards.servlet.pages;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.util.NonFlatWidgetFactory;
import com.ibm.siptools.custom.SIPServletSelectionComposite;
import com.ibm.siptools.custom.SipServletMappingsComposite;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jst.j2ee.internal.web.plugin.WebPlugin;
import org.eclipse.jst.j2ee.internal.wizard.StringArrayTableWizardSection;
import org.eclipse.jst.servlet.ui.internal.wizard.IWebWizardConstants;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.internal.datamodel.ui.DataModelWizardPage;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class AddSIPServletWizardPage extends DataModelWizardPage {
	private Text _displayNameText;
	private static final String SIP_SERVLET_WIZARD_PAGE_TITLE = ResourceHandler.getString("SIP_SERVLET_WIZARD_PAGE_TITLE");//$NON-NLS-1$
	private static final String SIP_SERVLET_WIZARD_PAGE_DESC = ResourceHandler.getString("SIP_SERVLET_WIZARD_DESC");//$NON-NLS-1$
	private static final String MAPPING_WIZARD_SECTION_TITLE_ = ResourceHandler.getString("MAPPING_WIZARD_SECTION_TITLE_");//$NON-NLS-1$
	private static final String NO_SIP_PROJECTS = ResourceHandler.getString("NO_SIP_PROJECTS");//$NON-NLS-1$
	public AddSIPServletWizardPage(IDataModel model, String pageName) {
		super(model, pageName);
		setDescription(SIP_SERVLET_WIZARD_PAGE_DESC);
		setTitle(SIP_SERVLET_WIZARD_PAGE_TITLE);
	}

	/**
	 * These are the model properties whose validation results the base page reports for this page.
	 */
	protected String[] getValidationPropertyNames() {
		return new String[]{"NewServletClassDataModel.DISPLAY_NAME", "NewServletClassDataModel.INIT_PARAM", "AddSIPServletDataModel.SERVLETMAPPINGS"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	protected boolean showValidationErrorsOnEnter() {
		return true;
	}

	protected Composite createTopLevelComposite(Composite parent) {  
		Composite composite = NonFlatWidgetFactory.createComposite(parent, 1, 1, false, false);	 
		// Assumes the factory has already given the composite GridData; the cast and the width
		// hint fail if it has not.
		GridData data = (GridData) composite.getLayoutData();
		data.widthHint = 300; 
		composite.setLayoutData(data);
		//fill in
		createNameDescription(composite);
		//init params
		new StringArrayTableWizardSection(composite, IWebWizardConstants.INIT_PARAM_TITLE, IWebWizardConstants.ADD_BUTTON_LABEL,
				IWebWizardConstants.REMOVE_BUTTON_LABEL, new String[]{IWebWizardConstants.NAME_LABEL, IWebWizardConstants.VALUE_LABEL, IWebWizardConstants.DESCRIPTION_LABEL}, ExtendedImageRegistry.getInstance().getImage(WebPlugin.getDefault().getImage("initializ_parameter")), //$NON-NLS-1$
				model, "NewServletClassDataModel.INIT_PARAM"); //$NON-NLS-1$
		
		//have servlet mapping section appear depending on project nature
		String SIPNATURE = "com.ibm.siptools.SIPNature"; //$NON-NLS-1$
		// The nature property is compared with == against the literal, so the mappings composite
		// appears only when the model holds that same String object; any other value, including
		// null, gets the selection composite.
		Object isSIPNature = model.getProperty("AddSIPServletDataModelProvider.SIP_PROJECT_NATURE"); //$NON-NLS-1$
		if(isSIPNature==SIPNATURE){
			new SipServletMappingsComposite(composite, 0, model, MAPPING_WIZARD_SECTION_TITLE_);			
		}
		else{
			new SIPServletSelectionComposite(composite, 0, model, MAPPING_WIZARD_SECTION_TITLE_);	
		}

		// Relies on createNameDescription having run above, because that is where _displayNameText
		// is assigned.
		_displayNameText.forceFocus();
		//show an error message and disable the page if no SIP project is set
		IStatus projectStatus = validateProjectName();

		// With the composite disabled, the error message is the only thing the user can act on.
		if(!projectStatus.isOK()){
			setErrorMessage(projectStatus.getMessage());
			composite.setEnabled(false);
		}
		return composite;
	}

	/**
	 * Null, empty or whitespace-only names such as "  " fail, because trimming leaves a length of
	 * 0; any other name passes without a check that the project exists.
	 */
	protected IStatus validateProjectName() {
		String projectName = model.getStringProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME"); //$NON-NLS-1$
        if (projectName == null || projectName.trim().length() == 0) {
            return WTPCommonPlugin.createErrorStatus(NO_SIP_PROJECTS);
        }
        return WTPCommonPlugin.OK_STATUS;
	}



	/**
	 * Builds a two-column grid of label and text pairs; synchHelper keeps each text field and its
	 * model property in step, so typing updates the display name and description in the model
	 * directly.
	 */
	protected void createNameDescription(Composite parent) {
		Composite composite = NonFlatWidgetFactory.createComposite(parent, 2, 1, false, false);

		//Label name
		NonFlatWidgetFactory.createLabel(composite, IWebWizardConstants.NAME_LABEL, 32);
		//Text name
		_displayNameText = NonFlatWidgetFactory.createText(composite, false, 768);
		synchHelper.synchText(_displayNameText, "NewServletClassDataModel.DISPLAY_NAME", null); //$NON-NLS-1$
		//Label description
		NonFlatWidgetFactory.createLabel(composite, IWebWizardConstants.DESCRIPTION_LABEL, 32);
		//Text description
		Text descText = NonFlatWidgetFactory.createText(composite, false, 768);
		synchHelper.synchText(descText, "NewServletClassDataModel.DESCRIPTION", null); //$NON-NLS-1$
	}

	/**
	 * Blocks moving on when an existing class is reused or when the mappings property is Boolean
	 * true, the same check the wizard's canFinish makes; otherwise the base page decides.
	 */
	public boolean canFlipToNextPage() {
	     boolean useExisting = model.getBooleanProperty("NewServletClassDataModel.USE_EXISTING_CLASS"); //$NON-NLS-1$
		if (useExisting) {
			return false;
		}
		Object servMappings = model.getProperty("AddSIPServletDataModel.SERVLETMAPPINGS"); //$NON-NLS-1$
		if(servMappings!=null && servMappings instanceof Boolean && 
				((Boolean)servMappings).booleanValue()){
			return false;
		}
		return super.canFlipToNextPage();
	}
}

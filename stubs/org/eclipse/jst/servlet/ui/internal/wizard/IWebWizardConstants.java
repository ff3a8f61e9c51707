// Stand-in for org.eclipse.jst.servlet.ui.internal.wizard.IWebWizardConstants (Eclipse Web Tools
// org.eclipse.jst.servlet.ui plug-in, not served by any registry): the servlet wizard labels.
package org.eclipse.jst.servlet.ui.internal.wizard;

public interface IWebWizardConstants {
	String ADD_BUTTON_LABEL = "Add...";
	String REMOVE_BUTTON_LABEL = "Remove";
	String BROWSE_BUTTON_LABEL = "Browse...";
	String NAME_LABEL = "Name:";
	String VALUE_LABEL = "Value:";
	String DESCRIPTION_LABEL = "Description:";
	String CLASS_NAME_LABEL = "Class name:";
	String INIT_PARAM_LABEL = "Initialization parameters:";
	String JAVA_CLASS_METHOD_STUBS_LABEL = "Which method stubs would you like to create?";
	String USE_EXISTING_SERVLET_CLASS = "Use an existing servlet class";
	String CHOOSE_SERVLET_CLASS = "Choose a servlet class";
	String NEW_SERVLET_WIZARD_WINDOW_TITLE = "Create Servlet";
	String ADD_SERVLET_WIZARD_PAGE_DESC = "Enter servlet deployment descriptor specific information.";
	String NEW_JAVA_CLASS_DESTINATION_WIZARD_PAGE_DESC = "Specify class file destination.";
	String NEW_JAVA_CLASS_OPTIONS_WIZARD_PAGE_DESC = "Specify modifiers, interfaces to implement, and method stubs to generate.";
}

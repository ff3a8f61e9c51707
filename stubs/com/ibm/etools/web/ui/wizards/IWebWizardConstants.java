/*
 * Stand-in for the vendor tool layer interface com.ibm.etools.web.ui.wizards.IWebWizardConstants,
 * which no registry serves: titles and labels of the web deployment descriptor wizards.
 */
package com.ibm.etools.web.ui.wizards;

public interface IWebWizardConstants {
	String ADD_LISTENER_WIZARD_WINDOW_TITLE = "Add Listener"; //$NON-NLS-1$
	String ADD_LISTENER_WIZARD_PAGE_TITLE = "Listener"; //$NON-NLS-1$
	String DISPLAY_NAME_LABEL = "Display name:"; //$NON-NLS-1$
	String DESCRIPTION_LABEL = "Description:"; //$NON-NLS-1$
	String NAME_LABEL = "Name:"; //$NON-NLS-1$
	String VALUE_LABEL = "Value:"; //$NON-NLS-1$
	String TYPE_LABEL = "Type:"; //$NON-NLS-1$
	String CLASS_NAME_LABEL = "Class name:"; //$NON-NLS-1$
	String BROWSE_BUTTON_LABEL = "Browse..."; //$NON-NLS-1$
	String ADD_BUTTON_LABEL = "Add..."; //$NON-NLS-1$
	String REMOVE_BUTTON_LABEL = "Remove"; //$NON-NLS-1$
	String USE_EXISTING_LISTENER_CLASS = "Use an existing listener class"; //$NON-NLS-1$
	String FIND_LISTENER_DIALOG_TITLE = "Select a Listener Class"; //$NON-NLS-1$
	String FIND_LISTENER_DIALOG_DESC = "Choose a class that implements a listener interface:"; //$NON-NLS-1$
	String NO_LISTENER_CLASS_ERROR_MSG = "No listener class was found."; //$NON-NLS-1$
	String WEB_RESOURCE_COLLECTION_NAME_LABEL = "Name:"; //$NON-NLS-1$
	String WEB_RESOURCE_COLLECTION_DESC_LABEL = "Description:"; //$NON-NLS-1$
}

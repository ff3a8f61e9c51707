/*
 * Stand-in for the vendor tool layer interface com.ibm.etools.common.ui.wizards.IWizardConstants,
 * which no registry serves: titles and labels of the J2EE wizards.
 */
package com.ibm.etools.common.ui.wizards;

public interface IWizardConstants {
	String ADD_REFERENCE_WIZARD_WINDOW_TITLE = "Add Reference"; //$NON-NLS-1$
	String NEW_JAVA_CLASS_OPTIONS_WIZARD_PAGE_DESC = "Specify the modifiers, interfaces and method stubs of the class."; //$NON-NLS-1$
	String JAVA_CLASS_UPPER_LIST_LABEL = "Matching classes:"; //$NON-NLS-1$
	String JAVA_CLASS_LOWER_LIST_LABEL = "Qualifier:"; //$NON-NLS-1$
}

/*
 * Stand-in for the vendor tool layer interface
 * com.ibm.etools.application.presentation.IApplicationConstants, which no registry serves: labels
 * of the application descriptor editor.
 */
package com.ibm.etools.application.presentation;

public interface IApplicationConstants {
	String NAME_LABEL = "Name:"; //$NON-NLS-1$
	String DESCRIPTION_LABEL = "Description:"; //$NON-NLS-1$
}

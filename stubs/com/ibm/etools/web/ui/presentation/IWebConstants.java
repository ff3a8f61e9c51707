/*
 * Stand-in for the vendor tool layer interface com.ibm.etools.web.ui.presentation.IWebConstants,
 * which no registry serves: titles and labels of the web deployment descriptor editor's sections.
 */
package com.ibm.etools.web.ui.presentation;

public interface IWebConstants {
	String GENERAL_INFO_SEC_TITLE = "General Information"; //$NON-NLS-1$
	String ICONS_SEC_TITLE = "Icons"; //$NON-NLS-1$
	String LISTENER_SEC_TITLE = "Listeners"; //$NON-NLS-1$
	String REFERENCE_SEC_TITLE = "References"; //$NON-NLS-1$
	String ENVENTRY_SEC_TITLE = "Environment Entries"; //$NON-NLS-1$
	String CONTEXT_SEC_TITLE = "Context Parameters"; //$NON-NLS-1$
	String SECURITY_AUTH_SEC_TITLE = "Authorized Roles"; //$NON-NLS-1$
	String SERVLET_DETAIL_SEC_TITLE = "Details"; //$NON-NLS-1$
	String SERVLET_CLASS_LABEL = "Servlet class:"; //$NON-NLS-1$
	String BROWSE_BUTTON_LABEL = "Browse..."; //$NON-NLS-1$
	String DISPLAY_NAME_LABEL = "Display name:"; //$NON-NLS-1$
	String DESCRIPTION_LABEL = "Description:"; //$NON-NLS-1$
	String SERVLET_INIT_PARAM_SEC_TITLE = "Initialization"; //$NON-NLS-1$
	String SERVLET_ITIT_PARAM_SEC_DESC = "The following initialization parameters are set for the selected servlet:"; //$NON-NLS-1$
	String SERVLET_RUN_AS_SEC_TITLE = "Run As"; //$NON-NLS-1$
	String SERVLET_RUN_AS_SEC_DESC = "The servlet runs as the following security role:"; //$NON-NLS-1$
	String SERVLET_SEC_ROLE_REF_SEC_TITLE = "Security Role References"; //$NON-NLS-1$
	String SERVLET_SEC_ROLE_REF_SEC_DESC = "The following security role references are used by the selected servlet:"; //$NON-NLS-1$
	String VARIABLES_CONTEXT_PARAM_SEC_TITLE = "Context Parameters"; //$NON-NLS-1$
	String VARIABLES_LISTENER_SEC_TITLE = "Listeners"; //$NON-NLS-1$
	String VARIABLES_ENVIRONMENT_SEC_TITLE = "Environment Variables"; //$NON-NLS-1$
}

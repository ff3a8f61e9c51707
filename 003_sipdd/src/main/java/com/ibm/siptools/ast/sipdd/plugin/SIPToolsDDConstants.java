/*
 * Holds the string constants shared by the SIP deployment-descriptor editor: page identifiers,
 * localized section titles and descriptions, and help context IDs. The localized values are looked
 * up through DDResourceHandler.getString when the interface is initialized, with the leading "%"
 * dropped and the bare key returned if the bundle has no entry.
 */
package com.ibm.siptools.ast.sipdd.plugin;

public interface SIPToolsDDConstants {
	
	public static final String OVERVIEW_PAGE_ID = "com.ibm.siptools.OverviewPage";
	public static final String SERVLETS_PAGE_ID = "com.ibm.siptools.ServletsPage";
	public static final String SECURITY_PAGE_ID = "com.ibm.siptools.SecurityPage";
	public static final String REFERENCES_PAGE_ID = "com.ibm.siptools.ReferencesPage";
	public static final String VARIABLES_PAGE_ID = "com.ibm.siptools.VariablesPage";

	/**
	 * These values are not compile-time constants, so each is read from the bundle once at
	 * interface initialization and then kept unchanged for the life of the class.
	 */
	public static final String SECURITY_RESOURCE_SEC_TITLE = DDResourceHandler.getString("%SECURITY_RESOURCE_SEC_TITLE");
	public static final String SECURITY_RESOURCE_SEC_DESC = DDResourceHandler.getString("%SECURITY_RESOURCE_SEC_DESC");
	public static final String SECURITY_AUTH_SEC_DESC = DDResourceHandler.getString("%SECURITY_AUTH_SEC_DESC");
	public static final String VARIABLES_LISTENER_SEC_DESC = DDResourceHandler.getString("%VARIABLES_LISTENER_SEC_DESC");
	public static final String VARIABLES_ENVIRONMENT_SEC_DESC = DDResourceHandler.getString("%VARIABLES_ENVIRONMENT_SEC_DESC");
	public static final String VARIABLES_CONTEXT_PARAM_SEC_DESC = DDResourceHandler.getString("%VARIABLES_CONTEXT_PARAM_SEC_DESC");
	public static final String REFERENCE_SEC_DESC = DDResourceHandler.getString("%REFERENCE_SEC_DESC");
	
	// Context IDs
	public static final String SIP_DOC_PLUGIN_ID = "com.ibm.siptools.doc."; //$NON-NLS-1$

	/**
	 * Each context ID is the doc plugin prefix plus a suffix, e.g. "com.ibm.siptools.doc." +
	 * "sipddm1000" gives "com.ibm.siptools.doc.sipddm1000".
	 */
	public static final String SIPDD_SERVLET_MAPPING_PAGE1 = SIP_DOC_PLUGIN_ID + "sipddm1000"; //$NON-NLS-1$
	public static final String SIPDD_SERVLET_LISTENER_PAGE1 = SIP_DOC_PLUGIN_ID + "sipddl1000"; //$NON-NLS-1$
	
}

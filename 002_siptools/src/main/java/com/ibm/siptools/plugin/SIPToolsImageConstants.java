package com.ibm.siptools.plugin;

/**
 * 
 * <code>SIPToolsImageConstants</code> is an interface in which all the image
 * constants are defined. These can then be used through out the code
 * 
 */
public interface SIPToolsImageConstants {
	// SAR import/export and project images
	public static final String EXPORT_SAR_IMAGE = "export_sar";

	/**
	 * Bare names with no folder or extension. Each value must stay distinct to identify its image.
	 */
	public static final String IMPORT_SAR_IMAGE = "import_sar";

	public static final String CREATE_SIP_PROJECT_IMAGE = "sip_project";
	
	// Icons for Add Servlet/Listener wizards
	public static final String CREATE_SIP_SERVLET_IMAGE = "sip_servlet";
	
	public static final String CREATE_SIP_SERVLET_MAPPING = "sip_servlet_mapping";
}

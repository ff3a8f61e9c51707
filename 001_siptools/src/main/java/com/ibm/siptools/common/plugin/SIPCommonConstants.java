/*
 * Holds the shared identifiers for the SIP tooling: plugin, builder, nature and problem IDs for
 * SIP 1.0 and 1.1, help context IDs, descriptor paths, DTD and schema identifiers, condition
 * operators and request variables for mapping rules, and project facet handles. Most values are
 * literals. The condition labels and the facet handles, however, are computed when the interface
 * is initialized, through ResourceHandler and ProjectFacetsManager. First use of any field that is
 * not a compile-time constant therefore loads the resource bundle and queries the facet registry,
 * and an exception there fails the interface's initialization.
 */
package com.ibm.siptools.common.plugin;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

/**
 * This interface contains constants used by the SIP common plugin.
 */

public interface SIPCommonConstants {
	// Governs whether the SIP 1.1 builder code is bypassed.
	public static final boolean bypassSip11Builder = true;
	/**
	 * Display name, stub name and runtime ID used to refer to the application server runtime.
	 */
	public static final String V70_SERVER = "WebSphere Application Server v7.0";
	public static final String V70_STUB = "WebSphere Application Server v7.0 stub";
	public static final String V70_ID = "was.base.v7";

	/**
	 * Also used by AntBuildLogger as the plugin ID of the statuses it writes to the Eclipse log.
	 */
	public static final String SIP_COMMON_ID = "com.ibm.siptools.common";

	public static final String SIP_TEMPLATE_10 = "SIP_PLUGIN_10";
	public static final String SIP_TEMPLATE_11 = "SIP_PLUGIN_11";
	
	// SIP Plugin Namespaces for builder and nature code.
	public static final String SIP_PLUGIN_ID_10 = "com.ibm.siptools";
	/**
	 * Each ID is built by concatenation, so BUILDER_ID_10 is "com.ibm.siptools.sipBuilder".
	 */
	public static final String BUILDER_ID_10 = SIP_PLUGIN_ID_10 + ".sipBuilder";
	public static final String SIP_NATURE_10 = SIP_PLUGIN_ID_10 + ".SIPNature";
	public static final String SIP_PROBLEM_10 = SIP_PLUGIN_ID_10 + ".sipProblem";
	
	public static final String SIP_PLUGIN_ID_11 = SIP_PLUGIN_ID_10+".v11";
	/**
	 * The 1.1 IDs spell out ".v11" after the 1.0 plugin ID, which gives the same prefix as
	 * SIP_PLUGIN_ID_11. For example, BUILDER_ID_11 is "com.ibm.siptools.v11.sipBuilder".
	 */
	public static final String BUILDER_ID_11 = SIP_PLUGIN_ID_10 + ".v11.sipBuilder";
	public static final String SIP_NATURE_11 = SIP_PLUGIN_ID_11 + ".SIPNature";
	public static final String SIP_PROBLEM_11 = SIP_PLUGIN_ID_10 + ".v11.sipProblem";

	
	/**
	 * Ends with a dot so the page suffixes can be appended directly, e.g.
	 * "com.ibm.siptools.doc.sari1000".
	 */
	public static final String SIP_DOC_PLUGIN_ID = "com.ibm.siptools.doc.";
	public static final String SAR_IMPORT_PAGE1 = SIP_DOC_PLUGIN_ID+"sari1000"; 
	public static final String SAR_IMPORT_PAGE2 = SIP_DOC_PLUGIN_ID+"sari1000"; 
	public static final String SAR_EXPORT_PAGE1 = SIP_DOC_PLUGIN_ID+"sare1000"; 
	public static final String SIP_PROJECT_PAGE1 = SIP_DOC_PLUGIN_ID+"sipp1000"; 
	public static final String SIPEDITOR_SERVLET_PAGE_ADD_SERVLET_WIZARD_1= SIP_DOC_PLUGIN_ID+"sipsrv1000";
		
	public static final String ADD_CONDITION_MENU_ID = "com.ibm.siptools.mappingsMenu";

	
	/**
	 * A 1.1 sip.xml is built as this prefix, then the application name, then SIPAPP_XSD2_ID_1_1.
	 * The prefix ends inside the opening app-name element, and its id attribute matches SIPAPP_ID.
	 */
	public static final String SIPAPP_XSD1_ID_1_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<sip-app id=\"SipApp_ID\" \n  xmlns:javaee=\"http://java.sun.com/xml/ns/javaee\" \n  xmlns=\"http://www.jcp.org/xml/ns/sipservlet\" \n  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \n  xsi:schemaLocation=\"http://www.jcp.org/xml/ns/sipservlet http://www.jcp.org/xml/ns/sipservlet/sip-app_1_1.xsd \n  http://java.sun.com/xml/ns/javaee http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd\">\n\n  <app-name>"; //$NON-NLS-1$
	public static final String SIPAPP_XSD2_ID_1_1 = "</app-name>\n</sip-app>"; //$NON-NLS-1$

	/**
	 * Public IDs, DTD and schema file names, and system IDs for matching 1.0 and 1.1 sip.xml
	 * declarations; the 1.0 and 1.1 file names use different separators.
	 */
	public static final String SIPAPP_PUBLIC_ID_1_0 = "-//Java Community Process//DTD SIP Application 1.0//EN"; //$NON-NLS-1$
	public static final String SIPAPP_PUBLIC_ID_1_1 = "-//Java Community Process//DTD SIP Application 1.1//EN"; //$NON-NLS-1$
	public static final String SIP_DTD_ID_1_0 = "sip-app_1_0.dtd"; //$NON-NLS-1$
	public static final String SIP_DTD_ID_1_1 = "sip-app-1.1.dtd"; //$NON-NLS-1$
	public static final String SIP_XSD_ID_1_0 = "sip-app_1_0.xsd"; //$NON-NLS-1$
	public static final String SIP_XSD_ID_1_1 = "sip-app_1_1.xsd"; //$NON-NLS-1$
	public static final String SIPAPP_SYSTEM_ID_1_0 = "http://www.jcp.org/dtd/sip-app_1_0.dtd"; //$NON-NLS-1$
	public static final String SIPAPP_SYSTEM_ID_1_1 = "http://www.jcp.org/dtd/sip-app-1.1.dtd"; //$NON-NLS-1$
	public static final String SIPAPP_SCHEMA_1_0 = "http://www.jcp.org/xsd/sip-app_1_0.xsd"; //$NON-NLS-1$
	public static final String SIPAPP_SCHEMA_1_1 = "http://www.jcp.org/xsd/sip-app_1_1.xsd"; //$NON-NLS-1$	
	
	
	/**
	 * System and schema identifiers for web.xml versions 2.3 to 2.5, used alongside the SIP ones
	 * for converged applications.
	 */
	public static final String WEBAPP_SYSTEM_ID_2_4 = 
		"http://dtd-host.example:85/dtd/web-app_2_4.dtd"; //$NON-NLS-1$
	public static final String WEBAPP_SYSTEM_ID_2_3 = 
		"http://java.sun.com/dtd/web-app_2_3.dtd"; //$NON-NLS-1$

	public static final String WEBAPP_SCHEMA_ID_2_4 =
		"http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd"; //$NON-NLS-1$
	public static final String WEBAPP_SCHEMA_ID_2_5 =
			"http://java.sun.com/xml/ns/javaee/web-app_2_5.xsd"; //$NON-NLS-1$

		
	public static final String WEB_DTD_ID_2_3 = "web-app_2_3.dtd"; //$NON-NLS-1$
	public static final String WEB_DTD_ID_2_4 = "web-app_2_4.dtd"; //$NON-NLS-1$
	public static final String WEB_XSD_ID_2_3 = "web-app_2_3.xsd"; //$NON-NLS-1$
	public static final String WEB_XSD_ID_2_4 = "web-app_2_4.xsd"; //$NON-NLS-1$
	public static final String WEB_XSD_ID_2_5 = "web-app_2_5.xsd"; //$NON-NLS-1$

	/**
	 * Same value as DOCTYPE below.
	 */
	public static final String SIPAPP_DOCTYPE = "sip-app"; //$NON-NLS-1$
	
	/**
	 * Integer codes with distinct values; SIP_1_0_ID and SIP_1_1_ID carry the version digits.
	 */
	public static final int SIP_TYPE = 99;
	public static final int SIP_1_0_ID = 10;
	public static final int SIP_1_1_ID = 11;
	public static final int SIP_APP_TYPE = 999;

	public static final int REDRAW_SLEEP_SECS = 1;

	// New Project Wizard Defs
	public static final String NEW_SIP11_PROJECT_ID = "com.ibm.siptools.v11.converged11ProjectWizard";
	/**
	 * Names and folders used by the SIP 1.1 new-project wizard; the descriptor lives in WEB-INF
	 * under WebContent as sip.xml.
	 */
	public static final String SIP11_NEW_PROJECT_NAME = "NewSip11Project";
	public static final String SIP11_REF_PROJECT_NAME = "RefCopySip11Project";
	public static final String SIP11_SRC_FOLDER = "WEB-INF";
	public static final String SIP11_FILE_NAME = "sip.xml";
	public static final String SIP11_PROJECT_TEMP = "Sip11_Temp_Project";
	public static final String SIP11_WEB_CONTENT = "WebContent";
	public static final	String SIP_SERVLET_CLASS = "javax.servlet.sip.SipServlet";
	public static final String SIP_EDIT_MODEL_ID = "jsr116.siptools";
	
	/**
	 * Same string as SIP_FACET_ID and as the facet ID looked up for SIP_FACET.
	 */
	public static final String JST_SIP_MODULE = "jsr116.sip";
	
	public static final String SIP_FACET_ID = "jsr116.sip";		
	
	// SIP extensions

	public static final String SIPAPP_DD_URI = "WEB-INF/sip.xml"; //$NON-NLS-1$
	/**
	 * Relative EMF URI parsed from SIPAPP_DD_URI at initialization. The string form is what the
	 * import discriminator checks with containsFile.
	 */
	public static final URI SIPAPP_DD_URI_OBJ = URI.createURI(SIPAPP_DD_URI);
	public static final String SIPAPP_DD_SHORT_NAME = "sip.xml"; //$NON-NLS-1$
	public static final String DOCTYPE = "sip-app"; //$NON-NLS-1$
	/**
	 * A file-dialog pattern; the import discriminator lists the extension as ".sar" instead.
	 */
	public static final String SAR_EXTENSION = "*.sar"; // $NON-NLS-1$
	public static final String SIPAPP_ID = "SipApp_ID"; //$NON-NLS-1$
	/**
	 * Condition operator names written into the descriptor's mapping rules.
	 */
	public static final String EQUAL_COND = "Equal"; //$NON-NLS-1$
	public static final String EXISTS_COND = "Exists"; //$NON-NLS-1$
	public static final String CONTAINS_COND = "Contains"; //$NON-NLS-1$
	public static final String SUBDOMAIN_COND = "Sub-domain of"; //$NON-NLS-1$
	/**
	 * Localized when the interface is initialized. A missing key falls back to the key without its
	 * "%", e.g. "AND_COND".
	 */
	public static final String AND_COND_LABEL = ResourceHandler.getString("%AND_COND"); //$NON-NLS-1$
	public static final String OR_COND_LABEL = ResourceHandler.getString("%OR_COND"); //$NON-NLS-1$
	public static final String NOT_COND_LABEL = ResourceHandler.getString("%NOT_COND"); //$NON-NLS-1$
	/**
	 * Operator names stored in the descriptor, separate from the localized labels above.
	 */
	public static final String AND_COND = "And"; //$NON-NLS-1$
	public static final String OR_COND = "Or"; //$NON-NLS-1$
	public static final String NOT_COND = "Not"; //$NON-NLS-1$
	public static final String IGNORE_CASE = "ignore-case"; //$NON-NLS-1$
	/**
	 * Request variables offered when building conditions, 21 entries in three groups (request URI,
	 * from, to). The from group lists port before host, while the to group lists host before port,
	 * so the groups do not share one index layout.
	 */
	public static final String[] VARIABLE_TITLES = {
		"request.method",  //$NON-NLS-1$
		"request.uri",  //$NON-NLS-1$
    	"request.uri.scheme",  //$NON-NLS-1$
     	"request.uri.user",  //$NON-NLS-1$
      	"request.uri.host",  //$NON-NLS-1$
       	"request.uri.port",  //$NON-NLS-1$
        "request.uri.tel",  //$NON-NLS-1$
        "request.from",  //$NON-NLS-1$
        "request.from.uri",  //$NON-NLS-1$
        "request.from.uri.scheme",  //$NON-NLS-1$
        "request.from.uri.user",  //$NON-NLS-1$
        "request.from.uri.port",  //$NON-NLS-1$
        "request.from.uri.host",  //$NON-NLS-1$
        "request.from.display-name",  //$NON-NLS-1$
        "request.to",  //$NON-NLS-1$
        "request.to.uri",  //$NON-NLS-1$
    	"request.to.uri.scheme",  //$NON-NLS-1$
     	"request.to.uri.user",  //$NON-NLS-1$
      	"request.to.uri.host",  //$NON-NLS-1$
       	"request.to.uri.port",  //$NON-NLS-1$
		"request.to.display-name"  //$NON-NLS-1$
	};
	
	/**
	 * Template IDs for a plain SIP project and for converged 1.0 and 1.1 projects.
	 */
	public static final String TEMPLATE_SIP = "template.jsr116.sip";
	public static final String TEMPLATE_SIPCONVERGED_10 = "template.jsr116.sip10converged";
	public static final String TEMPLATE_SIPCONVERGED_11 = "template.jsr116.sip11converged";
	
	//	 Properties IDs
	public static final String PROPID_MERGE_ACTION_ID = "do merge from Action";
	public static final String PROPID_NEW_PROJECT_ID = "TrackNewProject";
	
	//	Property Values
	public static final String PROP_BEGIN_MERGE = "merge action initiated";
	public static final String PROP_END_MERGE = "merge action ended";
	public static final String PROP_NEW_PROJECT = "new project";
	public static final String PROP_EXISTING_PROJECT = "existing project";
	
	/**
	 * Facet handle resolved at initialization from the registry under "jsr116.sip". The two
	 * version handles below come from it, so both depend on this lookup succeeding.
	 */
	public static final IProjectFacet SIP_FACET = ProjectFacetsManager.getProjectFacet("jsr116.sip");
	public static final IProjectFacetVersion SIP_FACET_11 = SIP_FACET.getVersion("1.1");
	public static final IProjectFacetVersion SIP_FACET_10 = SIP_FACET.getVersion("1.0");
	
	/**
	 * Absolute project-relative path to the folder for the web module's library jars.
	 */
	public static final IPath SIPLIB = new Path("/WEB-INF/lib"); //$NON-NLS-1$

}

package com.ibm.siptools.plugin;

import org.eclipse.emf.common.util.URI;

/**
 * The <code>SIPToolsConstants</code> interface is used to store the constants that
 * will be used throughout the plug-in
 */
public interface SIPToolsConstants
{
   /** SIP nature ID for SIP Servlet projects */
   public final static String SIP_NATURE = "com.ibm.siptools.SIPNature";

   /** ID of SIPTools plugin */
   public final static String SIP_PLUGIN_ID = "com.ibm.siptools";

   /** Application type of SIP applications */
   public final static int SIP_APP_TYPE = 999;

   /** ID of the add condition menu */
   public final static String ADD_CONDITION_MENU_ID = "com.ibm.siptools.mappingsMenu";
   
   /** SIP Servlets API interface name */
   public final static String SIP_SERVLET_CLASS = "javax.servlet.sip.SipServlet";

   /** edit model ID for SIP applications */
   public final static String SIP_EDIT_MODEL_ID = "jsr116.siptools";

   /** ID of SIP Servlet module in J2EE project */
   public final static String JST_SIP_MODULE = "jsr116.sip";

   /** ID of SIP Servlet facet */
   public final static String SIP_FACET_ID = JST_SIP_MODULE;

   /** Location of SIP deployment descriptor */
   public final static String SIPAPP_DD_URI = "WEB-INF/sip.xml";
   
   /** URI for sipapp deployment descriptor */
   public final static URI SIPAPP_DD_URI_OBJ = URI.createURI(SIPAPP_DD_URI);

   /** Short name of SIP Servlets deployment descriptor */
   public final static String SIPAPP_DD_SHORT_NAME = "sip.xml";

    /** SIP Servlet 1.0 Public ID */
    public static final String SIPAPP_PUBLIC_ID_1_0 =
      "-//Java Community Process//DTD SIP Application 1.0//EN";

  /** SIP Servlet 1.0 System ID */
  public static final String SIPAPP_SYSTEM_ID_1_0 =
      "http://www.jcp.org/dtd/sip-app_1_0.dtd";
  
  /** SIP Servlet 1.0 doctype */
  public static final String DOCTYPE = "sip-app";
   
   /** Extension of SIP archive files */
   public final static String SAR_EXTENSION = "*.sar";
   
   /** ID of the SIP application element */
   public static final String SIPAPP_ID = "SipApp_ID";    

   /** label for String test type in add condition dialog */
   public final static String EQUAL_COND = "Equal";
   /** label for String test type in add condition dialog */
   public final static String EXISTS_COND = "Exists";
   /** label for String test type in add condition dialog */
   public final static String CONTAINS_COND = "Contains";
   /** label for String test type in add condition dialog */
   public final static String SUBDOMAIN_COND = "Sub-domain of";
   
   /** Label of And condition */
   public final static String AND_COND_LABEL = ResourceHandler.getString("%AND_COND");
   /** Label of Or condition */
   public final static String OR_COND_LABEL = ResourceHandler.getString("%OR_COND");
   /** Label of Not condition */
   public final static String NOT_COND_LABEL = ResourceHandler.getString("%NOT_COND");
   
   /** ID of And condition */
   public final static String AND_COND = "And";
   /** ID of Or condition */
   public final static String OR_COND = "Or";
   /** ID of Not condition */
   public final static String NOT_COND = "Not";
   
   /** ID of ignore-case attribute */
   public final static String IGNORE_CASE = "ignore-case";
   
   /** Titles of composite variables */
   public final static String[] VARIABLE_TITLES = {
      "request.method",
      "request.uri",
      "request.uri.scheme",
      "request.uri.user",
      "request.uri.host",
      "request.uri.port",
      "request.uri.tel",
      "request.from",
      "request.from.uri",
      "request.from.uri.scheme",
      "request.from.uri.user",
      "request.from.uri.host",
      "request.from.uri.port",
      "request.from.display-name",
      "request.to",
      "request.to.uri",
      "request.to.uri.scheme",
      "request.to.uri.user",
      "request.to.uri.host",
      "request.to.uri.port",
      "request.to.display-name" };

   /** ID of SIP Servlet template */
   public final static String TEMPLATE_SIP = "template.jsr116.sip";
   /** ID of converged SIP Servlet template */
   public final static String TEMPLATE_SIPCONVERGED = "template.jsr116.sipconverged";
   
   /** SIP Tools Doc Plugin ID */
   public final static String SIP_DOC_PLUGIN_ID = "com.ibm.siptools.doc.";
   
   /** Help context ID of the first SAR import page */
   public final static String SAR_IMPORT_PAGE1 = SIP_DOC_PLUGIN_ID + "sari1000";
   /** Help context ID of the second SAR import page */
   public final static String SAR_IMPORT_PAGE2 = SIP_DOC_PLUGIN_ID + "sari1000";
   /** Help context ID of the SAR export page */
   public final static String SAR_EXPORT_PAGE1 = SIP_DOC_PLUGIN_ID + "sare1000";
   /** Help context ID of the SIP project page */
   public final static String SIP_PROJECT_PAGE1 = SIP_DOC_PLUGIN_ID + "sipp1000";
   /** Help context ID of the add servlet wizard of the SIP editor */
   public final static String SIPEDITOR_SERVLET_PAGE_ADD_SERVLET_WIZARD_1 = SIP_DOC_PLUGIN_ID + "sipsrv1000";
}

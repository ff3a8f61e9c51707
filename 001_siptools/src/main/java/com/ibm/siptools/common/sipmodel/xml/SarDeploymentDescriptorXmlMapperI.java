/*
 * Holds the XML names used to read and write the sip.xml deployment descriptor, shared as
 * constants by the translators that implement this interface. Because it extends the J2EE
 * descriptor mapper interface, implementers see those inherited names as well.
 */
package com.ibm.siptools.common.sipmodel.xml;

import org.eclipse.jst.j2ee.internal.xml.DeploymentDescriptorXmlMapperI;

/**
 * Constant values used by the SIP Deployment Descriptor XML
 */

public interface SarDeploymentDescriptorXmlMapperI extends DeploymentDescriptorXmlMapperI {
	
	/**
	 * Constants for *.sar deployment descriptor (sip.xml)
	 */
	public static final String SIP_APP = "sip-app"; //$NON-NLS-1$

	public static final String APP_NAME = "app-name"; //$NON-NLS-1$

	public static final String DISTRIBUTABLE = "distributable"; //$NON-NLS-1$

	public static final String CONTEXT_PARAM = "context-param"; //$NON-NLS-1$

	public static final String LISTENER = "listener"; //$NON-NLS-1$
	
	/**
	 * The plain servlet, servlet-class, servlet-mapping and servlet-name values belong to the
	 * SIPLET constants below, so these web variants carry a -web suffix. SipApplicationTranslator
	 * uses servlet-web and servlet-name-web as step names in the path that resolves a
	 * siplet-mapping to its siplet.
	 */
	public static final String SERVLET = "servlet-web"; //$NON-NLS-1$

	public static final String SERVLET_CLASS = "servlet-class-web"; //$NON-NLS-1$

	public static final String SERVLET_MAPPING = "servlet-mapping-web"; //$NON-NLS-1$

	public static final String SERVLET_NAME = "servlet-name-web"; //$NON-NLS-1$

	/**
	 * Siplets are read and written under the plain servlet element names.
	 */
	public static final String SIPLET = "servlet"; //$NON-NLS-1$

	public static final String SIPLET_CLASS = "servlet-class"; //$NON-NLS-1$

	public static final String SIPLET_MAPPING = "servlet-mapping"; //$NON-NLS-1$

	public static final String SIPLET_NAME = "servlet-name"; //$NON-NLS-1$

	public static final String INIT_PARAM = "init-param"; //$NON-NLS-1$

	public static final String LOAD_ON_STARTUP = "load-on-startup"; //$NON-NLS-1$

	public static final String PROXY_CONFIG = "proxy-config"; //$NON-NLS-1$

	public static final String SEQUENTIAL_SEARCH_TIMEOUT = "sequential-search-timeout"; //$NON-NLS-1$

	public static final String SESSION_CONFIG = "session-config"; //$NON-NLS-1$

	public static final String SESSION_TIMEOUT = "session-timeout"; //$NON-NLS-1$

	public static final String SECURITY_CONSTRAINT = "security-constraint"; //$NON-NLS-1$

	public static final String RESOURCE_COLLECTION = "resource-collection"; //$NON-NLS-1$

	public static final String RESOURCE_NAME = "resource-name"; //$NON-NLS-1$

	public static final String SIP_METHOD = "sip-method"; //$NON-NLS-1$

	public static final String PROXY_AUTHENTICATION = "proxy-authentication"; //$NON-NLS-1$

	public static final String USER_DATA_CONSTRAINT = "user-data-constraint"; //$NON-NLS-1$

	public static final String TRANSPORT_GUARANTEE = "transport-guarantee"; //$NON-NLS-1$

	public static final String AUTH_CONSTRAINT = "auth-constraint"; //$NON-NLS-1$

	public static final String LOGIN_CONFIG = "login-config"; //$NON-NLS-1$

	public static final String REALM_NAME = "realm-name"; //$NON-NLS-1$

	public static final String AUTH_METHOD = "auth-method"; //$NON-NLS-1$
	
	/**
	 * Names the element inside a siplet-mapping that holds one condition tree.
	 */
	public static final String PATTERN = "pattern"; //$NON-NLS-1$
	
	/**
	 * The condition element names: ConditionTranslator registers under and, or, not, equal,
	 * contains, exists and subdomain-of, and maps each one to a single model class.
	 */
	public static final String AND = "and"; //$NON-NLS-1$
	
	public static final String OR = "or"; //$NON-NLS-1$
	
	public static final String NOT = "not"; //$NON-NLS-1$
	
	public static final String EQUAL = "equal"; //$NON-NLS-1$
	
	public static final String CONTAINS = "contains"; //$NON-NLS-1$
	
	/**
	 * Exist conditions are read and written under the element name exists.
	 */
	public static final String EXIST = "exists"; //$NON-NLS-1$
	
	/**
	 * ignore-case, var and value are the child names of equal and contains. Exists uses only var,
	 * and subdomain-of uses var and value.
	 */
	public static final String IGNORE_CASE = "ignore-case"; //$NON-NLS-1$
	
	public static final String SUBDOMAIN_OF = "subdomain-of"; //$NON-NLS-1$
	
	public static final String VAR = "var"; //$NON-NLS-1$
	
	public static final String VALUE = "value"; //$NON-NLS-1$
	
	public static final String FILTER = "filter"; //$NON-NLS-1$
	
	public static final String FILTER_MAPPING = "filter-mapping"; //$NON-NLS-1$

	public static final String FILTER_NAME = "filter-name"; //$NON-NLS-1$
	
	public static final String FILTER_CLASS = "filter-class"; //$NON-NLS-1$
}

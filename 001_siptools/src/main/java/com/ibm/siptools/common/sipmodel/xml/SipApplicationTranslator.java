/*
 * Defines the root translator that maps a sip.xml document to a SipApplication model and back. The
 * root's children list the top-level elements in document order. Most of them reuse
 * web-application and common J2EE features, while siplets, siplet mappings and security
 * constraints use SIP model features. The create methods build the child translators once into
 * static fields, and every getChildren call shares them. A siplet mapping ties a siplet-name to a
 * siplet object and holds a pattern whose condition tree ConditionTranslator handles.
 */
package com.ibm.siptools.common.sipmodel.xml;

import com.ibm.siptools.common.sipmodel.SipModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.internal.model.translator.common.CommonTranslators;
import org.eclipse.jst.j2ee.internal.model.translator.common.EnvEntryTranslator;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.internal.emf.resource.GenericTranslator;
import org.eclipse.wst.common.internal.emf.resource.IDTranslator;
import org.eclipse.wst.common.internal.emf.resource.RootTranslator;
import org.eclipse.wst.common.internal.emf.resource.SourceLinkTranslator;
import org.eclipse.wst.common.internal.emf.resource.Translator;
import org.eclipse.wst.common.internal.emf.resource.TranslatorPath;

public class SipApplicationTranslator extends RootTranslator implements
		SarDeploymentDescriptorXmlMapperI {
	/**
	 * Static initializers run in textual order, so these package fields must stay above the
	 * translator fields whose create methods read them.
	 */
	private static SipModelPackage SIPAPP_PKG = SipModelPackage.eINSTANCE;
	private static WebapplicationPackage WEBAPP_PKG = WebapplicationPackage.eINSTANCE;
	private static CommonPackage COMMON_PKG = CommonPackage.eINSTANCE;
	public static SipApplicationTranslator INSTANCE = new SipApplicationTranslator();
	private static final Translator CONTEXT_PARAM_TRANSLATOR = createContextParamTranslator();
	private static final Translator LISTENER_TRANSLATOR = createListenerTranslator();
	private static final Translator SIPLET_TRANSLATOR = createSipletTranslator();
	private static final Translator SIPLET_MAPPING_TRANSLATOR = createSipletMappingTranslator();
	private static final Translator SESSION_CONFIG_TRANSLATOR = createSessionConfigTranslator();
	private static final Translator LOGIN_CONFIG_TRANSLATOR = createLoginConfigTranslator();
	/**
	 * These two fields must stay above SECURITY_CONSTRAINT_TRANSLATOR.
	 * createAuthConstraintTranslator and createUserDataConstraintTranslator read them while that
	 * field is initialized, and would get null if they were declared after it.
	 */
	private static final Translator ROLE_NAME_TRANSLATOR = new Translator("role-name", WEBAPP_PKG.getAuthConstraint_Roles());
	private static final Translator TRANSPORT_GUARANTEE_TRANSLATOR = new Translator(TRANSPORT_GUARANTEE, WEBAPP_PKG.getUserDataConstraint_TransportGuarantee());
	private static final Translator SECURITY_CONSTRAINT_TRANSLATOR = createSecurityConstraintTranslator();	

	protected SipApplicationTranslator() {
		// Binds the root to the sip-app element and the SipApplication class; INSTANCE is built
		// through this constructor.
		super(SarDeploymentDescriptorXmlMapperI.SIP_APP, SIPAPP_PKG
				.getSipApplication());
	}

	/**
	 * @param domNameAndPath
	 * @param anEClass
	 */
	public SipApplicationTranslator(String domNameAndPath, EClass anEClass) {
		super(domNameAndPath, anEClass);
	}

	public Translator[] getChildren(Object target, int versionID) {
		// Ignores the target and version and returns a new array on each call around the shared
		// static translators; the array lists the top-level elements in document order.
		return new Translator[] { 
				  IDTranslator.INSTANCE,
				  new Translator(SarDeploymentDescriptorXmlMapperI.APP_NAME, SIPAPP_PKG.getSipApplication_SipAppName()),
				  new Translator("icon/small-icon", COMMON_PKG.getCompatibilityDescriptionGroup_SmallIcon()), 
				  new Translator("icon/large-icon", COMMON_PKG.getCompatibilityDescriptionGroup_LargeIcon()), 
				  new Translator("display-name", COMMON_PKG.getCompatibilityDescriptionGroup_DisplayName()),
				  new Translator("description", COMMON_PKG.getCompatibilityDescriptionGroup_Description()),				  
				  new Translator(SarDeploymentDescriptorXmlMapperI.DISTRIBUTABLE, WEBAPP_PKG.getWebApp_Distributable(), 2),
				  CONTEXT_PARAM_TRANSLATOR,
				  LISTENER_TRANSLATOR,
				  SIPLET_TRANSLATOR,
				  SIPLET_MAPPING_TRANSLATOR,
				  SESSION_CONFIG_TRANSLATOR,
				  CommonTranslators.JNDI_REF_GROUP_RESOURCE_ENV_REF_1_3,
				  CommonTranslators.JNDI_REF_GROUP_RESOURCE_REF_1_3,
				  SECURITY_CONSTRAINT_TRANSLATOR,
				  LOGIN_CONFIG_TRANSLATOR,
				  CommonTranslators.createSecurityRoleTranslator13(WEBAPP_PKG.getWebApp_SecurityRoles()),
				  new EnvEntryTranslator(COMMON_PKG.getJNDIEnvRefsGroup_EnvironmentProperties(), false, false),
				  CommonTranslators.JNDI_REF_GROUP_EJB_REF_1_3,
				  CommonTranslators.JNDI_REF_GROUP_EJB_LOCAL_REF_1_3
		};
	}

	public static Translator createContextParamTranslator() {
		// Each context-param element becomes one entry in the web app's context list, with name,
		// value and description children.
		GenericTranslator result = new GenericTranslator(CONTEXT_PARAM, WEBAPP_PKG.getWebApp_Contexts());
		result.setChildren(new Translator[]{
				new Translator("param-name", WEBAPP_PKG.getContextParam_ParamName()),
				new Translator("param-value", WEBAPP_PKG.getContextParam_ParamValue()),
				new Translator("description", WEBAPP_PKG.getContextParam_Description())});
		return result;
	}

	public static Translator createListenerTranslator() {
		GenericTranslator result = new GenericTranslator(SarDeploymentDescriptorXmlMapperI.LISTENER, WEBAPP_PKG.getWebApp_Listeners());
		result.setChildren(new Translator[]{CommonTranslators.LISTENER_CLASS_TRANSLATOR});
		return result;
	}

	public static Translator createSessionConfigTranslator() {
		// Session timeout is the only child of session-config.
		GenericTranslator result = new GenericTranslator(SarDeploymentDescriptorXmlMapperI.SESSION_CONFIG, WEBAPP_PKG.getWebApp_SessionConfig());
		result.setChildren(new Translator[]{new Translator(SarDeploymentDescriptorXmlMapperI.SESSION_TIMEOUT, WebapplicationPackage.eINSTANCE.getSessionConfig_SessionTimeout())});
		return result;
	}

	public static Translator createSecurityConstraintTranslator() {
		// Security constraints live on the SIP application's own list. Their children mix web-app
		// features (display name, auth constraint, user-data constraint) with SIP features
		// (resource collection, proxy-authentication).
		GenericTranslator result = new GenericTranslator(SarDeploymentDescriptorXmlMapperI.SECURITY_CONSTRAINT, SIPAPP_PKG.getSipApplication_SecConstraints());
		result.setChildren(new Translator[]{
				new Translator("display-name", WEBAPP_PKG.getSecurityConstraint_DisplayName()),
				createResourceCollectionTranslator(),
				new Translator(SarDeploymentDescriptorXmlMapperI.PROXY_AUTHENTICATION, SIPAPP_PKG.getSipSecurityConstraint_ProxyAuthentication(), 2),
				createAuthConstraintTranslator(),
				createUserDataConstraintTranslator()
		});
		return result;
	}	
	
	private static Translator createResourceCollectionTranslator() {
		// A resource collection here lists a resource name, description, siplet names and SIP
		// methods, each read into the collection's own SIP model features.
		GenericTranslator result = new GenericTranslator(SarDeploymentDescriptorXmlMapperI.RESOURCE_COLLECTION, SIPAPP_PKG.getSipSecurityConstraint_ResourceCollection());
		result.setChildren(new Translator[]{
				new Translator(SarDeploymentDescriptorXmlMapperI.RESOURCE_NAME, SIPAPP_PKG.getResourceCollection_ResourceName()),
				new Translator("description", SIPAPP_PKG.getResourceCollection_Description()),
				new Translator(SarDeploymentDescriptorXmlMapperI.SIPLET_NAME, SIPAPP_PKG.getResourceCollection_SipletName()),
				new Translator(SarDeploymentDescriptorXmlMapperI.SIP_METHOD, SIPAPP_PKG.getResourceCollection_SipMethod())
				
		});
		return result;	
	}
	
	private static Translator createAuthConstraintTranslator() {
		GenericTranslator result = new GenericTranslator(SarDeploymentDescriptorXmlMapperI.AUTH_CONSTRAINT, WEBAPP_PKG.getSecurityConstraint_AuthConstraint());
		result.setChildren(new Translator[]{new Translator("description", WEBAPP_PKG.getAuthConstraint_Description()), ROLE_NAME_TRANSLATOR});
		return result;
	}
	
	private static Translator createUserDataConstraintTranslator() {
		GenericTranslator result = new GenericTranslator(SarDeploymentDescriptorXmlMapperI.USER_DATA_CONSTRAINT, WEBAPP_PKG.getSecurityConstraint_UserDataConstraint());
		result.setChildren(new Translator[]{new Translator("description", WEBAPP_PKG.getUserDataConstraint_Description()), TRANSPORT_GUARANTEE_TRANSLATOR});
		return result;
	}
	
	public static Translator createLoginConfigTranslator() {
		GenericTranslator result = new GenericTranslator(SarDeploymentDescriptorXmlMapperI.LOGIN_CONFIG, WEBAPP_PKG.getWebApp_LoginConfig());
		result.setChildren(new Translator[]{new Translator(SarDeploymentDescriptorXmlMapperI.AUTH_METHOD, WEBAPP_PKG.getLoginConfig_AuthMethod(), 32),
				new Translator(SarDeploymentDescriptorXmlMapperI.REALM_NAME, WEBAPP_PKG.getLoginConfig_RealmName())});
		return result;
	}	
	public static Translator createSipletTranslator() {
		
		// The feature is the web app's servlet list, but the Siplet class is also passed.
		// UpdatedGenericTranslator registers that class so each servlet element is created as a
		// Siplet.
		UpdatedGenericTranslator result = new UpdatedGenericTranslator(SarDeploymentDescriptorXmlMapperI.SIPLET, WEBAPP_PKG.getWebApp_Servlets(), SIPAPP_PKG.getSiplet());
		// The siplet-name translator carries a path from the siplet through its web app (the
		// sip-app step) to the siplet-mapping list, linking the name feature to the mappings.
		result.setChildren(new Translator[] { 
				IDTranslator.INSTANCE,
				new Translator("icon/small-icon", COMMON_PKG.getCompatibilityDescriptionGroup_SmallIcon()), 
				new Translator("icon/large-icon", COMMON_PKG.getCompatibilityDescriptionGroup_LargeIcon()),
				new Translator(SarDeploymentDescriptorXmlMapperI.SIPLET_NAME, WEBAPP_PKG.getServlet_ServletName(), new TranslatorPath[] {new TranslatorPath(new Translator[]{new Translator("sip-app",  WEBAPP_PKG.getServlet_WebApp()), new Translator(SIPLET_MAPPING, SIPAPP_PKG.getSipApplication_SipletMapping())})}),
				new Translator("display-name", COMMON_PKG.getCompatibilityDescriptionGroup_DisplayName()),
				new Translator("description", COMMON_PKG.getCompatibilityDescriptionGroup_Description()),
				new Translator(SarDeploymentDescriptorXmlMapperI.SIPLET_CLASS, SIPAPP_PKG.getSiplet_ClassName()),
				createSipletInitParamTranslator(),
				new Translator(SarDeploymentDescriptorXmlMapperI.LOAD_ON_STARTUP, WEBAPP_PKG.getServlet_LoadOnStartup()),
				CommonTranslators.createRunAsTranslator13(WEBAPP_PKG.getServlet_RunAs()),
				CommonTranslators.createSecurityRoleRefTranslator13(WEBAPP_PKG.getServlet_SecurityRoleRefs())
		});
		return result;
	}

	public static Translator createSipletMappingTranslator() {
		UpdatedGenericTranslator result = new UpdatedGenericTranslator(SIPLET_MAPPING, SIPAPP_PKG.getSipApplication_SipletMapping());
		UpdatedGenericTranslator patternTranslator = new UpdatedGenericTranslator(PATTERN, SIPAPP_PKG.getSipletMapping_Pattern());
		// A pattern has exactly one child translator: a ConditionTranslator on the pattern's
		// condition. It accepts any one of the seven condition elements and recurses into and, or
		// and not.
		patternTranslator.setChildren(new Translator[] { new ConditionTranslator(SIPAPP_PKG.getPattern_Condition()) });
		// siplet-name is turned into a reference to a siplet. SourceLinkTranslator follows the
		// path from the containing sip-app through its servlets to servlet-name, looking for the
		// text of the element. For example, a siplet-name of proxy links to the servlet whose name
		// is proxy.
		result.setChildren(new Translator[] { 
				new SourceLinkTranslator(SarDeploymentDescriptorXmlMapperI.SIPLET_NAME, SIPAPP_PKG.getSipletMapping_Siplet(), new TranslatorPath( new Translator[] { new Translator("sip-app",  CONTAINER_FEATURE), new Translator("servlet-web",  WEBAPP_PKG.getWebApp_Servlets()), new Translator("servlet-name-web",  WEBAPP_PKG.getServlet_ServletName())})),
				patternTranslator });
		return result;
	}	

    public static Translator createSipletInitParamTranslator() {
		// Declared as a GenericTranslator but built as an UpdatedGenericTranslator, with a path
		// that steps from the containing servlet down to its init-param list.
		GenericTranslator result = new UpdatedGenericTranslator(SarDeploymentDescriptorXmlMapperI.INIT_PARAM, WEBAPP_PKG.getServlet_Params(), new TranslatorPath(new Translator[] {new Translator("servlet", CONTAINER_FEATURE), new Translator("init-param", WEBAPP_PKG.getServlet_Params())}));
		result.setChildren(new Translator[] { new Translator("param-name", WEBAPP_PKG.getInitParam_ParamName()),
				new Translator("param-value", WEBAPP_PKG.getInitParam_ParamValue()),
				new Translator("description", WEBAPP_PKG.getInitParam_Description()) });
		return result;
	}

}

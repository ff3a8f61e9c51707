/*
 * Defines the root mapping between a sip-app XML document and the SipApplication model object as a
 * tree of translators. Most sections reuse web application and common model features, while
 * siplets, siplet mappings and security constraints use SIP model features. The create methods
 * build the translators once into static fields, and getChildren lists them in a fixed order. The
 * siplet mapping section embeds ConditionTranslator for its pattern, and UpdatedGenericTranslator
 * is used where an element must create a given model class or carry a path.
 */
package com.ibm.siptools.sipmodel.xml;

import com.ibm.siptools.sipmodel.SipModelPackage;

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

public class SipApplicationTranslator extends RootTranslator implements SarDeploymentDescriptorXmlMapperI {
	/**
	 * These package handles must stay above the static translator fields below: static
	 * initializers run in textual order, and the create methods read these handles.
	 */
	private static SipModelPackage SIPAPP_PKG = SipModelPackage.eINSTANCE;
	private static WebapplicationPackage WEBAPP_PKG = WebapplicationPackage.eINSTANCE;
	private static CommonPackage COMMON_PKG = CommonPackage.eINSTANCE;
	
	/**
	 * The shared root translator is built here, before the static translators, without harm: the
	 * constructor touches only SIPAPP_PKG, and getChildren reads the translator fields only when
	 * called.
	 */
	public static SipApplicationTranslator INSTANCE = new SipApplicationTranslator();
	
	private static final Translator CONTEXT_PARAM_TRANSLATOR = createContextParamTranslator();
	private static final Translator LISTENER_TRANSLATOR = createListenerTranslator();
	private static final Translator SIPLET_TRANSLATOR = createSipletTranslator();
	private static final Translator SIPLET_MAPPING_TRANSLATOR = createSipletMappingTranslator();
	private static final Translator SESSION_CONFIG_TRANSLATOR = createSessionConfigTranslator();
	private static final Translator LOGIN_CONFIG_TRANSLATOR = createLoginConfigTranslator();
	/**
	 * Must stay declared ahead of SECURITY_CONSTRAINT_TRANSLATOR.
	 * createSecurityConstraintTranslator calls createAuthConstraintTranslator and
	 * createUserDataConstraintTranslator, which read this field and the next one. If they were
	 * moved below, those child arrays would hold null.
	 */
	private static final Translator ROLE_NAME_TRANSLATOR = new Translator("role-name", WEBAPP_PKG.getAuthConstraint_Roles());
	private static final Translator TRANSPORT_GUARANTEE_TRANSLATOR = new Translator(TRANSPORT_GUARANTEE, WEBAPP_PKG.getUserDataConstraint_TransportGuarantee());
	private static final Translator SECURITY_CONSTRAINT_TRANSLATOR = createSecurityConstraintTranslator();
	
	protected SipApplicationTranslator() {
		super(SIP_APP, SIPAPP_PKG.getSipApplication());
	}
	
	/**
	 * Lets a caller bind another root element name and model class; getChildren ignores both, so
	 * the child layout stays the same.
	 */
	public SipApplicationTranslator(String domNameIn, EClass eClassIn) {
		super(domNameIn, eClassIn);
	}

	@Override
	public Translator[] getChildren(Object o, int version) {
		return new Translator[] {
				IDTranslator.INSTANCE,
				new Translator("icon/small-icon", COMMON_PKG.getCompatibilityDescriptionGroup_SmallIcon()),
                new Translator("icon/large-icon", COMMON_PKG.getCompatibilityDescriptionGroup_LargeIcon()),
                new Translator("display-name", COMMON_PKG.getCompatibilityDescriptionGroup_DisplayName()),
                new Translator("description", COMMON_PKG.getCompatibilityDescriptionGroup_Description()),
				new Translator(DISTRIBUTABLE, WEBAPP_PKG.getWebApp_Distributable(), 2),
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
		// Each context-param element becomes one entry of the web application's context list, with
		// param-name, param-value and description as its children.
		GenericTranslator result = new GenericTranslator(CONTEXT_PARAM, WEBAPP_PKG.getWebApp_Contexts());
		result.setChildren(new Translator[] {
				new Translator("param-name", WEBAPP_PKG.getContextParam_ParamName()),
				new Translator("param-value", WEBAPP_PKG.getContextParam_ParamValue()),
				new Translator("description", WEBAPP_PKG.getContextParam_Description()) });
		return result;
	}
	
	public static Translator createListenerTranslator() {
		GenericTranslator result = new GenericTranslator(LISTENER, WEBAPP_PKG.getWebApp_Listeners());
		result.setChildren(new Translator[] { CommonTranslators.LISTENER_CLASS_TRANSLATOR });
		return result;
	}

	public static Translator createSessionConfigTranslator() {
		GenericTranslator result = new GenericTranslator(SESSION_CONFIG, WEBAPP_PKG.getWebApp_SessionConfig());
		result.setChildren(new Translator[] {
				new Translator(SESSION_TIMEOUT, WebapplicationPackage.eINSTANCE.getSessionConfig_SessionTimeout()) });
		return result;
	}
	
	public static Translator createSecurityConstraintTranslator() {
		// security-constraint entries go into the SIP model's constraint list. Their children mix
		// a SIP resource collection and proxy-authentication with the web model's auth and
		// user-data constraints.
		GenericTranslator result = new GenericTranslator(SECURITY_CONSTRAINT, SIPAPP_PKG.getSipApplication_SecConstraints());
		result.setChildren(new Translator[] {
				new Translator("display-name", WEBAPP_PKG.getSecurityConstraint_DisplayName()),
				createResourceCollectionTranslator(),
				new Translator(PROXY_AUTHENTICATION, SIPAPP_PKG.getSipSecurityConstraint_ProxyAuthentication(), 2),
				createAuthConstraintTranslator(),
				createUserDataConstraintTranslator()
		});
		return result;
	}
	
	private static Translator createResourceCollectionTranslator() {
		// The collection names siplets and SIP methods instead of URL patterns, using SIP model
		// features for all four children.
		GenericTranslator result = new GenericTranslator(RESOURCE_COLLECTION, SIPAPP_PKG.getSipSecurityConstraint_ResourceCollection());
		result.setChildren(new Translator[] {
				new Translator(RESOURCE_NAME, SIPAPP_PKG.getResourceCollection_ResourceName()),
                new Translator("description", SIPAPP_PKG.getResourceCollection_Description()),
                new Translator(SIPLET_NAME, SIPAPP_PKG.getResourceCollection_SipletName()),
                new Translator(SIP_METHOD, SIPAPP_PKG.getResourceCollection_SipMethod())
		});
		return result;
	}
	
	private static Translator createAuthConstraintTranslator() {
		GenericTranslator result = new GenericTranslator(AUTH_CONSTRAINT, WEBAPP_PKG.getSecurityConstraint_AuthConstraint());
		result.setChildren(new Translator[] {
				new Translator("description", WEBAPP_PKG.getAuthConstraint_Description()),
				ROLE_NAME_TRANSLATOR
		});
		return result;
	}
	
	private static Translator createUserDataConstraintTranslator() {
		GenericTranslator result = new GenericTranslator(USER_DATA_CONSTRAINT, WEBAPP_PKG.getSecurityConstraint_UserDataConstraint());
		result.setChildren(new Translator[] {
				new Translator("description", WEBAPP_PKG.getUserDataConstraint_Description()),
	            TRANSPORT_GUARANTEE_TRANSLATOR
		});
		return result;
	}
	
	public static Translator createLoginConfigTranslator() {
		// auth-method is passed flag value 32, while realm-name uses the default flags.
		GenericTranslator result = new GenericTranslator(LOGIN_CONFIG, WEBAPP_PKG.getWebApp_LoginConfig());
		result.setChildren(new Translator[] {
				new Translator(AUTH_METHOD, WEBAPP_PKG.getLoginConfig_AuthMethod(), 32),
		        new Translator(REALM_NAME, WEBAPP_PKG.getLoginConfig_RealmName())
		});
		return result;
	}
	
	public static Translator createSipletTranslator() {
		// Siplet elements are stored in the web application's servlets list. The three-argument
		// UpdatedGenericTranslator records the Siplet class, so reading a servlet element creates
		// a Siplet.
		UpdatedGenericTranslator result = new UpdatedGenericTranslator(SIPLET, WEBAPP_PKG.getWebApp_Servlets(), SIPAPP_PKG.getSiplet());
		result.setChildren(new Translator[] {
				IDTranslator.INSTANCE,
				new Translator("icon/small-icon", COMMON_PKG.getCompatibilityDescriptionGroup_SmallIcon()),
                new Translator("icon/large-icon", COMMON_PKG.getCompatibilityDescriptionGroup_LargeIcon()),
				new Translator(SIPLET_NAME, WEBAPP_PKG.getServlet_ServletName(),
						new TranslatorPath[] {new TranslatorPath(new Translator[] {
								new Translator(SIP_APP, WEBAPP_PKG.getServlet_WebApp()),
								new Translator(SIPLET_MAPPING, SIPAPP_PKG.getSipApplication_SipletMapping())})}),
				new Translator("display-name", COMMON_PKG.getCompatibilityDescriptionGroup_DisplayName()),
                new Translator("description", COMMON_PKG.getCompatibilityDescriptionGroup_Description()),
				new Translator(SIPLET_CLASS, SIPAPP_PKG.getSiplet_ClassName()),
				createSipletInitParamTranslator(),
				new Translator(LOAD_ON_STARTUP, WEBAPP_PKG.getServlet_LoadOnStartup()),
				CommonTranslators.createRunAsTranslator13(WEBAPP_PKG.getServlet_RunAs()),
				CommonTranslators.createSecurityRoleRefTranslator13(WEBAPP_PKG.getServlet_SecurityRoleRefs())
		});
		return result;
	}
	
	public static Translator createSipletMappingTranslator() {
		// Each servlet-mapping holds a link to its siplet and one pattern element. The pattern
		// nests a single ConditionTranslator, so the condition tree sits directly under pattern.
		UpdatedGenericTranslator result = new UpdatedGenericTranslator(SIPLET_MAPPING, SIPAPP_PKG.getSipApplication_SipletMapping());
		UpdatedGenericTranslator patternTranslator = new UpdatedGenericTranslator(PATTERN, SIPAPP_PKG.getSipletMapping_Pattern());
		patternTranslator.setChildren(new Translator[] { new ConditionTranslator(SIPAPP_PKG.getPattern_Condition()) });
		result.setChildren(new Translator[] {
				new SourceLinkTranslator(SIPLET_NAME, SIPAPP_PKG.getSipletMapping_Siplet(), new TranslatorPath(new Translator[] {
						new Translator(SIP_APP, CONTAINER_FEATURE),
						new Translator(SERVLET, WEBAPP_PKG.getWebApp_Servlets()),
						new Translator(SERVLET_NAME, WEBAPP_PKG.getServlet_ServletName())})),
				patternTranslator
		});
		return result;
	}
	
	public static Translator createSipletInitParamTranslator() {
		// The path from the containing servlet element down to init-param ties each parameter to
		// the siplet that holds it. The children are the usual name, value and description.
		GenericTranslator result = new UpdatedGenericTranslator(INIT_PARAM, WEBAPP_PKG.getServlet_Params(), new TranslatorPath(new Translator[] {
				new Translator(SIPLET, CONTAINER_FEATURE),
				new Translator(INIT_PARAM, WEBAPP_PKG.getServlet_Params())}));
		result.setChildren(new Translator[] {
				new Translator("param-name", WEBAPP_PKG.getInitParam_ParamName()),
				new Translator("param-value", WEBAPP_PKG.getInitParam_ParamValue()),
				new Translator("description", WEBAPP_PKG.getInitParam_Description()) });
		return result;
	}
}

/*
 * Describes an EMF metamodel for SIP application descriptors. It holds a singleton package object,
 * integer ids for each classifier (0 to 15) and for the features inside each class, and accessors
 * that return the matching EClass, EAttribute, EReference or EEnum metadata. Callers reach it
 * through eINSTANCE, for example passing getNot_Condition() to eUnset. Feature ids are local to
 * their class and run from 0 upward, and each *_FEATURE_COUNT equals the highest id plus one, so
 * ids and counts must change together.
 */
package com.ibm.siptools.sipmodel;

import com.ibm.siptools.sipmodel.impl.SipModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SipModelPackage extends EPackage {
  public static final String eNAME = "sipmodel";
  /**
   * EMF identifies this package by its namespace URI in the package registry and in saved
   * documents.
   */
  public static final String eNS_URI = "http:///sipmodel.ecore";
  public static final String eNS_PREFIX = "sipmodel";
  /**
   * The int and String constants are compile-time constants copied into callers, but reading this
   * field loads the interface and runs SipModelPackageImpl.init(), keeping its result as the
   * shared instance.
   */
  public static final SipModelPackage eINSTANCE = SipModelPackageImpl.init();
  /**
   * Class ids index the package's classifiers, and the features of each class follow its id with
   * numbering that restarts at 0.
   */
  public static final int SIP_APPLICATION = 0;
  /**
   * Ids 0 to 33 have no accessors declared here; getSipApplication_SipletMappingPatern,
   * _Condition, _SipletMapping and _SecConstraints match ids 34 to 37.
   */
  public static final int SIP_APPLICATION__ICONS = 0;
  public static final int SIP_APPLICATION__DISPLAY_NAMES = 1;
  public static final int SIP_APPLICATION__DESCRIPTIONS = 2;
  public static final int SIP_APPLICATION__SMALL_ICON = 3;
  public static final int SIP_APPLICATION__LARGE_ICON = 4;
  public static final int SIP_APPLICATION__DESCRIPTION = 5;
  public static final int SIP_APPLICATION__DISPLAY_NAME = 6;
  public static final int SIP_APPLICATION__ENVIRONMENT_PROPERTIES = 7;
  public static final int SIP_APPLICATION__RESOURCE_REFS = 8;
  public static final int SIP_APPLICATION__EJB_REFS = 9;
  public static final int SIP_APPLICATION__RESOURCE_ENV_REFS = 10;
  public static final int SIP_APPLICATION__EJB_LOCAL_REFS = 11;
  public static final int SIP_APPLICATION__MESSAGE_DESTINATION_REFS = 12;
  public static final int SIP_APPLICATION__SERVICE_REFS = 13;
  public static final int SIP_APPLICATION__DISTRIBUTABLE = 14;
  public static final int SIP_APPLICATION__VERSION = 15;
  public static final int SIP_APPLICATION__CONTEXTS = 16;
  public static final int SIP_APPLICATION__ERROR_PAGES = 17;
  public static final int SIP_APPLICATION__FILE_LIST = 18;
  public static final int SIP_APPLICATION__TAG_LIBS = 19;
  public static final int SIP_APPLICATION__CONSTRAINTS = 20;
  public static final int SIP_APPLICATION__LOGIN_CONFIG = 21;
  public static final int SIP_APPLICATION__MIME_MAPPINGS = 22;
  public static final int SIP_APPLICATION__SESSION_CONFIG = 23;
  public static final int SIP_APPLICATION__SERVLET_MAPPINGS = 24;
  public static final int SIP_APPLICATION__SERVLETS = 25;
  public static final int SIP_APPLICATION__SECURITY_ROLES = 26;
  public static final int SIP_APPLICATION__FILTERS = 27;
  public static final int SIP_APPLICATION__FILTER_MAPPINGS = 28;
  public static final int SIP_APPLICATION__LISTENERS = 29;
  public static final int SIP_APPLICATION__CONTEXT_PARAMS = 30;
  public static final int SIP_APPLICATION__JSP_CONFIG = 31;
  public static final int SIP_APPLICATION__MESSAGE_DESTINATIONS = 32;
  public static final int SIP_APPLICATION__LOCAL_ENCODING_MAPPING_LIST = 33;
  public static final int SIP_APPLICATION__SIPLET_MAPPING_PATERN = 34;
  public static final int SIP_APPLICATION__CONDITION = 35;
  public static final int SIP_APPLICATION__SIPLET_MAPPING = 36;
  public static final int SIP_APPLICATION__SEC_CONSTRAINTS = 37;
  public static final int SIP_APPLICATION_FEATURE_COUNT = 38;
  public static final int SIPLET = 1;
  /**
   * Siplet extends Servlet, and only CLASS_NAME (15) has an accessor in this interface,
   * getSiplet_ClassName; the count of 16 covers ids 0 to 15.
   */
  public static final int SIPLET__ICONS = 0;
  public static final int SIPLET__DISPLAY_NAMES = 1;
  public static final int SIPLET__DESCRIPTIONS = 2;
  public static final int SIPLET__SMALL_ICON = 3;
  public static final int SIPLET__LARGE_ICON = 4;
  public static final int SIPLET__DESCRIPTION = 5;
  public static final int SIPLET__DISPLAY_NAME = 6;
  public static final int SIPLET__SERVLET_NAME = 7;
  public static final int SIPLET__LOAD_ON_STARTUP = 8;
  public static final int SIPLET__WEB_APP = 9;
  public static final int SIPLET__WEB_TYPE = 10;
  public static final int SIPLET__PARAMS = 11;
  public static final int SIPLET__SECURITY_ROLE_REFS = 12;
  public static final int SIPLET__RUN_AS = 13;
  public static final int SIPLET__INIT_PARAMS = 14;
  public static final int SIPLET__CLASS_NAME = 15;
  public static final int SIPLET_FEATURE_COUNT = 16;
  public static final int SIPLET_MAPPING = 2;
  /**
   * AddMappingConditionCommand eUnsets the siplet and pattern links through
   * getSipletMapping_Siplet and getSipletMapping_Pattern when undoing a mapping or pattern it
   * created.
   */
  public static final int SIPLET_MAPPING__SIPLET_NAME = 0;
  public static final int SIPLET_MAPPING__SIP_APPLICATION = 1;
  public static final int SIPLET_MAPPING__SIPLET = 2;
  public static final int SIPLET_MAPPING__PATTERN = 3;
  public static final int SIPLET_MAPPING_FEATURE_COUNT = 4;
  public static final int PATTERN = 3;
  public static final int PATTERN__SIP_APPLICATION = 0;
  public static final int PATTERN__SIPLET_MAPPING = 1;
  public static final int PATTERN__CONDITION = 2;
  public static final int PATTERN_FEATURE_COUNT = 3;
  /**
   * Contains, Or, Not, And, Equal, Exist and Subdomain all repeat this base layout,
   * SIP_APPLICATION at 0 and PATTERN at 1, and number their own features from 2.
   */
  public static final int CONDITION = 4;
  public static final int CONDITION__SIP_APPLICATION = 0;
  public static final int CONDITION__PATTERN = 1;
  public static final int CONDITION_FEATURE_COUNT = 2;
  public static final int CONTAINS = 5;
  public static final int CONTAINS__SIP_APPLICATION = 0;
  public static final int CONTAINS__PATTERN = 1;
  /**
   * Contains and Equal share one layout: ignoreCase 2, value 3, variable 4, count 5. The getters
   * declare Variable before Value for Contains, so getter order says nothing about ids.
   */
  public static final int CONTAINS__IGNORE_CASE = 2;
  public static final int CONTAINS__VALUE = 3;
  public static final int CONTAINS__VARIABLE = 4;
  public static final int CONTAINS_FEATURE_COUNT = 5;
  /**
   * Or, Not and And each add one feature, CONDITION at 2, for a count of 3; the command adds to
   * the And and Or lists but sets the single Not value.
   */
  public static final int OR = 6;
  public static final int OR__SIP_APPLICATION = 0;
  public static final int OR__PATTERN = 1;
  public static final int OR__CONDITION = 2;
  public static final int OR_FEATURE_COUNT = 3;
  public static final int NOT = 7;
  public static final int NOT__SIP_APPLICATION = 0;
  public static final int NOT__PATTERN = 1;
  public static final int NOT__CONDITION = 2;
  public static final int NOT_FEATURE_COUNT = 3;
  public static final int AND = 8;
  public static final int AND__SIP_APPLICATION = 0;
  public static final int AND__PATTERN = 1;
  public static final int AND__CONDITION = 2;
  public static final int AND_FEATURE_COUNT = 3;
  public static final int EQUAL = 9;
  public static final int EQUAL__SIP_APPLICATION = 0;
  public static final int EQUAL__PATTERN = 1;
  public static final int EQUAL__IGNORE_CASE = 2;
  public static final int EQUAL__VALUE = 3;
  public static final int EQUAL__VARIABLE = 4;
  public static final int EQUAL_FEATURE_COUNT = 5;
  public static final int EXIST = 10;
  public static final int EXIST__SIP_APPLICATION = 0;
  public static final int EXIST__PATTERN = 1;
  public static final int EXIST__VARIABLE = 2;
  public static final int EXIST_FEATURE_COUNT = 3;
  /**
   * Subdomain has no ignoreCase, so value is 2 and variable 3, unlike Contains and Equal.
   */
  public static final int SUBDOMAIN = 11;
  public static final int SUBDOMAIN__SIP_APPLICATION = 0;
  public static final int SUBDOMAIN__PATTERN = 1;
  public static final int SUBDOMAIN__VALUE = 2;
  public static final int SUBDOMAIN__VARIABLE = 3;
  public static final int SUBDOMAIN_FEATURE_COUNT = 4;
  /**
   * ProxyConfig is the only class here with a single feature: its sequential search timeout at id
   * 0.
   */
  public static final int PROXY_CONFIG = 12;
  public static final int PROXY_CONFIG__SEQUENTIAL_SEARCH_TIMEOUT = 0;
  public static final int PROXY_CONFIG_FEATURE_COUNT = 1;
  /**
   * Ids 0 to 5 have no accessors here; proxyAuthentication (6) and resourceCollection (7) match
   * getSipSecurityConstraint_ProxyAuthentication and _ResourceCollection.
   */
  public static final int SIP_SECURITY_CONSTRAINT = 13;
  public static final int SIP_SECURITY_CONSTRAINT__DISPLAY_NAME = 0;
  public static final int SIP_SECURITY_CONSTRAINT__WEB_APP = 1;
  public static final int SIP_SECURITY_CONSTRAINT__WEB_RESOURCE_COLLECTIONS = 2;
  public static final int SIP_SECURITY_CONSTRAINT__AUTH_CONSTRAINT = 3;
  public static final int SIP_SECURITY_CONSTRAINT__USER_DATA_CONSTRAINT = 4;
  public static final int SIP_SECURITY_CONSTRAINT__DISPLAY_NAMES = 5;
  public static final int SIP_SECURITY_CONSTRAINT__PROXY_AUTHENTICATION = 6;
  public static final int SIP_SECURITY_CONSTRAINT__RESOURCE_COLLECTION = 7;
  public static final int SIP_SECURITY_CONSTRAINT_FEATURE_COUNT = 8;
  /**
   * Features 0 to 3 are attributes and SEC_CONSTRAINT (4) is the one reference, matching the
   * accessor return types below.
   */
  public static final int RESOURCE_COLLECTION = 14;
  public static final int RESOURCE_COLLECTION__RESOURCE_NAME = 0;
  public static final int RESOURCE_COLLECTION__DESCRIPTION = 1;
  public static final int RESOURCE_COLLECTION__SIPLET_NAME = 2;
  public static final int RESOURCE_COLLECTION__SIP_METHOD = 3;
  public static final int RESOURCE_COLLECTION__SEC_CONSTRAINT = 4;
  public static final int RESOURCE_COLLECTION_FEATURE_COUNT = 5;
  /**
   * This last classifier is an enumeration, so it has a classifier id but no feature ids or count;
   * getSipMethodEnum returns it as an EEnum.
   */
  public static final int SIP_METHOD_ENUM = 15;

  /**
   * Each get<Class>() returns the EClass for a class id above, and each get<Class>_<Feature>()
   * returns that feature's metadata, typed EAttribute for plain values and EReference for links to
   * other model objects.
   */
  public abstract EClass getSipApplication();

  public abstract EReference getSipApplication_SipletMappingPatern();

  public abstract EReference getSipApplication_Condition();

  public abstract EReference getSipApplication_SipletMapping();

  public abstract EReference getSipApplication_SecConstraints();

  public abstract EClass getSiplet();

  public abstract EAttribute getSiplet_ClassName();

  public abstract EClass getSipletMapping();

  public abstract EAttribute getSipletMapping_SipletName();

  public abstract EReference getSipletMapping_SipApplication();

  public abstract EReference getSipletMapping_Siplet();

  public abstract EReference getSipletMapping_Pattern();

  public abstract EClass getPattern();

  public abstract EReference getPattern_SipApplication();

  public abstract EReference getPattern_SipletMapping();

  public abstract EReference getPattern_Condition();

  public abstract EClass getCondition();

  public abstract EReference getCondition_SipApplication();

  public abstract EReference getCondition_Pattern();

  public abstract EClass getContains();

  public abstract EAttribute getContains_IgnoreCase();

  public abstract EAttribute getContains_Variable();

  public abstract EAttribute getContains_Value();

  public abstract EClass getOr();

  public abstract EReference getOr_Condition();

  public abstract EClass getNot();

  public abstract EReference getNot_Condition();

  public abstract EClass getAnd();

  public abstract EReference getAnd_Condition();

  public abstract EClass getEqual();

  public abstract EAttribute getEqual_IgnoreCase();

  public abstract EAttribute getEqual_Value();

  public abstract EAttribute getEqual_Variable();

  public abstract EClass getExist();

  public abstract EAttribute getExist_Variable();

  public abstract EClass getSubdomain();

  public abstract EAttribute getSubdomain_Value();

  public abstract EAttribute getSubdomain_Variable();

  public abstract EClass getProxyConfig();

  public abstract EAttribute getProxyConfig_SequentialSearchTimeout();

  public abstract EClass getSipSecurityConstraint();

  public abstract EAttribute getSipSecurityConstraint_ProxyAuthentication();

  public abstract EReference getSipSecurityConstraint_ResourceCollection();

  public abstract EClass getResourceCollection();

  public abstract EAttribute getResourceCollection_ResourceName();

  public abstract EAttribute getResourceCollection_Description();

  public abstract EAttribute getResourceCollection_SipletName();

  public abstract EAttribute getResourceCollection_SipMethod();

  public abstract EReference getResourceCollection_SecConstraint();

  public abstract EEnum getSipMethodEnum();

  /**
   * Returns the factory tied to this package; the commands create mappings and patterns through
   * SipModelFactory.eINSTANCE.
   */
  public abstract SipModelFactory getSipModelFactory();
}

package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.siparchive.SiparchivePackage;
import com.ibm.siptools.siparchive.impl.SiparchivePackageImpl;
import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Contains;
import com.ibm.siptools.sipmodel.Equal;
import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.ProxyConfig;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipMethodEnum;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;
import com.ibm.siptools.sipmodel.Subdomain;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jst.j2ee.application.ApplicationPackage;
import org.eclipse.jst.j2ee.application.internal.impl.ApplicationPackageImpl;
import org.eclipse.jst.j2ee.client.ClientPackage;
import org.eclipse.jst.j2ee.client.internal.impl.ClientPackageImpl;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.internal.impl.CommonPackageImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchivePackage;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.CommonarchivePackageImpl;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseconfigPackage;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.impl.LooseconfigPackageImpl;
import org.eclipse.jst.j2ee.ejb.EjbPackage;
import org.eclipse.jst.j2ee.ejb.internal.impl.EjbPackageImpl;
import org.eclipse.jst.j2ee.jca.JcaPackage;
import org.eclipse.jst.j2ee.jca.internal.impl.JcaPackageImpl;
import org.eclipse.jst.j2ee.jsp.JspPackage;
import org.eclipse.jst.j2ee.jsp.internal.impl.JspPackageImpl;
import org.eclipse.jst.j2ee.taglib.internal.TaglibPackage;
import org.eclipse.jst.j2ee.taglib.internal.impl.TaglibPackageImpl;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.jst.j2ee.webapplication.internal.impl.WebapplicationPackageImpl;
import org.eclipse.jst.j2ee.webservice.jaxrpcmap.JaxrpcmapPackage;
import org.eclipse.jst.j2ee.webservice.jaxrpcmap.internal.impl.JaxrpcmapPackageImpl;
import org.eclipse.jst.j2ee.webservice.wsclient.Webservice_clientPackage;
import org.eclipse.jst.j2ee.webservice.wsclient.internal.impl.Webservice_clientPackageImpl;
import org.eclipse.jst.j2ee.webservice.wscommon.WscommonPackage;
import org.eclipse.jst.j2ee.webservice.wscommon.internal.impl.WscommonPackageImpl;
import org.eclipse.jst.j2ee.webservice.wsdd.WsddPackage;
import org.eclipse.jst.j2ee.webservice.wsdd.internal.impl.WsddPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SipModelPackageImpl extends EPackageImpl implements SipModelPackage
{
	/**
	 * Each EClass field is filled once by createPackageContents and is null before that. Every
	 * classifier getter returns its field directly, so a call made too early yields null rather
	 * than an error.
	 */
	private EClass sipApplicationEClass = null;

	private EClass sipletEClass = null;

	private EClass sipletMappingEClass = null;

	private EClass patternEClass = null;

	private EClass conditionEClass = null;

	private EClass containsEClass = null;

	private EClass orEClass = null;

	private EClass notEClass = null;

	private EClass andEClass = null;

	private EClass equalEClass = null;

	private EClass existEClass = null;

	private EClass subdomainEClass = null;

	private EClass proxyConfigEClass = null;

	private EClass sipSecurityConstraintEClass = null;

	private EClass resourceCollectionEClass = null;

	/**
	 * The enumeration classifier is created with classifier ID 15, right after the fifteen classes
	 * numbered 0 to 14. It receives its literals only in initializePackageContents.
	 */
	private EEnum sipMethodEnumEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry Registry}.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	private SipModelPackageImpl()
	{
		// The URI passed here is the same key that init() and initializePackageContents use with
		// EPackage.Registry.INSTANCE. The factory singleton becomes this package's EFactory, which
		// getSipModelFactory casts back, so all occurrences of the URI must stay identical.
		super("http:///sipmodel.ecore", SipModelFactory.eINSTANCE);
	}

	// Set once init() has started, so later calls return the registered package
	private static boolean isInited = false;

	/**
	 * Obtains the registered package, or creates it and initializes it together
	 * with the packages it depends on.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static SipModelPackage init()
	{
		// On any call after the first, the package is looked up in the global registry and not
		// rebuilt. This depends on the first instance having been registered under the same URI.
		if (isInited)
			return (SipModelPackage) EPackage.Registry.INSTANCE.getEPackage(
					"http:///sipmodel.ecore");

		// Obtain or create and register package
		SipModelPackageImpl theSipModelPackage = (SipModelPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http:///sipmodel.ecore") instanceof SipModelPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore")
						: new SipModelPackageImpl());

		// The flag is raised before the dependent packages are touched. If resolving one of them
		// leads back into init(), that re-entrant call takes the early return instead of building
		// a second instance.
		isInited = true;

		// Obtain or create and register interdependencies
		Webservice_clientPackageImpl theWebservice_clientPackage = (Webservice_clientPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("webservice_client.xmi") instanceof Webservice_clientPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("webservice_client.xmi")
						: Webservice_clientPackage.eINSTANCE);
		// Each dependency follows one pattern: it uses the registered object when that object is
		// already the implementation class, and otherwise takes the interface's eINSTANCE. The
		// cast to the Impl type lets this method drive both build phases on it, and it throws
		// ClassCastException if eINSTANCE is some other implementation.
		JcaPackageImpl theJcaPackage = (JcaPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(
				"jca.xmi") instanceof JcaPackageImpl ? EPackage.Registry.INSTANCE
						.getEPackage("jca.xmi") : JcaPackage.eINSTANCE);
		CommonarchivePackageImpl theCommonarchivePackage = (CommonarchivePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("commonarchive.xmi") instanceof CommonarchivePackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("commonarchive.xmi")
						: CommonarchivePackage.eINSTANCE);
		LooseconfigPackageImpl theLooseconfigPackage = (LooseconfigPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("commonarchive.looseconfig.xmi") instanceof LooseconfigPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("commonarchive.looseconfig.xmi")
						: LooseconfigPackage.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("application.xmi") instanceof ApplicationPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("application.xmi")
						: ApplicationPackage.eINSTANCE);
		SiparchivePackageImpl theSiparchivePackage = (SiparchivePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http:///siparchive.ecore") instanceof SiparchivePackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore")
						: SiparchivePackage.eINSTANCE);
		WebapplicationPackageImpl theWebapplicationPackage = (WebapplicationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("webapplication.xmi") instanceof WebapplicationPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("webapplication.xmi")
						: WebapplicationPackage.eINSTANCE);
		CommonPackageImpl theCommonPackage = (CommonPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("common.xmi") instanceof CommonPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("common.xmi")
						: CommonPackage.eINSTANCE);
		TaglibPackageImpl theTaglibPackage = (TaglibPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("taglib.xmi") instanceof TaglibPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("taglib.xmi")
						: TaglibPackage.eINSTANCE);
		WscommonPackageImpl theWscommonPackage = (WscommonPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("wscommon.xmi") instanceof WscommonPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("wscommon.xmi")
						: WscommonPackage.eINSTANCE);
		JaxrpcmapPackageImpl theJaxrpcmapPackage = (JaxrpcmapPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("jaxrpcmap.xmi") instanceof JaxrpcmapPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("jaxrpcmap.xmi")
						: JaxrpcmapPackage.eINSTANCE);
		WsddPackageImpl theWsddPackage = (WsddPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("wsdd.xmi") instanceof WsddPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("wsdd.xmi")
						: WsddPackage.eINSTANCE);
		ClientPackageImpl theClientPackage = (ClientPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("client.xmi") instanceof ClientPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("client.xmi")
						: ClientPackage.eINSTANCE);
		JspPackageImpl theJspPackage = (JspPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(
				"jsp.xmi") instanceof JspPackageImpl ? EPackage.Registry.INSTANCE
						.getEPackage("jsp.xmi") : JspPackage.eINSTANCE);
		EjbPackageImpl theEjbPackage = (EjbPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("ejb.xmi") instanceof EjbPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("ejb.xmi")
						: EjbPackage.eINSTANCE);

		// Create package meta-data objects
		theSipModelPackage.createPackageContents();
		// Every package has its contents created before any package is initialized. Initialization
		// reads classifiers from other packages, for example getWebApp() and getServlet() from the
		// web application package, and those objects must already exist.
		theWebservice_clientPackage.createPackageContents();
		theJcaPackage.createPackageContents();
		theCommonarchivePackage.createPackageContents();
		theLooseconfigPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
		theSiparchivePackage.createPackageContents();
		theWebapplicationPackage.createPackageContents();
		theCommonPackage.createPackageContents();
		theTaglibPackage.createPackageContents();
		theWscommonPackage.createPackageContents();
		theJaxrpcmapPackage.createPackageContents();
		theWsddPackage.createPackageContents();
		theClientPackage.createPackageContents();
		theJspPackage.createPackageContents();
		theEjbPackage.createPackageContents();

		// Initialize created meta-data
		theSipModelPackage.initializePackageContents();
		// The second phase runs in the same order. This package is initialized first, which works
		// because the web application classifiers it uses as supertypes were created in the loop
		// above, even though that package is initialized only afterwards.
		theWebservice_clientPackage.initializePackageContents();
		theJcaPackage.initializePackageContents();
		theCommonarchivePackage.initializePackageContents();
		theLooseconfigPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
		theSiparchivePackage.initializePackageContents();
		theWebapplicationPackage.initializePackageContents();
		theCommonPackage.initializePackageContents();
		theTaglibPackage.initializePackageContents();
		theWscommonPackage.initializePackageContents();
		theJaxrpcmapPackage.initializePackageContents();
		theWsddPackage.initializePackageContents();
		theClientPackage.initializePackageContents();
		theJspPackage.initializePackageContents();
		theEjbPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSipModelPackage.freeze();

		// Only this package is frozen here. The caller receives it through the SipModelPackage
		// interface, which exposes the classifier and feature getters below.
		return theSipModelPackage;
	}

	/**
	 * Classifier getters return the field set in createPackageContents. The feature getters that
	 * follow index the class's own feature list, which holds only features declared on that class
	 * and none inherited from supertypes such as WebApp.
	 */
	public EClass getSipApplication()
	{
		return sipApplicationEClass;
	}

	/**
	 * Index 0 is the first feature created for sipApplicationEClass (feature ID 34), and indices 1
	 * to 3 follow the creation order. Reordering the createEReference calls therefore changes what
	 * each of these getters returns.
	 */
	public EReference getSipApplication_SipletMappingPatern()
	{
		return (EReference) sipApplicationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSipApplication_Condition()
	{
		return (EReference) sipApplicationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSipApplication_SipletMapping()
	{
		return (EReference) sipApplicationEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSipApplication_SecConstraints()
	{
		return (EReference) sipApplicationEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSiplet()
	{
		return sipletEClass;
	}

	/**
	 * get(0) is the only feature created for the siplet class. Everything inherited from its
	 * Servlet supertype is absent from this list.
	 */
	public EAttribute getSiplet_ClassName()
	{
		return (EAttribute) sipletEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSipletMapping()
	{
		return sipletMappingEClass;
	}

	/**
	 * SipletMapping's list holds the sipletName attribute at index 0, then three references at
	 * indices 1 to 3, matching the order of the initEAttribute and initEReference calls that name
	 * and type them.
	 */
	public EAttribute getSipletMapping_SipletName()
	{
		return (EAttribute) sipletMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * This is the container end of the SipApplication.sipletMapping containment, declared
	 * transient with that containment as its opposite.
	 */
	public EReference getSipletMapping_SipApplication()
	{
		return (EReference) sipletMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * This points at the Siplet served by the mapping. It is the only reference in the model
	 * initialized with proxy resolution, so its target may be a proxy to an object held in another
	 * resource.
	 */
	public EReference getSipletMapping_Siplet()
	{
		return (EReference) sipletMappingEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSipletMapping_Pattern()
	{
		return (EReference) sipletMappingEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPattern()
	{
		return patternEClass;
	}

	/**
	 * Index 0 and index 1 are transient back-references, one for each kind of container a Pattern
	 * can have. The contained Condition follows at index 2.
	 */
	public EReference getPattern_SipApplication()
	{
		return (EReference) patternEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPattern_SipletMapping()
	{
		return (EReference) patternEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPattern_Condition()
	{
		return (EReference) patternEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCondition()
	{
		return conditionEClass;
	}

	/**
	 * Condition has two back-references, one for each possible container. Index 0 applies when the
	 * condition sits directly in SipApplication.condition, and index 1 when it is a Pattern's root
	 * condition. Each of the seven condition subclasses inherits both.
	 */
	public EReference getCondition_SipApplication()
	{
		return (EReference) conditionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCondition_Pattern()
	{
		return (EReference) conditionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getContains()
	{
		return containsEClass;
	}

	/**
	 * Contains' features were created in the order ignoreCase, value, variable, so they sit at
	 * indices 0, 1 and 2. For that reason getContains_Variable reads index 2 and getContains_Value
	 * reads index 1, even though these getters appear in the other order.
	 */
	public EAttribute getContains_IgnoreCase()
	{
		return (EAttribute) containsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getContains_Variable()
	{
		return (EAttribute) containsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getContains_Value()
	{
		return (EAttribute) containsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOr()
	{
		return orEClass;
	}

	public EReference getOr_Condition()
	{
		return (EReference) orEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNot()
	{
		return notEClass;
	}

	public EReference getNot_Condition()
	{
		return (EReference) notEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAnd()
	{
		return andEClass;
	}

	public EReference getAnd_Condition()
	{
		return (EReference) andEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEqual()
	{
		return equalEClass;
	}

	/**
	 * Equal uses the same layout as Contains: the EBoolean ignoreCase at 0, then value at 1 and
	 * variable at 2, both EString.
	 */
	public EAttribute getEqual_IgnoreCase()
	{
		return (EAttribute) equalEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEqual_Value()
	{
		return (EAttribute) equalEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getEqual_Variable()
	{
		return (EAttribute) equalEClass.getEStructuralFeatures().get(2);
	}

	public EClass getExist()
	{
		return existEClass;
	}

	public EAttribute getExist_Variable()
	{
		// Exist has a single attribute, the variable name, and no value or ignoreCase, unlike
		// Contains and Equal.
		return (EAttribute) existEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSubdomain()
	{
		return subdomainEClass;
	}

	/**
	 * Subdomain has no ignoreCase flag, so value sits at index 0 and variable at index 1, one
	 * position earlier than in Contains and Equal.
	 */
	public EAttribute getSubdomain_Value()
	{
		return (EAttribute) subdomainEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSubdomain_Variable()
	{
		return (EAttribute) subdomainEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProxyConfig()
	{
		return proxyConfigEClass;
	}

	public EAttribute getProxyConfig_SequentialSearchTimeout()
	{
		return (EAttribute) proxyConfigEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSipSecurityConstraint()
	{
		return sipSecurityConstraintEClass;
	}

	public EAttribute getSipSecurityConstraint_ProxyAuthentication()
	{
		return (EAttribute) sipSecurityConstraintEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSipSecurityConstraint_ResourceCollection()
	{
		// Index 1 holds the ResourceCollection containment. Its opposite is
		// ResourceCollection_SecConstraint, which getResourceCollection_SecConstraint finds at
		// index 4 of that class.
		return (EReference) sipSecurityConstraintEClass.getEStructuralFeatures().get(1);
	}

	public EClass getResourceCollection()
	{
		return resourceCollectionEClass;
	}

	public EAttribute getResourceCollection_ResourceName()
	{
		// ResourceCollection's five features are, in list order: resourceName, description,
		// sipletName, sipMethod, and then the secConstraint back-reference at index 4.
		return (EAttribute) resourceCollectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResourceCollection_Description()
	{
		return (EAttribute) resourceCollectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getResourceCollection_SipletName()
	{
		return (EAttribute) resourceCollectionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getResourceCollection_SipMethod()
	{
		return (EAttribute) resourceCollectionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getResourceCollection_SecConstraint()
	{
		return (EReference) resourceCollectionEClass.getEStructuralFeatures().get(4);
	}

	public EEnum getSipMethodEnum()
	{
		return sipMethodEnumEEnum;
	}

	public SipModelFactory getSipModelFactory()
	{
		// The factory was handed to the superclass constructor. This cast relies on it being
		// SipModelFactory.eINSTANCE.
		return (SipModelFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// Any later call returns here. This stops the fields and feature lists built on the first
		// call from being replaced by fresh objects that the getters and the dependent packages
		// would not share.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		sipApplicationEClass = createEClass(0);
		// createEClass takes the classifier ID, and createEReference or createEAttribute take the
		// feature ID. Each feature is appended to its owner's list, so the order of these calls
		// fixes the indices used by the getters. SipApplication's four references use IDs 34 to
		// 37.
		createEReference(sipApplicationEClass, 34);
		createEReference(sipApplicationEClass, 35);
		createEReference(sipApplicationEClass, 36);
		createEReference(sipApplicationEClass, 37);

		// The siplet class gets a single attribute here, with feature ID 15. Its Servlet supertype
		// is attached only in initializePackageContents.
		sipletEClass = createEClass(1);
		createEAttribute(sipletEClass, 15);

		sipletMappingEClass = createEClass(2);
		createEAttribute(sipletMappingEClass, 0);
		createEReference(sipletMappingEClass, 1);
		createEReference(sipletMappingEClass, 2);
		createEReference(sipletMappingEClass, 3);

		patternEClass = createEClass(3);
		createEReference(patternEClass, 0);
		createEReference(patternEClass, 1);
		createEReference(patternEClass, 2);

		conditionEClass = createEClass(4);
		createEReference(conditionEClass, 0);
		createEReference(conditionEClass, 1);

		// Contains, Equal, Exist and Subdomain start their feature IDs at 2, and Or, Not and And
		// each use 2 for their single reference. Condition itself uses 0 and 1.
		containsEClass = createEClass(5);
		createEAttribute(containsEClass, 2);
		createEAttribute(containsEClass, 3);
		createEAttribute(containsEClass, 4);

		orEClass = createEClass(6);
		createEReference(orEClass, 2);

		notEClass = createEClass(7);
		createEReference(notEClass, 2);

		andEClass = createEClass(8);
		createEReference(andEClass, 2);

		equalEClass = createEClass(9);
		createEAttribute(equalEClass, 2);
		createEAttribute(equalEClass, 3);
		createEAttribute(equalEClass, 4);

		existEClass = createEClass(10);
		createEAttribute(existEClass, 2);

		subdomainEClass = createEClass(11);
		createEAttribute(subdomainEClass, 2);
		createEAttribute(subdomainEClass, 3);

		proxyConfigEClass = createEClass(12);
		createEAttribute(proxyConfigEClass, 0);

		// SipSecurityConstraint's attribute and reference take feature IDs 6 and 7, but they sit
		// at list indices 0 and 1 because the list holds only locally declared features.
		sipSecurityConstraintEClass = createEClass(13);
		createEAttribute(sipSecurityConstraintEClass, 6);
		createEReference(sipSecurityConstraintEClass, 7);

		resourceCollectionEClass = createEClass(14);
		createEAttribute(resourceCollectionEClass, 0);
		createEAttribute(resourceCollectionEClass, 1);
		createEAttribute(resourceCollectionEClass, 2);
		createEAttribute(resourceCollectionEClass, 3);
		createEReference(resourceCollectionEClass, 4);

		// Create enums
		sipMethodEnumEEnum = createEEnum(15);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		// This guard works like the one in createPackageContents. Setting the flag before the work
		// means any re-entrant call during initialization returns at once, so supertypes and enum
		// literals are not added twice.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("sipmodel");
		// The name and prefix are set together with the namespace URI. The URI matches the one the
		// constructor and init() use for registration, and the prefix names the XML namespace when
		// model instances are serialized.
		setNsPrefix("sipmodel");
		setNsURI("http:///sipmodel.ecore");

		// Obtain other dependent packages
		WebapplicationPackageImpl theWebapplicationPackage = (WebapplicationPackageImpl) EPackage.Registry.INSTANCE
				.getEPackage("webapplication.xmi");

		// Add supertypes to classes
		sipApplicationEClass.getESuperTypes().add(theWebapplicationPackage.getWebApp());
		// Siplet takes Servlet as its supertype, and SipApplication above takes WebApp. Both come
		// from the web application package looked up just before. That lookup must return a
		// non-null WebapplicationPackageImpl, or these lines fail with a NullPointerException or
		// ClassCastException.
		sipletEClass.getESuperTypes().add(theWebapplicationPackage.getServlet());
		// Seven classes extend Condition, so any of them can fill a Condition-typed slot. These
		// slots include SipApplication.condition, Pattern.condition and the operands of Or, Not
		// and And.
		containsEClass.getESuperTypes().add(this.getCondition());
		orEClass.getESuperTypes().add(this.getCondition());
		notEClass.getESuperTypes().add(this.getCondition());
		andEClass.getESuperTypes().add(this.getCondition());
		equalEClass.getESuperTypes().add(this.getCondition());
		existEClass.getESuperTypes().add(this.getCondition());
		subdomainEClass.getESuperTypes().add(this.getCondition());
		// SipSecurityConstraint extends the web application SecurityConstraint. It adds the
		// proxy-authentication flag and the SIP resource collections on top of the inherited
		// features.
		sipSecurityConstraintEClass.getESuperTypes().add(
				theWebapplicationPackage.getSecurityConstraint());

		// Initialize classes and features; add operations and parameters
		initEClass(sipApplicationEClass, SipApplication.class, "SipApplication", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature come its type, its opposite, its name, a default value, the lower and
		// upper bounds (-1 means unbounded) and the owning Java class. Then follow the transient,
		// volatile, changeable, containment, resolve-proxies, unsettable, unique, derived and
		// ordered flags. Here a SipApplication contains any number of Patterns, paired with
		// Pattern.sipApplication.
		initEReference(getSipApplication_SipletMappingPatern(), this.getPattern(),
				this.getPattern_SipApplication(), "sipletMappingPatern", null, 0, -1,
				SipApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSipApplication_Condition(), this.getCondition(),
				this.getCondition_SipApplication(), "condition", null, 0, -1, SipApplication.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSipApplication_SipletMapping(), this.getSipletMapping(),
				this.getSipletMapping_SipApplication(), "sipletMapping", null, 0, -1,
				SipApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// secConstraints is the only containment of SipApplication that has no opposite. A
		// SipSecurityConstraint therefore declares no reference back to its application.
		initEReference(getSipApplication_SecConstraints(), this.getSipSecurityConstraint(), null,
				"secConstraints", null, 0, -1, SipApplication.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(sipletEClass, Siplet.class, "Siplet", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSiplet_ClassName(), ecorePackage.getEString(), "className", null, 0, 1,
				Siplet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sipletMappingEClass, SipletMapping.class, "SipletMapping", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSipletMapping_SipletName(), ecorePackage.getEString(), "sipletName", null,
				0, 1, SipletMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This reference is transient and non-containment: it is the container end of
		// sipletMapping. It is not serialized separately, because the link is recorded by the
		// containment on the application side.
		initEReference(getSipletMapping_SipApplication(), this.getSipApplication(),
				this.getSipApplication_SipletMapping(), "sipApplication", null, 0, 1,
				SipletMapping.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The bounds of 1 and 1 with no opposite mean each mapping must name exactly one Siplet,
		// and the Siplet keeps no list of its mappings. Because this is not a containment, the
		// Siplet is owned elsewhere.
		initEReference(getSipletMapping_Siplet(), this.getSiplet(), null, "siplet", null, 1, 1,
				SipletMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A mapping contains at most one Pattern. Its opposite is the Pattern back-reference
		// initialized below under the name "SipletMapping".
		initEReference(getSipletMapping_Pattern(), this.getPattern(), this.getPattern_SipletMapping(),
				"pattern", null, 0, 1, SipletMapping.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(patternEClass, Pattern.class, "Pattern", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A Pattern can sit in either a SipApplication or a SipletMapping, and each container kind
		// has its own transient back-reference. Since an EObject has a single container, at most
		// one of the two is set at a time.
		initEReference(getPattern_SipApplication(), this.getSipApplication(),
				this.getSipApplication_SipletMappingPatern(), "sipApplication", null, 0, 1,
				Pattern.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPattern_SipletMapping(), this.getSipletMapping(),
				this.getSipletMapping_Pattern(), "SipletMapping", null, 0, 1, Pattern.class,
				IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPattern_Condition(), this.getCondition(), this.getCondition_Pattern(),
				"condition", null, 0, 1, Pattern.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(conditionEClass, Condition.class, "Condition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Conditions use the same two-container arrangement as Pattern: a Condition sits either
		// directly under SipApplication.condition or as the root condition of a Pattern.
		initEReference(getCondition_SipApplication(), this.getSipApplication(),
				this.getSipApplication_Condition(), "sipApplication", null, 0, 1, Condition.class,
				IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCondition_Pattern(), this.getPattern(), this.getPattern_Condition(),
				"pattern", null, 0, 1, Condition.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(containsEClass, Contains.class, "Contains", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// ignoreCase is an EBoolean with a null default literal, so a new Contains starts with
		// false, the EBoolean type default.
		initEAttribute(getContains_IgnoreCase(), ecorePackage.getEBoolean(), "ignoreCase", null, 0,
				1, Contains.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContains_Value(), ecorePackage.getEString(), "value", null, 0, 1,
				Contains.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContains_Variable(), ecorePackage.getEString(), "variable", null, 0, 1,
				Contains.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(orEClass, Or.class, "Or", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Or and And take any number of operands (upper bound -1) by containment, while Not below
		// is limited to one. None of the three declares an opposite, so no back-reference to the
		// combining condition exists.
		initEReference(getOr_Condition(), this.getCondition(), null, "condition", null, 0, -1,
				Or.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(notEClass, Not.class, "Not", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNot_Condition(), this.getCondition(), null, "condition", null, 0, 1,
				Not.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(andEClass, And.class, "And", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAnd_Condition(), this.getCondition(), null, "condition", null, 0, -1,
				And.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(equalEClass, Equal.class, "Equal", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEqual_IgnoreCase(), ecorePackage.getEBoolean(), "ignoreCase", null, 0, 1,
				Equal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEqual_Value(), ecorePackage.getEString(), "value", null, 0, 1,
				Equal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEqual_Variable(), ecorePackage.getEString(), "variable", null, 0, 1,
				Equal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(existEClass, Exist.class, "Exist", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExist_Variable(), ecorePackage.getEString(), "variable", null, 0, 1,
				Exist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(subdomainEClass, Subdomain.class, "Subdomain", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSubdomain_Value(), ecorePackage.getEString(), "value", null, 0, 1,
				Subdomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubdomain_Variable(), ecorePackage.getEString(), "variable", null, 0, 1,
				Subdomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(proxyConfigEClass, ProxyConfig.class, "ProxyConfig", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The timeout is typed EString rather than a number. The model stores it as text and does
		// not check its format.
		initEAttribute(getProxyConfig_SequentialSearchTimeout(), ecorePackage.getEString(),
				"sequentialSearchTimeout", null, 0, 1, ProxyConfig.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(sipSecurityConstraintEClass, SipSecurityConstraint.class,
				"SipSecurityConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSipSecurityConstraint_ProxyAuthentication(), ecorePackage.getEBoolean(),
				"proxyAuthentication", null, 0, 1, SipSecurityConstraint.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_DERIVED, !IS_ORDERED, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The lower bound of 1 means a SipSecurityConstraint needs at least one ResourceCollection
		// to meet its multiplicity, and the upper bound of -1 allows any number.
		initEReference(getSipSecurityConstraint_ResourceCollection(), this
				.getResourceCollection(), this.getResourceCollection_SecConstraint(),
				"resourceCollection", null, 1, -1, SipSecurityConstraint.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resourceCollectionEClass, ResourceCollection.class, "ResourceCollection",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResourceCollection_ResourceName(), ecorePackage.getEString(),
				"resourceName", null, 0, 1, ResourceCollection.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getResourceCollection_Description(), ecorePackage.getEString(),
				"description", null, 0, 1, ResourceCollection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sipletName is multi-valued here (upper bound -1), so one collection can list several
		// siplets. This differs from the single-valued SipletMapping.sipletName.
		initEAttribute(getResourceCollection_SipletName(), ecorePackage.getEString(), "sipletName",
				null, 0, -1, ResourceCollection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sipMethod is typed by SipMethodEnum instead of a string, so its legal values are exactly
		// the literals added below. Being multi-valued, it can hold several of them.
		initEAttribute(getResourceCollection_SipMethod(), this.getSipMethodEnum(), "sipMethod",
				null, 0, -1, ResourceCollection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the transient container end of SipSecurityConstraint.resourceCollection. It is
		// not written out separately because the containment on the constraint side records the
		// link.
		initEReference(getResourceCollection_SecConstraint(), this.getSipSecurityConstraint(),
				this.getSipSecurityConstraint_ResourceCollection(), "secConstraint", null, 0, 1,
				ResourceCollection.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(sipMethodEnumEEnum, SipMethodEnum.class, "SipMethodEnum");
		// Each addEEnumLiteral call appends, so the order here is the order of the EEnum's literal
		// list. There are 18 literals in all, from ACK through PUBLISH.
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.ACK_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.BYE_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.CANCEL_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.INFO_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.INVITE_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.MESSAGE_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.NOTIFY_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.OPTIONS_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.PRACK_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.REGISTER_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.REQUEST_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.SUBSCRIBE_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.ERROR_RESPONSE_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.PROVISIONAL_RESPONSE_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.REDIRECT_RESPONSE_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.RESPONSE_LITERAL);
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.SUCCESS_RESPONSE_LITERAL);
		// After the last literal, createResource places the package in a resource under its
		// namespace URI. This lets serialized models refer to these classifiers by that URI.
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.PUBLISH_LITERAL);

		// Create resource
		createResource("http:///sipmodel.ecore");
	}

} //SipModelPackageImpl

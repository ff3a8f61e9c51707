/*
 * Builds the Ecore metamodel for the SIP application model and hands it out as a shared, frozen
 * package. The model has fifteen classes and one enum, and several classes extend classes from the
 * J2EE web application package. init() first resolves this package and fifteen dependent J2EE and
 * archive packages from the global registry. It then runs createPackageContents on every one of
 * them, then initializePackageContents on every one, and finally freezes this package.
 * createPackageContents makes bare classes and features with numeric ids, and
 * initializePackageContents gives them supertypes, names, types, multiplicities and opposite
 * links. The getters return those objects by position, so they give correct results only once both
 * phases have run.
 */
package com.ibm.siptools.common.sipmodel.impl;

import com.ibm.siptools.common.siparchive.SiparchivePackage;
import com.ibm.siptools.common.siparchive.impl.SiparchivePackageImpl;
import com.ibm.siptools.common.sipmodel.And;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.Contains;
import com.ibm.siptools.common.sipmodel.Equal;
import com.ibm.siptools.common.sipmodel.Exist;
import com.ibm.siptools.common.sipmodel.Not;
import com.ibm.siptools.common.sipmodel.Or;
import com.ibm.siptools.common.sipmodel.Pattern;
import com.ibm.siptools.common.sipmodel.ProxyConfig;
import com.ibm.siptools.common.sipmodel.ResourceCollection;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.SipMethodEnum;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.SipModelPackage;
import com.ibm.siptools.common.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.common.sipmodel.Siplet;
import com.ibm.siptools.common.sipmodel.SipletMapping;
import com.ibm.siptools.common.sipmodel.Subdomain;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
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
 * Each getter below reads the class fields or their feature lists, so a change to the creation
 * order in createPackageContents shifts the positions these getters depend on.
 */
public class SipModelPackageImpl extends EPackageImpl implements SipModelPackage
{
	/**
	 * Each classifier field stays null until createPackageContents assigns it, so any getter
	 * called before that phase returns null.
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
	 * The only enum in the model, created last with classifier id 15, and the type of
	 * ResourceCollection's sipMethod attribute.
	 */
	private EEnum sipMethodEnumEEnum = null;

	private SipModelPackageImpl()
	{
		// The same namespace URI is the registry key in init, the value given to setNsURI and the
		// resource URI at the end of initializePackageContents; changing one of them without the
		// others would break the lookups.
		super("http:///sipmodel.ecore", SipModelFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by all callers and makes every call after the first return the
	 * registered package instead of building a second one.
	 */
	private static boolean isInited = false;

	public static SipModelPackage init()
	{
		// Later calls skip both build phases entirely and return whatever the registry holds under
		// this package's namespace URI.
		if (isInited) return (SipModelPackage)EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore");
		// An instance already in the registry is reused, and a new one is constructed only when
		// the registry holds nothing of this implementation class.
		SipModelPackageImpl theSipModelPackage = (SipModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore") instanceof SipModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore") : new SipModelPackageImpl());
		// The flag is set before the dependent packages are touched, so a re-entrant call made
		// while they load returns early instead of starting the build again.
		isInited = true;
		// Each dependent package follows the same pattern: the registry entry is taken when it is
		// the implementation class, otherwise the package's eINSTANCE is used, and either result
		// is cast to the implementation class so the two build phases can be called on it.
		Webservice_clientPackageImpl theWebservice_clientPackage = (Webservice_clientPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("webservice_client.xmi") instanceof Webservice_clientPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_client.xmi") : Webservice_clientPackage.eINSTANCE);
		JcaPackageImpl theJcaPackage = (JcaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("jca.xmi") instanceof JcaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("jca.xmi") : JcaPackage.eINSTANCE);
		CommonarchivePackageImpl theCommonarchivePackage = (CommonarchivePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("commonarchive.xmi") instanceof CommonarchivePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonarchive.xmi") : CommonarchivePackage.eINSTANCE);
		LooseconfigPackageImpl theLooseconfigPackage = (LooseconfigPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("commonarchive.looseconfig.xmi") instanceof LooseconfigPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonarchive.looseconfig.xmi") : LooseconfigPackage.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("application.xmi") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("application.xmi") : ApplicationPackage.eINSTANCE);
		SiparchivePackageImpl theSiparchivePackage = (SiparchivePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore") instanceof SiparchivePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore") : SiparchivePackage.eINSTANCE);
		WebapplicationPackageImpl theWebapplicationPackage = (WebapplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("webapplication.xmi") instanceof WebapplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webapplication.xmi") : WebapplicationPackage.eINSTANCE);
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("common.xmi") instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("common.xmi") : CommonPackage.eINSTANCE);
		TaglibPackageImpl theTaglibPackage = (TaglibPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("taglib.xmi") instanceof TaglibPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("taglib.xmi") : TaglibPackage.eINSTANCE);
		WscommonPackageImpl theWscommonPackage = (WscommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("wscommon.xmi") instanceof WscommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("wscommon.xmi") : WscommonPackage.eINSTANCE);
		JaxrpcmapPackageImpl theJaxrpcmapPackage = (JaxrpcmapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("jaxrpcmap.xmi") instanceof JaxrpcmapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("jaxrpcmap.xmi") : JaxrpcmapPackage.eINSTANCE);
		WsddPackageImpl theWsddPackage = (WsddPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("wsdd.xmi") instanceof WsddPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("wsdd.xmi") : WsddPackage.eINSTANCE);
		ClientPackageImpl theClientPackage = (ClientPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("client.xmi") instanceof ClientPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("client.xmi") : ClientPackage.eINSTANCE);
		JspPackageImpl theJspPackage = (JspPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("jsp.xmi") instanceof JspPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("jsp.xmi") : JspPackage.eINSTANCE);
		EjbPackageImpl theEjbPackage = (EjbPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("ejb.xmi") instanceof EjbPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejb.xmi") : EjbPackage.eINSTANCE);
		// Phase one runs on all sixteen packages before any of them is initialized, because
		// initialization links classes across packages, such as WebApp becoming a supertype here,
		// and those classes must already exist.
		theSipModelPackage.createPackageContents();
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
		// Phase two wires supertypes, types and opposites. Its isInitialized guard keeps a package
		// that was already initialized through its own init from being set up a second time.
		theSipModelPackage.initializePackageContents();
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
		// Only this package is frozen here, as the last step, after both phases have finished for
		// every dependent package.
		theSipModelPackage.freeze();
		return theSipModelPackage;
	}

	public EClass getSipApplication()
	{
		return sipApplicationEClass;
	}

	public EAttribute getSipApplication_SipAppName()
	{
		// looked up by feature id, which counts the features inherited from WebApp
		EStructuralFeature appName_feature = sipApplicationEClass.getEStructuralFeature(38);
		// Because the id counts inherited features, index 38 lands on app-name only after the
		// WebApp supertype has been added, which initializePackageContents does before it first
		// calls this getter. In the local list the same attribute sits at position 4, after the
		// four references.
		EAttribute ea = (EAttribute)appName_feature;
		return ea;
	}

	public EReference getSipApplication_SipletMappingPatern()
	{
		// The local feature list keeps creation order, so positions 0 to 3 are the four references
		// created with feature ids 34 to 37.
		return (EReference)sipApplicationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSipApplication_Condition()
	{
		return (EReference)sipApplicationEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSipApplication_SipletMapping()
	{
		return (EReference)sipApplicationEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSipApplication_SecConstraints()
	{
		return (EReference)sipApplicationEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSiplet()
	{
		return sipletEClass;
	}

	public EAttribute getSiplet_ClassName()
	{
		// The class's only local feature. It was created with feature id 15, which places it after
		// the fifteen features inherited from Servlet.
		return (EAttribute)sipletEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSipletMapping()
	{
		return sipletMappingEClass;
	}

	public EAttribute getSipletMapping_SipletName()
	{
		// SipletMapping has no supertype, so its feature ids 0 to 3 equal its local positions:
		// sipletName, sipApplication, siplet, pattern.
		return (EAttribute)sipletMappingEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSipletMapping_SipApplication()
	{
		return (EReference)sipletMappingEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSipletMapping_Siplet()
	{
		return (EReference)sipletMappingEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSipletMapping_Pattern()
	{
		return (EReference)sipletMappingEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPattern()
	{
		return patternEClass;
	}

	public EReference getPattern_SipApplication()
	{
		// Pattern has no supertype either; positions 0 to 2 are sipApplication, SipletMapping and
		// condition, in the order they are created.
		return (EReference)patternEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPattern_SipletMapping()
	{
		return (EReference)patternEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPattern_Condition()
	{
		return (EReference)patternEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCondition()
	{
		return conditionEClass;
	}

	public EReference getCondition_SipApplication()
	{
		// The two Condition features take ids 0 and 1. Every Condition subclass inherits them,
		// which is why subclass features start at id 2.
		return (EReference)conditionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCondition_Pattern()
	{
		return (EReference)conditionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getContains()
	{
		return containsEClass;
	}

	public EAttribute getContains_IgnoreCase()
	{
		// Local positions follow the order ignoreCase, value, variable used by
		// initializePackageContents, even though the getters below are not declared in that order.
		return (EAttribute)containsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getContains_Variable()
	{
		// Variable is the third local feature, at position 2, and Value is the second, at position
		// 1; swapping these indexes would hand each getter the other attribute.
		return (EAttribute)containsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getContains_Value()
	{
		return (EAttribute)containsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOr()
	{
		return orEClass;
	}

	public EReference getOr_Condition()
	{
		// The single local reference of Or, with feature id 2 after the two inherited Condition
		// features.
		return (EReference)orEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNot()
	{
		return notEClass;
	}

	public EReference getNot_Condition()
	{
		// Same layout as Or: one local reference at position 0, with feature id 2.
		return (EReference)notEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAnd()
	{
		return andEClass;
	}

	public EReference getAnd_Condition()
	{
		// Same layout as Or and Not: one local reference at position 0 whose feature id is 2.
		return (EReference)andEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEqual()
	{
		return equalEClass;
	}

	public EAttribute getEqual_IgnoreCase()
	{
		// Equal mirrors Contains: ignoreCase at position 0, value at 1, variable at 2.
		return (EAttribute)equalEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEqual_Value()
	{
		return (EAttribute)equalEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getEqual_Variable()
	{
		return (EAttribute)equalEClass.getEStructuralFeatures().get(2);
	}

	public EClass getExist()
	{
		return existEClass;
	}

	public EAttribute getExist_Variable()
	{
		// Exist's only local attribute, created with feature id 2 after the inherited Condition
		// features.
		return (EAttribute)existEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSubdomain()
	{
		return subdomainEClass;
	}

	public EAttribute getSubdomain_Value()
	{
		// Subdomain has value at position 0 and variable at position 1, matching feature ids 2 and
		// 3.
		return (EAttribute)subdomainEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSubdomain_Variable()
	{
		return (EAttribute)subdomainEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProxyConfig()
	{
		return proxyConfigEClass;
	}

	public EAttribute getProxyConfig_SequentialSearchTimeout()
	{
		// ProxyConfig has no supertype, so its only attribute has both id 0 and position 0.
		return (EAttribute)proxyConfigEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSipSecurityConstraint()
	{
		return sipSecurityConstraintEClass;
	}

	public EAttribute getSipSecurityConstraint_ProxyAuthentication()
	{
		// Feature ids 6 and 7 follow the six features inherited from SecurityConstraint; locally
		// they are positions 0 and 1.
		return (EAttribute)sipSecurityConstraintEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSipSecurityConstraint_ResourceCollection()
	{
		return (EReference)sipSecurityConstraintEClass.getEStructuralFeatures().get(1);
	}

	public EClass getResourceCollection()
	{
		return resourceCollectionEClass;
	}

	public EAttribute getResourceCollection_ResourceName()
	{
		// ResourceCollection's four attributes occupy positions 0 to 3 in creation order, followed
		// by its one reference.
		return (EAttribute)resourceCollectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResourceCollection_Description()
	{
		return (EAttribute)resourceCollectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getResourceCollection_SipletName()
	{
		return (EAttribute)resourceCollectionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getResourceCollection_SipMethod()
	{
		return (EAttribute)resourceCollectionEClass.getEStructuralFeatures().get(3);
	}

	public EReference getResourceCollection_SecConstraint()
	{
		// The reference back to the owning constraint is created last, so it sits at position 4
		// after the four attributes.
		return (EReference)resourceCollectionEClass.getEStructuralFeatures().get(4);
	}

	public EEnum getSipMethodEnum()
	{
		return sipMethodEnumEEnum;
	}

	public SipModelFactory getSipModelFactory()
	{
		// Returns the factory passed to the constructor, cast to the model's own factory type.
		return (SipModelFactory)getEFactoryInstance();
	}

	/**
	 * An instance flag, so repeated calls from init or from other packages' initialization create
	 * the contents only once.
	 */
	private boolean isCreated = false;

	public void createPackageContents()
	{
		if (isCreated) return;
		isCreated = true;
		// Class ids 0 to 15 give each classifier's position in the package. The feature ids 34 to
		// 38 continue after the 34 features SipApplication inherits from WebApp.
		sipApplicationEClass = createEClass(0);
		createEReference(sipApplicationEClass, 34);
		createEReference(sipApplicationEClass, 35);
		createEReference(sipApplicationEClass, 36);
		createEReference(sipApplicationEClass, 37);
		createEAttribute(sipApplicationEClass, 38);

		sipletEClass = createEClass(1);
		// Id 15 follows the fifteen features inherited from Servlet.
		createEAttribute(sipletEClass, 15);

		sipletMappingEClass = createEClass(2);
		// No supertype, so numbering starts at 0.
		createEAttribute(sipletMappingEClass, 0);
		createEReference(sipletMappingEClass, 1);
		createEReference(sipletMappingEClass, 2);
		createEReference(sipletMappingEClass, 3);

		patternEClass = createEClass(3);
		createEReference(patternEClass, 0);
		createEReference(patternEClass, 1);
		createEReference(patternEClass, 2);

		// Condition has no supertype; its ids 0 and 1 are the ones its seven subclasses inherit.
		conditionEClass = createEClass(4);
		createEReference(conditionEClass, 0);
		createEReference(conditionEClass, 1);

		containsEClass = createEClass(5);
		// Contains, Equal, Exist, Subdomain, Or, Not and And all number their own features from 2,
		// after the two Condition features.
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

		sipSecurityConstraintEClass = createEClass(13);
		// Ids 6 and 7 follow the six features of SecurityConstraint, which becomes the supertype
		// in initializePackageContents.
		createEAttribute(sipSecurityConstraintEClass, 6);
		createEReference(sipSecurityConstraintEClass, 7);

		resourceCollectionEClass = createEClass(14);
		// ResourceCollection has no supertype, so its five feature ids 0 to 4 match their local
		// positions.
		createEAttribute(resourceCollectionEClass, 0);
		createEAttribute(resourceCollectionEClass, 1);
		createEAttribute(resourceCollectionEClass, 2);
		createEAttribute(resourceCollectionEClass, 3);
		createEReference(resourceCollectionEClass, 4);

		// The enum gets the last classifier id; its literals are added only during initialization.
		sipMethodEnumEEnum = createEEnum(15);
	}

	private boolean isInitialized = false;

	public void initializePackageContents()
	{
		// Guard flag with the same purpose as isCreated, for the second phase.
		if (isInitialized) return;
		isInitialized = true;
		// The name, namespace prefix and URI set here are the ones used when instances of this
		// model are serialized and looked up.
		setName("sipmodel");
		setNsPrefix("sipmodel");
		setNsURI("http:///sipmodel.ecore");
		// Taken straight from the registry under its key. init has already resolved and built that
		// package by this point, and the cast requires the registered object to be the
		// implementation class.
		WebapplicationPackageImpl theWebapplicationPackage = (WebapplicationPackageImpl)EPackage.Registry.INSTANCE.getEPackage("webapplication.xmi");
		// Supertypes are added before any feature is initialized; the SipAppName getter depends on
		// this, because its id 38 only resolves once WebApp's 34 inherited features are present.
		sipApplicationEClass.getESuperTypes().add(theWebapplicationPackage.getWebApp());
		sipletEClass.getESuperTypes().add(theWebapplicationPackage.getServlet());
		// Seven classes extend Condition, so each of them can be stored in any reference typed as
		// Condition.
		containsEClass.getESuperTypes().add(this.getCondition());
		orEClass.getESuperTypes().add(this.getCondition());
		notEClass.getESuperTypes().add(this.getCondition());
		andEClass.getESuperTypes().add(this.getCondition());
		equalEClass.getESuperTypes().add(this.getCondition());
		existEClass.getESuperTypes().add(this.getCondition());
		subdomainEClass.getESuperTypes().add(this.getCondition());
		// Requires WebApp, Servlet and SecurityConstraint to already exist, which phase one of
		// init guarantees.
		sipSecurityConstraintEClass.getESuperTypes().add(theWebapplicationPackage.getSecurityConstraint());
		// Binds the class to its Java interface. The flags make it concrete and not an interface,
		// with a generated instance class.
		initEClass(sipApplicationEClass, SipApplication.class, "SipApplication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded. This containment list is paired with Pattern's
		// sipApplication, so adding a pattern here also sets its back-reference.
		initEReference(getSipApplication_SipletMappingPatern(), this.getPattern(), this.getPattern_SipApplication(), "sipletMappingPatern", null, 0, -1, SipApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSipApplication_Condition(), this.getCondition(), this.getCondition_SipApplication(), "condition", null, 0, -1, SipApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSipApplication_SipletMapping(), this.getSipletMapping(), this.getSipletMapping_SipApplication(), "sipletMapping", null, 0, -1, SipApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment without an opposite, so a contained security constraint has no typed link
		// back to its application.
		initEReference(getSipApplication_SecConstraints(), this.getSipSecurityConstraint(), null, "secConstraints", null, 0, -1, SipApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The attribute's model name is app-name, with a hyphen, so the serialized name differs
		// from the Java getter name.
		initEAttribute(getSipApplication_SipAppName(), ecorePackage.getEString(), "app-name", null, 0, 1, SipApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(sipletEClass, Siplet.class, "Siplet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSiplet_ClassName(), ecorePackage.getEString(), "className", null, 0, 1, Siplet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(sipletMappingEClass, SipletMapping.class, "SipletMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSipletMapping_SipletName(), ecorePackage.getEString(), "sipletName", null, 0, 1, SipletMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The container side of each opposite pair is transient, so it is not saved; it is rebuilt
		// from the owning containment list.
		initEReference(getSipletMapping_SipApplication(), this.getSipApplication(), this.getSipApplication_SipletMapping(), "sipApplication", null, 0, 1, SipletMapping.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only required single reference in the model, with lower bound 1. It is not
		// containment and resolves proxies, so it can point to a siplet stored elsewhere.
		initEReference(getSipletMapping_Siplet(), this.getSiplet(), null, "siplet", null, 1, 1, SipletMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A mapping holds at most one pattern, and Pattern's SipletMapping reference is its
		// opposite.
		initEReference(getSipletMapping_Pattern(), this.getPattern(), this.getPattern_SipletMapping(), "pattern", null, 0, 1, SipletMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(patternEClass, Pattern.class, "Pattern", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPattern_SipApplication(), this.getSipApplication(), this.getSipApplication_SipletMappingPatern(), "sipApplication", null, 0, 1, Pattern.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPattern_SipletMapping(), this.getSipletMapping(), this.getSipletMapping_Pattern(), "SipletMapping", null, 0, 1, Pattern.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A pattern contains at most one condition; nested logic is expressed through Or, And and
		// Not below.
		initEReference(getPattern_Condition(), this.getCondition(), this.getCondition_Pattern(), "condition", null, 0, 1, Pattern.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(conditionEClass, Condition.class, "Condition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCondition_SipApplication(), this.getSipApplication(), this.getSipApplication_Condition(), "sipApplication", null, 0, 1, Condition.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A condition can be owned either directly by an application or by a pattern, and both
		// back-references are transient single references.
		initEReference(getCondition_Pattern(), this.getPattern(), this.getPattern_Condition(), "pattern", null, 0, 1, Condition.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(containsEClass, Contains.class, "Contains", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ignoreCase is typed as an Ecore boolean, while value and variable are strings; Equal
		// below uses the same three attributes.
		initEAttribute(getContains_IgnoreCase(), ecorePackage.getEBoolean(), "ignoreCase", null, 0, 1, Contains.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContains_Value(), ecorePackage.getEString(), "value", null, 0, 1, Contains.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContains_Variable(), ecorePackage.getEString(), "variable", null, 0, 1, Contains.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(orEClass, Or.class, "Or", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Or and And contain an unbounded list of conditions, while Not contains at most one; none
		// of the three has an opposite reference.
		initEReference(getOr_Condition(), this.getCondition(), null, "condition", null, 0, -1, Or.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(notEClass, Not.class, "Not", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNot_Condition(), this.getCondition(), null, "condition", null, 0, 1, Not.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(andEClass, And.class, "And", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAnd_Condition(), this.getCondition(), null, "condition", null, 0, -1, And.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(equalEClass, Equal.class, "Equal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEqual_IgnoreCase(), ecorePackage.getEBoolean(), "ignoreCase", null, 0, 1, Equal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEqual_Value(), ecorePackage.getEString(), "value", null, 0, 1, Equal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEqual_Variable(), ecorePackage.getEString(), "variable", null, 0, 1, Equal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(existEClass, Exist.class, "Exist", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExist_Variable(), ecorePackage.getEString(), "variable", null, 0, 1, Exist.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(subdomainEClass, Subdomain.class, "Subdomain", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSubdomain_Value(), ecorePackage.getEString(), "value", null, 0, 1, Subdomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubdomain_Variable(), ecorePackage.getEString(), "variable", null, 0, 1, Subdomain.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(proxyConfigEClass, ProxyConfig.class, "ProxyConfig", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The timeout is stored as a string, not a number, so the model itself does not check its
		// format.
		initEAttribute(getProxyConfig_SequentialSearchTimeout(), ecorePackage.getEString(), "sequentialSearchTimeout", null, 0, 1, ProxyConfig.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(sipSecurityConstraintEClass, SipSecurityConstraint.class, "SipSecurityConstraint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The only unsettable feature in the model, so an unset value can be told apart from an
		// explicit false.
		initEAttribute(getSipSecurityConstraint_ProxyAuthentication(), ecorePackage.getEBoolean(), "proxyAuthentication", null, 0, 1, SipSecurityConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 and no upper bound: a valid constraint needs at least one resource
		// collection, each linked back through secConstraint.
		initEReference(getSipSecurityConstraint_ResourceCollection(), this.getResourceCollection(), this.getResourceCollection_SecConstraint(), "resourceCollection", null, 1, -1, SipSecurityConstraint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(resourceCollectionEClass, ResourceCollection.class, "ResourceCollection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getResourceCollection_ResourceName(), ecorePackage.getEString(), "resourceName", null, 0, 1, ResourceCollection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResourceCollection_Description(), ecorePackage.getEString(), "description", null, 0, 1, ResourceCollection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Many-valued string attribute, so one collection can name several siplets; sipMethod
		// below is likewise many-valued.
		initEAttribute(getResourceCollection_SipletName(), ecorePackage.getEString(), "sipletName", null, 0, -1, ResourceCollection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the enum created in phase one, so only its literals are accepted as values.
		initEAttribute(getResourceCollection_SipMethod(), this.getSipMethodEnum(), "sipMethod", null, 0, -1, ResourceCollection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getResourceCollection_SecConstraint(), this.getSipSecurityConstraint(), this.getSipSecurityConstraint_ResourceCollection(), "secConstraint", null, 0, 1, ResourceCollection.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Literals are added in the order listed, and that order becomes their order in the enum's
		// literal list.
		initEEnum(sipMethodEnumEEnum, SipMethodEnum.class, "SipMethodEnum");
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
		addEEnumLiteral(sipMethodEnumEEnum, SipMethodEnum.PUBLISH_LITERAL);
		// Places the finished package in a resource with its namespace URI, the last step of
		// initialization.
		createResource("http:///sipmodel.ecore");
	}
}

package com.ibm.siptools.siparchive.impl;

import com.ibm.siptools.siparchive.SARFile;
import com.ibm.siptools.siparchive.SipModule;
import com.ibm.siptools.siparchive.SipModuleRef;
import com.ibm.siptools.siparchive.SiparchiveFactory;
import com.ibm.siptools.siparchive.SiparchivePackage;
import com.ibm.siptools.sipmodel.impl.SipModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jst.j2ee.application.internal.impl.ApplicationPackageImpl;
import org.eclipse.jst.j2ee.client.internal.impl.ClientPackageImpl;
import org.eclipse.jst.j2ee.common.internal.impl.CommonPackageImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.CommonarchivePackageImpl;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.impl.LooseconfigPackageImpl;
import org.eclipse.jst.j2ee.ejb.internal.impl.EjbPackageImpl;
import org.eclipse.jst.j2ee.jca.internal.impl.JcaPackageImpl;
import org.eclipse.jst.j2ee.jsp.internal.impl.JspPackageImpl;
import org.eclipse.jst.j2ee.taglib.internal.impl.TaglibPackageImpl;
import org.eclipse.jst.j2ee.webapplication.internal.impl.WebapplicationPackageImpl;
import org.eclipse.jst.j2ee.webservice.jaxrpcmap.internal.impl.JaxrpcmapPackageImpl;
import org.eclipse.jst.j2ee.webservice.wsclient.internal.impl.Webservice_clientPackageImpl;
import org.eclipse.jst.j2ee.webservice.wscommon.internal.impl.WscommonPackageImpl;
import org.eclipse.jst.j2ee.webservice.wsdd.internal.impl.WsddPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SiparchivePackageImpl extends EPackageImpl implements SiparchivePackage {
	private EClass sipModuleEClass = null;
	private EClass sipModuleRefEClass = null;
	private EClass sarFileEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private SiparchivePackageImpl() {
		super("http:///siparchive.ecore", SiparchiveFactory.eINSTANCE);
	}

	/**
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated NOT
 */
	private static boolean isInited = false;
	public static SiparchivePackage init() {
		if (isInited) return (SiparchivePackage)EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore");

		// Obtain or create and register package
		SiparchivePackageImpl theSiparchivePackage = (SiparchivePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore") instanceof SiparchivePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore") : new SiparchivePackageImpl());

		isInited = true;
		
		//Import all Packages first.
		// Initialize simple dependencies
		Webservice_clientPackageImpl theWebservice_clientPackage = (Webservice_clientPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("webservice_client.xmi") instanceof Webservice_clientPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_client.xmi") : Webservice_clientPackageImpl.eINSTANCE);
		JcaPackageImpl theJcaPackage = (JcaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("jca.xmi") instanceof JcaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("jca.xmi") : JcaPackageImpl.eINSTANCE);

		// Obtain or create and register interdependencies
		CommonarchivePackageImpl theCommonarchivePackage = (CommonarchivePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("commonarchive.xmi") instanceof CommonarchivePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonarchive.xmi") : CommonarchivePackageImpl.eINSTANCE);
		LooseconfigPackageImpl theLooseconfigPackage = (LooseconfigPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("commonarchive.looseconfig.xmi") instanceof LooseconfigPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonarchive.looseconfig.xmi") : LooseconfigPackageImpl.eINSTANCE);
		SipModelPackageImpl theSipModelPackage = (SipModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore") instanceof SipModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore") : SipModelPackageImpl.eINSTANCE);
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("application.xmi") instanceof ApplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("application.xmi") : ApplicationPackageImpl.eINSTANCE);
		WebapplicationPackageImpl theWebapplicationPackage = (WebapplicationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("webapplication.xmi") instanceof WebapplicationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webapplication.xmi") : WebapplicationPackageImpl.eINSTANCE);
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("common.xmi") instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("common.xmi") : CommonPackageImpl.eINSTANCE);
		TaglibPackageImpl theTaglibPackage = (TaglibPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("taglib.xmi") instanceof TaglibPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("taglib.xmi") : TaglibPackageImpl.eINSTANCE);
		WscommonPackageImpl theWscommonPackage = (WscommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("wscommon.xmi") instanceof WscommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("wscommon.xmi") : WscommonPackageImpl.eINSTANCE);
		JaxrpcmapPackageImpl theJaxrpcmapPackage = (JaxrpcmapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("jaxrpcmap.xmi") instanceof JaxrpcmapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("jaxrpcmap.xmi") : JaxrpcmapPackageImpl.eINSTANCE);
		WsddPackageImpl theWsddPackage = (WsddPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("wsdd.xmi") instanceof WsddPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("wsdd.xmi") : WsddPackageImpl.eINSTANCE);
		ClientPackageImpl theClientPackage = (ClientPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("client.xmi") instanceof ClientPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("client.xmi") : ClientPackageImpl.eINSTANCE);
		JspPackageImpl theJspPackage = (JspPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("jsp.xmi") instanceof JspPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("jsp.xmi") : JspPackageImpl.eINSTANCE);
		EjbPackageImpl theEjbPackage = (EjbPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("ejb.xmi") instanceof EjbPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejb.xmi") : EjbPackageImpl.eINSTANCE);

		// Create package meta-data objects
		theSiparchivePackage.createPackageContents();
		theWebservice_clientPackage.createPackageContents();
		theJcaPackage.createPackageContents();
		theCommonarchivePackage.createPackageContents();
		theLooseconfigPackage.createPackageContents();
		theSipModelPackage.createPackageContents();
		theApplicationPackage.createPackageContents();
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
		theSiparchivePackage.initializePackageContents();
		theWebservice_clientPackage.initializePackageContents();
		theJcaPackage.initializePackageContents();
		theCommonarchivePackage.initializePackageContents();
		theLooseconfigPackage.initializePackageContents();
		theSipModelPackage.initializePackageContents();
		theApplicationPackage.initializePackageContents();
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
		theSiparchivePackage.freeze();

		return theSiparchivePackage;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.siptools.siparchive.SipModule <em>Sip Module</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Sip Module</em>'.
	 * @see com.ibm.siptools.siparchive.SipModule
	 * @generated
	 */
	public EClass getSipModule() {
		return sipModuleEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.siptools.siparchive.SipModule#getContextRoot <em>Context Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Context Root</em>'.
	 * @see com.ibm.siptools.siparchive.SipModule#getContextRoot()
	 * @see #getSipModule()
	 * @generated
	 */
	public EAttribute getSipModule_ContextRoot() {
		return (EAttribute)sipModuleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.siptools.siparchive.SipModuleRef <em>Sip Module Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Sip Module Ref</em>'.
	 * @see com.ibm.siptools.siparchive.SipModuleRef
	 * @generated
	 */
	public EClass getSipModuleRef() {
		return sipModuleRefEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.siptools.siparchive.SARFile <em>SAR File</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>SAR File</em>'.
	 * @see com.ibm.siptools.siparchive.SARFile
	 * @generated
	 */
	public EClass getSARFile() {
		return sarFileEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.siptools.siparchive.SARFile#getDeploymentDescriptor <em>Deployment Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Deployment Descriptor</em>'.
	 * @see com.ibm.siptools.siparchive.SARFile#getDeploymentDescriptor()
	 * @see #getSARFile()
	 * @generated
	 */
	public EReference getSARFile_DeploymentDescriptor() {
		return (EReference)sarFileEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public SiparchiveFactory getSiparchiveFactory() {
		return (SiparchiveFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features (classifier and feature ids)
		sipModuleEClass = createEClass(0);
		createEAttribute(sipModuleEClass, 3);

		sipModuleRefEClass = createEClass(1);

		sarFileEClass = createEClass(2);
		createEReference(sarFileEClass, 9);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("siparchive");
		setNsPrefix("siparchive");
		setNsURI("http:///siparchive.ecore");

		// Get the referenced packages
		ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)EPackage.Registry.INSTANCE.getEPackage("application.xmi");
		CommonarchivePackageImpl theCommonarchivePackage = (CommonarchivePackageImpl)EPackage.Registry.INSTANCE.getEPackage("commonarchive.xmi");
		SipModelPackageImpl theSipModelPackage = (SipModelPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore");

		// Add supertypes to classes
		sipModuleEClass.getESuperTypes().add(theApplicationPackage.getModule());
		sipModuleRefEClass.getESuperTypes().add(theCommonarchivePackage.getModuleRef());
		sarFileEClass.getESuperTypes().add(theCommonarchivePackage.getModuleFile());

		// Initialize classes and features; add operations and parameters
		initEClass(sipModuleEClass, SipModule.class, "SipModule", false, false, true);
		initEAttribute(getSipModule_ContextRoot(), ecorePackage.getEString(), "contextRoot", null, 0, 1, SipModule.class, false, false, true, false, false, true, false, true);

		initEClass(sipModuleRefEClass, SipModuleRef.class, "SipModuleRef", false, false, true);

		initEClass(sarFileEClass, SARFile.class, "SARFile", false, false, true);
		initEReference(getSARFile_DeploymentDescriptor(), theSipModelPackage.getSipApplication(), null, "deploymentDescriptor", null, 1, 1, SARFile.class, false, false, true, false, true, false, true, false, true);

		// Create resource
		createResource("http:///siparchive.ecore");
	}

} //SiparchivePackageImpl

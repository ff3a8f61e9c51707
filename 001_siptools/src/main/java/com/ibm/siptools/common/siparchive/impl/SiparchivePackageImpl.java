package com.ibm.siptools.common.siparchive.impl;

import com.ibm.siptools.common.siparchive.SARFile;
import com.ibm.siptools.common.siparchive.SipModule;
import com.ibm.siptools.common.siparchive.SipModuleRef;
import com.ibm.siptools.common.siparchive.SiparchiveFactory;
import com.ibm.siptools.common.siparchive.SiparchivePackage;
import com.ibm.siptools.sipmodel.v10.impl.SipModelPackageImpl;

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
 * An implementation of the model <b>Package</b>.
 */
public class SiparchivePackageImpl extends EPackageImpl implements SiparchivePackage
{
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
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private SiparchivePackageImpl()
    {
        super("http:///siparchive.ecore", SiparchiveFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.
     * <p>Of this package and its interdependencies, all packages which
     * have not yet been registered by their URI values are first created
     * and registered.  The packages are then initialized in two steps:
     * meta-model objects for all of the packages are created before any
     * are initialized, since one package's meta-model objects may refer to
     * those of another.
     * <p>Invocation of this method will not affect any packages that have
     * already been initialized.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static SiparchivePackage init()
    {
        // Returns whatever is registered under the namespace URI once init() has run; the registry
        // entry is set by the package constructor, so this relies on that registration having
        // happened.
        if (isInited) return (SiparchivePackage)EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore");

        // Obtain or create and register package
        SiparchivePackageImpl theSiparchivePackage = (SiparchivePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore") instanceof SiparchivePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore") : new SiparchivePackageImpl());

        // The flag is set before the dependent packages are touched so that a dependent package
        // calling back into init() during its own setup gets the registered instance instead of
        // starting a second initialization.
        isInited = true;

        // Obtain or create the dependent packages
        Webservice_clientPackageImpl theWebservice_clientPackage = (Webservice_clientPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("webservice_client.xmi") instanceof Webservice_clientPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_client.xmi") : Webservice_clientPackageImpl.eINSTANCE);
        JcaPackageImpl theJcaPackage = (JcaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("jca.xmi") instanceof JcaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("jca.xmi") : JcaPackageImpl.eINSTANCE);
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
        // Every dependent package must create its contents before any package initializes, because
        // initializePackageContents() links classes across packages and needs those objects to
        // exist.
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
        // Initialization of each package runs only after all packages have created their contents;
        // calling it earlier would find null class fields in the packages it refers to.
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
     * These getters return null until createPackageContents() has run on this instance.
     */
    @Override
    public EClass getSipModule()
    {
        return sipModuleEClass;
    }

    @Override
    public EAttribute getSipModule_ContextRoot()
    {
        // Index 0 is the position of contextRoot among the features declared directly on
        // SipModule; inherited features from its supertype are not counted here.
        return (EAttribute)sipModuleEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getSipModuleRef()
    {
        return sipModuleRefEClass;
    }

    @Override
    public EClass getSARFile()
    {
        return sarFileEClass;
    }

    @Override
    public EReference getSARFile_DeploymentDescriptor()
    {
        // deploymentDescriptor is the only feature declared directly on SARFile, so it sits at
        // index 0.
        return (EReference)sarFileEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public SiparchiveFactory getSiparchiveFactory()
    {
        return (SiparchiveFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the metamodel.
     * This method will do nothing on second and subsequent calls.
     */
    public void createPackageContents()
    {
        // Guarded so that a second call, for example from another package's init(), does not
        // create duplicate classes.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        sipModuleEClass = createEClass(0);
        // The feature ID 3 passed here is not the index used by getSipModule_ContextRoot(), which
        // reads index 0 of this class's own features; keep both in step if features are added or
        // reordered.
        createEAttribute(sipModuleEClass, 3);

        sipModuleRefEClass = createEClass(1);

        sarFileEClass = createEClass(2);
        // The feature ID 9 differs from the index 0 that getSARFile_DeploymentDescriptor() reads;
        // adding a feature before this one would make that getter return the wrong feature or fail
        // its cast.
        createEReference(sarFileEClass, 9);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no effect on any invocation but its first.
     */
    public void initializePackageContents()
    {
        // Guarded like createPackageContents(); a repeat call would add the supertypes a second
        // time.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("siparchive");
        setNsPrefix("siparchive");
        setNsURI("http:///siparchive.ecore");

        // Obtain other dependent packages
        ApplicationPackageImpl theApplicationPackage = (ApplicationPackageImpl)EPackage.Registry.INSTANCE.getEPackage("application.xmi");
        // These casts assume the dependent packages are already registered under these keys as
        // their implementation types; init() ensures this before calling here, and any other
        // caller gets a ClassCastException or NullPointerException otherwise.
        CommonarchivePackageImpl theCommonarchivePackage = (CommonarchivePackageImpl)EPackage.Registry.INSTANCE.getEPackage("commonarchive.xmi");
        SipModelPackageImpl theSipModelPackage = (SipModelPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore");

        // Add supertypes to classes
        sipModuleEClass.getESuperTypes().add(theApplicationPackage.getModule());
        // Supertypes are added before initEClass so the classes inherit the features of the
        // dependent package classes they extend.
        sipModuleRefEClass.getESuperTypes().add(theCommonarchivePackage.getModuleRef());
        sarFileEClass.getESuperTypes().add(theCommonarchivePackage.getModuleFile());

        // Initialize classes and features
        initEClass(sipModuleEClass, SipModule.class, "SipModule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // contextRoot is an optional single string, with bounds 0 to 1 and no default value.
        initEAttribute(getSipModule_ContextRoot(), ecorePackage.getEString(), "contextRoot", null, 0, 1, SipModule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(sipModuleRefEClass, SipModuleRef.class, "SipModuleRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(sarFileEClass, SARFile.class, "SARFile", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The lower bound 1 makes deploymentDescriptor a required single reference. It is not a
        // containment, so the SipApplication it points to is held in a resource of its own and may
        // be resolved from a proxy.
        initEReference(getSARFile_DeploymentDescriptor(), theSipModelPackage.getSipApplication(), null, "deploymentDescriptor", null, 1, 1, SARFile.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource("http:///siparchive.ecore");
    }

} //SiparchivePackageImpl

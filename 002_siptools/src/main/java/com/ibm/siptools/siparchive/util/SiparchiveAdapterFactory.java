package com.ibm.siptools.siparchive.util;

import com.ibm.siptools.siparchive.SARFile;
import com.ibm.siptools.siparchive.SipModule;
import com.ibm.siptools.siparchive.SipModuleRef;
import com.ibm.siptools.siparchive.SiparchivePackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.application.Module;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Container;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleRef;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model.
 * @see com.ibm.siptools.siparchive.SiparchivePackage
 */
public class SiparchiveAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package.
	 */
	protected static SiparchivePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public SiparchiveAdapterFactory() {
		// The package is cached in a static field on first construction, so every factory instance
		// compares against the same package object in isFactoryForType.
		if (modelPackage == null) {
			modelPackage = SiparchivePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// Asking about the package itself counts as supported, so the factory can be looked up by
		// package as well as by instance.
		if (object == modelPackage) {
			return true;
		}
		// An object qualifies only if its class is declared directly in this package. Objects of
		// the J2EE types that the switch also handles, such as Module or Archive, return false
		// here. Anything that is not an EObject returns false.
		if (object instanceof EObject) {
			return((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected SiparchiveSwitch modelSwitch = new SiparchiveSwitch() {
		// Each case hands back whatever its create method returns. A null result makes the switch
		// try the next, more general case for the same object.
		public Object caseSipModule(SipModule object) {
			return createSipModuleAdapter();
		}

		public Object caseSipModuleRef(SipModuleRef object) {
			return createSipModuleRefAdapter();
		}

		public Object caseSARFile(SARFile object) {
			return createSARFileAdapter();
		}

		public Object caseModule(Module object) {
			return createModuleAdapter();
		}

		public Object caseModuleRef(ModuleRef object) {
			return createModuleRefAdapter();
		}

		public Object caseFile(File object) {
			return createFileAdapter();
		}

		public Object caseContainer(Container object) {
			return createContainerAdapter();
		}

		public Object caseArchive(Archive object) {
			return createArchiveAdapter();
		}

		public Object caseModuleFile(ModuleFile object) {
			return createModuleFileAdapter();
		}

		// This is reached when no more specific case produced an adapter, including objects whose
		// class comes from another package.
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The cast requires an EObject; any other Notifier throws ClassCastException. The result
		// is null unless some create method on the object's path returns an adapter.
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.siptools.siparchive.SipModule <em>Module</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see com.ibm.siptools.siparchive.SipModule
	 */
	public Adapter createSipModuleAdapter() {
		// For a SipModule this is tried before createModuleAdapter, so overriding it takes
		// priority over the J2EE Module adapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.siptools.siparchive.SipModuleRef <em>Module Ref</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see com.ibm.siptools.siparchive.SipModuleRef
	 */
	public Adapter createSipModuleRefAdapter() {
		// For a SipModuleRef this is tried before createModuleRefAdapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.siptools.siparchive.SARFile <em>File</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see com.ibm.siptools.siparchive.SARFile
	 */
	public Adapter createSARFileAdapter() {
		// For a SARFile the order is this method, then ModuleFile, Archive, Container, File and
		// finally EObject. The first non-null adapter wins.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.application.Module <em>Module</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see org.eclipse.jst.j2ee.application.Module
	 */
	public Adapter createModuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleRef <em>Module Ref</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleRef
	 */
	public Adapter createModuleRefAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.commonarchivecore.internal.File <em>File</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.File
	 */
	public Adapter createFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.commonarchivecore.internal.Container <em>Container</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.Container
	 */
	public Adapter createContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.commonarchivecore.internal.Archive <em>Archive</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.Archive
	 */
	public Adapter createArchiveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile <em>Module File</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when either it is covered by another case
	 * or its a 'fake' inheritance such as an OCL 'allInstances' derived feature
	 * that must be defined for each sub-class.
	 * @return the new adapter.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile
	 */
	public Adapter createModuleFileAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the last fallback for every object; returning null here makes createAdapter
		// return null.
		return null;
	}

} //SiparchiveAdapterFactory

package com.ibm.siptools.siparchive.util;

import com.ibm.siptools.siparchive.SARFile;
import com.ibm.siptools.siparchive.SipModule;
import com.ibm.siptools.siparchive.SipModuleRef;
import com.ibm.siptools.siparchive.SiparchivePackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.application.Module;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Container;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleRef;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.ibm.siptools.siparchive.SiparchivePackage
 */
public class SiparchiveSwitch {

	/**
	 * The cached model package
	 */
	protected static SiparchivePackage modelPackage;
	
	/**
	 * Creates an instance of the switch.
	 */
	public SiparchiveSwitch() {
		// As in the adapter factory, the package is cached statically and shared by all switch
		// instances.
		if (modelPackage == null) {
			modelPackage = SiparchivePackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public Object doSwitch(EObject theEObject) {
		// Dispatch starts from the object's own class. A null object throws NullPointerException.
		return doSwitch(theEObject.eClass(), theEObject);
	}


	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Classes declared in this package dispatch by classifier ID. Classes from any other
		// package climb only to their first supertype, so other supertypes are never visited on
		// that path.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List eSuperTypes = theEClass.getESuperTypes();
			// A class with no supertypes ends in defaultCase.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// The IDs 0, 1 and 2 must match the classifier IDs that SiparchivePackage gives SipModule,
		// SipModuleRef and SARFile. If they drift apart, the casts below fail or objects are
		// routed to the wrong case.
		switch (classifierID) {
			case 0: {
				SipModule sipModule = (SipModule)theEObject;
				Object result = caseSipModule(sipModule);
				// If the SIP-specific case returns null, the J2EE supertype case is tried before
				// the default.
				if (result == null) result = caseModule(sipModule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				SipModuleRef sipModuleRef = (SipModuleRef)theEObject;
				Object result = caseSipModuleRef(sipModuleRef);
				if (result == null) result = caseModuleRef(sipModuleRef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				SARFile sarFile = (SARFile)theEObject;
				// Cases run from most specific to most general, and the first non-null result ends
				// the chain.
				Object result = caseSARFile(sarFile);
				if (result == null) result = caseModuleFile(sarFile);
				if (result == null) result = caseArchive(sarFile);
				if (result == null) result = caseContainer(sarFile);
				if (result == null) result = caseFile(sarFile);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An unknown ID from this package goes straight to defaultCase without walking any
			// supertypes.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Module</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>Module</em>'.
	 * @see com.ibm.siptools.siparchive.SipModule
	 */
	public Object caseSipModule(SipModule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Module Ref</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>Module Ref</em>'.
	 * @see com.ibm.siptools.siparchive.SipModuleRef
	 */
	public Object caseSipModuleRef(SipModuleRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>File</em>'.
	 * @see com.ibm.siptools.siparchive.SARFile
	 */
	public Object caseSARFile(SARFile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Module</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>Module</em>'.
	 * @see org.eclipse.jst.j2ee.application.Module
	 */
	public Object caseModule(Module object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Module Ref</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>Module Ref</em>'.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleRef
	 */
	public Object caseModuleRef(ModuleRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>File</em>'.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.File
	 */
	public Object caseFile(File object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Container</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>Container</em>'.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.Container
	 */
	public Object caseContainer(Container object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Archive</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>Archive</em>'.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.Archive
	 */
	public Object caseArchive(Archive object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Module File</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @return the result of interpreting the object as an instance of '<em>Module File</em>'.
	 * @see org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile
	 */
	public Object caseModuleFile(ModuleFile object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see org.eclipse.emf.ecore.EObject
	 */
	public Object defaultCase(EObject object) {
		// A null from here is returned by doSwitch unchanged.
		return null;
	}

} //SiparchiveSwitch

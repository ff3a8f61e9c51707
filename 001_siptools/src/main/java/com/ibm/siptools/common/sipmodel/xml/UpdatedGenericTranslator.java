package com.ibm.siptools.common.sipmodel.xml;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.common.internal.emf.resource.GenericTranslator;
import org.eclipse.wst.common.internal.emf.resource.TranslatorPath;

/**
 * GenericTranslator variant whose constructors take either a feature, a style, a translator path
 * or paths, or an extra EClass. The EClass form also fixes the class used when creating objects.
 */
public class UpdatedGenericTranslator extends GenericTranslator {
	
	/**
	 * Constructor for UpdatedGenericTranslator.
	 * @param domNameAndPath
	 * @param eClass
	 */
	public UpdatedGenericTranslator(String domNameAndPath, EClass eClass) {
		super(domNameAndPath, eClass);
	}

	/**
	 * Constructor for UpdatedGenericTranslator.
	 * @param domNameAndPath
	 * @param aFeature
	 */
	
	public UpdatedGenericTranslator(String domNameAndPath,
			EStructuralFeature aFeature) {
		super(domNameAndPath, aFeature);

	}
	
	/**
	 * Constructor for UpdatedGenericTranslator.
	 * @param domNameAndPath
	 * @param aFeature
	 * @param path
	 */
	
	public UpdatedGenericTranslator(String domNameAndPath,
			EStructuralFeature aFeature, TranslatorPath path) {
		super(domNameAndPath, aFeature, path);

	}
	
	/**
	 * Constructor for UpdatedGenericTranslator.
	 * @param domNameAndPath
	 * @param aFeature
	 * @param paths
	 */
	
	public UpdatedGenericTranslator(String domNameAndPath,
			EStructuralFeature aFeature, TranslatorPath [] paths) {
		super(domNameAndPath, aFeature, paths);
		
	}

	
	/**
	 * Constructor for UpdatedGenericTranslator.
	 * @param domNameAndPath
	 * @param aFeature
	 * @param style
	 */
	
	public UpdatedGenericTranslator(String domNameAndPath,
			EStructuralFeature aFeature, int style) {
		super(domNameAndPath, aFeature, style);

	}
	
	/**
	 * Constructor for UpdatedGenericTranslator.
	 * @param domNameAndPath
	 * @param aFeature
	 * @param anEClass
	 */
	
	public UpdatedGenericTranslator(String domNameAndPath, EStructuralFeature aFeature, EClass anEClass) {
		// The super call alone records anEClass, and setEMFClass also makes it the class created
		// on read. Without it, objects read for the feature would use the feature's declared type.
		super(domNameAndPath, aFeature, anEClass);
		// also register the given class as the EMF class to instantiate
		setEMFClass(anEClass);
	}

}

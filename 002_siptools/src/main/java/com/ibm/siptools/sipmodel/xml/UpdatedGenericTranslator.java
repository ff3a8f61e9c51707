/*
 * Thin subclass of GenericTranslator whose constructors delegate unchanged, except the one taking
 * a feature and an EClass, which also sets the EMF class explicitly after construction.
 */
package com.ibm.siptools.sipmodel.xml;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.common.internal.emf.resource.GenericTranslator;
import org.eclipse.wst.common.internal.emf.resource.TranslatorPath;

public class UpdatedGenericTranslator extends GenericTranslator {
	public UpdatedGenericTranslator(String name, EClass emfClass) {
		super(name, emfClass);
	}
	public UpdatedGenericTranslator(String name, EStructuralFeature baseFeature) {
		super(name, baseFeature);
	}
	public UpdatedGenericTranslator(String name, EStructuralFeature baseFeature, TranslatorPath path) {
		super(name, baseFeature, path);
	}
	public UpdatedGenericTranslator(String name, EStructuralFeature baseFeature, TranslatorPath[] paths) {
		super(name, baseFeature, paths);
	}
	public UpdatedGenericTranslator(String name, EStructuralFeature baseFeature, int flags) {
		super(name, baseFeature, flags);
	}
	
	public UpdatedGenericTranslator(String name, EStructuralFeature baseFeature, EClass emfClass) {
		super(name, baseFeature, emfClass);
		// Recording emfClass here makes it the class this translator instantiates, which
		// SipApplicationTranslator relies on to create Siplet objects for servlet elements.
		this.setEMFClass(emfClass);
	}
}

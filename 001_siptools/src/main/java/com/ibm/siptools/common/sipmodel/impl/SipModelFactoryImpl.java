/*
 * Creates the SIP model's objects and converts its one data type for EMF. create dispatches on the
 * EClass classifier id, 0 to 14, to a typed create method that returns a new implementation
 * instance. createFromString and convertToString handle only data type 15, turning text into a
 * SipMethodEnum and back. Any other classifier id is rejected with IllegalArgumentException, so
 * these ids must match the order of classifiers in the SIP model package.
 */
package com.ibm.siptools.common.sipmodel.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SipModelFactoryImpl extends EFactoryImpl implements SipModelFactory {
	/**
	 * Creates an instance of the factory.
	 */
	public SipModelFactoryImpl() {
		super();
	}

	/**
	 * Creates a model object for the given classifier id.
	 */
	public EObject create(EClass eClass) {
		// Ids 0 to 14 follow the package's class order; an EClass from another package whose id
		// falls in this range gets the wrong object, and any id outside it throws.
		switch (eClass.getClassifierID()) {
			case 0: 
				return (EObject)createSipApplication();
			case 1: 
				return (EObject)createSiplet();
			case 2: 
				return (EObject)createSipletMapping();
			case 3: 
				return (EObject)createPattern();
			case 4: 
				return (EObject)createCondition();
			case 5: 
				return (EObject)createContains();
			case 6: 
				return (EObject)createOr();
			case 7: 
				return (EObject)createNot();
			case 8: 
				return (EObject)createAnd();
			case 9: 
				return (EObject)createEqual();
			case 10: 
				return (EObject)createExist();
			case 11: 
				return (EObject)createSubdomain();
			case 12: 
				return (EObject)createProxyConfig();
			case 13: 
				return (EObject)createSipSecurityConstraint();
			case 14: 
				return (EObject)createResourceCollection();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Classifier id 15 is the SIP method enumeration.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 15: {
				// SipMethodEnum.get returns null for text that names no literal, and that becomes
				// an IllegalArgumentException here rather than a null value in the model.
				SipMethodEnum result = SipMethodEnum.get(initialValue);
				if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
				return result;
			}
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 15:
				// A null value stays null; otherwise the enumerator's toString gives the text, the
				// reverse of createFromString.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method returns a new instance with no container and every feature at its
	 * default; the caller must add it to a parent or resource.
	 */
	public SipApplication createSipApplication() {
		SipApplicationImpl sipApplication = new SipApplicationImpl();
		return sipApplication;
	}

	public Siplet createSiplet() {
		SipletImpl siplet = new SipletImpl();
		return siplet;
	}

	public SipletMapping createSipletMapping() {
		SipletMappingImpl sipletMapping = new SipletMappingImpl();
		return sipletMapping;
	}

	public Pattern createPattern() {
		PatternImpl pattern = new PatternImpl();
		return pattern;
	}

	public Condition createCondition() {
		ConditionImpl condition = new ConditionImpl();
		return condition;
	}

	public Contains createContains() {
		ContainsImpl contains = new ContainsImpl();
		return contains;
	}

	public Or createOr() {
		OrImpl or = new OrImpl();
		return or;
	}

	public Not createNot() {
		NotImpl not = new NotImpl();
		return not;
	}

	public And createAnd() {
		AndImpl and = new AndImpl();
		return and;
	}

	public Equal createEqual() {
		EqualImpl equal = new EqualImpl();
		return equal;
	}

	public Exist createExist() {
		ExistImpl exist = new ExistImpl();
		return exist;
	}

	public Subdomain createSubdomain() {
		SubdomainImpl subdomain = new SubdomainImpl();
		return subdomain;
	}

	public ProxyConfig createProxyConfig() {
		ProxyConfigImpl proxyConfig = new ProxyConfigImpl();
		return proxyConfig;
	}

	public SipSecurityConstraint createSipSecurityConstraint() {
		SipSecurityConstraintImpl sipSecurityConstraint = new SipSecurityConstraintImpl();
		return sipSecurityConstraint;
	}

	public ResourceCollection createResourceCollection() {
		ResourceCollectionImpl resourceCollection = new ResourceCollectionImpl();
		return resourceCollection;
	}

	public SipModelPackage getSipModelPackage() {
		// Returns the package this factory is registered with, cast to the SIP type; it fails with
		// ClassCastException if the factory is attached to another package.
		return (SipModelPackage)getEPackage();
	}

	public static SipModelPackage getPackage() {
		// Static access to the package singleton, usable without a factory instance.
		return SipModelPackage.eINSTANCE;
	}

}

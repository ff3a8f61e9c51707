/*
 * Factory contract for creating SIP model objects, from the application, siplets and mappings to
 * each condition kind and security constraint. eINSTANCE is a shared SipModelFactoryImpl built
 * when the interface is initialised, and getSipModelPackage returns the model package.
 */
package com.ibm.siptools.sipmodel;

import com.ibm.siptools.sipmodel.impl.SipModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SipModelFactory extends EFactory{
	SipModelFactory eINSTANCE = new SipModelFactoryImpl();
	
	SipApplication createSipApplication();
	Siplet createSiplet();
	SipletMapping createSipletMapping();
	Pattern createPattern();
	Condition createCondition();
	Contains createContains();
	Or createOr();
	Not createNot();
	And createAnd();
	Equal createEqual();
	Exist createExist();
	Subdomain createSubdomain();
	ProxyConfig createProxyConfig();
	SipSecurityConstraint createSipSecurityConstraint();
	ResourceCollection createResourceCollection();
	SipModelPackage getSipModelPackage();
}

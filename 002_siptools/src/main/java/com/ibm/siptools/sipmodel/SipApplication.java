/*
 * Web application model extended with lists of siplet mapping patterns, conditions, siplet
 * mappings and security constraints.
 */
package com.ibm.siptools.sipmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.webapplication.WebApp;

public interface SipApplication extends WebApp{
	
	public EList getSipletMappingPatern();

	public EList getCondition();

	public EList getSipletMapping();
	
	public EList getSecConstraints();
}

/*
 * Named, described group of siplet names and SIP methods, held as two lists, and linked to the
 * SipSecurityConstraint that owns it through secConstraint.
 */
package com.ibm.siptools.sipmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ResourceCollection extends EObject{
	String getResourceName();
	void setResourceName(String value);
	String getDescription();
	void setDescription(String value);
	EList getSipletName();
	EList getSipMethod();
	SipSecurityConstraint getSecConstraint();
	void setSecConstraint(SipSecurityConstraint value);
}

/*
 * Model object that ties one Condition to both a SipApplication and a SipletMapping, each reached
 * through paired get and set accessors.
 */
package com.ibm.siptools.sipmodel;

import org.eclipse.emf.ecore.EObject;

public interface Pattern extends EObject {
	SipApplication getSipApplication();
	void setSipApplication(SipApplication value);
	SipletMapping getSipletMapping();
	void setSipletMapping(SipletMapping value);
	Condition getCondition();
	void setCondition(Condition value);
}

/*
 * Base model type for conditions, each linked to a SipApplication and a Pattern.
 */
package com.ibm.siptools.sipmodel;

import org.eclipse.emf.ecore.EObject;

public interface Condition extends EObject{
	SipApplication getSipApplication();
	void setSipApplication(SipApplication value);
	Pattern getPattern();
	void setPattern(Pattern value);
}

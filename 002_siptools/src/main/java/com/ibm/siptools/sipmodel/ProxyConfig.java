/*
 * Model object holding one setting, a sequential search timeout kept as text.
 */
package com.ibm.siptools.sipmodel;

import org.eclipse.emf.ecore.EObject;

public interface ProxyConfig extends EObject {
	String getSequentialSearchTimeout();
	void setSequentialSearchTimeout(String value);
}

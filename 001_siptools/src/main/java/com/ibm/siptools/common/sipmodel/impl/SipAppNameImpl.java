/*
 * Creates an EAttribute whose name is the given application name.
 */
package com.ibm.siptools.common.sipmodel.impl;

import org.eclipse.emf.ecore.impl.EAttributeImpl;

public class SipAppNameImpl extends EAttributeImpl {
	public SipAppNameImpl(String appName) {
		super();
		setName(appName);
	}
}

/*
 * Web app resource that also returns its SipApplication through getSipApp.
 */
package com.ibm.siptools.sipmodel;

import org.eclipse.jst.j2ee.webapplication.WebAppResource;

public interface SipApplicationResource extends WebAppResource {
	public SipApplication getSipApp();
	
}

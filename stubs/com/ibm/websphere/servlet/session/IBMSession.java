/*
 * Stand-in for the application server's IBMSession: an HTTP session that knows the application
 * session it belongs to.
 */
package com.ibm.websphere.servlet.session;

import javax.servlet.http.HttpSession;

public interface IBMSession extends HttpSession {

	/** The application session of this HTTP session, created on first use. */
	public IBMApplicationSession getIBMApplicationSession();
}

/*
 * Stand-in for the SIP container's ConvergeHttpServletRequest: the HTTP request a converged
 * servlet gets, which reaches the application session of its HTTP session.
 */
package com.ibm.wsspi.sip.converge;

import com.ibm.websphere.servlet.session.IBMApplicationSession;

import javax.servlet.http.HttpServletRequest;

public interface ConvergeHttpServletRequest extends HttpServletRequest {

	/** The application session of this request's HTTP session; null if there is none and create is false. */
	public IBMApplicationSession getApplicationSession(boolean create);
}

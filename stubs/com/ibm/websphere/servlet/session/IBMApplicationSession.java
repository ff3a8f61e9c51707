/*
 * Stand-in for the application server's IBMApplicationSession: the application session that joins
 * a converged application's HTTP and SIP sessions. The SIP container stand-in
 * (com.ibm.wsspi.sip.converge.SipContainer) gives one that is also a SipApplicationSession.
 */
package com.ibm.websphere.servlet.session;

public interface IBMApplicationSession {
}

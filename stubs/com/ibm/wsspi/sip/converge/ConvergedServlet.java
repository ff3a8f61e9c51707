/*
 * Stand-in for the SIP container's ConvergedServlet: the base of the HTTP servlets of a converged
 * HTTP + SIP application. The container (stand-in: SipContainer) hands their requests in as
 * ConvergeHttpServletRequest.
 */
package com.ibm.wsspi.sip.converge;

import javax.servlet.http.HttpServlet;

public abstract class ConvergedServlet extends HttpServlet {
}

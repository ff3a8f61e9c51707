/*
 * Serves an HTML page that starts or ends a third-party-controlled call. A GET with to and from
 * addresses builds both SIP URIs, stores the caller's address, user and port in the SIP
 * application session, and sends the first INVITE to the callee. ThirdPCCSipHandler reads those
 * stored values when that INVITE is answered. A GET with no addresses but a non-empty appid sends
 * BYE on each SIP session of the application session. Every response starts with the call-creation
 * form.
 */
package com.ibm.siptools.samples;

import com.ibm.websphere.servlet.session.IBMApplicationSession;
import com.ibm.websphere.servlet.session.IBMSession;
import com.ibm.wsspi.sip.converge.ConvergeHttpServletRequest;
import com.ibm.wsspi.sip.converge.ConvergedServlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipURI;

public class ThirdPartyCCServer extends ConvergedServlet implements Servlet {
	private SipFactory _sipFactory;
	private static final long serialVersionUID = 1L;

	public void init() throws ServletException {
		System.out.println("ThirdPartyCCServer init");
		_sipFactory = (SipFactory)getServletContext().getAttribute("javax.servlet.sip.SipFactory");
		if( _sipFactory == null){
			// Unlike ThirdPCCSipHandler, a missing factory is only logged and init still
			// completes.
			System.out.println("ThirdPartyCCServer.init No SipFactory in context object");
		}
	}
	
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		PrintWriter writer = null;
		resp.setContentType("text/html");

		writer = resp.getWriter();
		writer.println("<BODY>");
		writer.println("<H1>Third Party Call Control Sample");
		writer.println("<BR>");
		writer.println("</H1>");
		
		writer.println("<HR>Create new Call: <BR>");
		// The form has no action or method, so it submits back to this servlet as a GET. The
		// defaults prefill a call between ports 5062 and 5063.
		writer.println("<FORM>");
		writer.println("To : <input type=\"text\" name =\"toSipAddress\" value=\"203.0.113.175\">");
		writer.println("To User: <input type=\"text\" name =\"toSipUser\" value=\"service\">");
		writer.println("To Port: <input type=\"text\" name =\"toSipPort\" value=\"5062\"><BR>");
		writer.println("From : <input type=\"text\" name =\"fromSipAddress\" value=\"203.0.113.175\">");
		writer.println("From User: <input type=\"text\" name =\"fromSipUser\" value=\"service\">");
		writer.println("From Port : <input type=\"text\" name =\"fromSipPort\" value=\"5063\"><br>");
		writer.println("<input type=\"submit\" value=\"Create Call\">");
		writer.println("</FORM>");
		
		ConvergeHttpServletRequest creq = (ConvergeHttpServletRequest) req;
		SipApplicationSession appSession = (SipApplicationSession) creq.getApplicationSession(true);
		HttpSession httpSession = req.getSession();
		IBMSession extSession = (IBMSession) httpSession;
		IBMApplicationSession ibmAppSession = extSession.getIBMApplicationSession();
		// The session obtained from the converged request is replaced by the HTTP session's IBM
		// application session, cast to SipApplicationSession. That replacement is the session
		// whose attributes and SIP sessions are used below.
		appSession = (SipApplicationSession) ibmAppSession;

		
		String toSipAddressStr = req.getParameter("toSipAddress");
		String toSipPortStr = req.getParameter("toSipPort");
		String toSipUserStr = req.getParameter("toSipUser");
		String fromSipAddressStr = req.getParameter("fromSipAddress");
		String fromSipPortStr = req.getParameter("fromSipPort");
		String fromSipUserStr = req.getParameter("fromSipUser");
		System.out.println("ThirdPartyCCServer.doGet to ["+toSipAddressStr+"] , from ["+fromSipAddressStr+"] ");
		
		if( toSipAddressStr == null || fromSipAddressStr == null){
			//nothing to do. are we terminating a call? 
			String appSessionId = req.getParameter("appid");
			if(appSessionId != null && !appSessionId.equals("")){
				writer.println("<HR><BR>Terminated call ["+escapeHtml(appSessionId)+"]");
				// The appid value is only tested and echoed. The SIP sessions come from the
				// application session tied to this HTTP session.
				Iterator iter = appSession.getSessions("SIP");
				while( iter.hasNext()){
					SipSession session = (SipSession)iter.next();
					if( session != null){
						try {
							SipServletRequest bye = session.createRequest("BYE");
							bye.send();
						} catch (IllegalStateException e) {
							System.out.println("ThirdPartyCCServer.doGet cannot send BYE on session ["+session.getId()+"]: "+e.getMessage());
						}
					}
				}
			}
		}else{
			//request to create new sip session
			SipURI to = _sipFactory.createSipURI(toSipUserStr,toSipAddressStr);
			if(toSipPortStr != null && toSipPortStr.length() > 0){
				// A non-numeric port makes parseInt throw NumberFormatException, and an empty
				// field leaves the port unset.
				to.setPort(Integer.parseInt(toSipPortStr));
			}
			SipURI from = _sipFactory.createSipURI(fromSipUserStr, fromSipAddressStr);
			if(fromSipPortStr != null && fromSipPortStr.length() > 0){
				from.setPort(Integer.parseInt(fromSipPortStr));
			}
			System.out.println("ThirdPartyCCServer.doGet toURI="+toSipAddressStr+" fromURI="+fromSipAddressStr);

			// ThirdPCCSipHandler.doSuccessResponse reads these keys to address the second INVITE.
			// FROM_PORT is stored even when empty, and in that case the handler sets no port.
			appSession.setAttribute("FROM_ADDRESS", fromSipAddressStr);

			if(fromSipPortStr != null){
				appSession.setAttribute("FROM_PORT", fromSipPortStr);
			}
			if(fromSipUserStr != null){
				appSession.setAttribute("FROM_USER", fromSipUserStr);
			}

			writer.println("<HR><BR>creating a call to: ["+escapeHtml(to.toString())+"] from: ["+escapeHtml(from.toString())+"]");
			writer.println("<FORM>");
			// The hidden appid field makes the terminate button submit without address fields,
			// which selects the termination branch.
			writer.println("<input type=\"hidden\" name=\"appid\" value=\""+appSession.getId()+"\">");
			writer.println("<input type=\"submit\" value=\"terminate\">");
			writer.println("</FORM>");
			
			// The first leg goes from the caller URI to the callee URI with no body, so the
			// callee's answer supplies the description for the second leg.
			SipServletRequest inviteReq = _sipFactory.createRequest(appSession, "INVITE", from,to);

			inviteReq.setRequestURI(to);
			inviteReq.send();
		}
	}

	//escapes user-supplied text before writing it into the HTML page
	private static String escapeHtml(String text) {
		// Null is returned unchanged. Each of the five markup characters becomes an entity, so
		// "<a&b>" yields "&lt;a&amp;b&gt;".
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}

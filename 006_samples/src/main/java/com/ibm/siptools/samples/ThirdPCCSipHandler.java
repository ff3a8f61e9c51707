/*
 * Runs the SIP side of third-party call control. When the first callee answers an INVITE, the
 * handler invites the original caller using the callee's session description. When the caller
 * answers, it ACKs both legs. The two legs are tied together by a "peer" attribute on each
 * SipSession, and by "peer.req"/"peer.resp" attributes on the second INVITE; doBye follows the
 * session link to pass a hang-up to the other leg.
 */
package com.ibm.siptools.samples;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipURI;

public class ThirdPCCSipHandler extends SipServlet {
	private static final long serialVersionUID = 1L;
	private SipFactory _sipFactory;
	public void init() throws ServletException {
		// The container publishes the factory under this attribute, and no request can be built
		// without it, so initialization fails.
		_sipFactory = (SipFactory)getServletContext().getAttribute("javax.servlet.sip.SipFactory");
		if( _sipFactory == null){
			throw new ServletException("ThirdPCCSIPHandler.init No SipFactory in context");
		}
	}
	protected void doBye(SipServletRequest bye) throws ServletException, IOException {
		System.out.println("ThirdPCCSIPHandler.doBye: "+bye.getMethod());
		// Only in-dialog BYEs can be relayed, because the "peer" attribute is set on sessions by
		// doSuccessResponse.
		if( bye.isInitial()){
			throw new ServletException("ThirdPCCSIPHandler.doBye got initial BYE");
		}
		SipSession session = bye.getSession();
		SipSession peerSession = (SipSession)session.getAttribute("peer");
		if( peerSession == null){
			throw new ServletException("ThirdPCCSIPHandler.doBye no peer SipSession; cannot forward BYE");
		}
		SipServletRequest peerBye = peerSession.createRequest("BYE");
		// The received BYE is answered with 200 as soon as the forwarded BYE is sent, not when the
		// peer replies.
		peerBye.setAttribute("peer.req", bye);
		copyContent(bye,peerBye);
		peerBye.send();
		bye.createResponse(SipServletResponse.SC_OK).send();
	}
	//on a 2xx to INVITE: start the second call leg, or ACK both legs once the second leg answers
	protected void doSuccessResponse(SipServletResponse resp) throws IOException {
		System.out.println("ThirdPCCSIPHandler.doSuccessResponse: "+resp.getStatus()+"/"+resp.getMethod());
		if (resp.getMethod().equalsIgnoreCase("INVITE")) {
			SipServletRequest req = resp.getRequest();
			SipServletRequest peerReq = (SipServletRequest)req.getAttribute("peer.req");
			if( peerReq == null){
				System.out.println("ThirdPCCSIPHandler response with no match: "+resp);
				// The first leg's To and From are reused swapped: the second INVITE goes from the
				// first callee to the caller, with its request URI rebuilt from the values
				// ThirdPartyCCServer stored.
				SipURI to = (SipURI)req.getTo().getURI();
				SipURI from = (SipURI)req.getFrom().getURI();

				SipApplicationSession appSession = resp.getSession().getApplicationSession();
				String fromAddress = (String)appSession.getAttribute("FROM_ADDRESS");
				String fromPort = (String)appSession.getAttribute("FROM_PORT");
				String fromUser = (String)appSession.getAttribute("FROM_USER");
				
				SipServletRequest invite = _sipFactory.createRequest(resp.getApplicationSession(),"INVITE",to,from);
				SipURI requestUri = _sipFactory.createSipURI(fromUser, fromAddress);
				// A missing or empty FROM_PORT leaves the URI without a port, while "5063" sets
				// port 5063.
				if( fromPort != null && fromPort.length() > 0){
					requestUri.setPort(Integer.parseInt(fromPort));
				}
				System.out.println("ThirdPCCSIPHandler.doSuccessResponse: initiating second call leg to this requestUri: "+requestUri);
				invite.setRequestURI(requestUri);
				copyContent(resp,invite);
				invite.setAttribute("peer.req", req);
				invite.setAttribute("peer.resp", resp);

				SipSession respSession = resp.getSession();
				SipSession inviteSession = invite.getSession();
				
				respSession.setAttribute("peer", inviteSession);
				inviteSession.setAttribute("peer", respSession);
				invite.send();
			}else{
				System.out.println("ThirdPCCSIPHandler response with match: "+resp);
				// Here resp answers the second INVITE, so it is ACKed first. Then the first leg's
				// held 2xx is ACKed, carrying this answer's body back to the first callee.
				SipServletRequest ack = resp.createAck();
				ack.send();
				
				SipServletResponse peerResp = (SipServletResponse)resp.getRequest().getAttribute("peer.resp");
				SipServletRequest ack2 = peerResp.createAck();
				copyContent(resp,ack2);
				ack2.send();
			}
		}
	}
	/**
	 * Copies the body only when the source has a content type. On IOException the error is printed
	 * and the target keeps its old content.
	 */
	void copyContent(SipServletMessage source, SipServletMessage target){
		try{
			if( source.getContentType() != null){
				target.setContent(source.getRawContent(), source.getContentType());
			}
		}catch(IOException ex){
			System.out.println("ThirdPCCSIPHandler Error: "+ex);
		}
	}

}

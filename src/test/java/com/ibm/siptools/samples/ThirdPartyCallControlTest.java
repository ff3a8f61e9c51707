package com.ibm.siptools.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.wsspi.sip.converge.SipContainer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpSession;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * The third-party call control sample deployed in the container stand-in: the test is the browser
 * and both call parties, Alice at 127.0.0.1:5062 (the "to" party) and Bob at 127.0.0.1:5063.
 */
public class ThirdPartyCallControlTest {

	private static final String CALL = "toSipAddress=127.0.0.1&toSipUser=alice&toSipPort=5062"
			+ "&fromSipAddress=127.0.0.1&fromSipUser=bob&fromSipPort=5063";

	private SipContainer host;
	private ThirdPartyCCServer server;
	private HttpSession browser;

	@Before
	public void deploy() throws Exception {
		host = new SipContainer(new ThirdPCCSipHandler());
		server = new ThirdPartyCCServer();
		host.deploy(server);
		browser = host.createHttpSession();
	}

	private SipServletRequest take(String method, String requestUri) {
		SipServletMessage message = host.take();
		assertEquals(method, message.getMethod());
		assertEquals(requestUri, ((SipServletRequest) message).getRequestURI().toString());
		return (SipServletRequest) message;
	}

	private static String text(SipServletMessage message) throws Exception {
		return message.getRawContent() == null ? null : new String(message.getRawContent());
	}

	/** Places the call: INVITE Alice, on her 200 INVITE Bob with her offer, on his 200 ACK both. */
	private SipServletRequest[] placeCall(String page) throws Exception {
		assertTrue(page, page.contains("creating a call to: [sip:alice@127.0.0.1:5062] from: [sip:bob@127.0.0.1:5063]"));
		SipServletRequest toAlice = take("INVITE", "sip:alice@127.0.0.1:5062");
		assertNull(host.take());

		host.answer(toAlice, 200, "v=0 alice", "application/sdp");
		SipServletRequest toBob = take("INVITE", "sip:bob@127.0.0.1:5063");
		assertEquals("v=0 alice", text(toBob));
		assertFalse(toAlice.getCallId().equals(toBob.getCallId()));
		assertNull(host.take());

		host.answer(toBob, 200, "v=0 bob", "application/sdp");
		SipServletRequest ackBob = take("ACK", "sip:bob@127.0.0.1:5063");
		assertEquals(toBob.getCallId(), ackBob.getCallId());
		SipServletRequest ackAlice = take("ACK", "sip:alice@127.0.0.1:5062");
		assertEquals(toAlice.getCallId(), ackAlice.getCallId());
		assertEquals("v=0 bob", text(ackAlice));
		assertNull(host.take());
		return new SipServletRequest[] {toAlice, toBob};
	}

	@Test
	public void callIsPlacedAndHangUpReachesThePeer() throws Exception {
		SipServletRequest[] legs = placeCall(host.get(server, CALL, browser));

		host.request(legs[0], "BYE");
		SipServletRequest bye = take("BYE", "sip:bob@127.0.0.1:5063");
		assertEquals(legs[1].getCallId(), bye.getCallId());
		assertNull(host.take());

		// Bob's 200 to the BYE is no answer to an INVITE: no further leg or ACK
		host.answer(bye, 200, null, null);
		assertNull(host.take());
	}

	@Test
	public void requestWithoutBothPartiesShowsTheFormOnly() throws Exception {
		String page = host.get(server, "toSipAddress=127.0.0.1&toSipUser=alice", browser);
		assertTrue(page.contains("<input type=\"text\" name =\"fromSipAddress\""));
		assertFalse(page.contains("creating a call"));
		assertFalse(page.contains("Terminated call"));
		assertNull(host.take());
	}

	@Test
	public void terminateByAppidSendsByeOnBothLegs() throws Exception {
		String page = host.get(server, CALL, browser);
		SipServletRequest[] legs = placeCall(page);
		Matcher appid = Pattern.compile("name=\"appid\" value=\"([^\"]*)\"").matcher(page);
		assertTrue(appid.find());

		page = host.get(server, "appid=" + appid.group(1), browser);
		assertTrue(page.contains("Terminated call [" + appid.group(1) + "]"));
		assertEquals(legs[0].getCallId(), take("BYE", "sip:alice@127.0.0.1:5062").getCallId());
		assertEquals(legs[1].getCallId(), take("BYE", "sip:bob@127.0.0.1:5063").getCallId());
		assertNull(host.take());
	}
}

package com.ibm.siptools.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.example.Main;
import com.ibm.wsspi.sip.converge.SipContainer;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpSession;
import javax.servlet.sip.SipServletRequest;

import org.junit.Test;

/**
 * The third-party call control sample deployed in the container stand-in: the test is the browser
 * that ends the call from the page, the start plays both call parties, Alice at 127.0.0.1:5062
 * (the "to" party) and Bob at 127.0.0.1:5063. MainTest follows a call that a party hangs up.
 */
public class ThirdPartyCallControlTest {

	/**
	 * This is the query the page's form sends. Alice is the "to" party on port 5062 and Bob the
	 * "from" party on 5063.
	 */
	private static final String CALL = "toSipAddress=127.0.0.1&toSipUser=alice&toSipPort=5062"
			+ "&fromSipAddress=127.0.0.1&fromSipUser=bob&fromSipPort=5063";

	@Test
	public void terminateByAppidSendsByeOnBothLegs() throws Exception {
		SipContainer host = new SipContainer(new ThirdPCCSipHandler());
		ThirdPartyCCServer server = new ThirdPartyCCServer();
		host.deploy(server);
		HttpSession browser = host.createHttpSession();
		String page = host.get(server, CALL, browser);
		// play returns the requests it handled, Alice's leg at index 0 and Bob's at index 1, and
		// the assertion below relies on that order.
		List legs = Main.play(host);
		// The appid is read from the hidden field of the first page. The second request sends it
		// back to end the call.
		Matcher appid = Pattern.compile("name=\"appid\" value=\"([^\"]*)\"").matcher(page);
		assertTrue(appid.find());

		page = host.get(server, "appid=" + appid.group(1), browser);
		assertTrue(page.contains("Terminated call [" + appid.group(1) + "]"));
		// Both legs get a BYE carrying their own Call-ID, Alice's first and then Bob's. The lists
		// are compared through toString.
		assertEquals(Arrays.asList(new String[] {
				"BYE sip:alice@127.0.0.1:5062 " + ((SipServletRequest) legs.get(0)).getCallId(),
				"BYE sip:bob@127.0.0.1:5063 " + ((SipServletRequest) legs.get(1)).getCallId() }).toString(),
				Main.play(host).toString());
	}
}

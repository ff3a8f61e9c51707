/*
 * Runs Main.run with command lines on the example's sample files and checks both the exit code and
 * the text printed to System.out. captureOutput redirects that output into a buffer before each
 * test, and restoreOutput puts it back afterwards. run clears the buffer first, so each call
 * returns only its own output. The add case edits a copy of the sample sip.xml in a temporary
 * folder, so the shipped sample stays as it is.
 */
package com.ibm.siptools.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The start on the sample files that ship with the example.
 */
public class MainTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void captureOutput() {
		stdout = System.out;
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreOutput() {
		System.setOut(stdout);
	}

	private String run(String[] args, int exit) throws Exception {
		out.reset();
		// The exit codes seen here are 0 for success, 2 for a missing file argument, and 1 for a
		// file that is not a sip.xml.
		assertEquals(exit, Main.run(args));
		return out.toString();
	}

	@Test
	public void runsThePlugInsOnTheSampleFiles() throws Exception {
		File sipXml = tmp.newFile("sip.xml");
		Files.copy(new File("example/samples/sip.xml").toPath(), sipXml.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		String added = run(new String[] { "add", sipXml.getPath(), "Presence", "demo.PresenceServlet", "request.method", "SUBSCRIBE" }, 0);
		assertTrue(added, added.contains("mapping Presence: request.method == SUBSCRIBE"));
		assertTrue(run(new String[] { "show", sipXml.getPath() }, 0).contains("siplet Presence (demo.PresenceServlet)"));

		String sar = run(new String[] { "sar", "example/samples/demo.sar" }, 0);
		assertTrue(sar, sar.contains("WEB-INF/classes/demo/ProxyServlet.class") && sar.contains("siplet Registrar"));
		String check = run(new String[] { "check", "example/samples/sip.xml", "example/samples/web.xml" }, 0);
		// The sample sip.xml and web.xml differ only in their display names, which is the single
		// problem reported.
		assertTrue(check, check.contains("different display names") && check.contains("1 problem(s)"));
		assertTrue(run(new String[] { "version", "example/samples/sip.xml" }, 0).contains("SIP level: 1.0"));
	}

	@Test
	public void callPassesTheFirstPartysOfferToTheCallerAndTheHangUpToIt() throws Exception {
		String out = run(new String[] { "call", "alice@atlanta.example.com:5062", "sip:bob@biloxi.example.com" }, 0);
		// Groups 1 and 2 capture the token after each INVITE's request URI. The backreferences
		// require each leg's ACK and BYE to carry that leg's token, and the assertion below
		// requires the two legs to differ.
		Matcher call = Pattern.compile("creating a call to: \\[sip:alice@atlanta.example.com:5062\\] from: \\[sip:bob@biloxi.example.com\\].*"
				+ "-> INVITE sip:alice@atlanta.example.com:5062 (\\S+)\\s.*"
				+ "-> INVITE sip:bob@biloxi.example.com (\\S+)\\s+v=0\\s+o=alice .*"
				+ "-> ACK sip:bob@biloxi.example.com \\2\\s+-> ACK sip:alice@atlanta.example.com:5062 \\1\\s+v=0\\s+o=bob .*"
				+ "<- BYE \\S+ \\1\\s+-> BYE sip:bob@biloxi.example.com \\2\\s.*-> SIP/2.0 200 \\d+ BYE \\1\\s", Pattern.DOTALL).matcher(out);
		assertTrue(out, call.find());
		assertFalse(call.group(1).equals(call.group(2)));

		// Without a second party, the command prints the form asking for the caller's address and
		// sends no messages.
		String form = run(new String[] { "call", "alice@atlanta.example.com:5062" }, 0);
		assertTrue(form, form.contains("name =\"fromSipAddress\""));
		assertFalse(form, form.contains("->"));
	}

	@Test
	public void aWrongInputGivesTheError() throws Exception {
		run(new String[] { "show" }, 2);
		assertTrue(run(new String[] { "version", "example/samples/web.xml" }, 1).contains("not a sip.xml"));
		// show reports a missing file or a web.xml by throwing rather than by an exit code, unlike
		// version, which returns 1.
		try {
			run(new String[] { "show", "example/samples/missing.xml" }, 1);
			fail("showed a missing file");
		} catch (FileNotFoundException expected) {
		}
		try {
			run(new String[] { "show", "example/samples/web.xml" }, 1);
			fail("showed a web.xml as a sip.xml");
		} catch (IllegalArgumentException expected) {
		}
	}
}

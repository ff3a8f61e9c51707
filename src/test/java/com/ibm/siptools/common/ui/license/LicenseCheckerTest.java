package com.ibm.siptools.common.ui.license;

import static org.junit.Assert.assertEquals;

import com.ibm.siptools.example.Host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The licence check: the licensing service refuses, the refusal is only printed, the caller goes
 * on, and the next check asks again.
 */
public class LicenseCheckerTest {

	@Test
	public void aRefusalIsPrintedAndAskedAgain() throws Exception {
		Host.start("004_ui");
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each printed line reach the buffer before it is read.
		System.setErr(new PrintStream(printed, true));
		try {
			LicenseChecker.licenseCheck();
			LicenseChecker.licenseCheck();
		} finally {
			// The real System.err comes back even when a check throws.
			System.setErr(err);
		}
		String text = printed.toString();
		String refusal = "No license is available for com.ibm.siptools.wizards 1.0.0";
		// A limit of -1 keeps trailing empty strings, so pieces minus one counts matches even at
		// the end of the text. For example, "aXa" split on "a" gives 3 pieces, so 2 matches.
		assertEquals(2, text.split(refusal, -1).length - 1);
	}
}

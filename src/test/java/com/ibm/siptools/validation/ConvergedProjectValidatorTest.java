/*
 * Tests the checks ConvergedProjectValidator makes between the SIP application and web application
 * models of a converged project: servlet version, distributable flag, display names, icons and
 * context parameters. Each test fills in-memory models made by the EMF factories and asserts when
 * a check passes or fails.
 */
package com.ibm.siptools.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelFactory;

import org.eclipse.jst.j2ee.webapplication.ContextParam;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.junit.Test;

/**
 * The rules the SAR export checks on a converged project's sip.xml and web.xml.
 */
public class ConvergedProjectValidatorTest {
	/**
	 * JUnit makes a new instance per test, so each test starts from fresh, empty models.
	 */
	private final ConvergedProjectValidator validator = new ConvergedProjectValidator();
	private final SipApplication sip = SipModelFactory.eINSTANCE.createSipApplication();
	private final WebApp web = WebapplicationFactory.eINSTANCE.createWebApp();

	@Test
	public void servletVersionMustBeTwoThree() {
		sip.setVersion("2.3");
		web.setVersion("2.3");
		assertTrue(validator.checkServletVersion(sip, web));
		sip.setVersion("2.4");
		web.setVersion("2.4");
		// Matching versions alone are not enough: 2.4 on both sides fails.
		assertFalse(validator.checkServletVersion(sip, web));
	}

	@Test
	public void distributableMustMatch() {
		sip.setDistributable(true);
		// The web app is still not distributable, so the flags differ.
		assertFalse(validator.checkDistributable(sip, web));
		web.setDistributable(true);
		assertTrue(validator.checkDistributable(sip, web));
	}

	@Test
	public void displayNamesAndIconsMustBeEqualOrBothAbsent() {
		assertTrue(validator.checkDisplayNames(sip, web));
		sip.setDisplayName("Calls");
		assertFalse(validator.checkDisplayNames(sip, web));
		// The names are compared case-sensitively.
		web.setDisplayName("calls");
		assertFalse(validator.checkDisplayNames(sip, web));
		web.setDisplayName("Calls");
		assertTrue(validator.checkDisplayNames(sip, web));

		sip.setSmallIcon("small.gif");
		web.setSmallIcon("small.gif");
		assertTrue(validator.checkIcons(sip, web));
		web.setLargeIcon("large.gif");
		// A large icon set on only one side fails even though the small icons match.
		assertFalse(validator.checkIcons(sip, web));
	}

	@Test
	public void contextParamsOfTheSameNameMustHaveTheSameValue() {
		sip.getContexts().add(param("realm", "a.example"));
		web.getContexts().add(param("realm", "a.example"));
		web.getContexts().add(param("only-web", "x"));
		// A parameter found only in web.xml is allowed.
		assertTrue(validator.checkContextParams(sip, web));
		sip.getContexts().add(param("only-web", "y"));
		// Now both sides name only-web, with values y and x, which fails.
		assertFalse(validator.checkContextParams(sip, web));
	}

	private static ContextParam param(String name, String value) {
		ContextParam param = WebapplicationFactory.eINSTANCE.createContextParam();
		param.setParamName(name);
		param.setParamValue(value);
		return param;
	}
}

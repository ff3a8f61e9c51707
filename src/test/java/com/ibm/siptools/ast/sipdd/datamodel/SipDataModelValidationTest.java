/*
 * JUnit tests of the validation that the security role, security constraint, resource collection
 * and servlet mapping data models run on their properties. The class setup starts the 002_siptools
 * part through Host once. Before each test, a bundled sip.xml is copied into a fresh WEB-INF
 * folder and loaded through Host.load. The role and constraint models are subclassed so their
 * descriptor root is that loaded app. Each test sets properties step by step and asserts the
 * severity and message after each step.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.example.Host;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipApplicationResource;

import java.io.File;
import java.util.Collections;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The checks the editor's data models make on their own properties, as the wizard pages show
 * them: empty names, names already in the loaded sip.xml, and the condition rules of a mapping.
 */
public class SipDataModelValidationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private SipApplication app;

	@BeforeClass
	public static void startPlugin() throws Exception {
		// Host.start caches started parts, so repeated starts from other test classes do no harm.
		Host.start("002_siptools");
	}

	@Before
	public void load() throws Exception {
		// Every test loads its own copy, so no test sees model state left by another.
		File file = new File(tmp.newFolder("WEB-INF"), "sip.xml");
		java.nio.file.Files.copy(getClass().getResourceAsStream("/com/ibm/siptools/sipmodel/sip.xml"), file.toPath());
		app = ((SipApplicationResource) Host.load(file)).getSipApp();
	}

	/**
	 * Checks both the ERROR severity and the exact message text, so a changed wording fails the
	 * test.
	 */
	private static void assertError(String message, IStatus status) {
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertEquals(message, status.getMessage());
	}

	@Test
	public void securityRoleAndConstraintNames() {
		AddSipSecurityRoleOperationDataModel role = new AddSipSecurityRoleOperationDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		role.setProperty(AddSipSecurityRoleOperationDataModel.ROLE_NAME, "");
		assertEquals(IStatus.ERROR, role.validateDataModel().getSeverity());
		role.setProperty(AddSipSecurityRoleOperationDataModel.ROLE_NAME, "caller");
		// Only the message is checked here: it must contain the role name that was given.
		assertTrue(role.validateProperty(AddSipSecurityRoleOperationDataModel.ROLE_NAME).getMessage().indexOf("caller") >= 0);
		// only the empty string is refused, blanks pass
		role.setProperty(AddSipSecurityRoleOperationDataModel.ROLE_NAME, " ");
		assertTrue(role.validateDataModel().isOK());

		AddSipSecurityConstraintDataModel constraint = new AddSipSecurityConstraintDataModel() {
			public EObject getDeploymentDescriptorRoot() {
				return app;
			}
		};
		// The constraint property is keyed by a literal string. Unlike the role model, this model
		// rejects a blank name as empty.
		constraint.setProperty("AddSecurityConstraintOperationDataModel.CONSTRAINT_NAME", " ");
		assertError("The security constraint name cannot be empty.", constraint.validateDataModel());
		constraint.setProperty("AddSecurityConstraintOperationDataModel.CONSTRAINT_NAME", "sc");
		assertError("The security constraint name sc already exists.", constraint.validateDataModel());
		// "SC" passes while "sc" clashes, so the duplicate check compares case-sensitively.
		constraint.setProperty("AddSecurityConstraintOperationDataModel.CONSTRAINT_NAME", "SC");
		assertTrue(constraint.validateDataModel().isOK());
	}

	@Test
	public void resourceCollectionNameAndSiplets() {
		AddSIPResourceCollectionDataModel rc = new AddSIPResourceCollectionDataModel();
		// The siplet list holds String arrays. It is filled first so the first error reported
		// concerns the resource name.
		rc.setProperty(AddSIPResourceCollectionDataModel.SIPLET_NAME, Collections.singletonList(new String[] { "Proxy" }));
		assertError("The resource name is empty.", rc.validateDataModel());
		// no constraint yet: any name is new
		rc.setProperty(AddSIPResourceCollectionDataModel.RESOURCE_NAME, "calls");
		assertTrue(rc.validateDataModel().isOK());
		// Once the model is tied to the loaded app's first constraint, "calls" clashes with an
		// existing collection. " calls" then passes, so names are not trimmed before comparing.
		rc.setProperty(AddSIPResourceCollectionDataModel.SECURITY_CONSTRAINT, app.getSecConstraints().get(0));
		assertError("The resource name calls already exists.", rc.validateDataModel());
		rc.setProperty(AddSIPResourceCollectionDataModel.RESOURCE_NAME, " calls");
		assertTrue(rc.validateDataModel().isOK());
		rc.setProperty(AddSIPResourceCollectionDataModel.SIPLET_NAME, Collections.EMPTY_LIST);
		// An empty siplet list gets its own error, which is checked only once the name is valid.
		assertError("Select at least one SIP servlet.", rc.validateDataModel());
	}

	@Test
	public void mappingConditionRules() {
		AddSipServletMappingDataModel dm = new AddSipServletMappingDataModel();
		dm.setProperty(AddSipServletMappingDataModel.SIPLET, "Proxy");
		dm.setProperty(AddSipServletMappingDataModel.VARIABLE, "request.method");
		dm.setProperty(AddSipServletMappingDataModel.CONDITION_TYPE, "equal");
		// Errors come one at a time, in order: type, then value, then case. The type is matched
		// case-sensitively, so "equal" is refused and "Equal" accepted.
		assertError("The condition type is not valid.", dm.validateDataModel());
		dm.setProperty(AddSipServletMappingDataModel.CONDITION_TYPE, "Equal");
		assertError("The value is empty.", dm.validateDataModel());
		dm.setProperty(AddSipServletMappingDataModel.VALUE, "INVITE");
		assertError("Choose whether the condition is case sensitive.", dm.validateDataModel());
		// Setting false counts as a choice; the case error appears only while the property is
		// unset.
		dm.setBooleanProperty(AddSipServletMappingDataModel.CASE_SENSITIVE, false);
		assertTrue(dm.validateDataModel().isOK());
		// Exists needs neither value nor case
		AddSipServletMappingDataModel exists = new AddSipServletMappingDataModel();
		exists.setProperty(AddSipServletMappingDataModel.SIPLET, "Proxy");
		exists.setProperty(AddSipServletMappingDataModel.VARIABLE, "request.from");
		exists.setProperty(AddSipServletMappingDataModel.CONDITION_TYPE, "Exists");
		assertTrue(exists.validateDataModel().isOK());
		// Clearing the siplet name turns an otherwise valid Exists model into an error.
		exists.setProperty(AddSipServletMappingDataModel.SIPLET, "");
		assertError("The SIP servlet name is empty.", exists.validateDataModel());
	}
}

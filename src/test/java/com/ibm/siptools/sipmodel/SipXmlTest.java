/*
 * Copies the sip.xml test resource into a temporary META-INF folder, loads it through Host.load
 * after starting the 002_siptools part, and reads the result as a SipApplicationResource. One test
 * asserts the loaded content element by element, including a mapping's nested condition tree. The
 * other test applies siplet, init-param and mapping-condition commands on a BasicCommandStack,
 * undoes and redoes them all, then saves and reloads the file to check that the changes were
 * written.
 */
package com.ibm.siptools.sipmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.example.Host;
import com.ibm.siptools.sipmodel.commands.AddMappingConditionCommand;
import com.ibm.siptools.sipmodel.commands.AddSipletCommand;
import com.ibm.siptools.sipmodel.commands.AddSipletInitParamCommand;
import com.ibm.siptools.sipmodel.util.SipModelUtils;

import java.io.File;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.common.Listener;
import org.eclipse.jst.j2ee.webapplication.AuthConstraint;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.jst.j2ee.webapplication.LoginConfig;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads, changes and saves sip.xml through the SIP model, with the resource factory and DTD that
 * the com.ibm.siptools plug-in registers when it starts.
 */
public class SipXmlTest {

	/**
	 * Each test gets a fresh folder, so copy() can create META-INF once per test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startPlugin() throws Exception {
		Host.start("002_siptools");
	}

	private static Resource load(File file) throws Exception {
		return Host.load(file);
	}

	/**
	 * The resource is found relative to this class's package. Files.copy throws if the target
	 * already exists, so copy() must be called only once per test.
	 */
	private File copy() throws Exception {
		File dir = tmp.newFolder("META-INF");
		File file = new File(dir, "sip.xml");
		java.nio.file.Files.copy(getClass().getResourceAsStream("sip.xml"), file.toPath());
		return file;
	}

	@Test
	public void loadsEveryElement() throws Exception {
		Resource resource = load(copy());
		assertTrue(resource instanceof SipApplicationResource);
		SipApplication app = ((SipApplicationResource) resource).getSipApp();
		assertEquals("Demo", app.getDisplayName());
		assertEquals(1, app.getContexts().size());
		assertEquals("demo.CallListener", ((Listener) app.getListeners().get(0)).getListenerClassName());
		assertEquals(2, app.getServlets().size());
		Siplet proxy = (Siplet) app.getServlets().get(0);
		assertEquals("demo.ProxyServlet", proxy.getClassName());
		assertEquals("a", ((InitParam) proxy.getParams().get(0)).getParamName());
		assertEquals("b", ((InitParam) ((Siplet) app.getServlets().get(1)).getParams().get(0)).getParamName());

		// The first mapping's pattern holds an And of an Equal and an Or. The Or in turn holds a
		// Contains, a Not wrapping an Exist, and a Subdomain.
		SipletMapping mapping = (SipletMapping) app.getSipletMapping().get(0);
		assertSame(proxy, mapping.getSiplet());
		And and = (And) mapping.getPattern().getCondition();
		Equal equal = (Equal) and.getCondition().get(0);
		assertTrue(equal.isIgnoreCase());
		assertEquals("INVITE", equal.getValue());
		Or or = (Or) and.getCondition().get(1);
		assertEquals("alice", ((Contains) or.getCondition().get(0)).getValue());
		Exist exist = (Exist) ((Not) or.getCondition().get(1)).getCondition();
		assertEquals("request.to.display-name", exist.getVariable());
		assertEquals("example.com", ((Subdomain) or.getCondition().get(2)).getValue());
		// The Exist sits three levels below the mapping, and the lookup still resolves it to the
		// Proxy siplet.
		assertSame(proxy, SipModelUtils.getSipletForCondition(exist));

		SipSecurityConstraint constraint = (SipSecurityConstraint) app.getSecConstraints().get(0);
		assertTrue(constraint.isProxyAuthentication());
		ResourceCollection collection = (ResourceCollection) constraint.getResourceCollection().get(0);
		assertEquals("calls", collection.getResourceName());
		// The list's toString yields "[Proxy]" for a one-element list, so the text comparison
		// checks both size and content.
		assertEquals("[Proxy]", collection.getSipletName().toString());
		assertEquals("[INVITE]", collection.getSipMethod().toString());
		assertEquals("caller", ((AuthConstraint) constraint.getAuthConstraint()).getRoles().get(0));
		LoginConfig login = app.getLoginConfig();
		assertEquals("DIGEST", login.getAuthMethod().getName());
		assertEquals(1, app.getSecurityRoles().size());
	}

	@Test
	public void commandsChangeTheModelAndUndoRestoresIt() throws Exception {
		File file = copy();
		Resource resource = load(file);
		SipApplication app = ((SipApplicationResource) resource).getSipApp();
		// The stack records each executed command in order, which is what the undo and redo loops
		// below replay.
		BasicCommandStack stack = new BasicCommandStack();

		Siplet presence = SipModelFactory.eINSTANCE.createSiplet();
		presence.setServletName("Presence");
		presence.setClassName("demo.PresenceServlet");
		stack.execute(new AddSipletCommand(app, presence));
		InitParam param = WebapplicationFactory.eINSTANCE.createInitParam();
		param.setParamName("mode");
		param.setParamValue("fast");
		stack.execute(new AddSipletInitParamCommand(app, presence, param));
		Exist exist = SipModelFactory.eINSTANCE.createExist();
		exist.setVariable("request.from");
		// A null parent makes the Exist the top condition of a new mapping for presence, as the
		// assertSame on the mapping's pattern confirms.
		stack.execute(new AddMappingConditionCommand(app, presence, null, exist));
		Not not = SipModelFactory.eINSTANCE.createNot();
		Equal equal = SipModelFactory.eINSTANCE.createEqual();
		equal.setVariable("request.method");
		equal.setValue("SUBSCRIBE");
		// This And belongs to the first mapping in the file. The Not is added to it, and the Equal
		// is then nested inside the Not.
		And and = (And) ((SipletMapping) app.getSipletMapping().get(0)).getPattern().getCondition();
		stack.execute(new AddMappingConditionCommand(app, presence, and, not));
		stack.execute(new AddMappingConditionCommand(app, presence, not, equal));

		assertEquals(3, app.getServlets().size());
		SipletMapping mapping = SipModelUtils.getMappingForSiplet(app, presence);
		assertSame(exist, mapping.getPattern().getCondition());
		assertSame(equal, not.getCondition());
		assertEquals(3, and.getCondition().size());
		// the same condition can't be added twice for a siplet
		assertFalse(new AddMappingConditionCommand(app, presence, null, exist).canExecute());

		// Undo runs in reverse order of execution. After all five commands are undone, presence,
		// its mapping and the Not are gone, and the And is back to its two original children.
		while (stack.canUndo())
			stack.undo();
		assertEquals(2, app.getServlets().size());
		assertNull(SipModelUtils.getMappingForSiplet(app, presence));
		assertEquals(1, app.getSipletMapping().size());
		assertEquals(2, and.getCondition().size());
		assertNull(not.getCondition());

		// Redo reapplies the commands in their first order and restores the same objects, which
		// the assertSame checks confirm.
		while (stack.canRedo())
			stack.redo();
		assertEquals(3, app.getServlets().size());
		assertSame(exist, SipModelUtils.getMappingForSiplet(app, presence).getPattern().getCondition());
		assertSame(equal, not.getCondition());

		// Passing null for the options saves back to the copied file, so the reload below reads
		// the changed model from disk.
		resource.save(null);
		SipApplication again = ((SipApplicationResource) load(file)).getSipApp();
		assertEquals(3, again.getServlets().size());
		// The added siplet comes back third, after the file's two original servlets.
		Siplet saved = (Siplet) again.getServlets().get(2);
		assertEquals("demo.PresenceServlet", saved.getClassName());
		assertEquals("fast", ((InitParam) saved.getParams().get(0)).getParamValue());
		List conditions = SipModelUtils.getAllSipletConditions(again, saved);
		assertEquals("request.from", ((Exist) conditions.get(0)).getVariable());
		And savedAnd = (And) ((SipletMapping) again.getSipletMapping().get(0)).getPattern().getCondition();
		// The Not, added third to the And, keeps that position after the save and reload.
		Not savedNot = (Not) savedAnd.getCondition().get(2);
		assertEquals("SUBSCRIBE", ((Equal) savedNot.getCondition()).getValue());
	}
}

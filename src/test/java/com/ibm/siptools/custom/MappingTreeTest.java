/*
 * Drives the servlet wizard's mapping-tree actions in a real SWT shell. It checks both the tree
 * they build in the data model and the siplet pattern that AddSIPServletOperation makes from that
 * tree. Each condition action opens a modal dialog, so answerDialog queues, before the action
 * runs, a runnable that finds the dialog by its title, fills its controls and presses OK. The
 * built tree is an And over an Or (holding an Equal) and a Not (holding an Exists). The private
 * createServletMappings is then called by reflection on the And node, and the resulting compound
 * command is executed against a new application.
 */
package com.ibm.siptools.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.siptools.datamodel.AddSIPServletDataModelProvider;
import com.ibm.siptools.operations.AddSIPServletOperation;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Equal;
import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.commands.AddSipletCommand;
import com.ibm.siptools.sipmodel.util.SipModelUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The servlet wizard's mapping tree: the And, Or, Not and condition actions (the condition through
 * SipServletMappingDialog) build a tree in the data model, and AddSIPServletOperation turns it
 * into AddMappingConditionCommands that give the siplet's pattern the same conditions.
 */
public class MappingTreeTest {
	private Display display;
	private Shell shell;

	@Before
	public void openDisplay() {
		// Without an X display the test is skipped rather than failed. Display.getDefault can
		// throw an Error when GTK is missing, hence the Throwable catch.
		Assume.assumeTrue("needs a display", System.getenv("DISPLAY") != null);
		try {
			display = Display.getDefault();
		} catch (Throwable noGtk) {
			Assume.assumeNoException("needs SWT's GTK library", noGtk);
		}
		shell = new Shell(display);
	}

	@After
	public void closeShell() {
		// shell stays null when an assumption skipped the test.
		if (shell != null)
			shell.dispose();
	}

	@Test
	public void actionsBuildTheTreeThatBecomesTheSipletPattern() throws Exception {
		IDataModel model = DataModelFactory.createDataModel(new AddSIPServletDataModelProvider());
		TreeViewer viewer = new TreeViewer(shell);
		viewer.setContentProvider(new MappingsTreeContentProvider());
		viewer.setLabelProvider(new MappingsLabelProvider());

		// With no parent given, the And node goes to the tree root, which is kept under
		// SERVLET_MAPPINGS.
		new AddAndAction(null, null, null, model, null, viewer).run();
		TreeParent root = (TreeParent) model.getProperty(AddSIPServletDataModelProvider.SERVLET_MAPPINGS);
		TreeParent and = (TreeParent) root.getChildren()[0];
		new AddOrAction(null, null, null, model, and, viewer).run();
		TreeParent or = (TreeParent) and.getChildren()[0];
		// This is queued before run(); it executes only once the dialog's event loop dispatches
		// it.
		answerDialog("Equal", "request.method", "INVITE", false);
		new AddConditionAction(model, or, viewer).run();
		new AddNotAction(null, null, null, model, and, viewer).run();
		TreeParent not = (TreeParent) and.getChildren()[1];
		// An Exists condition needs no value; caseSensitive is true here.
		answerDialog("Exists", "request.from", "", true);
		new AddConditionAction(model, not, viewer).run();

		// The false caseSensitive given above shows up as ignore-case in the label and as
		// isIgnoreCase below.
		assertEquals("'request.method' equal INVITE (ignore-case)", or.getChildren()[0].getName());
		assertEquals("exists", not.getChildren()[0].getConditionType());
		assertSame(root, viewer.getInput());
		// no condition chosen as parent: the new condition goes to the tree's root
		answerDialog("Equal", "request.uri", "sip:bob", false);
		new AddConditionAction(model, null, viewer).run();
		assertEquals("equal", root.getChildren()[1].getConditionType());

		SipApplication app = SipModelFactory.eINSTANCE.createSipApplication();
		Siplet siplet = SipModelFactory.eINSTANCE.createSiplet();
		siplet.setServletName("CallSiplet");
		CompoundCommand command = new CompoundCommand();
		command.append(new AddSipletCommand(app, siplet));
		// createServletMappings is private. It gets the And node as the tree, a null parent
		// condition, and the command that already adds the siplet, so the mapping commands follow
		// the siplet's addition.
		Method createServletMappings = AddSIPServletOperation.class.getDeclaredMethod("createServletMappings",
				new Class[] { Object.class, CompoundCommand.class, SipApplication.class, Siplet.class, Condition.class });
		createServletMappings.setAccessible(true);
		createServletMappings.invoke(new AddSIPServletOperation(model), new Object[] { and, command, app, siplet, null });
		assertTrue(command.canExecute());
		command.execute();

		// Only the And subtree was passed, so the pattern's top condition is the And, and the
		// Equal added at the root is not part of it.
		And andCondition = (And) SipModelUtils.getMappingForSiplet(app, siplet).getPattern().getCondition();
		assertEquals(2, andCondition.getCondition().size());
		Equal equal = (Equal) ((Or) andCondition.getCondition().get(0)).getCondition().get(0);
		assertEquals("request.method", equal.getVariable());
		assertEquals("INVITE", equal.getValue());
		assertTrue(equal.isIgnoreCase());
		Exist exist = (Exist) ((Not) andCondition.getCondition().get(1)).getCondition();
		assertEquals("request.from", exist.getVariable());
	}

	/** Fills in and confirms the mapping dialog once it has opened. */
	private void answerDialog(final String type, final String variable, final String value, final boolean caseSensitive) {
		display.asyncExec(new Runnable() {
			public void run() {
				// Controls are collected only from the shell titled with the mapping page title,
				// so other windows are ignored.
				Shell[] shells = display.getShells();
				List controls = new ArrayList();
				for (int i = 0; i < shells.length; i++)
					if (shells[i].getText().equals(ResourceHandler.getString("ADD_SIPLET_MAPPING_WIZARD_PAGE_TITLE")))
						collect(shells[i], controls);
				List combos = new ArrayList();
				// Text fields get the value and check boxes get the case flag. The first two
				// combos, in depth-first order, are taken as the condition type and the variable.
				for (int i = 0; i < controls.size(); i++) {
					Object control = controls.get(i);
					if (control instanceof Combo)
						combos.add(control);
					else if (control instanceof Text)
						((Text) control).setText(value);
					else if (control instanceof Button && (((Button) control).getStyle() & SWT.CHECK) != 0)
						((Button) control).setSelection(caseSensitive);
				}
				choose((Combo) combos.get(0), type);
				choose((Combo) combos.get(1), variable);
				for (int i = 0; i < controls.size(); i++)
					if (controls.get(i) instanceof Button && "OK".equals(((Button) controls.get(i)).getText()))
						((Button) controls.get(i)).notifyListeners(SWT.Selection, null);
			}
		});
	}

	private static void choose(Combo combo, String item) {
		// select fires no event by itself, so Selection is sent by hand for the dialog's listeners
		// to see the choice. An unknown item gives index -1, which select ignores.
		combo.select(combo.indexOf(item));
		combo.notifyListeners(SWT.Selection, null);
	}

	private static void collect(Control control, List into) {
		// The walk is depth-first, with each parent added before its children.
		into.add(control);
		if (control instanceof Composite) {
			Control[] children = ((Composite) control).getChildren();
			for (int i = 0; i < children.length; i++)
				collect(children[i], into);
		}
	}
}

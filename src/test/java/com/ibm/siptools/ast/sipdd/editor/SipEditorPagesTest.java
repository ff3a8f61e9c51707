/*
 * Opens the sip.xml editor's pages over a fresh copy of a sample sip.xml and checks, through their
 * SWT widgets, what they show and what they write back. The display, host and registry start once
 * per class; each test gets its own file, root and shell from load, and close disposes the shell.
 * open wires a PageControlInitializer to an artifact edit and an editing domain that share the
 * test's command stack, so a test can undo changes made through the pages. find walks the widget
 * tree to reach sections and fields without knowing their layout. Tests follow the order the
 * widgets need: select then read, or type, focus out, then undo.
 */
package com.ibm.siptools.ast.sipdd.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionDynamicTable;
import com.ibm.etools.webtools.flatui.WidgetFactory;
import com.ibm.siptools.ast.sipdd.HostRegistry;
import com.ibm.siptools.ast.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletMappingDataModel;
import com.ibm.siptools.ast.sipdd.editor.sections.LoginSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipContextParamMainSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipSecurityRoleDetailSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipSecurityRoleMainSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletDetailSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletInitParamSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletMainSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletMappingSection;
import com.ibm.siptools.ast.sipdd.wizards.security.SipStringArrayTableWizardSection;
import com.ibm.siptools.ast.sipdd.wizards.security.pages.AddSipResourceCollectionWizardPage;
import com.ibm.siptools.ast.sipdd.wizards.servlet.pages.AddSipServletMappingWizardPage;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.example.Host;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipApplicationResource;
import com.ibm.siptools.sipmodel.SipletMapping;
import com.ibm.siptools.sipmodel.provider.SipModelItemProviderAdapterFactory;

import java.io.File;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jst.j2ee.internal.web.providers.WebapplicationItemProviderAdapterFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The pages of the sip.xml editor, made by its page factory on a loaded sip.xml as the editor makes
 * them (the host's edit model is joined: the artifact edit is one over the loaded resource), shown
 * in a shell. Needs a display (xvfb-run); skipped without one.
 */
public class SipEditorPagesTest {

	/**
	 * Each test gets its own temporary folder, so a file one test saves never reaches another.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Static because it is set once for the class in startPlugin and then shared by every test's
	 * shell.
	 */
	private static Display display;
	private Shell shell;
	private SipApplication app;
	/**
	 * JUnit makes a new instance per test, so each test starts with an empty stack. Both the
	 * artifact edit and the editing domain in open return this same stack, so commands from either
	 * can be undone here.
	 */
	private final BasicCommandStack stack = new BasicCommandStack();

	@BeforeClass
	public static void startPlugin() throws Exception {
		// Display.getDefault throws SWTError when no display can be opened, or
		// UnsatisfiedLinkError when the native library is missing. Assume.assumeNoException turns
		// either into skipped tests rather than failures.
		try {
			display = Display.getDefault();
		} catch (SWTError e) {
			Assume.assumeNoException(e);
		} catch (UnsatisfiedLinkError e) {
			Assume.assumeNoException(e);
		}
		// Reached only once a display exists, so without one the host and registry are never
		// started.
		Host.start("002_siptools");
		HostRegistry.start();
	}

	@AfterClass
	public static void stopRegistry() {
		// Only the registry is stopped here; the host started in startPlugin is left running.
		HostRegistry.stop();
	}

	@Before
	public void load() throws Exception {
		// The copy goes into a new folder named WEB-INF. Files.copy refuses an existing target,
		// and the folder is new for each test.
		File file = new File(tmp.newFolder("WEB-INF"), "sip.xml");
		java.nio.file.Files.copy(getClass().getResourceAsStream("/com/ibm/siptools/sipmodel/sip.xml"), file.toPath());
		// Every page opened in this test reads and edits this root.
		app = ((SipApplicationResource) Host.load(file)).getSipApp();
		// Pages are created inside this shell, so disposing it in close also disposes them.
		shell = new Shell(display);
	}

	@After
	public void close() {
		shell.dispose();
	}

	/**
	 * Both roots of the artifact edit are the loaded app, so the pages show the file's content and
	 * their commands land on stack. The composed factory tries the SIP model's providers first,
	 * then the web application's, then the reflective one for any other EObject; labels and images
	 * in the viewers come from these.
	 */
	private CommonPageForm open(String pageID) {
		PageControlInitializer initializer = new PageControlInitializer();
		initializer.setArtifactEdit(new SipArtifactEdit() {
			public EObject getContentModelRoot() {
				return app;
			}

			public EObject getDeploymentDescriptorRoot() {
				return app;
			}

			public CommandStack getCommandStack() {
				return stack;
			}
		});
		initializer.setEditingDomain(new AdapterFactoryEditingDomain(new ComposedAdapterFactory(new AdapterFactory[] {
				new SipModelItemProviderAdapterFactory(), new WebapplicationItemProviderAdapterFactory(),
				new ReflectiveItemProviderAdapterFactory() }), stack));
		initializer.setWidgetFactory(new WidgetFactory(display));
		// assertNotNull names the page ID, so a failure shows which page the factory did not make.
		// layout(true, true) lays out the shell and all its descendants before any widget is read.
		CommonPageForm page = (CommonPageForm) new SipEditorPageFactory().createPage(shell, initializer, pageID);
		assertNotNull(pageID, page);
		shell.layout(true, true);
		return page;
	}

	/**
	 * Depth-first, pre-order search. A child is tested before its own descendants, and earlier
	 * siblings before later ones; it returns null when nothing matches. When several controls
	 * match, such as Text fields, the first in child order wins, and the tests rely on the wanted
	 * field being that first one.
	 */
	private static Control find(Composite parent, Class type) {
		Control[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i]))
				return children[i];
			if (children[i] instanceof Composite) {
				Control found = find((Composite) children[i], type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	public void pagesShowWhatTheFileHoldsAndSaveAChange() throws Exception {
		// These two pages are only opened, so the check is the assertNotNull inside open.
		open("com.ibm.siptools.VariablesPage");
		open("com.ibm.siptools.ReferencesPage");
		CommonPageForm page = open("com.ibm.siptools.ServletsPage");
		SipServletMainSection main = (SipServletMainSection) find(page, SipServletMainSection.class);
		// The sample file holds two siplets, so the main table shows two rows.
		assertEquals(2, main.getTableViewer().getTable().getItemCount());
		// The row image comes from the item providers set on the editing domain in open.
		assertNotNull(main.getTableViewer().getTable().getItem(0).getImage());
		// a condition selected in the outline selects its siplet
		page.setSelection(new StructuredSelection(((SipletMapping) app.getSipletMapping().get(0)).getPattern().getCondition()), false);
		// The first Text in the detail section shows the class of the siplet that owns the
		// mapping.
		assertEquals("demo.ProxyServlet", ((Text) find((Composite) find(page, SipServletDetailSection.class), Text.class)).getText());
		// The selected siplet has one init param in the sample file.
		assertEquals(1, ((SipServletInitParamSection) find(page, SipServletInitParamSection.class)).getTableViewer().getTable().getItemCount());
		assertTrue(((SipServletMappingSection) find(page, SipServletMappingSection.class)).getTreeViewer().getTree().getItemCount() > 0);
		// the role selected on the security page
		page = open("com.ibm.siptools.SecurityPage");
		((SipSecurityRoleMainSection) find(page, SipSecurityRoleMainSection.class)).setSelection(new StructuredSelection(app.getSecurityRoles().get(0)));
		// The role name is the first Text of the detail section. The assertions below check that
		// it shows the selected role and can be edited.
		Text role = (Text) find((Composite) find(page, SipSecurityRoleDetailSection.class), Text.class);
		assertEquals("caller", role.getText());
		assertTrue(role.getEnabled());
		// the overview's servlet list
		page = open("com.ibm.siptools.OverviewPage");
		// The first row of the overview's first dynamic table shows the siplet name Proxy.
		assertEquals("Proxy", ((SectionDynamicTable) find(page, SectionDynamicTable.class)).getTableViewer().getTable().getItem(0).getText());
		// the login method the file holds, changed to BASIC, then to DIGEST (which clears the realm), and saved;
		// the realm's focus-out writes it, so the shell is made active first
		final boolean[] active = new boolean[1];
		// The flag is set by the shell's first Activate event.
		shell.addListener(SWT.Activate, new Listener() {
			public void handleEvent(Event event) {
				active[0] = true;
			}
		});
		shell.open();
		shell.forceActive();
		// Waits at most 100 rounds, sleeping 20 ms whenever no event is pending, which gives
		// roughly two seconds of idle time. The test goes on even if the shell never becomes
		// active.
		for (int i = 0; i < 100 && !active[0]; i++)
			if (!display.readAndDispatch())
				Thread.sleep(20);
		LoginSection login = (LoginSection) find(page, LoginSection.class);
		CCombo method = (CCombo) find(login, CCombo.class);
		// The sample file's login method is DIGEST.
		assertEquals("DIGEST", method.getText());
		// Calling select does not send a Selection event, so each step notifies the listeners
		// itself, with index 1 first and then index 2.
		for (int i = 1; i <= 2; i++) {
			method.select(i);
			method.notifyListeners(SWT.Selection, new Event());
		}
		assertEquals("DIGEST", method.getText());
		// The first Text in the login section is the realm field, which is now empty.
		assertEquals("", ((Text) find(login, Text.class)).getText());
		// The resource's own URI is used, so the save writes over the temporary copy that is read
		// back on the next line.
		app.eResource().save(null);
		String saved = new String(java.nio.file.Files.readAllBytes(new File(app.eResource().getURI().toFileString()).toPath()), "UTF-8");
		// The saved text is the failure message, so a failing run shows what was written.
		assertTrue(saved, saved.contains("<auth-method>DIGEST</auth-method>") && !saved.contains("realm-name"));
	}

	@Test
	public void undoShowsOnThePages() {
		// The sample file holds one context param, which the first row shows.
		SipContextParamMainSection params = (SipContextParamMainSection) find(open("com.ibm.siptools.VariablesPage"), SipContextParamMainSection.class);
		Table table = params.getTableViewer().getTable();
		// The selection holds the model object behind the row, and the delete key removes it
		// through a command on stack.
		params.setSelection(new StructuredSelection(table.getItem(0).getData()));
		params.handleDeleteKeyPressed();
		assertEquals(0, table.getItemCount());
		stack.undo();
		// Drains the event queue so any refresh the undo posted to the display has run before the
		// table is counted.
		while (display.readAndDispatch())
			;
		assertEquals(1, table.getItemCount());
		// a role's name changed in its details
		CommonPageForm page = open("com.ibm.siptools.SecurityPage");
		((SipSecurityRoleMainSection) find(page, SipSecurityRoleMainSection.class)).setSelection(new StructuredSelection(app.getSecurityRoles().get(0)));
		Text role = (Text) find((Composite) find(page, SipSecurityRoleDetailSection.class), Text.class);
		// The detail section writes the name on focus out, so the event is sent by hand. The undo
		// that follows reverts that rename, the last command on stack.
		role.setText("callee");
		role.notifyListeners(SWT.FocusOut, new Event());
		stack.undo();
		assertEquals("caller", role.getText());
	}

	@Test
	public void resourceCollectionPageCompletesOnceAServletIsAdded() {
		AddSipResourceCollectionWizardPage page = new AddSipResourceCollectionWizardPage(new AddSIPResourceCollectionDataModel(), "p");
		page.addAppRef(app);
		page.createControl(shell);
		((Text) find((Composite) page.getControl(), Text.class)).setText("calls2");
		// A name alone is not enough: the page reports an error until a siplet row is added.
		assertEquals("Select at least one SIP servlet.", page.getErrorMessage());
		((SipStringArrayTableWizardSection) find((Composite) page.getControl(), SipStringArrayTableWizardSection.class))
				.addStringArray(new String[] { "Registrar" });
		assertNull(page.getErrorMessage());
		assertTrue(page.isPageComplete());
	}

	@Test
	public void mappingWizardPageFillsItsDataModel() {
		AddSipServletMappingDataModel model = new AddSipServletMappingDataModel();
		model.setProperty(AddSipServletMappingDataModel.SIPLET, "Registrar");
		AddSipServletMappingWizardPage page = new AddSipServletMappingWizardPage(model, "pageOne");
		page.createControl(shell);
		assertEquals("Equal", model.getStringProperty(AddSipServletMappingDataModel.CONDITION_TYPE));
		assertTrue(model.getBooleanProperty(AddSipServletMappingDataModel.CASE_SENSITIVE));
		// The value starts empty, so the page reports an error until text is typed.
		assertEquals("The value is empty.", page.getErrorMessage());
		Text value = (Text) find((Composite) page.getControl(), Text.class);
		value.setText("INVITE");
		// Typing in the first Text updates the model's VALUE at once, with no focus out.
		assertEquals("INVITE", model.getStringProperty(AddSipServletMappingDataModel.VALUE));
		assertTrue(page.isPageComplete());
		// the mapping wizard's banner
		assertNotSame(ImageDescriptor.getMissingImageDescriptor(), SIPToolsPlugin.getDefault().getImageDescriptor("sip_servlet_mapping"));
	}
}

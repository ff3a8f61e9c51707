/*
 * Builds an overview form page for a SIP application deployment descriptor. createClient lays out
 * two columns: general info, servlet, login, security and icon sections go on the left, and
 * listener, reference, environment-entry and context-parameter sections go on the right. Each
 * section is registered in _sections under a string key. refresh and onDispose walk that map to
 * reload each section from the model or to dispose it. getSectionToPageMap ties the six table
 * sections to page ids, and setHyperButtonData and addHyperLinkListenerToSections use it so each
 * table links to its detail page. getPageIndex picks that page from the type of the selected
 * object. The model is reached through the shared section initializer's artifact edit.
 */
package com.ibm.siptools.v10.sipdd.editor.pages;

import com.ibm.etools.common.ui.nls.CommonAppEJBResourceHandler;
import com.ibm.etools.common.ui.sections.SectionIcons;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonOverviewPage;
import com.ibm.etools.emf.workbench.ui.custom.widgets.FormControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionDynamicTable;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.sections.WebGeneralInfoSection;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.v10.sipdd.editor.SipEditorFilter;
import com.ibm.siptools.v10.sipdd.editor.sections.LoginSection;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipdd.plugin.SIPToolsDDConstants;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v10.sipmodel.Siplet;

import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.common.Listener;
import org.eclipse.jst.j2ee.common.ResourceEnvRef;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.common.internal.impl.EnvEntryImpl;
import org.eclipse.jst.j2ee.webapplication.ContextParam;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class SipOverviewPage extends CommonOverviewPage implements SIPToolsDDConstants
{

	// map of all sections that have been created
	private HashMap<String, CommonFormSection> _sections;

	// map that associates each section with a page id
	private HashMap<String, String> _sectionToPageId = null;

	// login section (kept separately so it can be notified when the page is entered)
	private LoginSection loginSection;

	// constant for section codes
	private static final String GENERAL_SECTION = "GENERAL_SECTION";
	private static final String SERVLET_SECTION = "SERVLET_SECTION";
	/**
	 * The GENERAL, LOGIN and ICON keys are never put in the section-to-page map, so those sections
	 * get no hyperlink wiring and need not be SectionDynamicTable instances.
	 */
	private static final String LOGIN_SECTION = "LOGIN_SECTION";
	private static final String SECURITY_SECTION = "SECURITY_SECTION";
	private static final String ICON_SECTION = "ICON_SECTION";

	/**
	 * Keys for the right-column tables; the same string must be used in both _sections and
	 * getSectionToPageMap, or the hyperlink setup logs "Cannot get section" for it.
	 */
	private static final String LISTENERS_SECTION = "LISTENERS_SECTION";
	private static final String REFERENCES_SECTION = "REFERENCES_SECTION";
	private static final String ENV_ENTRIES_SECTION = "ENV_ENTRIES_SECTION";
	private static final String CONTEXT_SECTION = "CONTEXT_SECTION";

	// section titles and descriptions
	private static final String SERVLET_SEC_TITLE = DDResourceHandler.getString("%SERVLET_SEC_TITLE");
	/**
	 * These static finals are looked up once, when the class is initialized, not each time a page
	 * is built.
	 */
	private static final String SERVLET_SEC_DESC = DDResourceHandler.getString("%SERVLET_SEC_DESC");
	private static final String LOGIN_SEC_TITLE = DDResourceHandler.getString("%LOGIN_SEC_TITLE");
	private static final String LOGIN_SEC_DESC = DDResourceHandler.getString("%LOGIN_SEC_DESC");
	private static final String SECURITY_SEC_TITLE = DDResourceHandler.getString("%SECURITY_SEC_TITLE");
	private static final String SECURITY_SEC_DESC = DDResourceHandler.getString("%SECURITY_SEC_DESC");

	/**
	 * There are no title constants for these three sections; they pair WebUIResourceHandler titles
	 * with these descriptions.
	 */
	private static final String REFERENCE_SEC_DESC = DDResourceHandler.getString("%REFERENCE_SEC_DESC");
	private static final String ENVENTRY_SEC_DESC = DDResourceHandler.getString("%ENVENTRY_SEC_DESC");
	private static final String CONTEXT_SEC_DESC = DDResourceHandler.getString("%CONTEXT_SEC_DESC");

	/**
	 * Both constructors only delegate; _sections stays null and loginSection stays unset until
	 * createClient runs.
	 */
	public SipOverviewPage(Composite parent, int style, String title, String fileName, FormControlInitializer sectionControlInitializer)
	{
		super(parent, style, title, fileName, sectionControlInitializer);
	}

	public SipOverviewPage(Composite parent, int style, FormControlInitializer sectionControlInitializer)
	{
		super(parent, style, sectionControlInitializer);
	}

	public void createClient(Composite parent)
	{
		// FILL_HORIZONTAL on both columns and their common parent lets the two columns stretch
		// across the page width.
		getLeftColumnComposite().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		getRightColumnComposite().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		getLeftColumnComposite().getParent().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The map must exist before the create calls below, since each one stores its section in
		// it.
		_sections = new HashMap<String, CommonFormSection>();

		Composite leftComposite = getLeftColumnComposite();
		Composite rightComposite = getRightColumnComposite();

		// creating left and right sections
		createGeneralInfoSection(leftComposite);
		// The shared initializer keeps the provider flags from the previous call. The table
		// sections that follow a section setting them to false set them back to true.
		createServletSection(leftComposite);
		createLoginSection(leftComposite);
		createSecuritySection(leftComposite);
		createIconSection(leftComposite);
		// Which column a section lands in depends only on the composite passed in; the HashMap
		// does not keep this insertion order for refresh or dispose.
		createListenerSection(rightComposite);
		createReferenceSection(rightComposite);
		createEnvironmentEntrySection(rightComposite);
		createContextParamSection(rightComposite);
	}

	/**
	 * Only the first element is checked, so a selection whose first element is a SipApplication is
	 * accepted whatever follows it; an empty selection returns false before getFirstElement is
	 * called.
	 */
	public boolean canSelect(IStructuredSelection selection)
	{
		if (selection.isEmpty())
		{
			return false;
		}

		Object object = selection.getFirstElement();
		if (object instanceof SipApplication)
		{
			return true;
		}

		return false;
	}

	/**
	 * After the superclass refresh, every registered section reloads through setInputFromModel, in
	 * HashMap order, which is unspecified.
	 */
	public void refresh()
	{
		getSipApp();
		super.refresh();

		// refresh all sections manually
		Iterator<CommonFormSection> iter = _sections.values().iterator();
		while (iter.hasNext())
		{
			CommonFormSection section = iter.next();
			section.setInputFromModel();
		}
	}
	
	/**
	 * The superclass disposes first, then each section in _sections; only sections stored in that
	 * map are disposed here.
	 */
	public void onDispose()
	{
		super.onDispose();
		//Call dispose methods on all sections
		Iterator<CommonFormSection> iter = _sections.values().iterator();
		while (iter.hasNext())
		{
			CommonFormSection section = iter.next();
			section.dispose();
		}
	}

	/**
	 * Both default-provider flags are turned off on the shared initializer for this form section,
	 * and they stay off for the next create call unless it sets them again.
	 */
	protected void createGeneralInfoSection(Composite parent)
	{
		SectionControlInitializer initializer = getSectionControlInitializer();
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);
		WebGeneralInfoSection generalSection = new WebGeneralInfoSection(parent, 0, CommonAppEJBResourceHandler.General_Information_UI_, "", initializer);
		_sections.put(GENERAL_SECTION, generalSection);
	}

	/**
	 * Providers are switched back on because the general section left them false; the filter is
	 * added to the viewer after the section is built.
	 */
	protected void createServletSection(Composite parent)
	{
		SectionControlInitializer initializer = getSectionControlInitializer();
		initializer.setShouldCreateDefaultContentProvider(true);
		initializer.setShouldCreateDefaultLabelProvider(true);
		SectionDynamicTable servletSection = new SectionDynamicTable(parent, 0, SERVLET_SEC_TITLE, SERVLET_SEC_DESC, initializer);
		TableViewer viewer = servletSection.getTableViewer();
		viewer.addFilter(new SipEditorFilter(20));

		_sections.put(SERVLET_SECTION, servletSection);
	}

	/**
	 * The login section is also kept in loginSection so enter() can reach it without a map lookup.
	 */
	protected void createLoginSection(Composite parent)
	{
		SectionControlInitializer initializer = getSectionControlInitializer();
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);

		loginSection = new LoginSection(parent, 0, LOGIN_SEC_TITLE, LOGIN_SEC_DESC, initializer);
		_sections.put(LOGIN_SECTION, loginSection);
	}

	/**
	 * Same pattern as the servlet table: providers on, then its own SipEditorFilter argument.
	 */
	protected void createSecuritySection(Composite parent)
	{
		SectionControlInitializer initializer = getSectionControlInitializer();
		initializer.setShouldCreateDefaultContentProvider(true);
		initializer.setShouldCreateDefaultLabelProvider(true);
		SectionDynamicTable securitySection = new SectionDynamicTable(parent, 0, SECURITY_SEC_TITLE, SECURITY_SEC_DESC, initializer);
		TableViewer viewer = securitySection.getTableViewer();
		viewer.addFilter(new SipEditorFilter(60));

		_sections.put(SECURITY_SECTION, securitySection);
	}

	/**
	 * This is the last left-column section; it leaves both provider flags false, and the listener
	 * section resets them.
	 */
	protected void createIconSection(Composite parent)
	{
		SectionControlInitializer initializer = getSectionControlInitializer();
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);

		SectionIcons iconSection = new SectionIcons(parent, 0, CommonAppEJBResourceHandler.Icons_UI_, "", initializer);
		_sections.put(ICON_SECTION, iconSection);
	}

	/**
	 * The description is fetched from DDResourceHandler at call time rather than from a static
	 * constant.
	 */
	protected void createListenerSection(Composite parent)
	{
		SectionControlInitializer initializer = getSectionControlInitializer();
		initializer.setShouldCreateDefaultContentProvider(true);
		initializer.setShouldCreateDefaultLabelProvider(true);
		SectionDynamicTable listenerSection = new SectionDynamicTable(parent, 0, WebUIResourceHandler.LISTENER_SEC_TITLE, DDResourceHandler.getString("%VARIABLES_LISTENER_SEC_DESC"), initializer);
		TableViewer viewer = listenerSection.getTableViewer();
		viewer.addFilter(new SipEditorFilter(35));

		_sections.put(LISTENERS_SECTION, listenerSection);
	}

	protected void createReferenceSection(Composite parent)
	{
		// The flags are untouched here, so this table takes them as the listener section left them
		// (true); the same holds for the env-entry and context tables.
		SectionControlInitializer initializer = getSectionControlInitializer();
		SectionDynamicTable referenceSection = new SectionDynamicTable(parent, 0, WebUIResourceHandler.REFERENCE_SEC_TITLE, REFERENCE_SEC_DESC, initializer);
		TableViewer viewer = referenceSection.getTableViewer();
		viewer.addFilter(new SipEditorFilter(70));

		_sections.put(REFERENCES_SECTION, referenceSection);
	}

	protected void createEnvironmentEntrySection(Composite parent)
	{
		SectionControlInitializer initializer = getSectionControlInitializer();
		SectionDynamicTable envEntrySection = new SectionDynamicTable(parent, 0, WebUIResourceHandler.ENVENTRY_SEC_TITLE, ENVENTRY_SEC_DESC, initializer);
		TableViewer viewer = envEntrySection.getTableViewer();
		viewer.addFilter(new SipEditorFilter(52));

		_sections.put(ENV_ENTRIES_SECTION, envEntrySection);
	}

	protected void createContextParamSection(Composite parent)
	{
		SectionControlInitializer initializer = getSectionControlInitializer();
		SectionDynamicTable contextSection = new SectionDynamicTable(parent, 0, WebUIResourceHandler.CONTEXT_SEC_TITLE, CONTEXT_SEC_DESC, initializer);
		TableViewer viewer = contextSection.getTableViewer();
		viewer.addFilter(new SipEditorFilter(51));

		_sections.put(CONTEXT_SECTION, contextSection);
	}

	/**
	 * For each mapped key, gives the matching table the page id its hyper button should open; a
	 * key with no created section is logged and skipped. The cast holds because all six mapped
	 * keys name SectionDynamicTable instances.
	 */
	protected void setHyperButtonData()
	{
		String sectionId = null;
		SectionDynamicTable section = null;

		Iterator<String> iter = getSectionToPageMap().keySet().iterator();
		while (iter.hasNext())
		{

			sectionId = iter.next();
			section = (SectionDynamicTable) _sections.get(sectionId);
			if (section != null)
			{
				section.setHyperButtonData(getSectionToPageMap().get(sectionId));
			}
			else
			{
				SIPToolsPlugin.getLocalLogger().error("Cannot get section " + sectionId);
			}
		}
	}

	/**
	 * Adds a hyperlink listener to all sections of this page
	 */
	protected void addHyperLinkListenerToSections()
	{
		// A single listener bound to this page is shared by every mapped section.
		CommonOverviewPage.HyperLinkListener hyperLinkListener = new CommonOverviewPage.HyperLinkListener(this);
		String sectionId = null;
		SectionDynamicTable section = null;

		Iterator<String> iter = getSectionToPageMap().keySet().iterator();
		while (iter.hasNext())
		{

			sectionId = iter.next();
			section = (SectionDynamicTable) _sections.get(sectionId);
			if (section != null)
			{
				section.addHyperLinkListener(hyperLinkListener);
			}
			else
			{
				SIPToolsPlugin.getLocalLogger().error("Cannot get section " + sectionId);
			}
		}
	}

	/**
	 * Returns the appropriate page index corresponding to the type of the selected object.
	 */
	protected int getPageIndex(Object selectedObject, HashMap pageToIndexMap)
	{
		// An object matching none of the types yields 0. For a match, the map must hold an Integer
		// under that page id, since the result of get is unboxed directly; a ContextParam, for
		// example, reads the VariablesPage entry.
		int pageIndex = 0;
		if (selectedObject instanceof Siplet)
		{
			// servlets page is selected
			pageIndex = ((Integer) pageToIndexMap.get("com.ibm.siptools.v10.sipdd.ServletsPage")).intValue();
		}
		else if (selectedObject instanceof SecurityRole || selectedObject instanceof SecurityConstraint)
		{
			// security page is selected
			pageIndex = ((Integer) pageToIndexMap.get("com.ibm.siptools.v10.sipdd.SecurityPage")).intValue();
		}
		else if (selectedObject instanceof ResourceRef || selectedObject instanceof ResourceEnvRef || selectedObject instanceof EjbRef)
		{
			// references page if selected
			pageIndex = ((Integer) pageToIndexMap.get("com.ibm.siptools.v10.sipdd.ReferencesPage")).intValue();
		}
		else if (selectedObject instanceof Listener || selectedObject instanceof EnvEntryImpl || selectedObject instanceof ContextParam)
		{
			// variables page is selected
			pageIndex = ((Integer) pageToIndexMap.get("com.ibm.siptools.v10.sipdd.VariablesPage")).intValue();
		}

		return pageIndex;
	}

	/**
	 * Returns a map that associates each section with a page id that expands it
	 */
	protected HashMap<String, String> getSectionToPageMap()
	{
		// The map is built lazily on first call and then reused. Listeners, env entries and
		// context params all lead to the variables page, so three keys share one id.
		if (_sectionToPageId == null)
		{
			_sectionToPageId = new HashMap<String, String>();
			_sectionToPageId.put(SERVLET_SECTION, "com.ibm.siptools.v10.sipdd.ServletsPage");
			_sectionToPageId.put(SECURITY_SECTION, "com.ibm.siptools.v10.sipdd.SecurityPage");
			_sectionToPageId.put(LISTENERS_SECTION, "com.ibm.siptools.v10.sipdd.VariablesPage");
			_sectionToPageId.put(REFERENCES_SECTION, "com.ibm.siptools.v10.sipdd.ReferencesPage");
			_sectionToPageId.put(ENV_ENTRIES_SECTION, "com.ibm.siptools.v10.sipdd.VariablesPage");
			_sectionToPageId.put(CONTEXT_SECTION, "com.ibm.siptools.v10.sipdd.VariablesPage");
		}
		return _sectionToPageId;
	}

	/**
	 * this is called when page is entered by the user. Used for login section.
	 */
	public void enter()
	{
		// Before createClient, loginSection is null, so entering the page then does nothing.
		if (loginSection != null)
		{
			loginSection.enter();
		}
	}

	protected SipApplication getSipApp()
	{
		// getSipArtifactEdit casts the page's artifact edit to SipArtifactEdit.
		return (SipApplication) this.getSipArtifactEdit().getSipApp();
	}

	public SipArtifactEdit getSipArtifactEdit()
	{
		// The artifact edit comes from the section control initializer, and the cast throws
		// ClassCastException if it is not a SipArtifactEdit.
		return (SipArtifactEdit) this.getSectionControlInitializer().getArtifactEdit();
	}

}

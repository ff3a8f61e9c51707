/*
 * Builds the overview form of the SIP deployment descriptor editor. createClient lays out nine
 * sections, five in the left column and four in the right, and records each one in a map under a
 * string key. refresh and onDispose walk that map to reload every section from the model or to
 * dispose it. A second map, built on first use, links the six table sections to editor page ids.
 * The hyperlink methods use that map to give those tables their jump target and one shared
 * listener, and they log any key whose section is missing. getPageIndex picks a page index from a
 * model element's type, and enter forwards only to the login section.
 */
package com.ibm.siptools.ast.sipdd.editor.pages;

import com.ibm.etools.common.ui.sections.SectionIcons;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonOverviewPage;
import com.ibm.etools.emf.workbench.ui.custom.widgets.FormControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionDynamicTable;
import com.ibm.etools.web.ui.presentation.IWebConstants;
import com.ibm.etools.web.ui.sections.WebGeneralInfoSection;
import com.ibm.siptools.ast.sipdd.editor.SipEditorFilter;
import com.ibm.siptools.ast.sipdd.editor.sections.LoginSection;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.ast.sipdd.plugin.SIPToolsDDConstants;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.Siplet;

import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.common.Listener;
import org.eclipse.jst.j2ee.common.ResourceEnvRef;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.common.internal.impl.EnvEntryImpl;
import org.eclipse.jst.j2ee.webapplication.ContextParam;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * The private REFERENCE_SEC_DESC declared below hides the constant of the same name that this
 * class inherits from SIPToolsDDConstants, so unqualified uses in this class read the private
 * field.
 */
public class SipOverviewPage extends CommonOverviewPage implements
		SIPToolsDDConstants 
{

	/**
	 * Maps the *_SECTION keys to sections and is created in createClient. refresh, onDispose and
	 * the hyperlink methods therefore need createClient to have run first.
	 */
	private HashMap _sections;
	/**
	 * Stays null until the first call to getSectionToPageMap, which fills it once and then returns
	 * the same map on later calls.
	 */
	private HashMap _sectionToPageId = null;
	/**
	 * Kept apart from _sections so that enter can reach the login section directly. It is still
	 * null if createLoginSection has not run.
	 */
	private LoginSection loginSection;

	/**
	 * These keys index _sections. The six table-section keys among them are also the keys of the
	 * section-to-page map.
	 */
	private static final String GENERAL_SECTION = "GENERAL_SECTION";

	private static final String SERVLET_SECTION = "SERVLET_SECTION";

	private static final String LOGIN_SECTION = "LOGIN_SECTION";

	private static final String SECURITY_SECTION = "SECURITY_SECTION";

	private static final String ICON_SECTION = "ICON_SECTION";

	private static final String LISTENERS_SECTION = "LISTENERS_SECTION";

	private static final String REFERENCES_SECTION = "REFERENCES_SECTION";

	private static final String ENV_ENTRIES_SECTION = "ENV_ENTRIES_SECTION";

	private static final String CONTEXT_SECTION = "CONTEXT_SECTION";

	/**
	 * Each resource string is looked up once, when the class is initialized, using a key that
	 * starts with a percent sign.
	 */
	private static final String SERVLET_SEC_TITLE = DDResourceHandler.getString("%SERVLET_SEC_TITLE");

	private static final String SERVLET_SEC_DESC = DDResourceHandler.getString("%SERVLET_SEC_DESC");

	private static final String LOGIN_SEC_TITLE = DDResourceHandler.getString("%LOGIN_SEC_TITLE");

	private static final String LOGIN_SEC_DESC = DDResourceHandler.getString("%LOGIN_SEC_DESC"); 

	private static final String SECURITY_SEC_TITLE = DDResourceHandler.getString("%SECURITY_SEC_TITLE");

	private static final String SECURITY_SEC_DESC = DDResourceHandler.getString("%SECURITY_SEC_DESC");

	private static final String REFERENCE_SEC_DESC = DDResourceHandler.getString("%REFERENCE_SEC_DESC");

	private static final String ENVENTRY_SEC_DESC = DDResourceHandler.getString("%ENVENTRY_SEC_DESC");

	private static final String CONTEXT_SEC_DESC = DDResourceHandler.getString("%CONTEXT_SEC_DESC");

	public SipOverviewPage(Composite parent, int style,
			FormControlInitializer inf) 
	{
		super(parent, style, inf);
	}

	public SipOverviewPage(Composite parent, int style, String title,
			String description, FormControlInitializer inf) 
	{
		super(parent, style, title, description, inf);
	}

	/**
	 * Creates the page
	 */
	public void createClient(Composite parent) {

		// Both columns and the left column's parent are set to fill horizontally before any
		// section is added to them.
		getLeftColumnComposite().setLayoutData(
				new GridData(GridData.FILL_HORIZONTAL));

		getRightColumnComposite().setLayoutData(
				new GridData(GridData.FILL_HORIZONTAL));

		getLeftColumnComposite().getParent().setLayoutData(
				new GridData(GridData.FILL_HORIZONTAL));

		// A new map is made on each call, so a second call would drop the earlier sections from
		// refresh and dispose.
		_sections = new HashMap();

		Composite nComp = getLeftColumnComposite();
		Composite nSwap = getRightColumnComposite();

		// The order of these calls sets the top-to-bottom order of sections within each column.
		createGeneralInfoSection(nComp);
		createServletSection(nComp);
		createLoginSection(nComp);
		createSecuritySection(nComp);
		createIconSection(nComp);

		createListenerSection(nSwap);
		createReferenceSection(nSwap);
		createEnvironmentEntrySection(nSwap);
		createContextParamSection(nSwap);

	}

	public boolean canSelect(IStructuredSelection selection) 
	{
		// An empty selection is rejected before getFirstElement is read.
		if (selection.isEmpty())
			return false;

		// Only the first element is tested. For example, [SipApplication, Siplet] gives true, but
		// [Siplet, SipApplication] gives false.
		if (selection.getFirstElement() instanceof SipApplication)
			return true;

		return false;
	}

	public void refresh() {
		super.refresh();
		// A HashMap has no set iteration order, so the sections are reloaded in no fixed order.
		Iterator it = _sections.values().iterator();
		while (it.hasNext())
			((CommonFormSection) it.next()).setInputFromModel();
	}

	public void onDispose() {
		// The superclass is disposed first, then each section that createClient recorded.
		super.onDispose();
		Iterator it = _sections.values().iterator();
		while (it.hasNext())
			((CommonFormSection) it.next()).dispose();
	}

	protected void createGeneralInfoSection(Composite parent) {
		SectionControlInitializer sci = getSectionControlInitializer();
		// The general, login and icon sections turn off the default content and label providers.
		// The table sections do not set these flags.
		sci.setShouldCreateDefaultContentProvider(false);
		sci.setShouldCreateDefaultLabelProvider(false);
		WebGeneralInfoSection genInfoSec = new WebGeneralInfoSection(parent, SWT.NONE,
				IWebConstants.GENERAL_INFO_SEC_TITLE, "", sci);
		_sections.put(GENERAL_SECTION, genInfoSec);

	}

	protected void createServletSection(Composite parent) {
		SectionControlInitializer sci = getSectionControlInitializer();
		SectionDynamicTable servletSection = new SectionDynamicTable(parent,
				SWT.NONE, SERVLET_SEC_TITLE, SERVLET_SEC_DESC, sci);
		// Each table section gets a SipEditorFilter with its own argument: 20 here, 60 for
		// security, 35 for listeners, 70 for references, 52 for environment entries and 51 for
		// context parameters.
		servletSection.getTableViewer().addFilter(
				new SipEditorFilter(20));

		_sections.put(SERVLET_SECTION, servletSection);

	}

	protected void createLoginSection(Composite parent) {
		SectionControlInitializer sci = getSectionControlInitializer();
		sci.setShouldCreateDefaultContentProvider(false);
		sci.setShouldCreateDefaultLabelProvider(false);

		// Stored in the field as well as in the map, so that enter can call it.
		loginSection = new LoginSection(parent, SWT.NONE, LOGIN_SEC_TITLE,
				LOGIN_SEC_DESC, sci);
		_sections.put(LOGIN_SECTION, loginSection);
	}

	protected void createSecuritySection(Composite parent) {
		SectionControlInitializer sci = getSectionControlInitializer();
		SectionDynamicTable securitySection = new SectionDynamicTable(parent,
				SWT.NONE, SECURITY_SEC_TITLE, SECURITY_SEC_DESC, sci);

		securitySection.getTableViewer().addFilter(
				new SipEditorFilter(60));

		_sections.put(SECURITY_SECTION, securitySection);

	}

	protected void createIconSection(Composite parent) {
		SectionControlInitializer sci = getSectionControlInitializer();
		sci.setShouldCreateDefaultContentProvider(false);
		sci.setShouldCreateDefaultLabelProvider(false);
		SectionIcons iconSection = new SectionIcons(parent, SWT.NONE,
				IWebConstants.ICONS_SEC_TITLE, "", sci);
		_sections.put(ICON_SECTION, iconSection);

	}

	protected void createListenerSection(Composite parent) {
		SectionControlInitializer sci = getSectionControlInitializer();
		SectionDynamicTable listenerSection = new SectionDynamicTable(parent,
				SWT.NONE, IWebConstants.LISTENER_SEC_TITLE, DDResourceHandler
						.getString("%VARIABLES_LISTENER_SEC_DESC"), sci);
		listenerSection.getTableViewer().addFilter(
				new SipEditorFilter(35));
		_sections.put(LISTENERS_SECTION, listenerSection);
	}

	protected void createReferenceSection(Composite parent) {
		SectionControlInitializer sci = getSectionControlInitializer();
		SectionDynamicTable referenceSection = new SectionDynamicTable(parent,
				SWT.NONE, IWebConstants.REFERENCE_SEC_TITLE,
				REFERENCE_SEC_DESC, sci);
		referenceSection.getTableViewer().addFilter(
				new SipEditorFilter(70));
		_sections.put(REFERENCES_SECTION, referenceSection);
	}

	protected void createEnvironmentEntrySection(Composite parent) 
	{
		SectionControlInitializer sci = getSectionControlInitializer();
		SectionDynamicTable environmentEntriesSection = new SectionDynamicTable(
				parent, SWT.NONE, IWebConstants.ENVENTRY_SEC_TITLE,
				ENVENTRY_SEC_DESC, sci);
		environmentEntriesSection.getTableViewer().addFilter(
				new SipEditorFilter(52));
		_sections.put(ENV_ENTRIES_SECTION, environmentEntriesSection);
	}

	protected void createContextParamSection(Composite parent) 
	{
		SectionControlInitializer sci = getSectionControlInitializer();
		SectionDynamicTable contextParamSection = new SectionDynamicTable(
				parent, SWT.NONE, IWebConstants.CONTEXT_SEC_TITLE,
				CONTEXT_SEC_DESC, sci);
		contextParamSection.getTableViewer().addFilter(
				new SipEditorFilter(51));
		_sections.put(CONTEXT_SECTION, contextParamSection);
	}

	/**
	 * Sets the hyperlink in the section's table so that it jumps to the
	 * appropriate page
	 */
	protected void setHyperButtonData() {
		// Only the six keys of the section-to-page map are visited. Each maps to a
		// SectionDynamicTable, so the cast holds, and the general, login and icon sections are
		// never touched.
		Iterator it = getSectionToPageMap().keySet().iterator();

		while (it.hasNext()) {
			String secKey = (String) it.next();
			SectionDynamicTable secTable = (SectionDynamicTable) _sections
					.get(secKey);
			// A null section means createClient did not create that key. The miss is logged, and
			// the loop goes on with the other keys.
			if (secTable != null)
				secTable.setHyperButtonData((String) getSectionToPageMap()
						.get(secKey));
			else
				SIPToolsPlugin.getLocalLogger().error(
						"Cannot get section " + secKey);
		}

	}

	/**
	 * Add <code>HyperLinkListener</code> to all the <code>Section</code>s
	 * to listen for jump-to-page requests.
	 */
	protected void addHyperLinkListenerToSections() {
		// One listener instance is shared by all six table sections.
		HyperLinkListener listener = new HyperLinkListener();
		Iterator it = getSectionToPageMap().keySet().iterator();

		while (it.hasNext()) {
			String secKey = (String) it.next();
			SectionDynamicTable secTable = (SectionDynamicTable) _sections
					.get(secKey);
			if (secTable != null)
				secTable.addHyperLinkListener(listener);
			else
				SIPToolsPlugin.getLocalLogger().error(
						"Cannot get section " + secKey);
		}
	}

	/**
	 * 
	 * @param element
	 * @param pageMap
	 * @return the index stored in the map for the page that shows the
	 *         element's type, or 0 if no page shows that type.
	 */
	protected int getPageIndex(Object element, HashMap pageMap) {
		// Stays 0 when the element matches no branch; a SipApplication, for example, yields 0.
		Integer indexObj = new Integer(0);

		// The branches are tested in order, and the first type that matches picks the page id to
		// look up in pageMap.
		if (element instanceof Siplet) {
			indexObj = (Integer) pageMap.get("com.ibm.siptools.ServletsPage");
		} else if ((element instanceof SecurityRole)
				|| (element instanceof SecurityConstraint))
		{
			indexObj = (Integer) pageMap.get("com.ibm.siptools.SecurityPage");
		} else if ((element instanceof EjbRef)
				|| (element instanceof ResourceRef)
				|| (element instanceof ResourceEnvRef) 
		)
		{
			indexObj = (Integer) pageMap.get("com.ibm.siptools.ReferencesPage");
		} else if((element instanceof Listener) 
			|| (element instanceof EnvEntryImpl) 
			|| (element instanceof ContextParam))
		{
			// Listeners, environment entries and context parameters all map to the variables page,
			// just as three sections point to it in getSectionToPageMap.
			indexObj = (Integer) pageMap.get("com.ibm.siptools.VariablesPage");
		}
		return indexObj.intValue();
	}

	/**
	 * Builds a map of <code>Section</code>s to <code>Page</code>s. This map
	 * will tell the page which page to jump to for a given section
	 * 
	 * @return the map of section keys to page ids
	 */
	protected HashMap getSectionToPageMap() 
	{
		// The map is built only once per page instance, and later calls return the same object.
		if (_sectionToPageId == null) 
		{
			_sectionToPageId = new HashMap();
			_sectionToPageId.put(SERVLET_SECTION, "com.ibm.siptools.ServletsPage");
			_sectionToPageId.put(SECURITY_SECTION, "com.ibm.siptools.SecurityPage");
			// The listener, environment entry and context sections all share the variables page
			// id.
			_sectionToPageId.put(LISTENERS_SECTION,
								 "com.ibm.siptools.VariablesPage");
			_sectionToPageId.put(REFERENCES_SECTION,
								 "com.ibm.siptools.ReferencesPage");
			_sectionToPageId.put(ENV_ENTRIES_SECTION,
								 "com.ibm.siptools.VariablesPage");
			_sectionToPageId.put(CONTEXT_SECTION,
								 "com.ibm.siptools.VariablesPage");
		}
		return _sectionToPageId;
	}
	
	public void enter() {
		// Does nothing until createClient has built the login section.
		if (loginSection != null)
			loginSection.enter();
	}
	

}

/*
 * Builds the editor page for siplets and keeps its sections' selections in step. createClient
 * places a main siplet section in the left column and the detail, mapping, init-param, load,
 * security-role-ref, run-as and icon sections in the right column. The main section must be
 * created first, because each later section's initializer receives it through setMainSection.
 * After the sections exist, those that are present are registered as selection listeners on the
 * main section, so picking a siplet there drives the other sections. setSelection and canSelect
 * let the page accept mappings, patterns and conditions as well as siplets, and route each one to
 * its owning siplet.
 */
package com.ibm.siptools.ast.sipdd.editor.pages;

import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.pages.ServletPage;
import com.ibm.etools.web.ui.presentation.IWebConstants;
import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletDetailSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletInitParamSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletMainSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletMappingSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletRunAsSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipServletSecRoleRefSection;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.editor.sections.SipletMappingFilter;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;
import com.ibm.siptools.sipmodel.provider.SipletMappingAdapterFactoryContentProvider;
import com.ibm.siptools.sipmodel.util.SipModelUtils;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SipServletsPage extends ServletPage {
	/** Section that contains Servlet Mapping elements */
	private SipServletMappingSection _mappingSection;

	/** Section that contains servlet details */
	private SipServletDetailSection _detailSection;

	/** Servlet Detail Section Description */
	private static final String SERVLET_DETAIL_SEC_DESC = DDResourceHandler
			.getString("%SERVLET_DETAIL_SEC_DESC");

	/** Servlet Mapping Section Title */
	private static final String SERVLET_MAP_SEC_TITLE = DDResourceHandler
			.getString("%SERVLET_MAP_SEC_TITLE");

	/** Servlet Mapping Section Description */
	private static final String SERVLET_MAP_SEC_DESC = DDResourceHandler
			.getString("%SERVLET_MAP_SEC_DESC");

	public SipServletsPage(Composite parent, int style,
			PageControlInitializer pageControlInitializer) {
		super(parent, style, pageControlInitializer);
	}

	/**
	 * A mapping, pattern or condition is turned into its owning siplet, which is selected in the
	 * main section, while the mapping section gets the original selection. Any other object, a
	 * null or empty selection, sections not yet created, or an element with no owning siplet all
	 * fall through to the superclass. The cast assumes a structured selection.
	 */
	@Override
	public void setSelection(ISelection selection, boolean shouldExpandOnOpen) {
		if (selection != null && !selection.isEmpty()
				&& _mappingSection != null && mainSection != null) {
			Object selectedObject = ((IStructuredSelection) selection)
					.getFirstElement();
			if (selectedObject instanceof SipletMapping
					|| selectedObject instanceof Pattern
					|| selectedObject instanceof Condition) {
				// Clears the main, mapping, init-param and role-ref sections so that none keep a
				// selection from an earlier element.
				removeSelection();
				Siplet eObject = SipModelUtils.getSiplet(selectedObject);
				if (eObject != null) {
					// The main section is set before the mapping section, so the mapping section
					// ends with the exact pattern, condition or mapping selected rather than only
					// its siplet.
					mainSection.setSelection(new StructuredSelection(eObject));
					_mappingSection.setSelection(selection);
					return;
				}
			}
		}
		super.setSelection(selection, shouldExpandOnOpen);
	}

	/**
	 * Only the first element is checked, and null or empty gives false. Init params and param
	 * values count only when their container is a Siplet; for example, an InitParam held by some
	 * other container returns false.
	 */
	public boolean canSelect(IStructuredSelection selection) {
		if (selection != null && !selection.isEmpty()) {
			Object object = selection.getFirstElement();
			return object instanceof Siplet
					|| object instanceof SipletMapping
					|| object instanceof Pattern
					|| object instanceof Condition
					|| (object instanceof InitParam && ((InitParam) object)
							.eContainer() instanceof Siplet)
					|| (object instanceof ParamValue && ((ParamValue) object)
							.eContainer() instanceof Siplet);
		}
		return false;
	}

	protected void createClient(Composite parent) {
		createServletMainSection(leftColumnComposite);
		// Registers the new main section with the page before any other section is built.
		setMainSection(mainSection);
		createServletDetailSection(rightColumnComposite);
		createServletMappingSection(rightColumnComposite);
		createServletInitParamSection(rightColumnComposite);
		createServletLoadSection(rightColumnComposite);
		createServletSecRoleRefSection(rightColumnComposite);
		createServletRunAsSection(rightColumnComposite);
		createServletIconSection(rightColumnComposite);

		// Add the listeners
		if (_detailSection != null) {
			mainSection.addSelectionChangedListener(_detailSection);
		}
		if (_mappingSection != null) {
			mainSection.addSelectionChangedListener(_mappingSection);
		}

		if (initParamSection != null) {
			mainSection.addSelectionChangedListener(initParamSection);
		}

		if (loadSection != null) {
			mainSection.addSelectionChangedListener(loadSection);
		}

		if (roleRefSection != null) {
			mainSection.addSelectionChangedListener(roleRefSection);
		}

		// Extension sections are created last, so they appear below the built-in sections in the
		// right column.
		createExtensionSections(rightColumnComposite);
	}

	/**
	 * Assigns the inherited mainSection field, which every later create method passes to its
	 * initializer. The section has a separator and cannot be collapsed.
	 */
	protected void createServletMainSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		initializer.setCollapsable(false);
		mainSection = new SipServletMainSection(parent, SWT.NULL, initializer);
	}

	protected void createServletDetailSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		// The detail section is built with neither default provider turned on.
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);
		initializer.setMainSection(mainSection);
		_detailSection = new SipServletDetailSection(parent, SWT.NULL,
				IWebConstants.SERVLET_DETAIL_SEC_TITLE,
				SERVLET_DETAIL_SEC_DESC, initializer);
	}

	/**
	 * The mapping section's content provider is built from the editing domain's adapter factory
	 * and the application root. The cast throws ClassCastException if the artifact's model root is
	 * not a SipApplication.
	 */
	protected void createServletMappingSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		initializer.setCollapsable(true);
		initializer.setButtonsOnRight(true);
		initializer.setMainSection(mainSection);
		_mappingSection = new SipServletMappingSection(parent, SWT.NULL,
				SERVLET_MAP_SEC_TITLE, SERVLET_MAP_SEC_DESC, initializer);
		AdapterFactory adapterFactory = getEditingDomain().getAdapterFactory();
		SipApplication application = (SipApplication) getArtifactEdit()
				.getContentModelRoot();
		_mappingSection
				.setContentProvider(new SipletMappingAdapterFactoryContentProvider(
						adapterFactory, application));
		// A SipletMappingFilter is added to the mapping viewer, on top of the custom content
		// provider.
		_mappingSection.getStructuredViewer().addFilter(
				new SipletMappingFilter());
	}

	/**
	 * Stores the result in the inherited initParamSection field, which createClient then registers
	 * as a listener. It adds a help ID and a WebEditorFilter to the table viewer.
	 */
	protected void createServletInitParamSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setButtonsOnRight(true);
		initializer.setHasSeparator(true);
		initializer.setMainSection(mainSection);
		initializer
				.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SERVLET_PAGE_INIT_PARAM_SECTION");
		initParamSection = new SipServletInitParamSection(parent, SWT.NONE,
				IWebConstants.SERVLET_INIT_PARAM_SEC_TITLE,
				IWebConstants.SERVLET_ITIT_PARAM_SEC_DESC, initializer);
		// Add filter
		initParamSection.getTableViewer().addFilter(
				new WebEditorFilter(21));
	}

	/**
	 * The run-as section is built with neither default provider turned on, and it is tied to the
	 * main section.
	 */
	protected void createServletRunAsSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);
		initializer.setMainSection(mainSection);
		runAsSection = new SipServletRunAsSection(parent, SWT.NULL,
				IWebConstants.SERVLET_RUN_AS_SEC_TITLE,
				IWebConstants.SERVLET_RUN_AS_SEC_DESC, initializer);
	}

	/**
	 * Stores the result in the inherited roleRefSection field. It adds a help ID and a
	 * WebEditorFilter, and places the buttons on the right.
	 */
	protected void createServletSecRoleRefSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setButtonsOnRight(true);
		initializer.setHasSeparator(true);
		initializer.setMainSection(mainSection);
		initializer
				.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SERVLET_PAGE_SEC_ROLE_REF_SECTION");
		roleRefSection = new SipServletSecRoleRefSection(parent, SWT.NONE,
				IWebConstants.SERVLET_SEC_ROLE_REF_SEC_TITLE,
				IWebConstants.SERVLET_SEC_ROLE_REF_SEC_DESC, initializer);
		// Add filter
		roleRefSection.getTableViewer().addFilter(
				new WebEditorFilter(24));
	}

	/**
	 * Each section is null-checked, so this can run before createClient has built them. Passing
	 * null clears the selection.
	 */
	protected void removeSelection() {
		if (mainSection != null) {
			mainSection.setSelection(null);
		}
		if (_mappingSection != null) {
			_mappingSection.setSelection(null);
		}
		if (initParamSection != null) {
			initParamSection.setSelection(null);
		}
		if (roleRefSection != null) {
			roleRefSection.setSelection(null);
		}
	}
}

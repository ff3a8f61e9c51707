/*
 * Builds the SIP servlet editor page. A main section in the left column lists siplets, and the
 * right column holds detail, mapping, init-param, load, security-role-ref, run-as and icon
 * sections. Five of the right-column sections are added as selection listeners on the main
 * section. setSelection and removeSelection work on the section fields that createClient fills, so
 * before createClient runs, every selection goes to the superclass. A selected mapping, pattern or
 * condition becomes a selection of its owning siplet in the main section, and the original part
 * goes to the mapping section.
 */
package com.ibm.siptools.v10.sipdd.editor.pages;

import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.pages.ServletPage;
import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.siptools.editor.sections.SipletMappingFilter;
import com.ibm.siptools.sipmodel.v10.provider.SipletMappingAdapterFactoryContentProvider;
import com.ibm.siptools.sipmodel.v10.util.SipModelUtils;
import com.ibm.siptools.v10.sipdd.editor.sections.SipServletDetailSection;
import com.ibm.siptools.v10.sipdd.editor.sections.SipServletInitParamSection;
import com.ibm.siptools.v10.sipdd.editor.sections.SipServletMainSection;
import com.ibm.siptools.v10.sipdd.editor.sections.SipServletMappingSection;
import com.ibm.siptools.v10.sipdd.editor.sections.SipServletRunAsSection;
import com.ibm.siptools.v10.sipdd.editor.sections.SipServletSecRoleRefSection;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipmodel.Condition;
import com.ibm.siptools.v10.sipmodel.Pattern;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v10.sipmodel.Siplet;
import com.ibm.siptools.v10.sipmodel.SipletMapping;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SipServletsPage extends ServletPage {

	/**
	 * Created by createServletMappingSection and null until createClient runs; setSelection only
	 * redirects mapping selections once both this field and mainSection are set.
	 */
	private SipServletMappingSection _mappingSection = null;
	/**
	 * Set by createServletDetailSection and added in createClient as a listener on the main
	 * section.
	 */
	private SipServletDetailSection _detailSection = null;

	private static final String SERVLET_DETAIL_SEC_DESC = DDResourceHandler.getString("%SERVLET_DETAIL_SEC_DESC"); //$NON-NLS-1$

	private static final String SERVLET_MAP_SEC_TITLE = DDResourceHandler.getString("%SERVLET_MAP_SEC_TITLE"); //$NON-NLS-1$
	private static final String SERVLET_MAP_SEC_DESC = DDResourceHandler.getString("%SERVLET_MAP_SEC_DESC"); //$NON-NLS-1$

	public SipServletsPage(Composite aParent, int style, PageControlInitializer anInializer) {
		super(aParent, style, anInializer);
	}

	/**
	 * For a mapping, pattern or condition, every section is cleared, the owning siplet is found
	 * and selected in the main section, and the original selection goes to the mapping section. A
	 * null or empty selection, any other type, a call before the sections exist, or a part with no
	 * owning siplet goes to the superclass instead.
	 */
	public void setSelection(ISelection aSelection, boolean enableEdition) {
		if (aSelection != null && !aSelection.isEmpty() && 
				_mappingSection != null && this.mainSection != null) {
			// Only the first element is inspected, and the cast requires the non-empty selection
			// to be structured.
			final Object selection = ((IStructuredSelection) aSelection).getFirstElement();
			if (selection instanceof SipletMapping ||
					selection instanceof Pattern ||
					selection instanceof Condition) {
				// Clearing first drops selections left from a previously shown siplet; if no
				// siplet is found below, the sections stay cleared and the superclass takes the
				// selection.
				removeSelection();
				final Siplet siplet = SipModelUtils.getSiplet(selection);
				if (siplet != null) {
					// The main section gets the owning siplet, while the mapping section receives
					// the original mapping part rather than the siplet.
					this.mainSection.setSelection(new StructuredSelection(siplet));
					this._mappingSection.setSelection(aSelection);
					// Returning here keeps the superclass from handling the same selection again.
					return;
				}
			}
		}
		super.setSelection(aSelection, enableEdition);
	}

	/**
	 * Siplets and their mapping parts are always accepted; init params and param values only when
	 * their EMF container is a Siplet, so parameters owned by other elements are rejected. A null
	 * or empty selection, or any other type, gives false.
	 */
	public boolean canSelect(IStructuredSelection aSelection) {
		if (aSelection != null && !aSelection.isEmpty()) {
			final Object selection = aSelection.getFirstElement();
			if (selection instanceof Siplet ||
					selection instanceof SipletMapping || 
					selection instanceof Pattern || 
					selection instanceof Condition) {
				return true;
			}
			if (selection instanceof InitParam) {
				final InitParam initParam = (InitParam) selection;
				return initParam.eContainer() instanceof Siplet;
			}
			if (selection instanceof ParamValue) {
				final ParamValue paramValue = (ParamValue) selection;
				return paramValue.eContainer() instanceof Siplet;
			}
		}
		return false;
	}

	/**
	 * @see com.ibm.etools.web.ui.pages.ServletPage#createClient(Composite)
	 */
	protected void createClient(Composite parent) {
		// The main section must exist first, because the right-column create methods pass
		// this.mainSection to their initializers; building it later would hand them null.
		createServletMainSection(leftColumnComposite);
		setMainSection(mainSection);

		createServletDetailSection(rightColumnComposite);
		createServletMappingSection(rightColumnComposite);
		createServletInitParamSection(rightColumnComposite);
		createServletLoadSection(rightColumnComposite);
		createServletSecRoleRefSection(rightColumnComposite);
		createServletRunAsSection(rightColumnComposite);
		createServletIconSection(rightColumnComposite);
		// Listeners are added only after all sections are built, and each is added only if its
		// create method assigned the field.
		if (this._detailSection != null) {
			this.mainSection.addSelectionChangedListener(this._detailSection);
		}
		if (this._mappingSection != null) {
			this.mainSection.addSelectionChangedListener(this._mappingSection);
		}
		if (initParamSection != null) {
			this.mainSection.addSelectionChangedListener(initParamSection);
		}
		if (loadSection != null) {
			this.mainSection.addSelectionChangedListener(loadSection);
		}
		if (roleRefSection != null) {
			this.mainSection.addSelectionChangedListener(roleRefSection);
		}		
		// Extension sections are created after the built-in ones in the right column.
		createExtensionSections(rightColumnComposite);
	}

	//	-------------------------------------------------------------------------------------------
	//	Sections creation methods
	//	-------------------------------------------------------------------------------------------

	protected void createServletMainSection(Composite parent) {
		// create servlet section
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		// Not collapsable, so the siplet list that the other sections follow cannot be folded
		// away.
		initializer.setHasSeparator(true);
		initializer.setCollapsable(false);
		this.mainSection = new SipServletMainSection(parent, SWT.NONE, initializer);
	}

	protected void createServletDetailSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		// No default content or label provider is created for the detail section.
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);
		initializer.setMainSection(this.mainSection);
		this._detailSection = new SipServletDetailSection(parent, SWT.NONE, WebUIResourceHandler.SERVLET_DETAIL_SEC_TITLE, SERVLET_DETAIL_SEC_DESC, initializer);
	}

	protected void createServletMappingSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		initializer.setCollapsable(true);
		initializer.setButtonsOnRight(true);
		initializer.setMainSection(this.mainSection);

		this._mappingSection = new SipServletMappingSection(parent, SWT.NONE, SERVLET_MAP_SEC_TITLE, SERVLET_MAP_SEC_DESC, initializer);
		// The mapping content provider is built from the editing domain's adapter factory and the
		// content model root, which the cast requires to be a SipApplication.
		final AdapterFactory af = getEditingDomain().getAdapterFactory();
		final SipApplication sipApp = (SipApplication) getArtifactEdit().getContentModelRoot();
		this._mappingSection.setContentProvider(new SipletMappingAdapterFactoryContentProvider(af, sipApp));
		// The filter goes on the mapping section's viewer and limits which elements it lists.
		this._mappingSection.getStructuredViewer().addFilter(new SipletMappingFilter());
	}

	protected void createServletInitParamSection(Composite parent) {
		// create init-param section
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setButtonsOnRight(true);
		initializer.setHasSeparator(true);
		initializer.setMainSection(this.mainSection);
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SERVLET_PAGE_INIT_PARAM_SECTION"); //$NON-NLS-1$
		this.initParamSection = new SipServletInitParamSection(parent, SWT.NONE, WebUIResourceHandler.SERVLET_INIT_PARAM_SEC_TITLE, WebUIResourceHandler.SERVLET_ITIT_PARAM_SEC_DESC, initializer);
		TableViewer t = initParamSection.getTableViewer();
		t.addFilter(new WebEditorFilter(21));
	}

	protected void createServletRunAsSection(Composite parent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);
		initializer.setMainSection(this.mainSection);
		this.runAsSection = new SipServletRunAsSection(parent, SWT.NONE, WebUIResourceHandler.SERVLET_RUN_AS_SEC_TITLE, WebUIResourceHandler.SERVLET_RUN_AS_SEC_DESC, initializer);
	}

	protected void createServletSecRoleRefSection(Composite parent) {
		// create sec role ref section
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setButtonsOnRight(true);
		initializer.setHasSeparator(true);
		initializer.setMainSection(this.mainSection);
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SERVLET_PAGE_SEC_ROLE_REF_SECTION"); //$NON-NLS-1$
		this.roleRefSection = new SipServletSecRoleRefSection(parent, SWT.NONE, WebUIResourceHandler.SERVLET_SEC_ROLE_REF_SEC_TITLE, WebUIResourceHandler.SERVLET_SEC_ROLE_REF_SEC_DESC, initializer);
		TableViewer t = roleRefSection.getTableViewer();
		t.addFilter(new WebEditorFilter(24));
	}

	/**
	 * Clears the main, mapping, init-param and role-ref sections; the null checks let this run
	 * before createClient has built them. The detail, load, run-as and icon sections are not
	 * cleared here.
	 */
	protected void removeSelection() {
		if (this.mainSection != null) {
			this.mainSection.setSelection(null);
		}
		if (this._mappingSection != null) {
			this._mappingSection.setSelection(null);
		}
		if (this.initParamSection != null) {
			this.initParamSection.setSelection(null);
		}
		if (this.roleRefSection != null) {
			this.roleRefSection.setSelection(null);
		}
	}
}

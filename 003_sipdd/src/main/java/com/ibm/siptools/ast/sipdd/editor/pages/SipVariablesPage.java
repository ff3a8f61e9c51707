/*
 * Lays out the variables page in two columns that stretch horizontally and fills them with
 * SIP-specific sections. The left column holds the listener section above the environment-entry
 * section, and the right column holds the context-param section. Each section gets a fresh
 * initializer with a separator, collapsing and a help ID, and each adds a WebEditorFilter to its
 * table viewer.
 */
package com.ibm.siptools.ast.sipdd.editor.pages;

import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.pages.VariablesPage;
import com.ibm.etools.web.ui.presentation.IWebConstants;
import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.siptools.ast.sipdd.editor.sections.SipContextParamMainSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipEnvEntryMainSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipListenerMainSection;
import com.ibm.siptools.ast.sipdd.plugin.SIPToolsDDConstants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class SipVariablesPage extends VariablesPage {

	public SipVariablesPage(Composite parent, int style,
			PageControlInitializer pageControlInitializer) {
		super(parent, style, pageControlInitializer);
	}

	/**
	 * Lays out the two columns and creates the sections in them.
	 */
	public void createClient(Composite parent) {
		Composite leftColumnComposite = getLeftColumnComposite();
		Composite rightColumnComposite = getRightColumnComposite();

		// Each column gets its own GridData, because SWT layout data must not be shared between
		// controls.
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		leftColumnComposite.setLayoutData(data);
		// The shared parent of the columns is also set to fill horizontally; otherwise the columns
		// could not grow wider than that parent.
		Composite c = leftColumnComposite.getParent();
		c.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		data = new GridData(GridData.FILL_HORIZONTAL);
		rightColumnComposite.setLayoutData(data);

		// Call order sets the top-to-bottom order within a column, so the listener section sits
		// above the environment section.
		createListenerMainSection(leftColumnComposite);
		createSipEnvironmentMainSection(leftColumnComposite);
		createContextParamMainSection(rightColumnComposite);
	}

	protected void createContextParamMainSection(Composite parent) {
		SectionEditableControlInitializer sectionInitializer = getSectionEditableControlInitializer();
		sectionInitializer.setHasSeparator(true);
		sectionInitializer.setCollapsable(true);
		sectionInitializer
				.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_CONTEXT_PARAM_SECTION");
		// The title comes from the web editor constants, but the description is the SIP-specific
		// one.
		contextParamSection = new SipContextParamMainSection(parent, SWT.NULL,
				IWebConstants.VARIABLES_CONTEXT_PARAM_SEC_TITLE,
				SIPToolsDDConstants.VARIABLES_CONTEXT_PARAM_SEC_DESC,
				sectionInitializer);
		// Set filter
		contextParamSection.getTableViewer().addFilter(
				new WebEditorFilter(51));
	}

	protected void createListenerMainSection(Composite parent) {
		SectionEditableControlInitializer sectionInitializer = getSectionEditableControlInitializer();
		sectionInitializer.setHasSeparator(true);
		sectionInitializer.setCollapsable(true);
		sectionInitializer
				.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_LISTENER_SECTION");
		// Stored in the inherited listenerSection field, using the SIP listener description.
		listenerSection = new SipListenerMainSection(parent, SWT.NULL,
				IWebConstants.VARIABLES_LISTENER_SEC_TITLE,
				SIPToolsDDConstants.VARIABLES_LISTENER_SEC_DESC,
				sectionInitializer);
		// Set filter
		listenerSection.getTableViewer().addFilter(
				new WebEditorFilter(35));
	}

	protected void createSipEnvironmentMainSection(Composite parent) {
		SectionEditableControlInitializer sectionInitializer = getSectionEditableControlInitializer();
		sectionInitializer.setHasSeparator(true);
		sectionInitializer.setCollapsable(true);
		sectionInitializer
				.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_ENVIRONMENT_SECTION");
		// Stored in the inherited environmentSection field, using the SIP environment description.
		environmentSection = new SipEnvEntryMainSection(parent, SWT.NULL,
				IWebConstants.VARIABLES_ENVIRONMENT_SEC_TITLE,
				SIPToolsDDConstants.VARIABLES_ENVIRONMENT_SEC_DESC,
				sectionInitializer);
		// Set filter
		environmentSection.getTableViewer().addFilter(
				new WebEditorFilter(4));
	}

}

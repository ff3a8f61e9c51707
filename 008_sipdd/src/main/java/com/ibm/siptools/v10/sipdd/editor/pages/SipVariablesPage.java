/*
 * Builds the SIP variables editor page in two columns: listener and environment-entry sections on
 * the left, and a context-parameter section on the right. Each create method sets up a collapsable
 * section with a separator and a help id. It then builds the SIP section, with the title from
 * WebUIResourceHandler and the description from SIPToolsDDConstants, and adds a WebEditorFilter to
 * the section's table viewer. The sections are stored in fields inherited from VariablesPage.
 */
package com.ibm.siptools.v10.sipdd.editor.pages;

import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.pages.VariablesPage;
import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.siptools.v10.sipdd.editor.sections.SipContextParamMainSection;
import com.ibm.siptools.v10.sipdd.editor.sections.SipEnvEntryMainSection;
import com.ibm.siptools.v10.sipdd.editor.sections.SipListenerMainSection;
import com.ibm.siptools.v10.sipdd.plugin.SIPToolsDDConstants;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class SipVariablesPage extends VariablesPage {

	public SipVariablesPage(Composite parent, int style, PageControlInitializer anInializer) {
		super(parent, style, anInializer);
	}

//	---------------------------------------------------------------------------------------------
//	Page UI Layout
//	---------------------------------------------------------------------------------------------

	/**
	 * @see com.ibm.etools.web.ui.pages.VariablesPage#createClient(Composite)
	 */
	public void createClient(Composite parent) {
		
		Composite left = getLeftColumnComposite();
		Composite right = getRightColumnComposite();

		// Both columns and the left column's parent fill horizontally, so the columns stretch
		// across the width they are given.
		left.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		left.getParent().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		right.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// create left column
		createListenerMainSection(left);
		// Created after the listener section, so it comes after it among the left column's
		// children.
		createSipEnvironmentMainSection(left);

		// create right column
		createContextParamMainSection(right);
	}

//	---------------------------------------------------------------------------------------------
//	Main Sections creation
//	---------------------------------------------------------------------------------------------
	/**
	 * Method createContextParamMainSection.
	 */
	protected void createContextParamMainSection(Composite aParent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		initializer.setCollapsable(true);
		
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_CONTEXT_PARAM_SECTION"); //$NON-NLS-1$
		// Stored in the inherited contextParamSection field, which must be set before its table
		// viewer is read for the filter.
		contextParamSection = new SipContextParamMainSection(aParent, SWT.NONE, WebUIResourceHandler.VARIABLES_CONTEXT_PARAM_SEC_TITLE, SIPToolsDDConstants.VARIABLES_CONTEXT_PARAM_SEC_DESC, initializer);
		
		//웹 어플리케이션의 초기화 파라미터를 위한 테이블 뷰어에 필터를 추가하였다.
		TableViewer t = contextParamSection.getTableViewer();
		t.addFilter(new WebEditorFilter(51));
	}
	/**
	 * Method createListenerMainSection.
	 */
	protected void createListenerMainSection(Composite aParent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		initializer.setCollapsable(true);
		
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_LISTENER_SECTION"); //$NON-NLS-1$
		// Stored in the inherited listenerSection field; the getTableViewer call below depends on
		// this assignment.
		listenerSection = new SipListenerMainSection(aParent, SWT.NONE, WebUIResourceHandler.VARIABLES_LISTENER_SEC_TITLE, SIPToolsDDConstants.VARIABLES_LISTENER_SEC_DESC, initializer);
		
		// 리스너 정보를 저장하는 테이블(Listener Table)에 필터를 추가하였다.
		TableViewer t = listenerSection.getTableViewer();
		t.addFilter(new WebEditorFilter(35));		
	}
	/**
	 * Method createSipEnvironmentMainSection.
	 */
	protected void createSipEnvironmentMainSection(Composite aParent) {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(true);
		initializer.setCollapsable(true);
		
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_VARIABLES_PAGE_ENVIRONMENT_SECTION"); //$NON-NLS-1$
		// Stored in the inherited environmentSection field before its table viewer is read for
		// filtering.
		environmentSection = new SipEnvEntryMainSection(aParent, SWT.NONE, WebUIResourceHandler.VARIABLES_ENVIRONMENT_SEC_TITLE, SIPToolsDDConstants.VARIABLES_ENVIRONMENT_SEC_DESC, initializer);
		
		// 환경변수(Enviornment value)를 정의하기 위한 테이블 뷰어이다.
		TableViewer t = environmentSection.getTableViewer();
		t.addFilter(new WebEditorFilter(4));
	}

}

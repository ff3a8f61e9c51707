/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.pages.VariablesPage, which no
 * registry serves: the page of the web application's listeners, environment entries and context
 * parameters; its sections come from the subclass.
 */
package com.ibm.etools.web.ui.pages;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable;

import org.eclipse.swt.widgets.Composite;

public abstract class VariablesPage extends CommonPageForm {
	protected SectionEditableTable contextParamSection;
	protected SectionEditableTable listenerSection;
	protected SectionEditableTable environmentSection;

	public VariablesPage(Composite parent, int style, PageControlInitializer initializer) {
		super(parent, style, initializer);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.pages.WebSecurityPage, which no
 * registry serves: the security page of the web editor; its sections come from the subclass.
 */
package com.ibm.etools.web.ui.pages;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;

import org.eclipse.swt.widgets.Composite;

public abstract class WebSecurityPage extends CommonPageForm {
	protected CommonFormSection roleSection;
	protected CommonFormSection constraintSection;

	public WebSecurityPage(Composite parent, int style, PageControlInitializer initializer) {
		super(parent, style, initializer);
	}
}

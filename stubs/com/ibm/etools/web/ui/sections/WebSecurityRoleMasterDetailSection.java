/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.web.ui.sections.WebSecurityRoleMasterDetailSection, which no registry serves:
 * the security roles of a web application and the details of the selected one; both columns come
 * from the subclass.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.MasterDetailSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;

import org.eclipse.swt.widgets.Composite;

public abstract class WebSecurityRoleMasterDetailSection extends MasterDetailSection {
	public WebSecurityRoleMasterDetailSection(Composite parent, int style, String title, String description,
			SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.WebSecurityConstraintMainSection,
 * which no registry serves: the section listing the security constraints of a web
 * application.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable;

import org.eclipse.swt.widgets.Composite;

public class WebSecurityConstraintMainSection extends SectionEditableTable {
	public WebSecurityConstraintMainSection(Composite parent, int style, String title, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.ServletSecRoleRefSection,
 * which no registry serves: the section listing the security role references of the
 * servlet selected in the main section.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable;

import org.eclipse.swt.widgets.Composite;

public class ServletSecRoleRefSection extends SectionEditableTable {
	public ServletSecRoleRefSection(Composite parent, int style, String title, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}
}

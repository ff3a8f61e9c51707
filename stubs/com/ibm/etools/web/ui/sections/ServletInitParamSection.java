/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.ServletInitParamSection,
 * which no registry serves: the section listing the init parameters of the servlet selected
 * in the main section.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable;

import org.eclipse.swt.widgets.Composite;

public class ServletInitParamSection extends SectionEditableTable {
	public ServletInitParamSection(Composite parent, int style, String title, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}
}

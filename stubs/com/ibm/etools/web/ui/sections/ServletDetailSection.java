/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.ServletDetailSection,
 * which no registry serves: the section of the details of the servlet selected in the main
 * section; its fields come from the subclass.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;

import org.eclipse.swt.widgets.Composite;

public abstract class ServletDetailSection extends CommonFormSection {
	public ServletDetailSection(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.WebReferencesMainSection,
 * which no registry serves: the section listing the references of a web application.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTree;

import org.eclipse.swt.widgets.Composite;

public class WebReferencesMainSection extends SectionEditableTree {
	public WebReferencesMainSection(Composite parent, int style, String title, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}
}

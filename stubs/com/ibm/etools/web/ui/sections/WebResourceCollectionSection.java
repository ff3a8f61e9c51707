/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.WebResourceCollectionSection,
 * which no registry serves: the section listing the resource collections of the security
 * constraint selected in the main section.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTree;

import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.swt.widgets.Composite;

public class WebResourceCollectionSection extends SectionEditableTree {
	public WebResourceCollectionSection(Composite parent, int style, String title, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	protected SecurityConstraint getSelectedOjectFromMainSection() {
		return (SecurityConstraint) super.getSelectedOjectFromMainSection();
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.ServletMainSection,
 * which no registry serves: the section listing the servlets of a web application.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable;

import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.swt.widgets.Composite;

public class ServletMainSection extends SectionEditableTable {
	public ServletMainSection(Composite parent, int style, String title, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	/** The servlet selected in this section, or null. */
	public Servlet getSelectedServlet() {
		Object first = getStructuredSelection().getFirstElement();
		return first instanceof Servlet ? (Servlet) first : null;
	}
}

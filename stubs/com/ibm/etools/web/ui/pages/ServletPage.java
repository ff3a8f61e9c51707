/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.pages.ServletPage, which no
 * registry serves: the servlets page of the web editor. The subclass makes the main and detail
 * sections; this page adds the load-on-startup and icon sections of the selected servlet.
 */
package com.ibm.etools.web.ui.pages;

import com.ibm.etools.common.ui.sections.FeatureFieldsSection;
import com.ibm.etools.common.ui.sections.SectionIcons;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable;
import com.ibm.etools.web.ui.sections.ServletRunAsSection;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public abstract class ServletPage extends CommonPageForm {
	protected SectionEditableTable initParamSection;
	protected SectionEditableTable roleRefSection;
	protected ServletRunAsSection runAsSection;
	protected CommonFormSection loadSection;

	public ServletPage(Composite parent, int style, PageControlInitializer initializer) {
		super(parent, style, initializer);
	}

	protected void createServletLoadSection(Composite parent) {
		SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
		sci.setMainSection(mainSection);
		loadSection = new FeatureFieldsSection(parent, SWT.NONE, "Load on Startup", sci) { //$NON-NLS-1$
			protected String[] getLabels() {
				return new String[] { "Load order:" }; //$NON-NLS-1$
			}

			protected EStructuralFeature[] getFeatures() {
				return new EStructuralFeature[] { WebapplicationPackage.eINSTANCE.getServlet_LoadOnStartup() };
			}
		};
	}

	protected void createServletIconSection(Composite parent) {
		SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
		sci.setMainSection(mainSection);
		new SectionIcons(parent, SWT.NONE, "Icons", "", sci); //$NON-NLS-1$ //$NON-NLS-2$
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.sections.AuthConstraintSection,
 * which no registry serves: the section listing the roles that the auth constraint of the
 * security constraint selected in the main section allows.
 */
package com.ibm.etools.web.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable;

import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.swt.widgets.Composite;

public class AuthConstraintSection extends SectionEditableTable {
	public AuthConstraintSection(Composite parent, int style, String title, String description, SectionEditableControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	/** Takes the selected role names out of the auth constraint. */
	public void handleDeleteKeyPressed() {
		SecurityConstraint constraint = (SecurityConstraint) getSelectedOjectFromMainSection();
		if (constraint != null && constraint.getAuthConstraint() != null)
			removeModelObjects(constraint.getAuthConstraint(), WebapplicationPackage.eINSTANCE.getAuthConstraint_Roles());
		updateTableViewer();
	}
}

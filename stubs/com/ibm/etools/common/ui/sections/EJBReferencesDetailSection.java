/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.sections.EJBReferencesDetailSection,
 * which no registry serves: the fields of an EJB reference.
 */
package com.ibm.etools.common.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.swt.widgets.Composite;

public class EJBReferencesDetailSection extends FeatureFieldsSection {
	private static final String[] LABELS = { "Name:", "Type:", "Home:", "Remote:", "Link:", "Description:" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	private static final EStructuralFeature[] FEATURES = { CommonPackage.eINSTANCE.getEjbRef_Name(),
			CommonPackage.eINSTANCE.getEjbRef_Type(),
			CommonPackage.eINSTANCE.getEjbRef_Home(),
			CommonPackage.eINSTANCE.getEjbRef_Remote(),
			CommonPackage.eINSTANCE.getEjbRef_Link(),
			CommonPackage.eINSTANCE.getEjbRef_Description() };

	public EJBReferencesDetailSection(Composite parent, int style, SectionEditableControlInitializer initializer) {
		super(parent, style, "EJB Reference", initializer); //$NON-NLS-1$
	}

	protected String[] getLabels() {
		return LABELS;
	}

	protected EStructuralFeature[] getFeatures() {
		return FEATURES;
	}
}

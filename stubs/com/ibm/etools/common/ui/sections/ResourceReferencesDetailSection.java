/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.sections.ResourceReferencesDetailSection,
 * which no registry serves: the fields of a resource reference.
 */
package com.ibm.etools.common.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.swt.widgets.Composite;

public class ResourceReferencesDetailSection extends FeatureFieldsSection {
	private static final String[] LABELS = { "Name:", "Type:", "Authentication:", "Sharing scope:", "Description:" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	private static final EStructuralFeature[] FEATURES = { CommonPackage.eINSTANCE.getResourceRef_Name(),
			CommonPackage.eINSTANCE.getResourceRef_Type(),
			CommonPackage.eINSTANCE.getResourceRef_Auth(),
			CommonPackage.eINSTANCE.getResourceRef_ResSharingScope(),
			CommonPackage.eINSTANCE.getResourceRef_Description() };

	public ResourceReferencesDetailSection(Composite parent, int style, SectionEditableControlInitializer initializer) {
		super(parent, style, "Resource Reference", initializer); //$NON-NLS-1$
	}

	protected String[] getLabels() {
		return LABELS;
	}

	protected EStructuralFeature[] getFeatures() {
		return FEATURES;
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.sections.ResourceEnvReferencesDetailSection,
 * which no registry serves: the fields of a resource environment reference.
 */
package com.ibm.etools.common.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.swt.widgets.Composite;

public class ResourceEnvReferencesDetailSection extends FeatureFieldsSection {
	private static final String[] LABELS = { "Name:", "Description:" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final EStructuralFeature[] FEATURES = { CommonPackage.eINSTANCE.getResourceEnvRef_Name(),
			CommonPackage.eINSTANCE.getResourceEnvRef_Description() };

	public ResourceEnvReferencesDetailSection(Composite parent, int style, SectionEditableControlInitializer initializer) {
		super(parent, style, "Resource Environment Reference", initializer); //$NON-NLS-1$
	}

	protected String[] getLabels() {
		return LABELS;
	}

	protected EStructuralFeature[] getFeatures() {
		return FEATURES;
	}
}

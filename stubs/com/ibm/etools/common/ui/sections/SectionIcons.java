/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.sections.SectionIcons, which
 * no registry serves: the small and large icon of the descriptor's root or of the object selected
 * in the main section.
 */
package com.ibm.etools.common.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.swt.widgets.Composite;

public class SectionIcons extends FeatureFieldsSection {
	private static final String[] LABELS = { "Small icon:", "Large icon:" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final EStructuralFeature[] FEATURES = { CommonPackage.eINSTANCE.getCompatibilityDescriptionGroup_SmallIcon(),
			CommonPackage.eINSTANCE.getCompatibilityDescriptionGroup_LargeIcon() };

	public SectionIcons(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style, title, initializer);
	}

	protected String[] getLabels() {
		return LABELS;
	}

	protected EStructuralFeature[] getFeatures() {
		return FEATURES;
	}
}

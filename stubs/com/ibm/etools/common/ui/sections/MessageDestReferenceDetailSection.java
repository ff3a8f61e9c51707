/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.sections.MessageDestReferenceDetailSection,
 * which no registry serves: the fields of a message destination reference.
 */
package com.ibm.etools.common.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.swt.widgets.Composite;

public class MessageDestReferenceDetailSection extends FeatureFieldsSection {
	private static final String[] LABELS = { "Name:", "Type:", "Usage:", "Link:" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	private static final EStructuralFeature[] FEATURES = { CommonPackage.eINSTANCE.getMessageDestinationRef_Name(),
			CommonPackage.eINSTANCE.getMessageDestinationRef_Type(),
			CommonPackage.eINSTANCE.getMessageDestinationRef_Usage(),
			CommonPackage.eINSTANCE.getMessageDestinationRef_Link() };

	public MessageDestReferenceDetailSection(Composite parent, int style, SectionEditableControlInitializer initializer) {
		super(parent, style, "Message Destination Reference", initializer); //$NON-NLS-1$
	}

	protected String[] getLabels() {
		return LABELS;
	}

	protected EStructuralFeature[] getFeatures() {
		return FEATURES;
	}
}

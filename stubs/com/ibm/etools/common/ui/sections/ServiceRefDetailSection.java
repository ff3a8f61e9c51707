/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.sections.ServiceRefDetailSection,
 * which no registry serves: the fields of a web service reference.
 */
package com.ibm.etools.common.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.webservice.wsclient.Webservice_clientPackage;
import org.eclipse.swt.widgets.Composite;

public class ServiceRefDetailSection extends FeatureFieldsSection {
	private static final String[] LABELS = { "Name:", "WSDL file:" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final EStructuralFeature[] FEATURES = { Webservice_clientPackage.eINSTANCE.getServiceRef_ServiceRefName(),
			Webservice_clientPackage.eINSTANCE.getServiceRef_WsdlFile() };

	public ServiceRefDetailSection(Composite parent, int style, SectionEditableControlInitializer initializer) {
		super(parent, style, "Service Reference", initializer); //$NON-NLS-1$
	}

	protected String[] getLabels() {
		return LABELS;
	}

	protected EStructuralFeature[] getFeatures() {
		return FEATURES;
	}
}

/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.common.ui.wizards.ResourceEnvironmentReferenceWizard, which no registry serves:
 * the wizard of a new resource environment reference; its pages and operation come from the
 * subclass.
 */
package com.ibm.etools.common.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.reference.ResourceEnvironmentReferenceDataModel;

public abstract class ResourceEnvironmentReferenceWizard extends WTPWizard {
	public ResourceEnvironmentReferenceWizard(ResourceEnvironmentReferenceDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Resource Environment Reference"); //$NON-NLS-1$
	}
}

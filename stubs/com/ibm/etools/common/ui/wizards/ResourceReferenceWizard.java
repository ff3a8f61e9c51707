/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.wizards.ResourceReferenceWizard,
 * which no registry serves: the wizard of a new resource reference; its pages and operation come
 * from the subclass.
 */
package com.ibm.etools.common.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.reference.ResourceReferenceDataModel;

public abstract class ResourceReferenceWizard extends WTPWizard {
	public ResourceReferenceWizard(ResourceReferenceDataModel dataModel) {
		super(dataModel);
		setWindowTitle("Add Resource Reference"); //$NON-NLS-1$
	}
}

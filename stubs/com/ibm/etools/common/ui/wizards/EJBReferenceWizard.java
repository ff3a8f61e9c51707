/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.wizards.EJBReferenceWizard,
 * which no registry serves: the wizard of a new EJB reference, with a page of its name, bean kind,
 * interfaces, link and description.
 */
package com.ibm.etools.common.ui.wizards;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPFieldsWizardPage;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.etools.j2ee.reference.EJBReferenceDataModel;

public abstract class EJBReferenceWizard extends WTPWizard {
	public EJBReferenceWizard(EJBReferenceDataModel dataModel) {
		super(dataModel);
	}

	protected void doAddPages() {
		addPage(new WTPFieldsWizardPage(model, "pageOne", "EJB Reference", //$NON-NLS-1$ //$NON-NLS-2$
				new String[] { "Name:", "Type:", "Home:", "Remote:", "Link:", "Description:" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				new String[] { EJBReferenceDataModel.REF_NAME, EJBReferenceDataModel.TYPE, EJBReferenceDataModel.HOME_INTERFACE,
						EJBReferenceDataModel.REMOTE_INTERFACE, EJBReferenceDataModel.LINK, EJBReferenceDataModel.DESCRIPTION }) {
			protected String[] getItems(String property) {
				return EJBReferenceDataModel.TYPE.equals(property) ? new String[] { "Session", "Entity" } : null; //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
	}
}

/*
 * Security-constraint wizard with two pages: the inherited security-constraint page, then a
 * resource collection page. The second page's model is nested inside the security-constraint model
 * under the AddSIPResourceCollectionDataModel.ID key. The operation and the first page use the
 * top-level AddSipSecurityConstraintDataModel. The SipApplication given to addAppRef reaches the
 * second page only if it is set before doAddPages runs.
 */
package com.ibm.siptools.ast.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddSecurityConstraintWizard;
import com.ibm.etools.web.ui.wizards.AddSecurityConstraintWizardPage;
import com.ibm.siptools.ast.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipSecurityConstraintDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipSecurityConstraintOperation;
import com.ibm.siptools.ast.sipdd.wizards.security.pages.AddSipResourceCollectionWizardPage;
import com.ibm.siptools.sipmodel.SipApplication;

public class AddSipSecurityConstraintWizard extends AddSecurityConstraintWizard {
	private static final String SECURITY_CONSTRAINT_PAGE = "SIP_SECURITY_CONSTRAINT_PAGE"; //$NON-NLS-1$
	private static final String RESOURCE_COLLECTION_PAGE = "RESOURCE_COLLECTION_PAGE"; //$NON-NLS-1$
	/**
	 * Set by addAppRef and passed on to the resource collection page in doAddPages.
	 */
	private SipApplication sipApp = null;

	public AddSipSecurityConstraintWizard(
			AddSipSecurityConstraintDataModel dataModel) {
		super(dataModel);
	}

	protected WTPOperation createBaseOperation() {
		return new AddSipSecurityConstraintOperation(getSecurityConstraintModel());
	}

	protected void doAddPages() {
		// security constraint page, followed by the nested resource collection page
		addPage(new AddSecurityConstraintWizardPage(getSecurityConstraintModel(),
				SECURITY_CONSTRAINT_PAGE));

		// The cast assumes the model nested under this key is an
		// AddSIPResourceCollectionDataModel.
		AddSIPResourceCollectionDataModel resourceDataModel = (AddSIPResourceCollectionDataModel)getSecurityConstraintModel().getNestedModel("AddSIPResourceCollectionDataModel.ID"); //$NON-NLS-1$
		AddSipResourceCollectionWizardPage resourcePage = new AddSipResourceCollectionWizardPage(resourceDataModel, RESOURCE_COLLECTION_PAGE);
		// With no earlier addAppRef call, sipApp is null here and the page gets null.
		resourcePage.addAppRef(sipApp);
		addPage(resourcePage);	
	}
	
	/**
	 * Casts the inherited model, which fails with ClassCastException if it is not an
	 * AddSipSecurityConstraintDataModel.
	 */
	protected AddSipSecurityConstraintDataModel getSecurityConstraintModel() {
		return (AddSipSecurityConstraintDataModel) model;
	}
	

	public void addAppRef(SipApplication sipApp) {
		this.sipApp = sipApp;
	}
}

/*
 * Extends the common EJB reference wizard and keeps its pages. It builds a SIP-specific creation
 * operation from the wizard's model and sets a localized window title.
 */
package com.ibm.siptools.ast.sipdd.wizards.reference;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.ui.wizards.EJBReferenceWizard;
import com.ibm.siptools.ast.sipdd.datamodel.SipEJBReferenceDataModel;
import com.ibm.siptools.ast.sipdd.operations.SipEJBReferenceCreationOperation;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;

import org.eclipse.jface.wizard.IWizard;

public class SipEJBReferenceWizard extends EJBReferenceWizard
                                   implements IWizard {
	public SipEJBReferenceWizard (SipEJBReferenceDataModel model){
		super(model);
	}
	
	@Override
	protected WTPOperation createBaseOperation() {
		// The inherited model field is cast back to the SipEJBReferenceDataModel handed to the
		// constructor, so the operation works on the same model the pages edit.
		return new SipEJBReferenceCreationOperation( (SipEJBReferenceDataModel) model);
	}
	
	@Override
	protected void doAddPages() {
		super.doAddPages();
		// The title is set after the inherited pages are added, and its text comes from the
		// plugin's resource bundle.
		setWindowTitle(DDResourceHandler.getString("EJB_REFERENCE_TITLE"));//$NON-NLS-1$
	}
}

/*
 * Builds the edit model that generic wizards use for a SIP application. It binds an editing domain
 * either to a given SIP application, optionally with a reference object, or to the SIP application
 * held by an artifact edit.
 */
package com.ibm.siptools.ast.sipdd.wizards;

import com.ibm.etools.web.ui.wizards.WebWizardEditModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class SipWizardEditModel extends WebWizardEditModel {
	public SipWizardEditModel(EditingDomain editingDomain, SipApplication sipApp){
		super(editingDomain);
		
		setWebApp(sipApp);
	}
	
	/**
	 * @param editingDomain
	 */
	public SipWizardEditModel(EditingDomain editingDomain, SipApplication sipApp, EObject reference) {
		super(editingDomain);
		
		setReference(reference);
		setWebApp(sipApp);
	}
	
	/**
	 * @param editingDomain
	 */
	public SipWizardEditModel(EditingDomain editingDomain,ArtifactEdit aEdit) {
		super(editingDomain);
		
		setArtifactEdit(aEdit);
		
		// The cast requires the edit to be a SipArtifactEdit, otherwise a ClassCastException is
		// thrown. The field is assigned directly here rather than through setWebApp.
		webApp = ((SipArtifactEdit)aEdit).getSipApp();
	}

}

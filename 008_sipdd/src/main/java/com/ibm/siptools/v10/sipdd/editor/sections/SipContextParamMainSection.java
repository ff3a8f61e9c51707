package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.ContextParamMainSection;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.swt.widgets.Composite;

/**
 * Main section for editing an existing context parameter.
 */

public class SipContextParamMainSection extends ContextParamMainSection {
	/**
	 * Constructor for SipContextParamMainSection.
	 * @param parent
	 * @param style
	 * @param aTitle
	 * @param formInfo
	 * @param anInitializer
	 */
	public SipContextParamMainSection(Composite parent, int style,
			String aTitle, String formInfo,
			SectionEditableControlInitializer anInitializer) {
		super(parent, style, aTitle, formInfo, anInitializer);
		
	}

	/**
	 * Removes the selected context parameters.
	 */
	public void handleDeleteKeyPressed() {
		SipApplication sipApp = ((SipArtifactEdit)getSectionControlInitializer().getArtifactEdit()).getSipApp();
		// J2EE 1.4 and later keep context parameters in a different feature
		if (sipApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID) {
			removeModelObjects(sipApp, WebapplicationPackage.eINSTANCE.getWebApp_ContextParams());
		}
		else {
			removeModelObjects(sipApp, WebapplicationPackage.eINSTANCE.getWebApp_Contexts());
		}
		// The table is refreshed so that it no longer shows the removed entries.
		updateTableViewer();
	}

	/**
	 * @see com.ibm.etools.web.ui.sections.ContextParamMainSection#getWizard()
	 */
	protected IWizard getWizard() {
		IProject project = getProject();
		return SipWizardHelper.createContextParamWizard(project);
	}
}

/*
 * Environment-entry table section for a SIP application; only its add wizard differs from the
 * inherited web section.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebEnvEntryMainSection;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

public class SipEnvEntryMainSection extends WebEnvEntryMainSection
{
	public SipEnvEntryMainSection(Composite parent, int style, String headerString, String description, SectionEditableControlInitializer initializer)
	{
		super(parent, style, headerString, description, initializer);
	}
	
	/**
	 * The add action opens the SIP environment-entry wizard for the current project.
	 */
	protected IWizard getWizard()
	{		
		return SipWizardHelper.createEnvEntryWizard(getProject());
	}
}

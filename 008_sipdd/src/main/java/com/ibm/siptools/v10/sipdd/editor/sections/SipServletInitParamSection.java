/*
 * Reuses the generic servlet init-parameter section, but supplies a SIP-specific wizard built for
 * the edited project and the servlet currently selected in the main section.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.ServletInitParamSection;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardHelper;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

public class SipServletInitParamSection extends ServletInitParamSection
{

   public SipServletInitParamSection(Composite parent, int style, String aTitle, String formInfo, SectionEditableControlInitializer anInitializer)
   {
      super(parent, style, aTitle, formInfo, anInitializer);
   }

   protected IWizard getWizard()
   {
      IProject project = getProject();
      // The cast requires the main section to be a SipServletMainSection; any other type throws
      // ClassCastException.
      return SipWizardHelper.createServletInitParamWizard(project, ((SipServletMainSection) getMainSection()).getSelectedServlet());
   }

}

/*
 * Security-constraint table section for a SIP application. The add wizard is given the
 * SipApplication being edited. Deletion removes the selected constraints from the application's
 * secConstraints feature and refreshes the table.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebSecurityConstraintMainSection;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardHelper;
import com.ibm.siptools.ast.sipdd.wizards.security.AddSipSecurityConstraintWizard;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;

public class SipSecurityConstraintMainSection extends WebSecurityConstraintMainSection
{
  public SipSecurityConstraintMainSection(
      Composite parent,
      int style,
      String headerString,
      String description,
      SectionEditableControlInitializer initializer)
  {
    super(parent, style, headerString, description, initializer);
  }

  /**
   * When the helper returns an AddSipSecurityConstraintWizard, it is given the SipApplication at
   * the root of the artifact edit before it is returned.
   */
  protected IWizard getWizard()
  {
  	IWizard wizard =  SipWizardHelper.createSecurityConstraintWizard(getProject());
		if(wizard instanceof AddSipSecurityConstraintWizard)
		{
			SipApplication app = (SipApplication)getArtifactEdit().getContentModelRoot();
			((AddSipSecurityConstraintWizard)wizard).addAppRef(app);
		}
		return wizard;
  }

	/**
	 * The selected objects are removed from SipApplication.secConstraints on the model root, and
	 * the table is refreshed so the deleted rows disappear.
	 */
	public void handleDeleteKeyPressed()
	{
		removeModelObjects(getArtifactEdit().getContentModelRoot(),	SipModelPackage.eINSTANCE.getSipApplication_SecConstraints());
		updateTableViewer();
	}
}

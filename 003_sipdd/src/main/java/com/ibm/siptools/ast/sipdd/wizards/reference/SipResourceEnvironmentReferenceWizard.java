/*
 * Resource-environment reference wizard that shows exactly one inherited
 * ResourceEnvironmentReferenceWizardPage. It runs a
 * SipResourceEnvironmentReferenceCreationOperation, and both are built on the data model passed to
 * the constructor.
 */
package com.ibm.siptools.ast.sipdd.wizards.reference;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.ui.wizards.ResourceEnvironmentReferenceWizard;
import com.ibm.etools.common.ui.wizards.ResourceEnvironmentReferenceWizardPage;
import com.ibm.siptools.ast.sipdd.datamodel.SipResourceEnvironmentReferenceDataModel;
import com.ibm.siptools.ast.sipdd.operations.SipResourceEnvironmentReferenceCreationOperation;

public class SipResourceEnvironmentReferenceWizard extends ResourceEnvironmentReferenceWizard 
{
  /**
   * Name under which the single page is registered in this wizard.
   */
  private static final String PAGE_ONE = "pageOne";   //$NON-NLS-1$
  
  public SipResourceEnvironmentReferenceWizard( SipResourceEnvironmentReferenceDataModel dataModel )
  {
    super( dataModel );
  }
  
  protected WTPOperation createBaseOperation() {
    return new SipResourceEnvironmentReferenceCreationOperation( (SipResourceEnvironmentReferenceDataModel)model );
  }
  
  protected void doAddPages() 
  {
  	// Replaces the parent's page setup with this one page, bound to the same model the operation
  	// uses.
  	addPage(new ResourceEnvironmentReferenceWizardPage( (SipResourceEnvironmentReferenceDataModel)model, PAGE_ONE ));
  }
}

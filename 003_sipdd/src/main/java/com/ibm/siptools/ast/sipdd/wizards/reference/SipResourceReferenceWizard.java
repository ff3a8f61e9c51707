/*
 * Resource reference wizard that shows one inherited ResourceReferenceWizardPage and runs a
 * SipResourceReferenceCreationOperation. The page and the operation share the data model given to
 * the constructor.
 */
package com.ibm.siptools.ast.sipdd.wizards.reference;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.ui.wizards.ResourceReferenceWizard;
import com.ibm.etools.common.ui.wizards.ResourceReferenceWizardPage;
import com.ibm.siptools.ast.sipdd.datamodel.SipResourceReferenceDataModel;
import com.ibm.siptools.ast.sipdd.operations.SipResourceReferenceCreationOperation;

public class SipResourceReferenceWizard extends ResourceReferenceWizard 
{	
  public SipResourceReferenceWizard( SipResourceReferenceDataModel dataModel )
  {
    super( dataModel );
  }
  
  protected WTPOperation createBaseOperation() 
  {
    return new SipResourceReferenceCreationOperation( (SipResourceReferenceDataModel)model );
  }
  
  protected void doAddPages()
  {
  	// Only this page is added, and it edits the same model the operation reads.
  	addPage(new ResourceReferenceWizardPage( (SipResourceReferenceDataModel)model, "pageOne")); //$NON-NLS-1$
  }
}

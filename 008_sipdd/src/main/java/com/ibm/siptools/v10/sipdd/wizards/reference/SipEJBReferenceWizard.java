package com.ibm.siptools.v10.sipdd.wizards.reference;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.ui.wizards.EJBReferenceWizard;
import com.ibm.siptools.v10.sipdd.datamodel.SipEJBReferenceDataModel;
import com.ibm.siptools.v10.sipdd.operations.SipEJBReferenceCreationOperation;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;

import org.eclipse.jface.wizard.IWizard;

/**
 * Subclass of com.ibm.etools.common.ui.wizards.EJBReferenceWizard.<br>
 * 
 * Works with SipEJBReferenceDataModel and SipEJBReferenceCreationOperation.
 */
public class SipEJBReferenceWizard extends EJBReferenceWizard implements IWizard {

   /**
    * The constructor.
    * 
    * @param model - the data model
    */
   public SipEJBReferenceWizard(SipEJBReferenceDataModel model) {
      super(model);
   }

   /**
    * Overriden to return an instance of SipEJBReferenceCreationOperation.
    * 
    * @return WTPOperation
    */
   protected WTPOperation createBaseOperation() {

      // The cast requires the model to be a SipEJBReferenceDataModel, which the constructor
      // guarantees unless the field is reassigned elsewhere.
      return new SipEJBReferenceCreationOperation((SipEJBReferenceDataModel) model);
   }

   /**
    * Override to change title of Wizard.
    */
   protected void doAddPages() {

      // The parent pages are added first, and only then is the window title replaced, so the SIP
      // title overrides any title set by the parent.
      super.doAddPages();

      setWindowTitle(DDResourceHandler.getString("EJB_REFERENCE_TITLE"));
   }
}

package com.ibm.siptools.v10.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddSecurityConstraintWizard;
import com.ibm.etools.web.ui.wizards.AddSecurityConstraintWizardPage;
import com.ibm.siptools.v10.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipSecurityConstraintDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipSecurityConstraintOperation;
import com.ibm.siptools.v10.sipdd.wizards.security.pages.AddSipResourceCollectionWizardPage;
import com.ibm.siptools.v10.sipmodel.SipApplication;

/**
 * Subclass of com.ibm.etools.web.ui.wizards.AddSecurityConstraintWizard.<br>
 * 
 * Works with AddSipSecurityConstraintDataModel and AddSipSecurityConstraintOperation.
 */
public class AddSipSecurityConstraintWizard extends AddSecurityConstraintWizard {

   private static final String SECURITY_CONSTRAINT_PAGE = "SIP_SECURITY_CONSTRAINT_PAGE"; //$NON-NLS-1$
   private static final String RESOURCE_COLLECTION_PAGE = "RESOURCE_COLLECTION_PAGE"; //$NON-NLS-1$

   private SipApplication sipApp = null;

   /**
    * The constructor.
    * 
    * @param model - the data model
    */
   public AddSipSecurityConstraintWizard(AddSipSecurityConstraintDataModel model) {
      super(model);
   }

   /**
    * Overriden to return the AddSipSecurityConstraintOperation.
    * 
    * @return WTPOperation
    */
   protected WTPOperation createBaseOperation() {

      // The operation and the first page share the same constraint model, so values entered on the
      // page reach the operation.
      AddSipSecurityConstraintOperation operation = new AddSipSecurityConstraintOperation(
            getSecurityConstraintModel());

      return operation;
   }

   protected void doAddPages() {
      // create wizard page
      AddSecurityConstraintWizardPage p1 = new AddSecurityConstraintWizardPage(
            getSecurityConstraintModel(), SECURITY_CONSTRAINT_PAGE);
      // add page to wizard
      addPage(p1);
      // get nested resource collection model
      AddSIPResourceCollectionDataModel resourceCollectionModel = (AddSIPResourceCollectionDataModel) getSecurityConstraintModel()
            .getNestedModel("AddSIPResourceCollectionDataModel.ID");
      // create wizard page
      AddSipResourceCollectionWizardPage p2 = new AddSipResourceCollectionWizardPage(
            resourceCollectionModel, RESOURCE_COLLECTION_PAGE);
      // add existing data to page
      p2.addAppRef(this.sipApp);
      // add page to wizard
      addPage(p2);
   }

   protected AddSipSecurityConstraintDataModel getSecurityConstraintModel() {
      return (AddSipSecurityConstraintDataModel) model;
   }

   /**
    * Stores a reference to a SipApplication.
    * 
    * @param sipApp - SipApplication
    */
   public void addAppRef(SipApplication sipApp) {
      this.sipApp = sipApp;
   }
}

package com.ibm.siptools.v10.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.siptools.v10.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSIPResourceCollectionOperation;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipdd.wizards.security.pages.AddSipResourceCollectionWizardPage;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import org.eclipse.jst.j2ee.internal.plugin.J2EEUIPlugin;

/**
 * Wizard that adds a resource collection to a SipApplication.
 */
public class AddSipResourceCollectionWizard extends WTPWizard {

   private static final String PAGE_ONE = "pageOne"; //$NON-NLS-1$ 

   /**
    * This stays null until addAppRef is called, and pages are given whatever value it holds when
    * doAddPages runs.
    */
   private SipApplication sipApp = null;

   /**
    * The constructor.
    * 
    * @param model - the data model
    */
   public AddSipResourceCollectionWizard(AddSIPResourceCollectionDataModel model) {
      super(model);
      // The key is passed with a leading percent sign, unlike the key in SipEJBReferenceWizard.
      setWindowTitle(DDResourceHandler.getString("%RESOURCE_WIZARD_TITLE")); //$NON-NLS-1$
      setDefaultPageImageDescriptor(J2EEUIPlugin.getDefault().getImageDescriptor(
            "addwebrescollection_wiz_ban")); //$NON-NLS-1$
   }

   /**
    * Returning null means no default model is created here, so the model passed to the constructor
    * is the one that is used.
    */
   protected WTPOperationDataModel createDefaultModel() {
      return null;
   }

   /**
    * Overriden to return the AddSipResourceCollectionOperation.
    * 
    * @return WTPOperation
    */
   protected WTPOperation createBaseOperation() {

      return new AddSIPResourceCollectionOperation(
            (AddSIPResourceCollectionDataModel) model);
   }

   protected void doAddPages() {

      // create wizard page
      AddSipResourceCollectionWizardPage p1 = new AddSipResourceCollectionWizardPage(
            (AddSIPResourceCollectionDataModel) model, PAGE_ONE); 
      // add existing data to page
      p1.addAppRef(this.sipApp);

      p1
            .setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_ADD_RES_COLL_WIZARD_1"); //$NON-NLS-1$
      // add page to wizard
      addPage(p1);
   }

   /**
    * Returning false runs the operation without forking it, on the calling thread.
    */
   protected boolean runForked() {
      return false;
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

package com.ibm.siptools.v10.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.common.ui.wizards.AddSecurityRoleWizard;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipSecurityRoleOperationDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipSecurityRoleOperation;

/**
 * Subclass of com.ibm.etools.common.ui.wizards.AddSecurityRoleWizard.<br>
 * 
 * Works with AddSipSecurityRoleOperationDataModel and AddSipSecurityRoleOperation.
 */
public class AddSipSecurityRoleWizard extends AddSecurityRoleWizard {

   /**
    * The Constructor.
    * 
    * @param model - the data model
    */
   public AddSipSecurityRoleWizard(AddSipSecurityRoleOperationDataModel model) {
      super(model);
   }

   /**
    * Returns an instance of AddSipSecurityRoleOperationDataModel.
    * 
    * @return WTPOperationDataModel
    */
   protected WTPOperationDataModel createDefaultModel() {
      // This model is used only when the wizard is built without one. It must match the cast in
      // createBaseOperation.
      return new AddSipSecurityRoleOperationDataModel();
   }

   /**
    * Returns an instance of AddSipSecurityRoleOperation.
    * 
    * @return WTPOperation
    */
   protected WTPOperation createBaseOperation() {
      // The cast fails if the wizard was given a model of a different type.
      return new AddSipSecurityRoleOperation(
            (AddSipSecurityRoleOperationDataModel) model);
   }
}

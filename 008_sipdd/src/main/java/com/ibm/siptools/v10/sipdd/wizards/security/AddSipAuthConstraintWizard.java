/*
 * Wizard for adding an authorization constraint that keeps the inherited pages and changes only
 * the operation, building a SIP one over its data model.
 */
package com.ibm.siptools.v10.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddAuthConstraintWizard;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipAuthConstraintDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipAuthConstraintOperation;

import org.eclipse.jface.wizard.IWizard;

public class AddSipAuthConstraintWizard extends AddAuthConstraintWizard
      implements IWizard {

   /**
    * The constructor.
    * 
    * @param model - the data model
    */
   public AddSipAuthConstraintWizard(AddSipAuthConstraintDataModel model) {
      // The constructor accepts only an AddSipAuthConstraintDataModel, which is what lets
      // createBaseOperation cast model back to that type.
      super(model);
   }

   /**
    * Overriden to return the AddSipAuthConstraintOperation.
    * 
    * @return WTPOperation
    */
   protected WTPOperation createBaseOperation() {
      // The cast relies on model still being the AddSipAuthConstraintDataModel that the
      // constructor received.
      return new AddSipAuthConstraintOperation(
            (AddSipAuthConstraintDataModel) model);
   }
}

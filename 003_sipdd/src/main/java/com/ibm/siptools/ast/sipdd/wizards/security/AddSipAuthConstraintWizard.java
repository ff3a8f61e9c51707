/*
 * Auth-constraint wizard that keeps the inherited pages and only swaps the operation for an
 * AddSipAuthConstraintOperation over its data model.
 */
package com.ibm.siptools.ast.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.web.ui.wizards.AddAuthConstraintWizard;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipAuthConstraintDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipAuthConstraintOperation;

import org.eclipse.jface.wizard.IWizard;

public class AddSipAuthConstraintWizard extends AddAuthConstraintWizard 
									                  implements IWizard
{	
	public AddSipAuthConstraintWizard( AddSipAuthConstraintDataModel dataModel )
	{
		super( dataModel );
	}
	
	protected WTPOperation createBaseOperation() 
	{
		// The cast expects the model to be the AddSipAuthConstraintDataModel passed to the
		// constructor.
		return new AddSipAuthConstraintOperation((AddSipAuthConstraintDataModel)model);
	}
}

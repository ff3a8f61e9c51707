/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddAuthConstraintOperation,
 * which no registry serves. It sets a new auth constraint, with the data model's description and
 * role names, on the data model's security constraint.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

import java.util.List;

import org.eclipse.jst.j2ee.webapplication.AuthConstraint;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class AddAuthConstraintOperation extends ModelModifierOperation {
	public AddAuthConstraintOperation(AddAuthConstraintDataModel dataModel) {
		super(dataModel);
	}

	protected void addHelpers() {
		AddAuthConstraintDataModel dataModel = (AddAuthConstraintDataModel) operationDataModel;
		SecurityConstraint constraint = (SecurityConstraint) dataModel.getProperty(AddAuthConstraintDataModel.SECURITY_CONSTRAINT);
		AuthConstraint auth = WebapplicationFactory.eINSTANCE.createAuthConstraint();
		auth.setDescription(dataModel.getStringProperty(AddAuthConstraintDataModel.DESCRIPTION));
		List roles = (List) dataModel.getProperty(AddAuthConstraintDataModel.ROLES);
		if (roles != null)
			auth.getRoles().addAll(roles);
		modifier.addHelper(new ModifierHelper(constraint, WebapplicationPackage.eINSTANCE.getSecurityConstraint_AuthConstraint(), auth));
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.common.operations.AddSecurityRoleOperation,
 * which no registry serves. The helpers that add the role come from the subclass.
 */
package com.ibm.etools.j2ee.common.operations;

public abstract class AddSecurityRoleOperation extends ModelModifierOperation {
	public AddSecurityRoleOperation(AddSecurityRoleOperationDataModel dataModel) {
		super(dataModel);
	}
}

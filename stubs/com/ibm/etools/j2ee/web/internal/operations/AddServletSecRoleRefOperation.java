/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefOperation,
 * which no registry serves: the operation that adds a security role reference to a servlet; its helpers come from the subclass.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

public abstract class AddServletSecRoleRefOperation extends ModelModifierOperation {
	public AddServletSecRoleRefOperation(AddServletSecRoleRefDataModel dataModel) {
		super(dataModel);
	}
}

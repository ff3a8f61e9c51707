/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddSecurityConstraintOperation,
 * which no registry serves: the operation that adds a security constraint; its helpers come from the subclass.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

public abstract class AddSecurityConstraintOperation extends ModelModifierOperation {
	public AddSecurityConstraintOperation(AddSecurityConstraintDataModel dataModel) {
		super(dataModel);
	}
}

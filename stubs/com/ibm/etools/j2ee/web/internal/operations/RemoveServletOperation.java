/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.RemoveServletOperation,
 * which no registry serves: the operation that removes servlets; its helpers come from the subclass.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

public abstract class RemoveServletOperation extends ModelModifierOperation {
	public RemoveServletOperation(RemoveServletDataModel dataModel) {
		super(dataModel);
	}
}

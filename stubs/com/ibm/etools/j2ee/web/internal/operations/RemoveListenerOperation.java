/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.RemoveListenerOperation,
 * which no registry serves: the operation that removes listeners; its helpers come from the subclass.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

public abstract class RemoveListenerOperation extends ModelModifierOperation {
	public RemoveListenerOperation(RemoveListenerDataModel dataModel) {
		super(dataModel);
	}
}

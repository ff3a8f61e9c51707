/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddListenerOperation,
 * which no registry serves: the operation that adds a listener; its helpers come from the subclass.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

public abstract class AddListenerOperation extends ModelModifierOperation {
	public AddListenerOperation(AddListenerDataModel dataModel) {
		super(dataModel);
	}
}

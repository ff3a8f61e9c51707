/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddServletInitParamOperation,
 * which no registry serves: the operation that adds an init parameter to a servlet; its helpers come from the subclass.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

public abstract class AddServletInitParamOperation extends ModelModifierOperation {
	public AddServletInitParamOperation(AddServletInitParamDataModel dataModel) {
		super(dataModel);
	}
}

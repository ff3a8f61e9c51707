/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.RemoveWebSecurityRoleOperation,
 * which no registry serves: the operation that removes security roles of a web application; its helpers come from the subclass.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;
import com.ibm.etools.j2ee.common.operations.RemoveSecurityRoleDataModel;

public abstract class RemoveWebSecurityRoleOperation extends ModelModifierOperation {
	public RemoveWebSecurityRoleOperation(RemoveSecurityRoleDataModel dataModel) {
		super(dataModel);
	}
}

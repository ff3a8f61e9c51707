/*
 * Stand-in for the vendor tool layer class com.ibm.etools.ejb.ui.operations.RemoveReferenceOperation,
 * which no registry serves. It removes each selected reference from the list that holds it.
 */
package com.ibm.etools.ejb.ui.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class RemoveReferenceOperation extends ModelModifierOperation {
	public RemoveReferenceOperation(RemoveReferenceDataModel dataModel) {
		super(dataModel);
	}

	protected void addHelpers() {
		IStructuredSelection selection = (IStructuredSelection) operationDataModel.getProperty(RemoveReferenceDataModel.STRUCTURED_SELETION);
		for (Iterator it = selection.iterator(); it.hasNext();) {
			EObject ref = (EObject) it.next();
			ModifierHelper helper = new ModifierHelper(ref.eContainer(), ref.eContainmentFeature(), ref);
			helper.doUnsetValue();
			modifier.addHelper(helper);
		}
	}
}

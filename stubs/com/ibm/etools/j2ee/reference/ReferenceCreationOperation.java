/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.reference.ReferenceCreationOperation,
 * which no registry serves. It adds the reference its subclass makes to the data model's owner,
 * or to the root of the artifact edit when no owner is given.
 */
package com.ibm.etools.j2ee.reference;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public abstract class ReferenceCreationOperation extends ModelModifierOperation {
	public ReferenceCreationOperation(ReferenceDataModel dataModel) {
		super(dataModel);
	}

	protected void addHelpers() {
		ReferenceDataModel dataModel = (ReferenceDataModel) operationDataModel;
		EObject owner = (EObject) dataModel.getProperty(ReferenceDataModel.OWNER);
		if (owner == null)
			owner = getArtifactEdit().getContentModelRoot();
		modifier.addHelper(new ModifierHelper(owner, getReferenceFeature(), createReference(dataModel)));
	}

	protected abstract EObject createReference(ReferenceDataModel dataModel);

	protected abstract EStructuralFeature getReferenceFeature();
}

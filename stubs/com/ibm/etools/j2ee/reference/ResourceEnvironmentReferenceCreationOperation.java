/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.j2ee.reference.ResourceEnvironmentReferenceCreationOperation, which no registry
 * serves. It makes a resource-env-ref with the data model's values.
 */
package com.ibm.etools.j2ee.reference;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.ResourceEnvRef;

public class ResourceEnvironmentReferenceCreationOperation extends ReferenceCreationOperation {
	public ResourceEnvironmentReferenceCreationOperation(ResourceEnvironmentReferenceDataModel dataModel) {
		super(dataModel);
	}

	protected EObject createReference(ReferenceDataModel dataModel) {
		ResourceEnvRef ref = CommonFactory.eINSTANCE.createResourceEnvRef();
		ref.setName(dataModel.getStringProperty(ReferenceDataModel.REF_NAME));
		ref.setDescription(dataModel.getStringProperty(ReferenceDataModel.DESCRIPTION));
		ref.setType(JavaRefFactory.eINSTANCE.createClassRef(dataModel.getStringProperty(ReferenceDataModel.TYPE)));
		return ref;
	}

	protected EStructuralFeature getReferenceFeature() {
		return CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_ResourceEnvRefs();
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.reference.ResourceReferenceCreationOperation,
 * which no registry serves. It makes a resource-ref with the data model's values.
 */
package com.ibm.etools.j2ee.reference;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.ResAuthTypeBase;
import org.eclipse.jst.j2ee.common.ResSharingScopeType;
import org.eclipse.jst.j2ee.common.ResourceRef;

public class ResourceReferenceCreationOperation extends ReferenceCreationOperation {
	public ResourceReferenceCreationOperation(ResourceReferenceDataModel dataModel) {
		super(dataModel);
	}

	protected EObject createReference(ReferenceDataModel dataModel) {
		ResourceRef ref = CommonFactory.eINSTANCE.createResourceRef();
		ref.setName(dataModel.getStringProperty(ReferenceDataModel.REF_NAME));
		ref.setDescription(dataModel.getStringProperty(ReferenceDataModel.DESCRIPTION));
		ref.setType(dataModel.getStringProperty(ReferenceDataModel.TYPE));
		ResAuthTypeBase auth = ResAuthTypeBase.get(dataModel.getStringProperty(ResourceReferenceDataModel.AUTHENTICATION));
		if (auth != null)
			ref.setAuth(auth);
		ResSharingScopeType scope = ResSharingScopeType.get(dataModel.getStringProperty(ResourceReferenceDataModel.SHARING_SCOPE));
		if (scope != null)
			ref.setResSharingScope(scope);
		return ref;
	}

	protected EStructuralFeature getReferenceFeature() {
		return CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_ResourceRefs();
	}
}

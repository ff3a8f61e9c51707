/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.reference.EJBReferenceCreationOperation,
 * which no registry serves. It makes an ejb-local-ref or an ejb-ref with the data model's values.
 */
package com.ibm.etools.j2ee.reference;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.common.EjbRefType;

public class EJBReferenceCreationOperation extends ReferenceCreationOperation {
	public EJBReferenceCreationOperation(EJBReferenceDataModel dataModel) {
		super(dataModel);
	}

	protected EObject createReference(ReferenceDataModel dataModel) {
		EjbRef ref = isLocal() ? CommonFactory.eINSTANCE.createEJBLocalRef() : CommonFactory.eINSTANCE.createEjbRef();
		ref.setName(dataModel.getStringProperty(ReferenceDataModel.REF_NAME));
		ref.setDescription(dataModel.getStringProperty(ReferenceDataModel.DESCRIPTION));
		ref.setType(EjbRefType.get(dataModel.getStringProperty(ReferenceDataModel.TYPE)));
		ref.setHome(dataModel.getStringProperty(EJBReferenceDataModel.HOME_INTERFACE));
		ref.setRemote(dataModel.getStringProperty(EJBReferenceDataModel.REMOTE_INTERFACE));
		ref.setLink(dataModel.getStringProperty(EJBReferenceDataModel.LINK));
		return ref;
	}

	protected EStructuralFeature getReferenceFeature() {
		return isLocal() ? CommonPackage.eINSTANCE.getJNDIEnvRefsGroup_EjbLocalRefs() : CommonPackage.eINSTANCE
				.getJNDIEnvRefsGroup_EjbRefs();
	}

	private boolean isLocal() {
		return ((EJBReferenceDataModel) operationDataModel).isLocal();
	}
}

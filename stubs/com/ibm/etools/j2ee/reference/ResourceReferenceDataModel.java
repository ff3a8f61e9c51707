/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.reference.ResourceReferenceDataModel,
 * which no registry serves: a new resource reference with its authentication and sharing scope.
 */
package com.ibm.etools.j2ee.reference;

public abstract class ResourceReferenceDataModel extends ReferenceDataModel {
	public static final String AUTHENTICATION = "ResourceReferenceDataModel.AUTHENTICATION"; //$NON-NLS-1$
	public static final String SHARING_SCOPE = "ResourceReferenceDataModel.SHARING_SCOPE"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(AUTHENTICATION);
		addValidBaseProperty(SHARING_SCOPE);
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.reference.EJBReferenceDataModel,
 * which no registry serves: a new EJB reference, local or remote, with its interfaces and link.
 */
package com.ibm.etools.j2ee.reference;

public abstract class EJBReferenceDataModel extends ReferenceDataModel {
	/** "Local" for a local reference, anything else for a remote one. */
	public static final String LOCAL_REMOTE_TYPE = "EJBReferenceDataModel.LOCAL_REMOTE_TYPE"; //$NON-NLS-1$
	public static final String HOME_INTERFACE = "EJBReferenceDataModel.HOME_INTERFACE"; //$NON-NLS-1$
	public static final String REMOTE_INTERFACE = "EJBReferenceDataModel.REMOTE_INTERFACE"; //$NON-NLS-1$
	public static final String LINK = "EJBReferenceDataModel.LINK"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(LOCAL_REMOTE_TYPE);
		addValidBaseProperty(HOME_INTERFACE);
		addValidBaseProperty(REMOTE_INTERFACE);
		addValidBaseProperty(LINK);
	}

	public boolean isLocal() {
		return "Local".equals(getStringProperty(LOCAL_REMOTE_TYPE)); //$NON-NLS-1$
	}
}

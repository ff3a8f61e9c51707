/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.reference.ResourceEnvironmentReferenceDataModel,
 * which no registry serves: a new resource environment reference.
 */
package com.ibm.etools.j2ee.reference;

public abstract class ResourceEnvironmentReferenceDataModel extends ReferenceDataModel {
}

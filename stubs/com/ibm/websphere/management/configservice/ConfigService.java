/*
 * Stand-in for the application server's configuration service: configuration objects are found
 * by type under a scope, read by attribute, and given new child elements.
 */
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

public interface ConfigService {

	public ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern, QueryExp query)
			throws ConnectorException, ConfigServiceException;

	public Object getAttribute(Session session, ObjectName object, String name)
			throws ConnectorException, ConfigServiceException;

	public ObjectName addElement(Session session, ObjectName parent, String attributeName, AttributeList attributes, int index)
			throws ConnectorException, ConfigServiceException;
}

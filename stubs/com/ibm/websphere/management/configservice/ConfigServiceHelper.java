/*
 * Stand-in for the application server's helper that names configuration objects: the pattern
 * that matches every configuration object of a type.
 */
package com.ibm.websphere.management.configservice;

import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConfigServiceHelper {

	public static ObjectName createObjectName(AttributeList attributes, String type) {
		try {
			return new ObjectName("config:type=" + ObjectName.quote(type) + ",*"); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (MalformedObjectNameException e) {
			throw new IllegalArgumentException(type);
		}
	}
}

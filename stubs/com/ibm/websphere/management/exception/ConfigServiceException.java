/*
 * Stand-in for the application server's exception for a failed configuration service request.
 */
package com.ibm.websphere.management.exception;

public class ConfigServiceException extends Exception {

	public ConfigServiceException(String message) {
		super(message);
	}
}

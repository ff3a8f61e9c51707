/*
 * Stand-in for the application server's exception for a failed connection to the server.
 */
package com.ibm.websphere.management.exception;

public class ConnectorException extends Exception {

	public ConnectorException(String message) {
		super(message);
	}
}

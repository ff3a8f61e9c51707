/*
 * Stand-in for the deployment descriptor editor's (DDE) validation message: a text and its
 * severity, given as an IMarker severity.
 */
package com.ibm.xwt.dde.customization;

public class ValidationMessage {

	private String message;
	private int severity;

	public ValidationMessage(String message, int severity) {
		this.message = message;
		this.severity = severity;
	}

	public String getMessage() {
		return message;
	}

	public int getSeverity() {
		return severity;
	}
}

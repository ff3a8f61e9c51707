/*
 * Condition holding a variable name, a value and an ignore-case flag.
 */
package com.ibm.siptools.sipmodel;

public interface Contains extends Condition {
	boolean isIgnoreCase();
	void setIgnoreCase(boolean value);
	String getVariable();
	void setVariable(String value);
	String getValue();
	void setValue(String value);
}

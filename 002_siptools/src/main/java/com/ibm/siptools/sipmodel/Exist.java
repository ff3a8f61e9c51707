/*
 * Condition that carries a single variable name and nothing else.
 */
package com.ibm.siptools.sipmodel;

public interface Exist extends Condition {
	String getVariable();
	void setVariable(String value);
}

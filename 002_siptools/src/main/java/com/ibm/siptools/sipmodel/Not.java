/*
 * Condition that wraps exactly one other Condition, read and replaced here.
 */
package com.ibm.siptools.sipmodel;

public interface Not extends Condition {
	Condition getCondition();
	void setCondition(Condition value);
}

/*
 * Condition model node that holds a list of child conditions.
 */
package com.ibm.siptools.sipmodel;

import org.eclipse.emf.common.util.EList;

public interface And extends Condition {
	EList getCondition();
}

/*
 * Condition holding a list of child conditions, shaped the same as And.
 */
package com.ibm.siptools.sipmodel;

import org.eclipse.emf.common.util.EList;

public interface Or extends Condition {
	EList getCondition();
}

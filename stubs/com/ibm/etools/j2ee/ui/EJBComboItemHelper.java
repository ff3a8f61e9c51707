/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.ui.EJBComboItemHelper, which no
 * registry serves: the shared helper that a references page hands to its sections' initializers.
 */
package com.ibm.etools.j2ee.ui;

public class EJBComboItemHelper {
	private static final EJBComboItemHelper INSTANCE = new EJBComboItemHelper();

	public static EJBComboItemHelper getInst() {
		return INSTANCE;
	}
}

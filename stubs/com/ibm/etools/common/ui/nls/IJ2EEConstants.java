/*
 * Stand-in for the vendor tool layer interface com.ibm.etools.common.ui.nls.IJ2EEConstants, which
 * no registry serves: constants shared by the J2EE editors.
 */
package com.ibm.etools.common.ui.nls;

public interface IJ2EEConstants {
	Object[] EMPTY_OBJ_ARRAY = new Object[0];
}

package com.ibm.siptools.datamodel.properties;

import org.eclipse.jst.j2ee.datamodel.properties.IJ2EEComponentExportDataModelProperties;

/**
 * Export keys for SIP components. They add only the JSP-compile exclusion flag to the inherited
 * J2EE export keys.
 */
public interface ISIPComponentExportDataModelProperties extends IJ2EEComponentExportDataModelProperties {

	/**
	 *  <strong>NON-API</strong> - a flag whether to exclude compiling JSPs on export.
	 *  The value is of type <code>boolean</code>.
	 */
	public static final String SIP_EXCLUDE_COMPILE_JSP = "SIPExportDataModel.EXCLUDE_COMPILE_JSP"; //$NON-NLS-1$

}

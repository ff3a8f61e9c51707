package com.ibm.siptools.datamodel.properties;

import org.eclipse.jst.j2ee.web.datamodel.properties.IWebComponentImportDataModelProperties;

/**
 * Import keys for SIP components, extending the web import keys. SarImportDataModelProvider
 * declares both keys, defaults them to empty lists, and fills SIP_LIB_MODELS when a SAR file is
 * set.
 */
public interface ISIPComponentImportDataModelProperties extends IWebComponentImportDataModelProperties {

	/**
	* <strong>NON-API</strong> - a list of SIP Libraries to be imported along with this project.
	* The value is of type <code>java.util.List</code>.
	*  <code>List</code> is a collection of <code>IDataModel</code>.
	*  The default value is <code>Collections.EMPTY_LIST</code>.
	*/
	public static final String SIP_LIB_MODELS = "SARImportDataModel.SIP_LIB_MODELS"; //$NON-NLS-1$

	/**
	* <strong>NON-API</strong> - the jars contained in the SIP Library directory that are selected for import.
	*  The default value is <code>Collections.EMPTY_LIST</code>.
	*/

	public static final String SIP_LIB_ARCHIVES_SELECTED = "SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED"; //$NON-NLS-1$

}

package com.ibm.siptools.common.datamodel.properties;

import org.eclipse.jst.j2ee.datamodel.properties.IJ2EEComponentExportDataModelProperties;

/**
 * This interface contains constants which are used to extract project
 * configuration data from the Data Model.
 */
public interface ISIPComponentExportDataModelProperties extends IJ2EEComponentExportDataModelProperties
{
  /**
   * BooleanProperty: Should compilation of JSP files be excluded
   */
  public String SIP_EXCLUDE_COMPILE_JSP="SIPExportDataModel.EXCLUDE_COMPILE_JSP";		
}

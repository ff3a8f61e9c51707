package com.ibm.siptools.common.datamodel.properties;

import org.eclipse.jst.j2ee.web.datamodel.properties.IWebComponentImportDataModelProperties;

/**
 * This interface contains constants which are used to extract project
 * configuration data from the Data Model.
 */
public interface ISIPComponentImportDataModelProperties extends IWebComponentImportDataModelProperties
{
  /**
   * Data model property key for the library archives chosen for import.
   */
  public String SIP_LIB_ARCHIVES_SELECTED = "SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED";
  /**
   * Data model property key for the library models used in the import.
   */
  public String SIP_LIB_MODELS = "SARImportDataModel.SIP_LIB_MODELS";

}

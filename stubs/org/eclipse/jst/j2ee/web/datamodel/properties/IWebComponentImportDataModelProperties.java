// Stand-in for org.eclipse.jst.j2ee.web.datamodel.properties.IWebComponentImportDataModelProperties
// (Eclipse Web Tools org.eclipse.jst.j2ee.web plug-in, not served by any registry): the web
// archive import keys.
package org.eclipse.jst.j2ee.web.datamodel.properties;

import org.eclipse.jst.j2ee.datamodel.properties.IJ2EEModuleImportDataModelProperties;

public interface IWebComponentImportDataModelProperties extends IJ2EEModuleImportDataModelProperties {
	String WEB_LIB_MODELS = "WARImportDataModel.WEB_LIB_MODELS"; //$NON-NLS-1$
	String WEB_LIB_ARCHIVES_SELECTED = "WARImportDataModel.WEB_LIB_ARCHIVES_SELECTED"; //$NON-NLS-1$
}

/*
 * Archive page of the SAR import wizard, built on the generic J2EE module import page. It adds its
 * own title, description, image and help id, labels for the file and project fields, a .sar file
 * filter, and the jsr116.sip facet id that the new project receives.
 */
package com.ibm.siptools.v11.wizards.exportimport.pages;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.v11.plugin.SIPToolsPlugin;

import org.eclipse.jst.j2ee.internal.wizard.J2EEModuleImportPage;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class SarImportPage extends J2EEModuleImportPage
{
    public SarImportPage(IDataModel dm, String pageName)
    {
        super(dm, pageName);
        setTitle(ResourceHandler.getString("%IMPORT_SAR_PAGE_TITLE")); //$NON-NLS-1$
        setDescription(ResourceHandler.getString("%IMPORT_SAR_PAGE_DESC")); //$NON-NLS-1$
        setImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("import_sar")); //$NON-NLS-1$
        setInfopopID("com.ibm.siptools.doc.sari1000"); //$NON-NLS-1$
    }

    protected String getFileImportLabel()
    {
        return ResourceHandler.getString("%SAR_ARCHIVE_"); //$NON-NLS-1$
    }

    protected String[] getFilterExpression()
    {
        return new String[]{"*.sar"}; //$NON-NLS-1$
    }

    protected String getProjectImportLabel()
    {
        return ResourceHandler.getString("%SAR_PROJECT"); //$NON-NLS-1$
    }

    /**
     * The facet id must match the one the export page uses so that round trips line up.
     */
    protected String getModuleFacetID()
    {
        return "jsr116.sip"; //$NON-NLS-1$
    }
}

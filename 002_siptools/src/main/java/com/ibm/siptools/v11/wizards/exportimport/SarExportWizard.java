/*
 * Sets up the SAR export wizard with a default data model provider, a page image and a single
 * export page. The page is built from getDataModel() and getSelection(), so it edits the same
 * model the wizard holds and can start from what the user had selected.
 */
package com.ibm.siptools.v11.wizards.exportimport;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.v11.datamodel.SarExportDataModelProvider;
import com.ibm.siptools.v11.plugin.SIPToolsPlugin;
import com.ibm.siptools.v11.wizards.exportimport.pages.SarExportPage;

import org.eclipse.jst.j2ee.internal.wizard.J2EEArtifactExportWizard;
import org.eclipse.ui.IExportWizard;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;

public class SarExportWizard extends J2EEArtifactExportWizard implements IExportWizard
{
    /**
     * Resolved once, when the class loads, from the plugin's resource bundle, and used as the
     * export page's name.
     */
    private static final String MAIN_PAGE = ResourceHandler.getString("%MAIN_PAGE"); //$NON-NLS-1$
    
    /*
     * Creates a new instance of SarExportWizard.
     */
    public SarExportWizard()
    {
        super();
    }
    
    /*
     * Creates a new instance of SarExportWizard with a data model.
     */
    public SarExportWizard(IDataModel model)
    {
        super(model);
    }
    
    protected IDataModelProvider getDefaultProvider()
    {
        return new SarExportDataModelProvider();
    }
    
    protected void doInit()
    {
        setDefaultPageImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("export_sar")); //$NON-NLS-1$
    }
    
    public void doAddPages()
    {
        // The current selection lets the page preselect a matching project in its combo.
        SarExportPage page = new SarExportPage( getDataModel(), MAIN_PAGE,  getSelection() );
        addPage(page);
    }  
}

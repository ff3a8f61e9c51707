package com.ibm.siptools.wizards.exportimport.pages;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import org.eclipse.jst.j2ee.internal.wizard.J2EEModuleImportPage;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * Wizard page for importing a SAR.
 */
public class SarImportPage extends J2EEModuleImportPage
{
  /**
   * Constructor
   * @param model
   * @param pageName
   */
  public SarImportPage(IDataModel model,
                       String pageName)
  {
    super(model, pageName);
    setTitle(ResourceHandler.getString("%IMPORT_SAR_PAGE_TITLE"));
    setDescription(ResourceHandler.getString("%IMPORT_SAR_PAGE_DESC"));
    setImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("import_sar"));
    setInfopopID("com.ibm.siptools.doc.sari1000");
  }
  
  
  /**
   * Returns the file import label string.  Overridden to supply custom 
   * label.
   */
  protected String getFileImportLabel()
  {
    // Label shown beside the archive file field, in place of the inherited text.
    return ResourceHandler.getString("%SAR_ARCHIVE_");
  }
  
  
  /**
   * Returns a String value representing the file extensions that are
   * supported by this File Loader.
   */
  protected String[] getFilterExpression()
  {
    // The file chooser lists only files ending in .sar.
    return new String[] {"*.sar"};
  }
  
  
  /**
	 * Returns the label text's string.
	 */
	protected String getProjectImportLabel()
	{
		return ResourceHandler.getString("%SAR_PROJECT");
	}
  

  /* (non-Javadoc)
	 * @see org.eclipse.jst.j2ee.internal.wizard.J2EEModuleImportPage#getModuleFacetID()
	 */
	protected String getModuleFacetID() {
		// Facet id given to the imported project. It must stay equal to
		// SarExportPage.getCompnentID.
		return "jsr116.sip";
	}
}

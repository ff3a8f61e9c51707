package com.ibm.siptools.wizards.exportimport;

import com.ibm.siptools.datamodel.SarExportDataModelProvider;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.wizards.exportimport.pages.SarExportPage;

import org.eclipse.jst.j2ee.internal.wizard.J2EEArtifactExportWizard;
import org.eclipse.ui.IExportWizard;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;

/**
 * Export wizard for SAR archives. It shows a single page, and every setting lives in the shared
 * data model.
 */
public class SarExportWizard extends J2EEArtifactExportWizard
  implements IExportWizard
{
  /**
   * Read once from the plugin's resource bundle when the class loads. It is used as the page name.
   */
  private static final String MAIN_PAGE = 
    ResourceHandler.getString("%MAIN_PAGE");

  /**
   * Constructor
   */
  public SarExportWizard()
  {
    // do nothing
  }

  /**
   * Constructor - passes the data model to its parent
   * @param model
   */
  public SarExportWizard(IDataModel model)
  {
    super(model);
  }


  /**
   * Gets the default provider.
   */
  protected IDataModelProvider getDefaultProvider()
  {
    // This provider defines the properties that SarExportPage binds its widgets to.
    return new SarExportDataModelProvider();
  }


  /**
   * Initializes the wizard.
   */
  protected void doInit()
  {
    // set the default page image
    setDefaultPageImageDescriptor(SIPToolsPlugin.getDefault()
                                      .getImageDescriptor("export_sar"));
  }


  /**
   * Adds the pages to the wizard.
   */
  public void doAddPages()
  {
    // add the main page to the wizard
    addPage(new SarExportPage(getDataModel(),
                              MAIN_PAGE,
                              getSelection()));
  }

}

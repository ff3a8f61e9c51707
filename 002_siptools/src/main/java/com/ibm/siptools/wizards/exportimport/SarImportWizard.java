package com.ibm.siptools.wizards.exportimport;

import com.ibm.siptools.datamodel.SarImportDataModelProvider;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.wizards.exportimport.pages.SarImportJavaLibsPage;
import com.ibm.siptools.wizards.exportimport.pages.SarImportPage;

import org.eclipse.jst.j2ee.internal.plugin.J2EEUIMessages;
import org.eclipse.jst.j2ee.internal.wizard.J2EEComponentImportWizard;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;
import org.eclipse.wst.project.facet.ProductManager;

/**
 * SIP Project Import wizard.
 * 
 */

public class SarImportWizard extends J2EEComponentImportWizard
{
  private static final String MAIN_PAGE = 
    ResourceHandler.getString("%MAIN_PAGE");
  /**
   * Page name for the libraries page. It is protected so subclasses can look the page up by name.
   */
  protected static final String WEB_LIBS_PG = "WEB_LIBS_PG"; //$NON-NLS-1$

  /**
   * Constructor
   */
  public SarImportWizard()
  {
    super();
  }

  /**
   * Constructor that takes a data model as a parameter
   * 
   * @param model
   */
  public SarImportWizard(IDataModel model)
  {
    super(model);
  }


  /**
   * Adds the main pages to the wizard.
   */
  public void doAddPages()
  {
    // add the main page and the libraries page to the wizard
    addPage(new SarImportPage(getDataModel(),
                              MAIN_PAGE));
    // Pages appear in the order they are added, so the libraries page follows the main page. Both
    // pages share one data model, so choices made on the first page are visible on the second.
    addPage(new SarImportJavaLibsPage(getDataModel(),
                                      WEB_LIBS_PG));

  }


  /**
   * Initializes the wizard.
   */
  public void doInit()
  {
    // The window title comes from the J2EE UI message key "38", not from this plugin's own bundle.
    setWindowTitle(J2EEUIMessages.getResourceString("38")); //$NON-NLS-1$ 
    setDefaultPageImageDescriptor(SIPToolsPlugin.getDefault()
                                      .getImageDescriptor("import_sar"));
  }

  
  /**
   * Returns no module validator strings.
   */
  protected String[] getModuleValidatorStrings() {
	  // The array is empty, so no module validators are named for an imported SAR.
	  return new String[]{};
  }	  
	

  /**
   * Returns the perspective ID at the end of the wizard.
   */
  protected String getFinalPerspectiveID()
  {
    // The final perspective is read from a product property, not fixed here.
    return ProductManager.getProperty("finalPerspectiveWeb"); //$NON-NLS-1$
  }


  /**
   * Gets the default data model provider.
   */
  protected IDataModelProvider getDefaultProvider()
  {
    return new SarImportDataModelProvider();
  }
}

/*
 * Builds the wizard page for exporting a SIP project as a .sar archive, on top of the inherited
 * J2EE module export page. The constructor sets the page text, image and help ID.
 * createExportComponentGroup builds a project combo bound to the data model through synchHelper,
 * then preselects the project that matches the first selected resource. The other overrides give
 * the parent page the label, file filter, accepted metadata type and component ID it asks for.
 */
package com.ibm.siptools.wizards.exportimport.pages;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jst.j2ee.internal.wizard.J2EEModuleExportPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * Export SAR page
 */
public class SarExportPage extends J2EEModuleExportPage
{
  /** Sizing variables */
  private final static int SIZING_TEXT_FIELD_WIDTH = 305;

  /**
   * Assigned only in createExportComponentGroup, so it stays null until the parent page builds its
   * controls.
   */
  private Combo resourceNameCombo;


  /**
   * Constructor.
   * 
   * @param model
   * @param pageName
   * @param selection
   */
  public SarExportPage(IDataModel model,
                       String pageName,
                       IStructuredSelection selection)
  {
    super(model, pageName, selection);
    setTitle(ResourceHandler.getString("%EXPORT_SAR_PAGE_TITLE"));
    setDescription(ResourceHandler.getString("%EXPORT_SAR_PAGE_DESC"));
    setImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("export_sar"));
    setInfopopID("com.ibm.siptools.doc.sare1000");
  }


  /*
   * (non-Javadoc)
   * @see org.eclipse.jst.j2ee.internal.wizard.J2EEModuleExportPage#createExportComponentGroup(org.eclipse.swt.widgets.Composite)
   */
  protected void createExportComponentGroup(Composite parent)
  {
    new Label(parent, SWT.NONE).setText(getComponentLabel());
    resourceNameCombo = new Combo(parent, SWT.DROP_DOWN | SWT.BORDER);    
    GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.widthHint = SIZING_TEXT_FIELD_WIDTH;
    resourceNameCombo.setLayoutData(gridData);
    // The combo's items and value come from the data-model property named by this string, so the
    // items must be read after this call.
    synchHelper.synchCombo(resourceNameCombo, "IJ2EEComponentExportDataModelProperties.PROJECT_NAME", null);

    // select the project matching the current resource selection
    String[] items = resourceNameCombo.getItems();
    // With an empty selection nothing is selected here, and the combo keeps the value that
    // synchCombo set.
    if (!currentResourceSelection.isEmpty())
    {
      for (int i = 0; i < items.length; i++)
      {
        // Only a resource counts as the first element, and the loop does not stop at a match, so
        // the last equal name wins; for a selected project "Foo" and items ["Bar","Foo"], index 1
        // is selected.
        if (currentResourceSelection.getFirstElement() instanceof IResource &&
            items[i].equals(((IResource)currentResourceSelection.getFirstElement()).getName()))
        {
          resourceNameCombo.select(i);
        }
      }
    }
    
    new Label(parent, SWT.NONE); // dummy for layout
  }



  /**
   * Gets the component label.
   * 
   * @see org.eclipse.jst.j2ee.internal.wizard.J2EEModuleExportPage#getComponentLabel()
   */
  protected String getComponentLabel()
  {
    return ResourceHandler.getString("%SAR_PROJECT");
  }

  
  /**
   * @see J2EEModuleExportPage#getFilterExpression()
   */
  protected String[] getFilterExpression()
  {
    return new String[] {"*.sar"};
  }
  

  /**
	 * @see J2EEModuleExportPage#isMetaTypeSupported(Object)
	 */
  protected boolean isMetaTypeSupported(Object metaType)
	{
	  // Only SipApplication metadata counts as exportable.
	  return metaType instanceof SipApplication;
	}
	
	
  /**
	 *  @see J2EEModuleExportPage#getCompnentID()
	 */
	protected String getCompnentID() {
		return "jsr116.sip";
	}	

}

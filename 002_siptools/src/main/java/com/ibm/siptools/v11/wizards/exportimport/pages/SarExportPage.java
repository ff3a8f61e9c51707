/*
 * Export page that lets the user pick the SIP project to export as a .sar file. A combo is bound
 * to the data model's PROJECT_NAME property through synchHelper, so the combo and the model stay
 * in step. It is preselected from the wizard's selection when that selection's first element is a
 * resource with a matching name. Overrides supply the label, the file filter, the facet id and the
 * rule that only SipApplication objects count as supported.
 */
package com.ibm.siptools.v11.wizards.exportimport.pages;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.v11.plugin.SIPToolsPlugin;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jst.j2ee.internal.wizard.J2EEModuleExportPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class SarExportPage extends J2EEModuleExportPage
{
    /**
     * Preferred width in pixels for the project combo.
     */
    private static final int SIZING_TEXT_FIELD_WIDTH = 305;
    
    /**
     * Set in createExportComponentGroup and holds project names supplied through synchHelper.
     */
    private Combo resourceNameCombo;
    
    public SarExportPage(IDataModel dm, String pageName, IStructuredSelection currentSelection) {
        
        super(dm, pageName, currentSelection);
        setTitle(ResourceHandler.getString("%EXPORT_SAR_PAGE_TITLE")); //$NON-NLS-1$
        setDescription(ResourceHandler.getString("%EXPORT_SAR_PAGE_DESC")); //$NON-NLS-1$
        setImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("export_sar")); //$NON-NLS-1$
        setInfopopID("com.ibm.siptools.doc.sare1000"); //$NON-NLS-1$
    }

    protected void createExportComponentGroup(Composite parent) {
        Label projectLabel = new Label(parent, SWT.NONE);
        projectLabel.setText(getComponentLabel());
        resourceNameCombo = new Combo(parent, SWT.DROP_DOWN | SWT.BORDER);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        data.widthHint = SIZING_TEXT_FIELD_WIDTH;
        resourceNameCombo.setLayoutData(data);
        // This binding fills the combo's items, so it has to run before getItems() below.
        synchHelper.synchCombo(resourceNameCombo, "IJ2EEComponentExportDataModelProperties.PROJECT_NAME", null); //$NON-NLS-1$

        //set intial input
        String[] items = resourceNameCombo.getItems();
        if (!currentResourceSelection.isEmpty())
        {
            // Every item is checked, so if two items have the same name the last match stays
            // selected. For example, selecting a project named "MySip" selects the item "MySip".
            for (int i = 0; i < items.length; i++) {
                if (currentResourceSelection.getFirstElement() instanceof IResource && items[i].equals(((IResource)currentResourceSelection.getFirstElement()).getName()))
                    resourceNameCombo.select(i);
            }
        }

        new Label(parent, SWT.NONE); // dummy label to preserve layout
    }

    protected String getComponentLabel() {
        return ResourceHandler.getString("%SAR_PROJECT"); //$NON-NLS-1$
    }
    
    protected String[] getFilterExpression() {
        return new String[]{"*.sar"}; //$NON-NLS-1$
    }
    
    /**
     * Any object that is not a SipApplication is treated as unsupported.
     */
    protected boolean isMetaTypeSupported(Object obj){
        return (obj instanceof SipApplication);
    }
    
    protected String getCompnentID() {
        // Facet id used to tell which projects the export handles.
        return "jsr116.sip"; //$NON-NLS-1$
    }    
}

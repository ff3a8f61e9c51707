/*
 * Sets up the SAR import wizard with two pages that share one data model: the archive page first,
 * then the page for choosing library JARs. It also sets the window title, the page image, the
 * default provider, an empty list of module validators and the perspective to open afterward.
 */
package com.ibm.siptools.v11.wizards.exportimport;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.v11.datamodel.SarImportDataModelProvider;
import com.ibm.siptools.v11.plugin.SIPToolsPlugin;
import com.ibm.siptools.v11.wizards.exportimport.pages.SarImportJavaLibsPage;
import com.ibm.siptools.v11.wizards.exportimport.pages.SarImportPage;

import org.eclipse.jst.j2ee.internal.plugin.J2EEUIMessages;
import org.eclipse.jst.j2ee.internal.wizard.J2EEComponentImportWizard;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;
import org.eclipse.wst.project.facet.ProductManager;

public class SarImportWizard extends J2EEComponentImportWizard {

    private static final String MAIN_PAGE = ResourceHandler.getString("%MAIN_PAGE"); //$NON-NLS-1$
    /**
     * Page name for the library page, kept apart from MAIN_PAGE so each page has its own name.
     */
    protected static final String WEB_LIBS_PG = "WEB_LIBS_PG"; //$NON-NLS-1$

    public SarImportWizard() {
        super();
    }

    public SarImportWizard(IDataModel model) {
        super(model);
    }

    public void doInit() {
        setWindowTitle(J2EEUIMessages.getResourceString("38")); //$NON-NLS-1$
        setDefaultPageImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("import_sar")); //$NON-NLS-1$
    }

    public void doAddPages() {
        // The order matters here, because the library page reads the archive that the first page
        // puts into the data model.
        addPage(new SarImportPage(getDataModel(), MAIN_PAGE));
        addPage(new SarImportJavaLibsPage(getDataModel(), WEB_LIBS_PG));
    }

    protected String[] getModuleValidatorStrings() {
        // An empty array means no module validator ids are handed to the framework.
        return new String[0];
    }

    protected IDataModelProvider getDefaultProvider() {
        return new SarImportDataModelProvider();
    }

    protected String getFinalPerspectiveID() {

        // The perspective id comes from a product property rather than a fixed string.
        return ProductManager.getProperty("finalPerspectiveWeb"); //$NON-NLS-1$
    }

}

/*
 * Supplies the first page of the plain SIP project wizard. It sets the page's title, description
 * and image, and names the SIP module facet and the servlet version label for the inherited facet
 * page.
 */
package com.ibm.siptools.wizards.project.pages;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import org.eclipse.jst.j2ee.internal.wizard.J2EEComponentFacetCreationWizardPage;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class SIPProjectCreationPage extends J2EEComponentFacetCreationWizardPage {
    private static final String CREATE_SIP_PROJECT_TITLE = ResourceHandler.getString("CREATE_SIP_PROJECT_TITLE");
    private static final String CREATE_SIP_PROJECT_DESC = ResourceHandler.getString("CREATE_SIP_PROJECT_DESC");
    private static final String SIP_SERVLET_VERSION = ResourceHandler.getString("SIP_SERVLET_VERSION");

    public SIPProjectCreationPage(IDataModel model, String pageName) {
        super(model, pageName);
        setTitle(CREATE_SIP_PROJECT_TITLE);
        setDescription(CREATE_SIP_PROJECT_DESC);
        // No help context id is set here, unlike the converged page.
        setImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("sip_project"));
    }

    protected String getVersionLabel() {
        return SIP_SERVLET_VERSION;
    }

    protected String getModuleFacetID() {
        return "jsr116.sip";
    }
}

/*
 * Supplies the first page of the converged project wizard. It sets a converged title, a
 * description, an image and a help context id on a component facet creation page, and ties that
 * page to the SIP module facet with a SIP servlet version label.
 */
package com.ibm.siptools.wizards.project.pages;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import org.eclipse.jst.j2ee.internal.wizard.J2EEComponentFacetCreationWizardPage;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class ConvergedProjectCreationPage extends J2EEComponentFacetCreationWizardPage {
    private static final String CREATE_CONVERGED_PROJECT_TITLE = ResourceHandler.getString("CREATE_CONVERGED_PROJECT_TITLE");
    /**
     * The description reads the SIP project's text key, so the converged and plain SIP pages show
     * the same description.
     */
    private static final String CREATE_CONVERGED_PROJECT_DESC = ResourceHandler.getString("CREATE_SIP_PROJECT_DESC");
    private static final String SIP_SERVLET_VERSION = ResourceHandler.getString("SIP_SERVLET_VERSION");

    public ConvergedProjectCreationPage(IDataModel model, String pageName) {
        super(model, pageName);
        setTitle(CREATE_CONVERGED_PROJECT_TITLE);
        setDescription(CREATE_CONVERGED_PROJECT_DESC);
        setImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("sip_project"));
        setInfopopID("com.ibm.siptools.doc.sipp1000");
    }

    protected String getVersionLabel() {
        return SIP_SERVLET_VERSION;
    }

    /**
     * Same facet id as the plain SIP page; the converged project differs only through the template
     * its wizard applies.
     */
    protected String getModuleFacetID() {
        return "jsr116.sip";
    }
}

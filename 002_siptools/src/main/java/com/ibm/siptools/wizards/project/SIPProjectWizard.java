/*
 * Defines the new-project wizard for plain SIP projects, parallel to the converged wizard but with
 * the SIP template and SIP creation page. Its overrides give the superclass a data model built
 * from the SIP project creation provider, the first page, a page image and the facet template to
 * install.
 */
package com.ibm.siptools.wizards.project;

import com.ibm.siptools.datamodel.SIPProjectCreationDataModelProvider;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.wizards.project.pages.SIPProjectCreationPage;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;
import org.eclipse.wst.common.project.facet.core.IFacetedProjectTemplate;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.web.ui.internal.wizards.NewProjectDataModelFacetWizard;

public class SIPProjectWizard extends NewProjectDataModelFacetWizard {
    private static final String NEW_SIP_PROJECT = ResourceHandler.getString("NEW_SIP_PROJECT");

    public SIPProjectWizard() {
        super();
        this.setWindowTitle(NEW_SIP_PROJECT);
    }

    public SIPProjectWizard(IDataModel dataModel) {
        super(dataModel);
        // Unlike the converged wizard, both constructors here set the window title.
        this.setWindowTitle(NEW_SIP_PROJECT);
    }

    protected IWizardPage createFirstPage() {
        return new SIPProjectCreationPage(getDataModel(), "first.page");
    }

    /**
     * This method and createDataModel each build a new provider instance, so the two share no
     * provider state.
     */
    protected IDataModelProvider getDefaultProvider() {
        return new SIPProjectCreationDataModelProvider();
    }

    protected ImageDescriptor getDefaultPageImageDescriptor() {
        return SIPToolsPlugin.getDefault().getImageDescriptor("sip_project");
    }

    protected IDataModel createDataModel() {
        return DataModelFactory.createDataModel(new SIPProjectCreationDataModelProvider());
    }

    protected IFacetedProjectTemplate getTemplate() {
        // The SIP template id, against the converged template id used by the converged wizard.
        return ProjectFacetsManager.getTemplate("template.jsr116.sip");
    }
}

/*
 * Defines a new-project wizard for converged SIP projects on top of the web tools faceted-project
 * wizard. Its data model comes from the SIP project creation provider, and a converged creation
 * page is shown first. It applies the converged SIP facet template and names a final perspective
 * read from product properties. On finish it marks the workspace root with a session property
 * before handing project creation to the superclass.
 */
package com.ibm.siptools.wizards.project;

import com.ibm.siptools.datamodel.SIPProjectCreationDataModelProvider;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.wizards.project.pages.ConvergedProjectCreationPage;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;
import org.eclipse.wst.common.project.facet.core.IFacetedProjectTemplate;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.project.facet.ProductManager;
import org.eclipse.wst.web.ui.internal.wizards.NewProjectDataModelFacetWizard;

public class ConvergedProjectWizard extends NewProjectDataModelFacetWizard {
    private static final String CONVERGED_PROJECT = ResourceHandler.getString("SIP_PROJECT");

    public ConvergedProjectWizard() {
        super();
        // The window title is set only in the no-argument constructor; the model-taking
        // constructor leaves the title to the superclass.
        this.setWindowTitle(CONVERGED_PROJECT);
    }

    public ConvergedProjectWizard(IDataModel dataModel) {
        super(dataModel);
    }

    protected IWizardPage createFirstPage() {
        return new ConvergedProjectCreationPage(getDataModel(), "first.page");
    }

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
        // This template id is what separates this wizard from the plain SIP wizard, which shares
        // the same provider and image.
        return ProjectFacetsManager.getTemplate("template.jsr116.sipconverged");
    }

    protected String getFinalPerspectiveID() {
        return ProductManager.getProperty("finalPerspectiveWeb");
    }
	  
    public boolean performFinish() {
    	// With a null qualifier the key is just the local name, so any reader of this property
    	// must build an equal QualifiedName.
    	QualifiedName trackNewProject = new QualifiedName(null, "TrackNewProject");
        // A failure to set the marker is only logged, so finishing still goes on to create the
        // project.
        try { ResourcesPlugin.getWorkspace().getRoot().setSessionProperty(trackNewProject, "new project"); } 
        catch (CoreException e) { Logger.getLogger().log(e); }
    	// The superclass result is ignored; this method returns true in every case, which closes
    	// the wizard.
    	super.performFinish();
    	return true;
    }    
}

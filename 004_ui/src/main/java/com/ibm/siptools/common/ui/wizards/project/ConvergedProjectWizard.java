/*
 * New-project wizard for converged SIP projects, built on the WTP faceted-project wizard. It
 * supplies the SIP data model provider, the first page, the faceted project template and the final
 * perspective id. Each constructor sets the shared J2EE preference that controls deployment
 * descriptor generation. When the runtime changes, setRuntimeAndDefaultFacets replaces the working
 * copy's facets. The new set takes the latest versions of the fixed facets, adding two extra web
 * facets for runtime types whose id starts with com.ibm.ws.ast.st.runtime. Before the inherited
 * finish runs, performFinish marks the workspace root with a session property.
 */
package com.ibm.siptools.common.ui.wizards.project;

import com.ibm.siptools.common.datamodel.SIPProjectCreationDataModelProvider;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.ui.SIPCommonUIPlugin;
import com.ibm.siptools.common.ui.wizards.project.pages.ConvergedProjectCreationPage;
import com.ibm.ws.ast.facets.core.IFacetConstants;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jst.j2ee.internal.plugin.J2EEPlugin;
import org.eclipse.jst.server.core.FacetUtil;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;
import org.eclipse.wst.common.project.facet.core.IFacetedProjectTemplate;
import org.eclipse.wst.common.project.facet.core.IFacetedProjectWorkingCopy;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.VersionFormatException;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;
import org.eclipse.wst.project.facet.ProductManager;
import org.eclipse.wst.web.ui.internal.wizards.NewProjectDataModelFacetWizard;

public class ConvergedProjectWizard extends NewProjectDataModelFacetWizard
        implements IWizard {

    /**
     * Passed to setGenerateDDFlag by both constructors.
     */
    private boolean DEFAULT_GENERATE_DD = true;

    /**
     * The converged sip project title
     */
    private static final String CONVERGED_PROJECT = ResourceHandler
            .getString("SIP_PROJECT");

    /**
     * Constructor for <code>ConvergedProjectWizard</code>.
     */
    public ConvergedProjectWizard() {
        super();
        // Set the wizard's initial settings
        setWindowTitle(CONVERGED_PROJECT);
        // Writes the global J2EE preference "dynamic_web_generate_dd", so just creating the wizard
        // sets it to true for the whole workbench.
        setGenerateDDFlag(DEFAULT_GENERATE_DD);
    }

    public ConvergedProjectWizard(IDataModel model) {
        // Unlike the no-argument constructor, this one leaves the window title unset.
        super(model);
        setGenerateDDFlag(DEFAULT_GENERATE_DD);
    }

    protected IWizardPage createFirstPage() {
        // "first.page" is the page name; the page shares this wizard's data model.
        ConvergedProjectCreationPage page = new ConvergedProjectCreationPage(
                getDataModel(), "first.page"); //$NON-NLS-1$
        return page;
    }

    protected IDataModelProvider getDefaultProvider() {
        return new SIPProjectCreationDataModelProvider();
    }

    protected ImageDescriptor getDefaultPageImageDescriptor() {
        return SIPCommonPlugin.getDefault().getImageDescriptor("sip_project");
    }

    protected IDataModel createDataModel() {
        // A fresh model from the same provider that getDefaultProvider returns.
        return DataModelFactory
                .createDataModel(new SIPProjectCreationDataModelProvider());
    }

    protected IFacetedProjectTemplate getTemplate() {
        return ProjectFacetsManager
                .getTemplate("template.jsr116.sip11converged"); //$NON-NLS-1$
    }

    protected String getFinalPerspectiveID() {
        // The perspective id is read from the product property finalPerspectiveWeb rather than
        // fixed in this class.
        String defaultPerspectiveID = ProductManager
                .getProperty("finalPerspectiveWeb"); //$NON-NLS-1$
        return defaultPerspectiveID;
    }

    public boolean performFinish() {
        //set session property to track new project
        QualifiedName qn = new QualifiedName(null, "TrackNewProject"); //$NON-NLS-1$
        try {
            ResourcesPlugin.getWorkspace().getRoot().setSessionProperty(qn,
                    "new project"); //$NON-NLS-1$
        } catch (CoreException e) {
            // A failure to set the property is only logged and does not stop project creation.
            SIPCommonUIPlugin.getLocalLogger().info(e.getMessage());
        }

        // Run the wizard's functionality
        super.performFinish();
        // Returns true whatever super.performFinish returned, so the dialog closes even when the
        // inherited finish reports false.
        return true;
    }

    /**
     * Set whether the J2EE Web Module wizard should generate a deployment
     * descriptor.
     * 
     * @param value
     * The value to set the generate deployment descriptor flag to.
     */
    private void setGenerateDDFlag(boolean value) {
        J2EEPlugin.getDefault().getJ2EEPreferences().setValue(
                "dynamic_web_generate_dd", value); //$NON-NLS-1$
    }

    protected void setRuntimeAndDefaultFacets(final IRuntime runtime) {
        final IFacetedProjectWorkingCopy dm = getFacetedProjectWorkingCopy();
        // Targeted runtimes are cleared first. When a runtime is given, it is targeted only after
        // the facet set computed for it has been applied.
        dm.setTargetedRuntimes(Collections.<IRuntime> emptySet());
        if (runtime != null) {
            dm.setProjectFacets(getMinFacetsForRuntime(dm, runtime));
            dm.setTargetedRuntimes(Collections.singleton(runtime));
        } else {
            // runtime is null on this branch; it is passed through but getMinFacetsDefaults does
            // not read it.
            dm.setProjectFacets(getMinFacetsDefaults(dm, runtime));
        }
    }

    private Set<IProjectFacetVersion> getMinFacetsDefaults(
            IFacetedProjectWorkingCopy dm, IRuntime runtime) {
        final Set<IProjectFacetVersion> minFacets = new HashSet<IProjectFacetVersion>();
        IProjectFacet f;
        // A fixed facet whose latest version throws is logged and skipped, so the result can hold
        // fewer entries than there are fixed facets.
        for (Iterator<IProjectFacet> it = dm.getFixedProjectFacets().iterator(); it.hasNext();) {
            f = it.next();
            try {
                minFacets.add(f.getLatestVersion());
            } catch (VersionFormatException e) {
                SIPCommonUIPlugin.getLocalLogger().error(e.getMessage());
            } catch (CoreException e) {
                SIPCommonUIPlugin.getLocalLogger().error(e.getMessage());
            }
        }
        return minFacets;
    }

    private Set<IProjectFacetVersion> getMinFacetsForRuntime(
            final IFacetedProjectWorkingCopy dm, final IRuntime runtime) {
        // Evaluated outside the try, and the runtime type id decides whether the two extra facets
        // are added.
        String id = FacetUtil.getRuntime(runtime).getRuntimeType().getId();
        final Set<IProjectFacetVersion> minFacets = new HashSet<IProjectFacetVersion>();
        try {
            IProjectFacet f;
            for (Iterator<IProjectFacet> it = dm.getFixedProjectFacets().iterator(); it
                    .hasNext();) {
                f = it.next();
                // Each fixed facet contributes its newest version that the given runtime supports.
                minFacets.add(f.getLatestSupportedVersion(runtime));
            }

            // Matching is a plain prefix test on the runtime type id.
            if (id.startsWith("com.ibm.ws.ast.st.runtime")) {
                IProjectFacet webSphereCoEx = ProjectFacetsManager
                        .getProjectFacet(IFacetConstants.WEB_COEXISTENCE_FACET_ID);
                minFacets.add(webSphereCoEx.getLatestSupportedVersion(runtime));
                IProjectFacet webSphereExt = ProjectFacetsManager
                        .getProjectFacet(IFacetConstants.WEB_EXTENDED_FACET_ID);
                minFacets.add(webSphereExt.getLatestSupportedVersion(runtime));
            }
            return minFacets;
        } catch (CoreException e) {
            // Unlike getMinFacetsDefaults, a CoreException here aborts the whole call as an
            // unchecked exception instead of skipping one facet.
            throw new RuntimeException(e);
        }
    }

}

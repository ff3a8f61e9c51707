/*
 * First page of the converged SIP project wizard. It sets its title, description, image and help
 * context id, and names "jsr116.sip" as the module facet. It also computes the facet set installed
 * with the chosen SIP facet version. The set always holds the primary facet and, unless lookup
 * fails, a Java facet version. SIP 1.1 adds the web facet, SIP 1.0 adds web 2.3, and runtime types
 * whose id starts with com.ibm.ws.ast.st.runtime add the coexistence and extended web facets.
 * Versions are the latest the runtime supports, or the latest overall without a runtime.
 */
package com.ibm.siptools.common.ui.wizards.project.pages;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.ui.SIPCommonUIPlugin;
import com.ibm.ws.ast.facets.core.IFacetConstants;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jst.common.project.facet.core.JavaFacet;
import org.eclipse.jst.j2ee.internal.wizard.J2EEComponentFacetCreationWizardPage;
import org.eclipse.jst.j2ee.web.project.facet.WebFacetUtils;
import org.eclipse.jst.server.core.FacetUtil;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

public class ConvergedProjectCreationPage extends
        J2EEComponentFacetCreationWizardPage {

    private static final String CREATE_CONVERGED_PROJECT_TITLE = ResourceHandler
            .getString("CREATE_CONVERGED_PROJECT_TITLE");

    private static final String CREATE_CONVERGED_PROJECT_DESC = ResourceHandler
            .getString("CREATE_CONVERGED_PROJECT_DESC");

    /**
     * Constructor for <code>ConvergedProjectCreationPage</code>.
     * 
     * @param model
     * @param pageName
     */
    public ConvergedProjectCreationPage(final IDataModel model,
            final String pageName) {
        super(model, pageName);
        setTitle(CREATE_CONVERGED_PROJECT_TITLE);
        setDescription(CREATE_CONVERGED_PROJECT_DESC);
        setImageDescriptor(SIPCommonPlugin.getDefault().getImageDescriptor(
                "sip_project"));
        // Help context id attached to this page.
        setInfopopID("com.ibm.siptools.doc.sipp1000");
    }

    /**
     * @see org.eclipse.jst.j2ee.internal.wizard.J2EEComponentFacetCreationWizardPage#getModuleFacetID()
     */
    @Override
    protected String getModuleFacetID() {
        return "jsr116.sip";
    }

    /**
     * @see org.eclipse.wst.web.ui.internal.wizards.ModuleFacetCreationWizardPage#getFacetConfiguration(org.eclipse.wst.common.project.facet.core.IProjectFacetVersion)
     */
    @Override
    protected Set<IProjectFacetVersion> getFacetConfiguration(
            final IProjectFacetVersion primaryFacetVersion) {
        // The runtime is read under this literal property name; null means no runtime was chosen,
        // and every branch below tests for that.
        final IRuntime runtime = (IRuntime) model
                .getProperty("IFacetProjectCreationDataModelProperties.FACET_RUNTIME");
        // Initial capacity 2 only; the set grows to hold up to five entries.
        final Set<IProjectFacetVersion> facets = new HashSet<IProjectFacetVersion>(
                2);
        facets.add(primaryFacetVersion);

        try {
            if (runtime != null) {
                facets.add(JavaFacet.FACET
                        .getLatestSupportedVersion(runtime));
            } else {
                facets.add(JavaFacet.FACET.getLatestVersion());
            }


            // Compared by reference with the constants, so any other version adds no web facet;
            // e.g. SIP 1.0 with no runtime yields the primary facet, the latest Java facet and web
            // 2.3.
            if (primaryFacetVersion == SIPCommonConstants.SIP_FACET_11) {
                if (runtime != null) {
                    facets.add(WebFacetUtils.WEB_FACET
                            .getLatestSupportedVersion(runtime));
                } else {
                    facets.add(WebFacetUtils.WEB_FACET.getLatestVersion());
                }
            }
            else if (primaryFacetVersion == SIPCommonConstants.SIP_FACET_10) {
                facets.add(WebFacetUtils.WEB_23);
            }
        } catch (CoreException e) {
            // A CoreException ends the Java and web additions early and is only logged; the
            // runtime-specific facets below are still tried.
            SIPCommonUIPlugin.getLocalLogger().error(e.getMessage());
        }

        if (runtime != null) {
            String id = FacetUtil.getRuntime(runtime).getRuntimeType().getId();
            // Same prefix test as in the wizard's getMinFacetsForRuntime, here with failures
            // logged instead of rethrown.
            if (id.startsWith("com.ibm.ws.ast.st.runtime")) {
                try
                {
                    IProjectFacet webSphereCoEx = ProjectFacetsManager
                            .getProjectFacet(IFacetConstants.WEB_COEXISTENCE_FACET_ID);
                    facets.add(webSphereCoEx.getLatestSupportedVersion(runtime));
                    IProjectFacet webSphereExt = ProjectFacetsManager
                            .getProjectFacet(IFacetConstants.WEB_EXTENDED_FACET_ID);
                    facets.add(webSphereExt.getLatestSupportedVersion(runtime));
                }
                catch ( CoreException e )
                {
                    SIPCommonUIPlugin.getLocalLogger().error(e.getMessage());
                }
            }
        }

        // Callers get a read-only view of the computed set.
        return Collections.unmodifiableSet(facets);
    }

}

// Stand-in for org.eclipse.jst.j2ee.web.project.facet.WebFacetInstallDataModelProvider (Eclipse
// Web Tools org.eclipse.jst.j2ee.web plug-in, not served by any registry): the install settings of
// the jst.web facet, on the served J2EE module facet data model.
package org.eclipse.jst.j2ee.web.project.facet;

import java.util.Set;

import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.project.facet.J2EEModuleFacetInstallDataModelProvider;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

public class WebFacetInstallDataModelProvider extends J2EEModuleFacetInstallDataModelProvider {
	public static final String CONTEXT_ROOT = "IWebFacetInstallDataModelProperties.CONTEXT_ROOT"; //$NON-NLS-1$
	public static final String SOURCE_FOLDER = "IWebFacetInstallDataModelProperties.SOURCE_FOLDER"; //$NON-NLS-1$

	public Set getPropertyNames() {
		Set names = super.getPropertyNames();
		names.add(CONTEXT_ROOT);
		names.add(SOURCE_FOLDER);
		return names;
	}

	/**
	 * Web content in WebContent, sources in src, and the project name as context root.
	 */
	public Object getDefaultProperty(String propertyName) {
		if (propertyName.equals("IFacetDataModelProperties.FACET_ID")) //$NON-NLS-1$
			return "jst.web"; //$NON-NLS-1$
		if (propertyName.equals("IJ2EEFacetInstallDataModelProperties.CONFIG_FOLDER")) //$NON-NLS-1$
			return "WebContent"; //$NON-NLS-1$
		if (propertyName.equals(SOURCE_FOLDER))
			return "src"; //$NON-NLS-1$
		if (propertyName.equals(CONTEXT_ROOT))
			return getStringProperty("IFacetDataModelProperties.FACET_PROJECT_NAME"); //$NON-NLS-1$
		return super.getDefaultProperty(propertyName);
	}

	/** Servlet 2.2 is J2EE 1.2, 2.3 is 1.3, 2.4 is 1.4 and 2.5 is 5. */
	protected int convertFacetVersionToJ2EEVersion(IProjectFacetVersion version) {
		String v = version.getVersionString();
		if (v.equals("2.2")) //$NON-NLS-1$
			return J2EEVersionConstants.J2EE_1_2_ID;
		if (v.equals("2.3")) //$NON-NLS-1$
			return J2EEVersionConstants.J2EE_1_3_ID;
		if (v.equals("2.4")) //$NON-NLS-1$
			return J2EEVersionConstants.J2EE_1_4_ID;
		return J2EEVersionConstants.JEE_5_0_ID;
	}
}

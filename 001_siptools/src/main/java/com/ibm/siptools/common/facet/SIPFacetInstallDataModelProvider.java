/*
 * Supplies defaults for the SIP facet install data model on top of the web facet provider: it
 * fixes the facet id, takes the deployment-descriptor generation default from the Java EE
 * preferences for SIP 1.1, and maps facet versions to J2EE version ids through the SIP version
 * utility.
 */
package com.ibm.siptools.common.facet;

import com.ibm.siptools.common.ContentType.SIP_J2EEVersionUtil;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import org.eclipse.jst.j2ee.internal.plugin.JavaEEPreferencesInitializer;
import org.eclipse.jst.j2ee.web.project.facet.WebFacetInstallDataModelProvider;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

/**
 * Data Model that allows the installation of the SIP facet into an existing
 * project
 */
public class SIPFacetInstallDataModelProvider extends WebFacetInstallDataModelProvider {


  public Object getDefaultProperty(final String propertyName) {
    if (propertyName.equals("IFacetDataModelProperties.FACET_ID")) {
      return "jsr116.sip";
    }
    else if (propertyName.equals("IJ2EEFacetInstallDataModelProperties.GENERATE_DD")){
      // Only the SIP 1.1 facet version gets the preference-driven default; any other version falls
      // through to the inherited default.
      IProjectFacetVersion facetVersion = (IProjectFacetVersion) getProperty("IFacetDataModelProperties.FACET_VERSION");
           if (facetVersion == SIPCommonConstants.SIP_FACET.getVersion("1.1")) {
                return JavaEEPreferencesInitializer.getDefaultBoolean("dynamic_web_generate_dd");
            }
    }
    return super.getDefaultProperty(propertyName);
  }

  protected int convertFacetVersionToJ2EEVersion(IProjectFacetVersion version) {
    // The version string, such as "1.1", is converted by the SIP utility instead of the inherited
    // web mapping, and both values are logged at debug level.
    int j2eeVersion = SIP_J2EEVersionUtil.convertSipVersionStringToJ2EEVersionID(version.getVersionString());
    SIPCommonPlugin.DebugMessage("SIPFacetInstallDataModelProvider.convertFacetVersionToJ2EEVersion version="+version+" j2eeVersion="+j2eeVersion);
    return j2eeVersion;
  }

}

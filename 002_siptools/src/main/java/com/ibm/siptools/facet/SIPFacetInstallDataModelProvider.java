package com.ibm.siptools.facet;

import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.web.project.facet.WebFacetInstallDataModelProvider;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

public class SIPFacetInstallDataModelProvider extends WebFacetInstallDataModelProvider {

	
	@Override
	public Object getDefaultProperty(String propertyName) 
	{
		// Only this property name gets the SIP facet id. Every other property falls back to the
		// web facet defaults.
		if (propertyName.equals("IFacetDataModelProperties.FACET_ID")) //$NON-NLS-1$
		{
			return "jsr116.sip"; //$NON-NLS-1$
		}
		return super.getDefaultProperty(propertyName);
		
	}// End of Object getDefaultProperty(String propertyName)


	/**
	 * Always returns J2EE 1.3, whatever version is passed in.
	 */
	protected int convertFacetVersionToJ2EEVersion(IProjectFacetVersion version) 
	{
		return J2EEVersionConstants.J2EE_1_3_ID;
		
	}// End of protected int convertFacetVersionToJ2EEVersion( )
  
}// End of public class SIPFacetInstallDataModelProvider extends WebFacetInstallDataModelProvider

package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipApplicationResource;
import com.ibm.siptools.sipmodel.xml.SipApplicationTranslator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jst.j2ee.webapplication.internal.impl.WebAppResourceImpl;
import org.eclipse.wst.common.internal.emf.resource.Renderer;
import org.eclipse.wst.common.internal.emf.resource.Translator;

/**
 * The SIP model is based on Web application model. This class actually extends WebAppResourceImpl.
 * 
 *
 */
public class SipApplicationResourceImpl extends WebAppResourceImpl implements SipApplicationResource {
	public SipApplicationResourceImpl(URI uri, Renderer renderer) {
		super(uri, renderer);
	}
	public SipApplicationResourceImpl(Renderer renderer) {
		super(renderer);
	}
	/**
	 * sip.xml is read and written through the SIP translator instead of the web.xml one, so SIP
	 * elements map onto SipApplication.
	 */
	public Translator getRootTranslator() {
		return SipApplicationTranslator.INSTANCE;
	}	
	/**
	 * Throws ClassCastException if the root object is not a SipApplication.
	 */
	public SipApplication getSipApp() {
		return (SipApplication) getRootObject();
	}
	/**
	 * The J2EE 1.2 and 1.3 getters return the same SIP DTD identifiers, so every version level
	 * writes the same doctype.
	 */
	public String getJ2EE_1_2_PublicID() {
		return "-//Java Community Process//DTD SIP Application 1.0//EN"; //$NON-NLS-1$
	}
	public String getJ2EE_1_2_SystemID() {
		return "http://www.jcp.org/dtd/sip-app_1_0.dtd"; //$NON-NLS-1$
	}
	public String getJ2EE_1_3_PublicID() {
		return "-//Java Community Process//DTD SIP Application 1.0//EN"; //$NON-NLS-1$
	}
	public String getJ2EE_1_3_SystemID() {
		return "http://www.jcp.org/dtd/sip-app_1_0.dtd"; //$NON-NLS-1$
	}

	public String getDoctype() {
		return "sip-app"; //$NON-NLS-1$
	}
	/**
	 * Sync the Version Id and Doctypes with the one specified in parameter.
	 */
	public void setJ2EEVersionID(int versionID)
	{
		// Maps a J2EE level (12, 13, 14) to a Web version ID (22, 23, 24). For example, 13 gives
		// doctype from the 1.3 getters and version ID 23.
		switch (versionID)
		{
			// J2EE 1.2 -> Web 2.2
			case 12:
			{
				primSetDoctypeValues(getJ2EE_1_2_PublicID(), getJ2EE_1_2_SystemID());
				primSetVersionID(22);
				break;
			}
			// J2EE 1.3 -> Web 2.3
			case 13:
			{
				primSetDoctypeValues(getJ2EE_1_3_PublicID(), getJ2EE_1_3_SystemID());
				primSetVersionID(23);
				break;
			}
			// J2EE 1.4 -> Web 2.4
			case 14:
			{
				// Level 14 reuses the 1.3 doctype values, which are the same SIP DTD anyway.
				primSetDoctypeValues(getJ2EE_1_3_PublicID(), getJ2EE_1_3_SystemID());
				primSetVersionID(24);
				break;
			}
			// An unknown level leaves the doctype and version ID unchanged. The root version is
			// still synced below.
			default:{
				break;
			}
		
		}		
		syncVersionOfRootObject();
	}
	/**
	 * 23 matches the Web 2.3 ID that setJ2EEVersionID uses for J2EE 1.3.
	 */
	protected int getDefaultVersionID() {
		return 23;
	}
	/**
	 * Whenever the Version ID of this Resource changes, we want to always keep the Version attribute of the root object in Sync with the 
	 * Version ID (no need to have the DTD 2.2 and setting the version attribute to 2.4).
	 */
	protected void syncVersionOfRootObject()
	{
		SipApplication sipApp = getSipApp();
		// Before a root object exists there is nothing to keep in step.
		if (sipApp == null) return;
		
		String sipAppVersion = sipApp.getVersion();
		String versionIDString = getModuleVersionString();
		// The root's version is written only when it differs, so an equal value is left alone. A
		// null root version is always replaced.
		if (!versionIDString.equals(sipAppVersion))
			sipApp.setVersion(versionIDString);							
	}	
}

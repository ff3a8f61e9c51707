/*
 * Serves as the EMF resource for a SIP application deployment descriptor, built on the web-app
 * resource, and keeps three values in step: the doctype public and system ids, the module version
 * id (22 to 25, 10, 11) and the J2EE version (12, 13, 14, 50). setDoctypeValues turns a parsed
 * system id into a J2EE version and hands it to setJ2EEVersionID, which sets the matching doctype
 * ids and module version. getJ2EEVersionID maps the module version back to a J2EE version. Each
 * version setter ends with syncVersionOfRootObject, which copies the module version string onto
 * the root SipApplication.
 */
package com.ibm.siptools.common.sipmodel.impl;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.SipApplicationResource;
import com.ibm.siptools.common.sipmodel.xml.SipApplicationTranslator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.jst.j2ee.webapplication.internal.impl.WebAppResourceImpl;
import org.eclipse.wst.common.internal.emf.resource.Renderer;
import org.eclipse.wst.common.internal.emf.resource.Translator;

public class SipApplicationResourceImpl extends WebAppResourceImpl implements SipApplicationResource {
	/**
	 * Derives the J2EE version from the system id; unknown or missing ids map to 1.4.
	 */
	@Override
	public void setDoctypeValues(String publicId, String systemId) {
		// Super records the parsed ids first; setJ2EEVersionID below then sets the ids again from
		// this class's getters for the chosen version.
		super.setDoctypeValues(publicId, systemId);
		
		int version = 14;
		// Trace: a system id equal to getJ2EE_1_3_SystemID gives 13, so module version 23. The 1.4
		// and 5.0 getters return the same system id, so the 5.0 test matches it and the result is
		// 50, module version 25. 14 is reached only for a null or unmatched id.
		if( systemId == null ) {
			version = 14;
		} else	if (systemId.equals(getJ2EE_1_3_SystemID()))
			version = 13;
		else if( systemId.equals(getJEE_5_0_SystemID()) )
			version = 50;
		setJ2EEVersionID(version);
	}
	
	public void setModuleVersionID(final int id) {
		super.setVersionID(id);
		// The module version is stored before this switch picks doctype ids for it; for example 23
		// gets the 1.3 ids and 11 the 5.0 ids, while unlisted ids keep the current ids.
		switch (id) {
			case 22:
				super.setDoctypeValues(getJ2EE_1_2_PublicID(), getJ2EE_1_2_SystemID());
			case 10:
				super.setDoctypeValues(getJ2EE_1_3_PublicID(), getJ2EE_1_3_SystemID());
				break;
			case 11:
				super.setDoctypeValues(getJEE_5_0_PublicID(), getJEE_5_0_SystemID());
				break;
			case 23:
				super.setDoctypeValues(getJ2EE_1_3_PublicID(), getJ2EE_1_3_SystemID());
				break;
			case 25:
				super.setDoctypeValues(getJEE_5_0_PublicID(), getJEE_5_0_SystemID());				
			case 24:
				super.setDoctypeValues(getJ2EE_1_4_PublicID(), getJ2EE_1_4_SystemID());
				break;
			default:
				break;
		}
		// Runs after the switch, default case included, so the root's version string follows the
		// id just stored.
		syncVersionOfRootObject();
	}
	
	public SipApplicationResourceImpl(URI uri, Renderer aRenderer){
		super(uri, aRenderer);
	}
	
	public SipApplicationResourceImpl(Renderer aRenderer){
		super(aRenderer);
	}
		
	@Override
	public Translator getRootTranslator() {
		// The SIP translator replaces the web-app one, so loading builds a SipApplication root and
		// saving writes a sip-app document.
		return SipApplicationTranslator.INSTANCE;
	}

	@Override
	public SipApplication getSipApp() {
		// Throws ClassCastException if the root is not a SipApplication; syncVersionOfRootObject
		// relies on this returning null when there is no root.
		return (SipApplication) getRootObject();
	}	

	public int getJ2EEVersionID() {
		// Example: module version 25 gives 50 and 22 gives 12; any unlisted id falls through to
		// 14.
		switch (getModuleVersionID()) {
			case 10:
				return 13;

			case 11:
				return 50;

			case 22:
				return 12;

			case 23:
				return 13;

			case 24:
				return 14;

			case 25:
				return 50;
		}
  			
		return 14;
	}

    @Override
	public int getVersionID() {
		final int ver = super.getVersionID();
		return ver;
	}

    public String getJ2EE_1_2_PublicID() {
    	SIPCommonPlugin.ErrorMessage("SipApplicationResourceImpl.getJ2EE_1_2_PublicID 1_2 !!!",null);
    	return "-//Java Community Process//DTD SIP Application 1.0//EN";
    }
  
    public String getJ2EE_1_2_SystemID() {
    	SIPCommonPlugin.DebugMessage("SipApplicationResourceImpl.getJ2EE_1_2_SystemID 1_2");
    	return "http://www.jcp.org/dtd/sip-app_1_0.dtd";
    }
    
    public String getJ2EE_1_3_PublicID() {
    	SIPCommonPlugin.DebugMessage("SipApplicationResourceImpl.getJ2EE_1_3_PublicID 1_3");
    	return "-//Java Community Process//DTD SIP Application 1.0//EN";
    }
  
    public String getJ2EE_1_3_SystemID() {
    	SIPCommonPlugin.DebugMessage("SipApplicationResourceImpl.getJ2EE_1_3_SystemID 1_3");
    	return "http://www.jcp.org/dtd/sip-app_1_0.dtd";
    }
    
    public String getJ2EE_1_4_PublicID() {
       	SIPCommonPlugin.DebugMessage("SipApplicationResourceImpl.getJ2EE_1_4_PublicID 1_4");
    	return "-//Java Community Process//DTD SIP Application 1.1//EN"; 
    }
  
    public String getJ2EE_1_4_SystemID() {
       	SIPCommonPlugin.InfoMessage("SipApplicationResourceImpl.getJ2EE_1_4_SystemID 1_4");
       	return "http://www.jcp.org/dtd/sip-app-1.1.dtd";
    }

    public String getJEE_5_0_PublicID() {
       	SIPCommonPlugin.WarningMessage("SipApplicationResourceImpl.getJEE_5_0_PublicID 5_0 !!!",null);
    	return "-//Java Community Process//DTD SIP Application 1.1//EN"; 
    }

    public String getJEE_5_0_SystemID() {
       	SIPCommonPlugin.WarningMessage("SipApplicationResourceImpl.getJEE_5_0_SystemID 5_0 !!!",null);
       	return "http://www.jcp.org/dtd/sip-app-1.1.dtd";
    }

    @Override
    public String getDoctype() {
       	// The root element name used in the DOCTYPE declaration.
       	return "sip-app";
    }
    
    /**
     * The version of J2EE is also related to the Web App version. 
     * This sets both.
     */
    public void setJ2EEVersionID(int id) {
    				
    	// Maps 12 to 22, 13 to 23, 14 to 24 and 50 to 25, using the prim setters rather than
    	// setModuleVersionID, so it does not go back through the module-version switch; other ids
    	// change nothing here.
    	switch (id) {
    	case 12:
            primSetDoctypeValues(getJ2EE_1_2_PublicID(), getJ2EE_1_2_SystemID());
        	primSetVersionID(22);
        	SIPCommonPlugin.ErrorMessage("SipApplicationResourceImpl.setJ2EEVersionID 1_2 => Web_2_2 !!!",null);
          	break;
    	case 13:
          	primSetDoctypeValues(getJ2EE_1_3_PublicID(), getJ2EE_1_3_SystemID());
          	primSetVersionID(23);
        	SIPCommonPlugin.InfoMessage("SipApplicationResourceImpl.setJ2EEVersionID 1_3 => Web_2_3");
          	break;
        case 14:
          	primSetDoctypeValues(getJ2EE_1_4_PublicID(), getJ2EE_1_4_SystemID());
          	primSetVersionID(24);
        	SIPCommonPlugin.InfoMessage("SipApplicationResourceImpl.setJ2EEVersionID 1_4 => Web_2_4");
          	break;
    	case 50:
        	primSetDoctypeValues(getJEE_5_0_PublicID(), getJEE_5_0_SystemID());
        	primSetVersionID(25);
        	SIPCommonPlugin.ErrorMessage("SipApplicationResourceImpl.setJ2EEVersionID 5_0 => Web_2_4",null);
        	break;
        default:
          	break;
    	}
    	// Syncs even when the id was unrecognised, so the root always matches the current module
    	// version.
    	syncVersionOfRootObject();
    }

    /**
     * Computes the default module version from the J2EE version.
     */
    @Override
    protected int getDefaultVersionID() {
    	int j2eeVer = getJ2EEVersionID();
    	int defaultVersionID = 24;
    	// Example: J2EE 12 or 13 gives 23; 14 or 50 gives 24.
    	if( j2eeVer <= 13) {
    		defaultVersionID = 23;
    	} 
    		
    	SIPCommonPlugin.InfoMessage("SipApplicationResourceImpl.getDefaultVersionID="+defaultVersionID);
        return defaultVersionID; 
    }

    @Override
    protected void syncVersionOfRootObject() {
    	SipApplication sipApp = getSipApp();
    	
		// No root object yet, for example before the contents are loaded, so there is nothing to
		// sync.
		if (null == sipApp) {
			return;
		}
		String version = sipApp.getVersion();
		String newVersion = getModuleVersionString();
		// Calls setVersion only when the strings differ, so an unchanged version does not go
		// through the setter.
		if (!newVersion.equals(version)) {
			sipApp.setVersion(newVersion);
		}		
	}
}

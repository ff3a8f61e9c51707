/*
 * Extends the Java EE quick peek so that sip-app descriptors get a module type, a SIP version and
 * a Java EE level. The constructor parses the stream a second time with its own XMLRootHandler,
 * keeping the root name, DTD ids and root attributes, and then resets the stream. Each getter asks
 * the superclass first and uses the handler only when the superclass answers UNKNOWN.
 * getJavaEEVersion builds on getType and getVersion.
 */
package com.ibm.siptools.common.ContentType;

import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.jee.util.internal.JavaEEQuickPeek;
import org.eclipse.jst.jee.util.internal.XMLRootHandler;
import org.xml.sax.InputSource;

public class SIP_JavaEEQuickPeek extends JavaEEQuickPeek implements J2EEVersionConstants {

	public SIP_JavaEEQuickPeek(InputStream in) {
		super(in);
		// Exceptions from parsing are only logged, so the handler stays in place with whatever it
		// collected, and the getters then fall back to UNKNOWN.
		try {
			InputSource inputSource = new InputSource(in);
			handler = new XMLRootHandler();
			handler.parseContents(inputSource);
		} catch (Exception ex) {
			SIPCommonPlugin.InfoMessage("SIP_JavaEEQuickPeek Exception="+ex.getMessage());
		}finally{
			try {
				if (in != null)
					in.reset();
			}catch(IOException ex){
				SIPCommonPlugin.ErrorMessage("SIP_JavaEEQuickPeek IOException="+ex.getMessage(), ex);
			}
		}
	}

	public final String SIPAPP_DOCTYPE		= "sip-app";	//$NON-NLS$

	public static final int SIP_TYPE		= SIPCommonConstants.SIP_TYPE;

	public final String SIPAPP_PUBLICID_1_0 = "-//Java Community Process//DTD SIP Application 1.0//EN"; //$NON-NLS-1$

	public final String SIPAPP_PUBLICID_1_1 = "-//Java Community Process//DTD SIP Application 1.1//EN"; //$NON-NLS-1$

	public final String SIPAPP_SYSTEMID_1_0 = "http://www.jcp.org/dtd/sip-app_1_0.dtd"; //$NON-NLS-1$

	public final String SIPAPP_SYSTEMID_1_1 = "http://www.jcp.org/dtd/sip-app-1.1.dtd"; //$NON-NLS-1$

	public final String SIPAPP_SCHEMA_1_0		= "http://www.jcp.org/xsd/sip-app_1_0.xsd";	//$NON-NLS-1$
	
	public final String SIP_XSD_ID_1_1 = "sip-app-1.1.xsd";	//$NON-NLS-1$

	/**
	 * Java runs this initializer after super(in) returns but before the constructor body, so the
	 * handler assigned there is the one the getters use.
	 */
	private XMLRootHandler handler = null;

	public int getType() {
		int type = super.getType();
		// A root named sip-app becomes SIP_TYPE; any other root name, or none, leaves the
		// superclass answer UNKNOWN.
		if (UNKNOWN == type) {
			String rootName = handler.getRootName();
			if (rootName == null) {
				type = UNKNOWN;
			} else if (rootName.equals(SIPAPP_DOCTYPE)) {
				type = SIP_TYPE;
			}
		}
		return type;
	}

	public int getVersion() {

		int version = super.getVersion();
		if (UNKNOWN == version) {
			// Check publicID
			String publicID = handler.getDtdPublicID();
			String systemID = handler.getDtdSystemID();
			String schemaName = null;
			SIPCommonPlugin.DebugMessage("SIP_JavaEEQuickPeek.getVersion publicID="+publicID);
			// A DOCTYPE whose public and system ids both match one SIP pair settles the version at
			// once, without consulting the type or the schema attributes.
			if (publicID != null && systemID != null) {
				if (publicID.equals(SIPAPP_PUBLICID_1_0) && systemID.equals(SIPAPP_SYSTEMID_1_0)) {
					return SIPCommonConstants.SIP_1_0_ID;
				} else if (publicID.equals(SIPAPP_PUBLICID_1_1) && systemID.equals(SIPAPP_SYSTEMID_1_1)) {
					return SIPCommonConstants.SIP_1_1_ID;
				}
			}
			// Without a full DTD pair, the four schema-location attribute names are tried in order
			// and the first one present wins; if none is present the version is UNKNOWN.
			if(publicID == null || systemID == null){
				if(handler.getRootAttributes() != null){
					schemaName = handler.getRootAttributes().getValue("xsi:schemaLocation");
				}
				if(schemaName == null && handler.getRootAttributes() != null){
					schemaName = handler.getRootAttributes().getValue("xsi:noNamespaceSchemaLocation");
				}
				if(schemaName == null && handler.getRootAttributes() != null){
					schemaName = handler.getRootAttributes().getValue("xs:schemaLocation");
				}
				if(schemaName == null && handler.getRootAttributes() != null) {
					schemaName = handler.getRootAttributes().getValue("xs:noNamespaceSchemaLocation");
				}
				SIPCommonPlugin.DebugMessage("SIP_JavaEEQuickPeek.getVersion schemaName="+schemaName);
				if(schemaName == null){
					return UNKNOWN;
				}
			}
			switch (getType()){
			case SIP_TYPE:
				// A full DTD pair that matched neither SIP pair above keeps the version UNKNOWN
				// here too.
				if (publicID != null && systemID != null) {
					if (publicID.equals(SIPAPP_PUBLICID_1_0) && systemID.equals(SIPAPP_SYSTEMID_1_0)) {
						version = SIPCommonConstants.SIP_1_0_ID;
					} else if (publicID.equals(SIPAPP_PUBLICID_1_1) && systemID.equals(SIPAPP_SYSTEMID_1_1)) {
						version = SIPCommonConstants.SIP_1_1_ID;
					}
				}else if(schemaName != null){
					// Matches by suffix, so a schemaLocation value that lists a namespace before
					// the file still matches when the file name comes last; the SIP 1.1 schema
					// sip-app_1_1.xsd, which the 1.1 stub lists before the web schema, matches
					// anywhere in the list.
					if (schemaName.endsWith(SIPAPP_SCHEMA_1_0)){
						version = SIPCommonConstants.SIP_1_0_ID;
					}else if(schemaName.endsWith(SIP_XSD_ID_1_1) || schemaName.indexOf(SIPCommonConstants.SIP_XSD_ID_1_1) >= 0) {
						version = SIPCommonConstants.SIP_1_1_ID;
					}
				}
			}
		}
		SIPCommonPlugin.DebugMessage("SIP_JavaEEQuickPeek getVersion version="+version);
		return version;
	}

	  public int getJavaEEVersion() {
	    
	    int javaEEVersion = super.getJavaEEVersion();
	    // Both SIP versions map to J2EE_1_4_ID, so a SIP 1.1 module also reports the 1.4 level;
	    // any non-SIP or unrecognised version keeps UNKNOWN.
	    if (UNKNOWN == javaEEVersion) {
	      int type = getType();
	      int version = getVersion();
	      switch(type) {
		case SIP_TYPE:
		  switch(version) {
		  case SIPCommonConstants.SIP_1_0_ID:
		  	javaEEVersion = J2EE_1_4_ID;
		  	break;
		  case SIPCommonConstants.SIP_1_1_ID:
		    SIPCommonPlugin.InfoMessage("SIP_JavaEEQuickPeek getJavaEEVersion 1_4 instead of 5_0");
	        javaEEVersion = J2EE_1_4_ID;
	        break;
	        default:
		  }
	      default:
	      }
	    }
	    SIPCommonPlugin.DebugMessage("SIP_JavaEEQuickPeek getJavaEEVersion javaEEVersion="+javaEEVersion);
	    return javaEEVersion;
	  }

}

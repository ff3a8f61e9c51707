package com.ibm.siptools.v10.sipdd.ContentType;

import com.ibm.siptools.v10.sipdd.plugin.SipddPlugin;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.jee.util.internal.JavaEEQuickPeek;
import org.eclipse.jst.jee.util.internal.XMLRootHandler;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;

/**
 * Quick peek that adds sip-app detection and SIP 1.0/1.1 versions to what the superclass
 * recognises.
 */
public class SIP_JavaEEQuickPeek extends JavaEEQuickPeek implements J2EEVersionConstants {
	
	public SIP_JavaEEQuickPeek(InputStream in) {
		super(in);

		// Parse failures are swallowed, so the handler may hold no root name or DTD data and the
		// getters return -1.
		try {
			InputSource inputSource = new InputSource(in);
			handler = new XMLRootHandler();
			handler.parseContents(inputSource);
		} catch (Exception e) {
		} finally {
			try {
				// reset lets later readers reread the stream; it only works when the stream
				// supports mark and reset.
				if (in != null)
					in.reset();
			} catch (IOException e) {
			}
		}
	}

	public final String SIPAPP_DOCTYPE = "sip-app"; //$NON-NLS-1$

	/**
	 * Type code for sip-app roots, returned only when the superclass reports -1.
	 */
	public static final int SIP_TYPE = 99;

	public final String SIPAPP_PUBLICID_1_0 = "-//Java Community Process//DTD SIP Application 1.0//EN"; //$NON-NLS-1$
	public final String SIPAPP_PUBLICID_1_1 = "-//Java Community Process//DTD SIP Application 1.1//EN"; //$NON-NLS-1$

	public final String SIPAPP_SYSTEMID_1_0 = "http://www.jcp.org/dtd/sip-app_1_0.dtd"; //$NON-NLS-1$
	public final String SIPAPP_SYSTEMID_1_1 = "http://www.jcp.org/dtd/sip-app-1.1.dtd"; //$NON-NLS-1$

	public final String SIPAPP_SCHEMA_1_0 = "http://www.jcp.org/xsd/sip-app_1_0.xsd";
	public final String SIPAPP_SCHEMA_1_1 = "http://www.jcp.org/xsd/sip-app-1.1.xsd"; 

	private XMLRootHandler handler = null;

	/**
	 * @return The descriptor type, SIP_TYPE for a sip-app document
	 */
	public int getType() {
		int type = super.getType();
		if (type == -1) {
			String val = handler.getRootName();
			if (val == null)
				return -1;
			if (val.equals(SIPAPP_DOCTYPE)) {
				type = SIP_TYPE;
			}
		}
		return type;
	}

	/**
	 * Returns the version for a given quick peek, falling back to the SIP
	 * application DTD or schema when the superclass does not know it.
	 * 
	 * @return -1, 10, 11, or the version found by the superclass
	 */
	public int getVersion() {
		// The SIP fallback runs only when the superclass returns -1.
		int version = super.getVersion();
		if (version == -1) {
			String publicID = handler.getDtdPublicID();
			String systemID = handler.getDtdSystemID();
			SipddPlugin.DebugMessage("SIP_JavaEEQuickPeek.getVersion publicID="+publicID);
			String schemaLoc = null;
			// With both DTD ids present, the schema location is never read; otherwise a missing
			// schemaLocation gives -1 at once.
			if (publicID == null || systemID == null) {
				Attributes attributes = handler.getRootAttributes();
				if (attributes != null) {
					schemaLoc = attributes.getValue("xsi:schemaLocation"); //$NON-NLS-1$
				}
				if (schemaLoc == null) {
					return -1;
				}
			}
			switch (getType()) {
			case SIP_TYPE:
				// Public and system ids must both match the same version; mixing 1.0 and 1.1 ids
				// leaves -1.
				if (publicID != null && systemID != null) {
					if (publicID.equals(SIPAPP_PUBLICID_1_0) && systemID.equals(SIPAPP_SYSTEMID_1_0)) {
						version = 10;
					} else if (publicID.equals(SIPAPP_PUBLICID_1_1) && systemID.equals(SIPAPP_SYSTEMID_1_1)) {
						version = 11;
					}
				} else if (schemaLoc != null) {
					// Exact string match; a schemaLocation holding a namespace and location pair
					// will not match.
					if (schemaLoc.equals(SIPAPP_SCHEMA_1_0)) {
						version = 10;
					} else if (schemaLoc.equals(SIPAPP_SCHEMA_1_1)) {
						version = 11;
					}
				}
				break;
			}
		}
		SipddPlugin.DebugMessage("SIP_JavaEEQuickPeek getVersion version="+version);
		
		return version;
	}

	/**
	 * Returns the Java EE version for a given quick peek.
	 * <p>
	 * SIP 1.0 -> 1.4 // SIP 1.1 -> 5.0
	 * 
	 * @return int the version id of the Java EE version.
	 */
	public int getJavaEEVersion() {
		int javaEEVersion = super.getJavaEEVersion();
		// SIP 1.0 maps to the J2EE 1.4 id and SIP 1.1 to the Java EE 5 id; any other version stays -1.
		if (javaEEVersion == -1) {
			int type = getType();
			int version = getVersion();
			switch (type) {
			case SIP_TYPE:
				switch (version) {
				case 10:
		            javaEEVersion = J2EE_1_4_ID;
		            break;
				case 11:
					javaEEVersion = JEE_5_0_ID;
					break;
				}
			}
		}
		SipddPlugin.DebugMessage("SIP_JavaEEQuickPeek getJavaEEVersion javaEEVersion="+javaEEVersion);

		return javaEEVersion;
	}
}

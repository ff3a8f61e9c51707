package com.ibm.siptools.v10.sipdd.ContentType;

import com.ibm.siptools.v10.sipdd.plugin.SipddPlugin;

import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.internal.common.J2EEVersionUtil;

public class SIP_J2EEVersionUtil extends J2EEVersionUtil {

	/**
	 * The sipVersion can be one of [1.0, 1.1]
	 */
    public static int convertSipVersionStringToJ2EEVersionID( String sipVersion ) {
    	// Any string other than "1.0" or "1.1" keeps the Java EE 5 id and logs an error; a null
    	// sipVersion throws NullPointerException.
    	int eeVersion = J2EEVersionConstants.JEE_5_0_ID;
		if (sipVersion.equals("1.0")) //$NON-NLS-1$
			eeVersion = J2EEVersionConstants.J2EE_1_3_ID;
		else if (sipVersion.equals("1.1")) //$NON-NLS-1$
			eeVersion = J2EEVersionConstants.J2EE_1_4_ID;
		else SipddPlugin.ErrorMessage("SIP_J2EEVersionUtil.convertSipVersionStringToJ2EEVersionID $$$$$$$ TEMP "+sipVersion+"=>1.4 $$$$$$$",null);
	    return eeVersion;

	}
}

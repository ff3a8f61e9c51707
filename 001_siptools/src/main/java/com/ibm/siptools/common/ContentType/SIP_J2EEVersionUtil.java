package com.ibm.siptools.common.ContentType;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.internal.common.J2EEVersionUtil;

/**
 * SIP_J2EEVersionUtil- Convenience utility class for SIP project versions
 */
public class SIP_J2EEVersionUtil extends J2EEVersionUtil {
    
    /* Constants */
    private static final String STR_MSG_COMPLEMENT = ">5.0 $$$$$$$";

    /*
     * static method: convertSipVersionStringToJ2EEVersionID(String version)
     * 
     * Input: SIP specification version string
     * 
     * Output: Returns the J2EE version ID corresponding to the SIP specification (13 for 1.0,
     * 50 for 1.1). Any other version is logged as an error and mapped to 50.
     */
    public static int convertSipVersionStringToJ2EEVersionID(String version) {

        // Default of 50 is what every string other than "1.0" ends up with, including unknown
        // ones.
        int jeeSpecVersion = J2EEVersionConstants.JEE_5_0_ID;
       
        // A null version throws NullPointerException here; the comparison is exact, so "1.10" or "
        // 1.1" takes the error branch.
        if (version.equals("1.0"))
            jeeSpecVersion = J2EEVersionConstants.J2EE_1_3_ID;
        else if (version.equals("1.1"))
        {
            SIPCommonPlugin.InfoMessage(SIP_STR_CONVERSION);
            jeeSpecVersion = J2EEVersionConstants.JEE_5_0_ID;
        }
        else
        {
       		// The message is the fixed prefix, then the raw version text, then the suffix, so
       		// "2.0" is logged with "2.0" between them.
       		StringBuilder msg = new StringBuilder(SIP_STR_ERROR_MSG);
        	msg.append(version);
        	msg.append(STR_MSG_COMPLEMENT);
			SIPCommonPlugin.ErrorMessage(msg.toString(), null);
			jeeSpecVersion = J2EEVersionConstants.JEE_5_0_ID;
        }
        return jeeSpecVersion;
    }

    /* Error & conversion strings */
    private static final String SIP_STR_ERROR_MSG = "SIP_J2EEVersionUtil.convertSipVersionStringToJ2EEVersionID $$$$$$$ TEMP ";
    private static final String SIP_STR_CONVERSION = "SIP_J2EEVersionUtil.convertSipVersionStringToJ2EEVersionID $$$$$$$ 1.1=>5.0 $$$$$$$";

}

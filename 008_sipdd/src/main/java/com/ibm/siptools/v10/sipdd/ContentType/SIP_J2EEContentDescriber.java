/*
 * Classifies a deployment descriptor stream for Eclipse content typing. The standard J2EE
 * describer judges it first, and only when that result is not VALID is the same stream peeked for
 * a sip-app root whose DTD or schema gives SIP version 10, which is then also reported VALID. The
 * final code is logged and returned.
 */
package com.ibm.siptools.v10.sipdd.ContentType;

import com.ibm.siptools.v10.sipdd.plugin.SipddPlugin;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.jst.j2ee.contenttype.J2EEContentDescriber;

public final class SIP_J2EEContentDescriber implements IContentDescriber {

	/**
	 * One shared describer instance serves every call to describe and getSupportedOptions.
	 */
	private static final J2EEContentDescriber describer = new J2EEContentDescriber();
	
	public static final QualifiedName JEEVERSION= new QualifiedName("jee-version", "1.4"); //$NON-NLS-1$ //$NON-NLS-2$

	public int describe(InputStream contents, IContentDescription description) throws IOException {

		int result = describer.describe(contents, description);
		
		// not a J2EE descriptor: check whether it is a SIP 1.0 application descriptor
		if (result != IContentDescriber.VALID) {
			SIP_JavaEEQuickPeek javaeeQuickPeek = new SIP_JavaEEQuickPeek(contents);
			switch (javaeeQuickPeek.getType())
            {
			    case SIP_JavaEEQuickPeek.SIP_TYPE:
                    switch (javaeeQuickPeek.getVersion())
                    {
                        // Only version 10 is accepted; 11 or -1 keep the delegate's result, so a
                        // SIP 1.1 descriptor is not marked VALID here.
                        case 10:
                            result = IContentDescriber.VALID;
                            break;
                        default:
                            break;
                    }
                default:
                    break;
            }
		}
		
        SipddPlugin.DebugMessage("SIP_J2EEContentDescriber.describe result="+result);
		
		return result;
	}

	public QualifiedName[] getSupportedOptions() {
		// Options come entirely from the J2EE describer; no SIP-specific option is added.
		return describer.getSupportedOptions();
	}
}

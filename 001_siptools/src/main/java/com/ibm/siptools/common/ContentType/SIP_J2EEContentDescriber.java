/*
 * Decides whether an input stream is a SIP application deployment descriptor. It asks the stock
 * J2EE describer first and, only when that answer is not VALID, lets SIP_JavaEEQuickPeek read the
 * root element and the DTD or schema hints. It then promotes a SIP 1.1 descriptor to VALID.
 */
package com.ibm.siptools.common.ContentType;

import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.jst.j2ee.contenttype.J2EEContentDescriber;

/** define describe/getSupportedOptions abstract methods from interface IContentDescriber */
public final class SIP_J2EEContentDescriber implements IContentDescriber
{
	 private static final J2EEContentDescriber describer = 
	 	new J2EEContentDescriber();	// use super
	 
	 public static final QualifiedName JEEVERSION =
		new QualifiedName("jee-version", "1.4");	//$NON-NLS$

	public int describe(InputStream contents, IContentDescription description) 
				throws IOException {
		int result = describer.describe(contents,description);
		
		// Only a sip-app root whose version resolves to SIP_1_1_ID upgrades the result; a SIP 1.0
		// descriptor or any other document keeps whatever the stock describer returned.
		if(IContentDescriber.VALID != result) {
			// description not supported by super
			SIP_JavaEEQuickPeek quickPeek = new SIP_JavaEEQuickPeek(contents);
			switch(quickPeek.getType()) {
			case SIP_JavaEEQuickPeek.SIP_TYPE:
				switch(quickPeek.getVersion()) {
				case SIPCommonConstants.SIP_1_1_ID:
					result = IContentDescriber.VALID;
					break;
				default:
				}
				break;
			default:
			}
		}
		SIPCommonPlugin.DebugMessage("SIP_J2EEContentDescriber.describe result="+result);
		return result;
	}

	/**
	 * Reports exactly the options of the wrapped J2EE describer, since describe adds no options of
	 * its own.
	 */
	public QualifiedName[] getSupportedOptions() {
		return describer.getSupportedOptions();
	}

}

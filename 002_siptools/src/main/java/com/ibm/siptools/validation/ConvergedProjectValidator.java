package com.ibm.siptools.validation;

import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.webapplication.ContextParam;
import org.eclipse.jst.j2ee.webapplication.WebApp;

public class ConvergedProjectValidator {

	/*
	 * Validation to check servlet version of web.xml and sip.xml.
	 */
	public boolean checkServletVersion(SipApplication sipApp, WebApp webApp) {

		// 23 stands for servlet version 2.3
		if (webApp.getVersionID() != 23
			&& sipApp.getVersionID() != 23) {
			// Returns false only when neither descriptor has version ID 23. Either side at 23 is
			// enough to pass.
			return false;
		}
		return true;

	}

	/*
	 * Validation to check distributable property of web.xml and sip.xml.
	 */
	public boolean checkDistributable(SipApplication sipApp, WebApp webApp) {

		// Passes only when both descriptors have the same distributable flag, either both set or
		// both unset.
		if (webApp.isDistributable() != sipApp.isDistributable())
			return false;
		return true;

	}

	/*
	 * Validation to check display name in web.xml and sip.xml. 
	 */
	public boolean checkDisplayNames(SipApplication sipApp, WebApp webApp) {

		String webAppDisplayName = webApp.getDisplayName();
		String sipAppDisplayName = sipApp.getDisplayName();
		// Null on both sides passes and null on one side fails. Otherwise the names must be
		// exactly equal, case included.
		if (sipAppDisplayName != null || webAppDisplayName != null) {
			if (sipAppDisplayName == null || webAppDisplayName == null) {
				return false;
			}
			else if (!sipAppDisplayName.equals(webAppDisplayName))
				return false;
		}
		return true;

	}

	/*
	 * Validation to check icons in web.xml and sip.xml.
	 */
	public boolean checkIcons(SipApplication sipApp, WebApp webApp) {

		String webAppSmallIcon = webApp.getSmallIcon();
		String sipAppSmallIcon = sipApp.getSmallIcon();
		if (sipAppSmallIcon != null || webAppSmallIcon != null) {
			if (sipAppSmallIcon == null || webAppSmallIcon == null) {
				return false;
			}
			else if (!sipAppSmallIcon.equals(webAppSmallIcon))
				return false;
		}
		// Small and large icons are compared separately under the same null rules. The first
		// mismatch returns false.
		String webAppLargeIcon = webApp.getLargeIcon();
		String sipAppLargeIcon = sipApp.getLargeIcon();
		if (sipAppLargeIcon != null || webAppLargeIcon != null) {
			if (sipAppLargeIcon == null || webAppLargeIcon == null) {
				return false;
			}
			else if (!sipAppLargeIcon.equals(webAppLargeIcon))
				return false;
		}
		return true;

	}

	/*
	 * Validation to check context parameters of web.xml and sip.xml.
	 */
	public boolean checkContextParams(SipApplication sipApp, WebApp webApp) {

		EList webAppContexts = null;
		EList sipAppContexts = null;

		// If either side has no context params, the check passes. Params present on only one side
		// are never compared.
		if (!(webApp.getContexts().size() > 0
			&& sipApp.getContexts().size() > 0))
			return true;
		// finds context params with same name and checks if the param-values are same in sip.xml and web.xml
		webAppContexts = webApp.getContexts();
		sipAppContexts = sipApp.getContexts();
		// Only params whose names match exactly are compared, and a name found on one side only is
		// ignored. For example, sip a=1 and web a=1, b=2 passes, while sip a=1 and web a=2 fails.
		for (int i = 0; i < sipAppContexts.size(); i++) {
			ContextParam sipContext = (ContextParam) sipAppContexts.get(i);
			for (int j = 0; j < webAppContexts.size(); j++) {
				ContextParam webContext = (ContextParam) webAppContexts.get(j);
				if (sipContext
					.getParamName()
					.equals(webContext.getParamName())) {
					if (!sipContext
						.getParamValue()
						.equals(webContext.getParamValue()))
						return false;
				}

			}

		}
		return true;

	}

}

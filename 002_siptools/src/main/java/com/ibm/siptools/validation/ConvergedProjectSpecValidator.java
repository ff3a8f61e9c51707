/*
 * Loads a project's sip.xml and web.xml models read-only, runs ConvergedProjectValidator's five
 * checks on the pair, and keeps one localized message per failed check. Messages build up in one
 * list across validate calls on the same instance. Callers run validate first and then read
 * foundErrors and getErrors.
 */
package com.ibm.siptools.validation;

import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.sipmodel.SipApplication;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.DeploymentDescriptorLoadException;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.WebApp;

public class ConvergedProjectSpecValidator {

	/**
	 * Holds message strings. It is never cleared, so reusing an instance keeps messages from
	 * earlier projects.
	 */
	private List errorList = new ArrayList();

	public void validate(IProject project)
		throws DeploymentDescriptorLoadException {
		WebArtifactEdit webEdit = null;
		SipArtifactEdit sipEdit = null;
		WebApp webApp = null;
		SipApplication sipApp = null;
		try {
			if (J2EEProjectUtilities
				.isProjectOfType(project, "jsr116.sip")) {
				sipEdit = SipArtifactEdit.getSipArtifactEditForRead(project);
				if (sipEdit != null)
					sipApp = sipEdit.getSipApp();
			}
			if (J2EEProjectUtilities
				.isProjectOfType(project, "jst.web")) {
				webEdit = WebArtifactEdit.getWebArtifactEditForRead(project);
				if (webEdit != null)
					webApp = webEdit.getWebApp();
			}
			// Either descriptor may be missing, or the project may lack one of the two facets.
			// Nothing is checked then and no message is added, so foundErrors reports nothing for
			// this project.
			if (sipApp == null || webApp == null) {
				return;
			}
			validate(sipApp, webApp);
		} finally {
			// Both edits are disposed in finally, so read access is released even on the early
			// return or when loading throws.
			if (webEdit != null)
				webEdit.dispose();
			if (sipEdit != null)
				sipEdit.dispose();
		}
	}

	/**
	 * Runs the converged checks on a loaded sip.xml and web.xml pair and adds one message for each
	 * check that fails.
	 */
	public void validate(SipApplication sipApp, WebApp webApp) {
		ConvergedProjectValidator validator =
			new ConvergedProjectValidator();
		if (!validator.checkServletVersion(sipApp, webApp)) {
			errorList.add(ResourceHandler.getString("%EXPORT_VALIDATION_ERROR1"));
		}
		if (!validator.checkDistributable(sipApp, webApp)) {
			errorList.add(ResourceHandler.getString("%EXPORT_VALIDATION_ERROR2"));
		}
		if (!validator.checkDisplayNames(sipApp, webApp)) {
							errorList
				.add(ResourceHandler.getString("%EXPORT_VALIDATION_ERROR3"));

		}
		if (!validator.checkIcons(sipApp, webApp)) {
							errorList
				.add(ResourceHandler.getString("%EXPORT_VALIDATION_ERROR4"));
		}
		if (!validator.checkContextParams(sipApp, webApp)) {
							errorList
				.add(ResourceHandler.getString("%EXPORT_VALIDATION_ERROR5"));
		}
	}

	/**
	 * True once any check from any earlier validate call has failed.
	 */
	public boolean foundErrors() {

		if (errorList.isEmpty())
			return false;
		else
			return true;
	}

	public List getErrors() {
		return errorList;
	}

}

/*
 * Stand-in for the deployment descriptor editor's (DDE) validator, which the Web Tools validation
 * framework runs on a descriptor. It reads the file as a namespace-aware DOM and, when the
 * validator also validates nodes, hands it each element in document order; each message becomes
 * a problem marker on the file at once, so later nodes see the markers of earlier ones.
 */
package com.ibm.xwt.dde.validation;

import com.ibm.xwt.dde.customization.ICustomNodeValidationObject;
import com.ibm.xwt.dde.customization.ValidationMessage;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.validation.ValidationResult;
import org.eclipse.wst.validation.ValidationState;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DDEValidator {

	private static final String PROBLEM_MARKER = "org.eclipse.wst.validation.problemmarker2";

	public ValidationResult validate(IResource resource, int kind, ValidationState state, IProgressMonitor monitor) {
		ValidationResult result = new ValidationResult();
		if (!(this instanceof ICustomNodeValidationObject) || !(resource instanceof IFile) || !resource.exists())
			return result;
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			InputStream in = ((IFile) resource).getContents(true);
			try {
				document = factory.newDocumentBuilder().parse(in);
			} finally {
				in.close();
			}
			NodeList elements = document.getElementsByTagName("*");
			for (int i = 0; i < elements.getLength(); i++) {
				ValidationMessage[] messages = ((ICustomNodeValidationObject) this).validate((Element) elements.item(i), resource);
				for (int j = 0; j < messages.length; j++) {
					IMarker marker = resource.createMarker(PROBLEM_MARKER);
					marker.setAttribute(IMarker.MESSAGE, messages[j].getMessage());
					marker.setAttribute(IMarker.SEVERITY, messages[j].getSeverity());
				}
			}
		} catch (Exception e) {
			// unreadable or not well-formed: the editor's own checks report that
		}
		return result;
	}
}

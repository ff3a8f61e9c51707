/*
 * Checks that the servlet names a SIP deployment descriptor refers to match a declared servlet,
 * and raises a warning when they don't. The resource-level validate picks the sip.xml file, which
 * is either the given resource or the project's descriptor. It clears that file's problem markers
 * and then hands the file to DDEValidator. The per-node validate gets the name from the element
 * itself, or from the first servlet-name inside a servlet-mapping or resource-collection. It warns
 * only when the name is neither among the declared servlets nor set by a SIP servlet annotation.
 * addMessage skips any warning whose text already appears in an existing marker.
 */
package com.ibm.siptools.v11.sipdd.validation;

import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.util.SipToolkitUtil;
import com.ibm.xwt.dde.customization.ICustomNodeValidationObject;
import com.ibm.xwt.dde.customization.ValidationMessage;
import com.ibm.xwt.dde.validation.DDEValidator;

import java.util.ArrayList;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.wst.validation.ValidationResult;
import org.eclipse.wst.validation.ValidationState;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServletSelectionSemanticValidation extends DDEValidator implements
		ICustomNodeValidationObject {
	private static final String WARNING_LOG = "The problem markers couldn't be deleted for sip.xml file during the validation process.";
	/**
	 * Marker type used both to clear old problems in validate and to look for duplicates in
	 * addMessage.
	 */
	private static final String PROBLEM_MARKER = "org.eclipse.wst.validation.problemmarker2";
	private static String javaeeNS = "http://java.sun.com/xml/ns/javaee";
	private static final String SIP_XML = "sip.xml";

	@Override
	public ValidationResult validate(IResource resource, int kind,
			ValidationState state, IProgressMonitor monitor) {
		IResource sipXml;
		// Validating any other project resource still targets the project's sip.xml, so the marker
		// clearing and the delegated validation act on the descriptor.
		if (SIP_XML.equalsIgnoreCase(resource.getName())) {
			sipXml = resource;
		} else {
			sipXml = SipToolkitUtil.getSipXmlFile(resource.getProject());
		}
		if (sipXml.exists()) {
			try {
				// Old markers are cleared first, on this file only and without subtypes. The
				// duplicate check in addMessage then compares against markers from this run, not
				// leftovers of earlier runs.
				sipXml.deleteMarkers(PROBLEM_MARKER, false, IResource.DEPTH_ZERO);
			} catch (CoreException e) {
				SIPCommonPlugin.getLocalLogger().warning(WARNING_LOG);
			}
		}
		return super.validate(sipXml, kind, state, monitor);
	}

	@Override
	public ValidationMessage[] validate(Element treeNodeElement, IResource resource) {
		ArrayList<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>();

		// Only direct children of the document root are collected, so servlet elements nested
		// deeper are not counted as declarations.
		Node parentNode = treeNodeElement.getOwnerDocument()
				.getDocumentElement();
		NodeList children = parentNode.getChildNodes();
		ArrayList<Node> servlets = new ArrayList<Node>();

		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeName().equalsIgnoreCase("servlet")) {
				servlets.add(child);
			}
		}

		// Any element other than these two is treated as a servlet-name element whose own last
		// child holds the text.
		if (treeNodeElement.getNodeName().equalsIgnoreCase("servlet-mapping")
				|| treeNodeElement.getNodeName().equalsIgnoreCase("resource-collection")) {
			// For validating servlet-mapping
			NodeList servletNames = treeNodeElement
					.getElementsByTagName("servlet-name");
			// When servlet-name is missing or empty, no name is checked and no message is
			// produced.
			if (servletNames.getLength() > 0 && servletNames.item(0).getLastChild() != null) {
				String nameToValidate = servletNames.item(0).getLastChild()
						.getNodeValue();
				ArrayList<ValidationMessage> msgs = validateServletName(
						nameToValidate, servlets, resource);
                // A name declared through a SIP servlet annotation in the project counts as
                // defined, even when sip.xml has no matching servlet element.
                boolean isSipServletNameInAnnotation = SIP11SemanticValidator.isSipServletAnnotationSet(
                    resource.getProject(), nameToValidate);
				if (msgs.size() > 0 && !isSipServletNameInAnnotation) {
					addMessage(resource, validationMessages, nameToValidate);
				}
			}
		} else {
			// For validating Servlet-name
			if (treeNodeElement.getLastChild() != null) {
				String nameToValidate = treeNodeElement.getLastChild()
						.getNodeValue();
				ArrayList<ValidationMessage> msgs = validateServletName(
						nameToValidate, servlets, resource);

                boolean isSipServletNameInAnnotation = SIP11SemanticValidator.isSipServletAnnotationSet(
                    resource.getProject(), nameToValidate);
				if (msgs.size() > 0 && !isSipServletNameInAnnotation) {
					addMessage(resource, validationMessages, nameToValidate);
				}
			}
		}
		return validationMessages.toArray(new ValidationMessage[0]);
	}

	/**
	 * Adds a warning message unless a marker already on the resource contains the same text.
	 * This keeps repeated runs from adding the same problem twice. On a CoreException nothing is
	 * added.
	 */
	private void addMessage(final IResource resource,
			ArrayList<ValidationMessage> validationMessages, String nameToValidate) {
		try {
			IMarker[] markers = resource.findMarkers(PROBLEM_MARKER, false,
					IResource.DEPTH_ZERO);
			ValidationMessage msg = new ValidationMessage(
					NLS.bind(
							SIPCommonPlugin.getDefault().getString(
									"%NO_SIP_SERVLET_IN_DDE"), nameToValidate),
					IMarker.SEVERITY_WARNING);
			boolean add = true;
			for (IMarker marker : markers) {
				String markerMsg = marker.getAttribute(
						IMarker.MESSAGE, null);
				if (markerMsg != null
						&& markerMsg.contains(msg.getMessage())) { // check if same marker has already been created
					add = false;
					break;
				}
			}
			if (add) {
				validationMessages.add(msg);
			}
		} catch (CoreException e) {
			SIPCommonPlugin.getLocalLogger().warning(WARNING_LOG);
		}
	}

	/**
	 * The returned list holds a warning only when the name is missing and no marker carries the
	 * same text yet. Callers only test whether it is empty.
	 */
	private ArrayList<ValidationMessage> validateServletName(
			String servletName, ArrayList<Node> servlets, IResource resource) {
		ArrayList<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>();

		ArrayList<String> servletNames = getServletNames(servlets, "servlet-name");

		if (!servletNames.contains(servletName)) {
			addMessage(resource, validationMessages,servletName);
		}

		return validationMessages;

	}

	/**
	 * Names are found by a namespace-aware lookup in the javaee namespace, and each is read from
	 * the last child of a matching element. Elements with no children are skipped; a servlet whose
	 * servlet-name is "Echo" adds "Echo".
	 */
	private ArrayList<String> getServletNames(ArrayList<Node> servlets, String tagName) {
		ArrayList<String> servletNames = new ArrayList<String>();
		for (int i = 0; i < servlets.size(); i++) {
			Element servlet = (Element) servlets.get(i);

			NodeList nameNodes = servlet
					.getElementsByTagNameNS(javaeeNS, tagName);

			for (int j = 0; j < nameNodes.getLength(); j++) {
				Element servName = (Element) nameNodes.item(j);
				if (servName.getLastChild() != null) {
					servletNames.add(servName.getLastChild().getNodeValue());
				}
			}
		}
		return servletNames;
	}

}

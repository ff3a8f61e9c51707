/*
 * Stand-in for the deployment descriptor editor's (DDE) validator, which the Web Tools validation
 * framework runs on a descriptor. Plug-ins name their definition of a descriptor through the
 * extension point EXTENSION_POINT: elements "definition" with the namespace of the descriptor's
 * document element and the file of the definition in the plug-in. A definition's "element"
 * children name an element of the descriptor by its local name and the hooks attached to it; the
 * validator runs each node check ("validation", an ICustomNodeValidationObject) on the elements it
 * is attached to. Each message goes into the result and onto the file as a problem marker. Like
 * the real one it is a Web Tools (V2) validator; the checks of the elements against the schema are
 * not rebuilt. The plug-ins share one class path here, where the definition's file and classes
 * are found.
 */
package com.ibm.xwt.dde.validation;

import com.ibm.xwt.dde.customization.ICustomNodeValidationObject;
import com.ibm.xwt.dde.customization.ValidationMessage;

import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.wst.validation.AbstractValidator;
import org.eclipse.wst.validation.ValidationResult;
import org.eclipse.wst.validation.ValidationState;
import org.eclipse.wst.validation.ValidatorMessage;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DDEValidator extends AbstractValidator {

	public static final String EXTENSION_POINT = "com.ibm.xwt.dde.customization"; //$NON-NLS-1$
	private static final String PROBLEM_MARKER = "org.eclipse.wst.validation.problemmarker2"; //$NON-NLS-1$

	public ValidationResult validate(IResource resource, int kind, ValidationState state, IProgressMonitor monitor) {
		ValidationResult result = new ValidationResult();
		if (!(resource instanceof IFile) || !resource.exists() || Platform.getExtensionRegistry() == null)
			return result;
		try {
			Document descriptor;
			try {
				descriptor = parse(((IFile) resource).getContents());
			} catch (SAXException e) {
				// a malformed file is the XML validator's to report
				return result;
			}
			IConfigurationElement[] definitions = Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT);
			for (int i = 0; i < definitions.length; i++) {
				if (!definitions[i].getAttribute("namespace").equals(descriptor.getDocumentElement().getNamespaceURI())) //$NON-NLS-1$
					continue;
				String file = definitions[i].getAttribute("file"); //$NON-NLS-1$
				InputStream in = DDEValidator.class.getClassLoader().getResourceAsStream(file);
				if (in == null)
					throw new FileNotFoundException(file);
				NodeList elements = parse(in).getElementsByTagName("element"); //$NON-NLS-1$
				for (int j = 0; j < elements.getLength(); j++)
					check((Element) elements.item(j), descriptor, resource, result);
			}
		} catch (Exception e) {
			// the framework logs what a validator throws
			throw new IllegalStateException(e);
		}
		return result;
	}

	private static void check(Element definition, Document descriptor, IResource resource, ValidationResult result) throws Exception {
		String validation = definition.getAttribute("validation"); //$NON-NLS-1$
		if (validation.length() == 0)
			return;
		ICustomNodeValidationObject check = (ICustomNodeValidationObject) Class.forName(validation).newInstance();
		NodeList nodes = descriptor.getElementsByTagNameNS("*", definition.getAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < nodes.getLength(); i++) {
			ValidationMessage[] messages = check.validate((Element) nodes.item(i), resource);
			for (int j = 0; j < messages.length; j++) {
				ValidatorMessage message = ValidatorMessage.create(messages[j].getMessage(), resource);
				message.setAttribute(IMarker.SEVERITY, messages[j].getSeverity());
				result.add(message);
				IMarker marker = resource.createMarker(PROBLEM_MARKER);
				marker.setAttribute(IMarker.MESSAGE, messages[j].getMessage());
				marker.setAttribute(IMarker.SEVERITY, messages[j].getSeverity());
			}
		}
	}

	private static Document parse(InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		try {
			return factory.newDocumentBuilder().parse(in);
		} finally {
			in.close();
		}
	}
}

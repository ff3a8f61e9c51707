package com.ibm.siptools.v11.sipdd.validation;

import com.ibm.etools.annotations.core.data.AnnotatedProjectInfosRepository;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IAnnotation;
import org.eclipse.jdt.core.IMemberValuePair;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Semantic checks of a SIP 1.1 deployment descriptor against the project's annotated code.
 */
public class SIP11SemanticValidator {

	private static final String SIP_SERVLET = "SipServlet"; //$NON-NLS-1$

	/**
	 * Whether a class of the project is annotated as a SIP servlet under servletName: the
	 * annotation's name element, or the class's simple name when the element is not given.
	 */
	public static boolean isSipServletAnnotationSet(IProject project, String servletName) {
		// SIP_SERVLET is both the key for this lookup and the simple name matched on each
		// annotation below.
		IType[] types = AnnotatedProjectInfosRepository.getInstance()
				.getAnnotatedProjectInfoForWeb(project, false, true).getAnnotatedClassInfos(SIP_SERVLET);
		for (int i = 0; i < types.length; i++) {
			// The default is the class's simple name. A name element on a matching annotation
			// replaces it, and the last such element read wins.
			String name = types[i].getElementName();
			try {
				IAnnotation[] annotations = types[i].getAnnotations();
				for (int j = 0; j < annotations.length; j++) {
					String annotation = annotations[j].getElementName();
					// Matches the simple or a qualified form, e.g.
					// "javax.servlet.sip.annotation.SipServlet". "MySipServlet" has no dot before
					// SipServlet, so it does not match.
					if (!annotation.equals(SIP_SERVLET) && !annotation.endsWith("." + SIP_SERVLET)) //$NON-NLS-1$
						continue;
					IMemberValuePair[] pairs = annotations[j].getMemberValuePairs();
					for (int k = 0; k < pairs.length; k++) {
						// Only a String value counts; any other value keeps the current name.
						if ("name".equals(pairs[k].getMemberName()) && pairs[k].getValue() instanceof String) //$NON-NLS-1$
							name = (String) pairs[k].getValue();
					}
				}
			} catch (JavaModelException e) {
				// A type whose annotations cannot be read keeps its simple name and is still
				// compared.
				SIPCommonPlugin.getLocalLogger().warning(e.getMessage());
			}
			// The comparison is case-sensitive, and a null servletName never matches.
			if (name.equals(servletName))
				return true;
		}
		return false;
	}
}

/*
 * Stand-in for the deployment descriptor editor's (DDE) hook that validates one element of the
 * document; the editor's validator calls it for the elements of the descriptor.
 */
package com.ibm.xwt.dde.customization;

import org.eclipse.core.resources.IResource;
import org.w3c.dom.Element;

public interface ICustomNodeValidationObject {

	public ValidationMessage[] validate(Element node, IResource resource);
}

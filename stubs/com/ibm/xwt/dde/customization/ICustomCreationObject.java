/*
 * Stand-in for the deployment descriptor editor's (DDE) hook that creates a new element under
 * parent in place of the editor's own creation; null means nothing was added.
 */
package com.ibm.xwt.dde.customization;

import org.eclipse.ui.IEditorPart;
import org.w3c.dom.Element;

public interface ICustomCreationObject {

	public Element create(Element parent, IEditorPart part);
}

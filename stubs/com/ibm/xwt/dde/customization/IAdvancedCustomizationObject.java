/*
 * Stand-in for the deployment descriptor editor's (DDE) customization hook of a field's button:
 * the editor calls invoke with the field's value and element and shows the string returned.
 */
package com.ibm.xwt.dde.customization;

import org.eclipse.ui.IEditorPart;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface IAdvancedCustomizationObject {

	public String invoke(String value, Node itemNode, Element closestAncestor, IEditorPart editorPart);
}

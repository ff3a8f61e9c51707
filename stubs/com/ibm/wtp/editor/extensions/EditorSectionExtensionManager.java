/*
 * Stand-in for the vendor tool layer class
 * com.ibm.wtp.editor.extensions.EditorSectionExtensionManager, which no registry serves. It tells
 * whether plug-ins contribute sections to an editor page, through the extension point
 * EXTENSION_POINT (elements "section" with attribute pageID).
 */
package com.ibm.wtp.editor.extensions;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

public class EditorSectionExtensionManager {
	public static final String EXTENSION_POINT = "com.ibm.wtp.editor.extensions.editorSection"; //$NON-NLS-1$
	private static final EditorSectionExtensionManager INSTANCE = new EditorSectionExtensionManager();

	public static EditorSectionExtensionManager getInstance() {
		return INSTANCE;
	}

	public boolean hasEnabledExtensionElements(String pageID, IProject project) {
		if (Platform.getExtensionRegistry() == null)
			return false;
		IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT);
		for (int i = 0; i < elements.length; i++)
			if (pageID.equals(elements[i].getAttribute("pageID"))) //$NON-NLS-1$
				return true;
		return false;
	}
}

/*
 * Stand-in for the vendor tool layer class com.ibm.wtp.editor.extensions.PageExtensionFactory,
 * which no registry serves: a factory that makes the pages a plug-in contributes to a form editor
 * through the extension point EXTENSION_POINT (elements "page" with attributes editorID, pageID,
 * name and factory).
 */
package com.ibm.wtp.editor.extensions;

import com.ibm.etools.emf.workbench.ui.custom.widgets.ExtendedEditorPage;
import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.internal.emfworkbench.integration.EditModel;

public abstract class PageExtensionFactory {
	public static final String EXTENSION_POINT = "com.ibm.wtp.editor.extensions.editorPage"; //$NON-NLS-1$

	public abstract ExtendedEditorPage createPage(Composite parent, PageControlInitializer controlInit, String pageID);

	public abstract boolean shouldCreatePage(EditModel editModel, String pageID);
}

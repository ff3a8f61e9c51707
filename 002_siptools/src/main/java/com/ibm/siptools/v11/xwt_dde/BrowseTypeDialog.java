/*
 * Editor customization that opens the JDT type selection dialog over the project's own classes and
 * returns the chosen type's fully qualified name. invoke resolves the project of the edited file
 * and browseTypeName builds the search scope and dialog; cancelling or a thrown exception gives
 * null.
 */
package com.ibm.siptools.v11.xwt_dde;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.xwt.dde.customization.IAdvancedCustomizationObject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.internal.ui.util.BusyIndicatorRunnableContext;
import org.eclipse.jdt.ui.IJavaElementSearchConstants;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.dialogs.SelectionDialog;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BrowseTypeDialog implements IAdvancedCustomizationObject {

    /**
     * Opens a Java type selection dialog for the project
     */
    public String invoke(String children, Node main, Element data,
            IEditorPart part) {
        IFileEditorInput targetEditorInput = (IFileEditorInput) part
                .getEditorInput().getPersistable();
        IProject targetProject = targetEditorInput.getFile().getProject();
        return browseTypeName(targetProject);
    }

    private String browseTypeName(IProject project) {
        // Runs the type search under a busy cursor rather than a progress dialog.
        IRunnableContext context = new BusyIndicatorRunnableContext();
        // The search scope is limited to this single project, and the style offers only classes.
        IResource[] scope = {project};
        IJavaSearchScope searchScope = SearchEngine
                .createJavaSearchScope(scope);
        int style = IJavaElementSearchConstants.CONSIDER_CLASSES;

        try {
            // false turns off multiple selection and the empty string leaves the filter text
            // blank.
            SelectionDialog dialog= JavaUI.createTypeDialog(Display
                    .getDefault().getActiveShell(), context, searchScope, style, false, ""); //$NON-NLS-1$
            dialog.setTitle(ResourceHandler.getString("BROWSE_CLASS_TITLE")); //$NON-NLS-1$
            dialog.setMessage(ResourceHandler.getString("BROWSE_CLASS_MESSAGE")); //$NON-NLS-1$

            dialog.setInitialSelections(new String[0]);

            int rc = dialog.open();

            if (rc != org.eclipse.jface.window.Window.OK)
                return null;

            // The '.' separator joins nested types too, so an inner class comes back as
            // Outer.Inner rather than Outer$Inner.
            IType type = (IType) dialog.getResult()[0];
            return type.getFullyQualifiedName('.');

        } catch (JavaModelException e) {
        } catch (Exception e) {
            SIPToolsPlugin.ErrorMessage("BrowseTypeDialog Exception="+e, e);
        }
        return null;
    }

}

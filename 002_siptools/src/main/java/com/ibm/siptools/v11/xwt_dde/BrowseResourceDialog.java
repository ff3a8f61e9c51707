/*
 * Editor customization that lets the user choose a resource beneath the project's
 * WebContent/WEB-INF folder and returns its path starting at /WEB-INF/. invoke resolves the
 * project of the edited file; getResource opens a ResourceSelectionDialog on that folder and trims
 * the chosen file's workspace path. Cancelling or any exception gives null.
 */
package com.ibm.siptools.v11.xwt_dde;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.xwt.dde.customization.IAdvancedCustomizationObject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.dialogs.ResourceSelectionDialog;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BrowseResourceDialog implements IAdvancedCustomizationObject {

    /**
     * Opens a resource selection dialog rooted at WebContent/WEB-INF
     */
    public String invoke(String children, Node main, Element data,
            IEditorPart part) {
        IFileEditorInput targetEditorInput = (IFileEditorInput) part
                .getEditorInput().getPersistable();
        IProject targetProject = targetEditorInput.getFile().getProject();
        return getResource(targetProject);
    }

    private String getResource(IProject project) {
        try {

            String name = "WEB-INF/";
            String webFolder = "/WebContent/" + name;

            IAdaptable rootResource = project.getFolder(webFolder);

            ResourceSelectionDialog dlg = new ResourceSelectionDialog(Display
                    .getDefault().getActiveShell(), rootResource, "my msg"); //$NON-NLS-1$
            dlg.setTitle(ResourceHandler.getString("BROWSE_ICON_TITLE")); //$NON-NLS-1$
            dlg.setMessage(ResourceHandler.getString("BROWSE_ICON_MESSAGE")); //$NON-NLS-1$
            // Nothing is preselected.
            dlg.setInitialSelections(new String[0]);

            int rc = dlg.open();

            if (rc != org.eclipse.jface.window.Window.OK)
                return null;

            // Only the first selected resource is used, and it is cast to a file.
            IFile file = (IFile) dlg.getResult()[0];

            String filePath = file.getFullPath().toPortableString();

            // Workspace paths begin with the project name, so the folder is found past index 0.
            // The cut keeps the slash before WEB-INF: in /proj/WebContent/WEB-INF/lib/x.xml the
            // folder starts at 5, and 5 + 20 - 8 - 1 = 16 gives /WEB-INF/lib/x.xml. A path without
            // the folder is returned whole.
            if (filePath.indexOf(webFolder) > 0)
                filePath = filePath.substring(filePath.indexOf(webFolder)
                        + webFolder.length() - name.length() - 1);

            return filePath;

        } catch (Exception e) {
            SIPToolsPlugin.ErrorMessage("BrowseTypeDialog Exception="+e, e);
        }
        return null;
    }

}

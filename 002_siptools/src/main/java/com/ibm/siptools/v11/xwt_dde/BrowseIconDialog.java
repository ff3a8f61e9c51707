/*
 * Editor customization that lets the user pick a GIF or JPEG image from the project's WebContent
 * folder and returns its path relative to that folder. invoke resolves the project of the edited
 * file and getIcon opens the file dialog there; cancelling or any exception gives null.
 */
package com.ibm.siptools.v11.xwt_dde;

import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.xwt.dde.customization.IAdvancedCustomizationObject;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BrowseIconDialog implements IAdvancedCustomizationObject {

    /**
     * Opens a file dialog for choosing an icon image under WebContent
     */
    public String invoke(String children, Node main, Element data,
            IEditorPart part) {
        IFileEditorInput targetEditorInput = (IFileEditorInput) part
                .getEditorInput().getPersistable();
        IProject targetProject = targetEditorInput.getFile().getProject();
        return getIcon(targetProject);
    }
    
    protected static final String[] extensions = new String[] {"*.gif", "*.jpg", "*.jpeg"};

    private String getIcon(IProject project) {
        try {            
            String webContentRoot = project.getLocation().toPortableString() + "/WebContent/";
            FileDialog dlg = new FileDialog(Display.getDefault()
                    .getActiveShell());
            dlg.setFilterExtensions(extensions);
            dlg.setFileName("");
            dlg.setFilterPath(webContentRoot);
            String file = dlg.open();

            //trim off project location
            if (file != null) {
                // Length minus one keeps the slash that ends the root, so
                // /ws/proj/WebContent/images/a.gif becomes /images/a.gif; backslashes from a
                // native Windows path are then made forward slashes.
                file = file.substring(webContentRoot.length() - 1);
                file = file.replace('\\', '/');
            }

            return file;

        } catch (Exception e) {
            SIPToolsPlugin.ErrorMessage("BrowseClassDialog Exception="
                    + e.getMessage(), e);
            return null;
        }
    }

}

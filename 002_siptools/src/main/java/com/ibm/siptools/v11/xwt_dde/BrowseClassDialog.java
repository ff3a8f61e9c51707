/*
 * Editor customization that lets the user pick a compiled .class file from the project folder with
 * a native file dialog and turns the chosen path into a dotted class name. invoke finds the
 * project of the file being edited and passes it to browseClassName; cancelling or any exception
 * gives null.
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

public class BrowseClassDialog implements IAdvancedCustomizationObject {

    /**
     * Opens a file dialog for choosing a class file of the project
     */
    public String invoke(String children, Node main, Element data,
            IEditorPart part) {
        IFileEditorInput targetEditorInput = (IFileEditorInput) part
                .getEditorInput().getPersistable();
        IProject targetProject = targetEditorInput.getFile().getProject();
        return browseClassName(targetProject);
    }

    private String browseClassName(IProject project) {
        try {
            String classRoot = project.getLocation().toPortableString()
                + "/";
            FileDialog dlg = new FileDialog(Display.getDefault().getActiveShell());
            dlg.setFilterExtensions(new String[] {"*.class"});
            dlg.setFileName("");
            dlg.setFilterPath(classRoot);
            String file = dlg.open();
            if (file != null) {
                // The path is cut to the part below the project root and made a class name:
                // /ws/proj/bin/classes/com/x/Foo.class becomes bin/classes/com/x/Foo.class, then
                // bin.classes.com.x.Foo, and the text after classes. leaves com.x.Foo.
                file = (file.substring(classRoot.length()));
                file = (file.replace('\\', '/'));
                file = (file.replace('/', '.'));
                if (file.endsWith(".class"))
                    file = (file.substring(0, file.length() - 6));
                int i = file.indexOf("classes.");
                // The index must be above zero, so a path that begins with classes. is kept whole.
                if (i > 0)
                    file = (file.substring(i + 8));
            }
            return file;
        } catch (Exception e) {
            SIPToolsPlugin.ErrorMessage("BrowseClassDialog Exception="
                    + e.getMessage(), e);
        } 

            return null;

    }

}

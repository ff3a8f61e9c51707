package com.ibm.siptools.util;

import com.ibm.siptools.plugin.SIPToolsPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Utilities related to Java handling
 */
public class JavaUtils
{

    /**
     * Finds the class represented by the fully qualified <code>typeName</code> in the <code>project</code>.
     * 
     * @param project
     * @param typeName
     * @return IType
     * @throws JavaModelException
     */
    public static IType findType(IJavaProject project, String typeName) throws JavaModelException
    {
        // The project's own type lookup runs first. The slower walk through source roots below
        // runs only when it returns null.
        IType type = project.findType(typeName);
        if (type != null) return type;

        // If not found, do quick search for the type in all the top level folders.
        IPackageFragmentRoot[] packageFragmentRoots = project.getPackageFragmentRoots();
        // Roots are searched in the order the project returns them. The first match that exists
        // wins, and null means no root contains the type.
        for (int i = 0; i < packageFragmentRoots.length; i++)
        {
            IType rootType = findType(packageFragmentRoots[i], typeName);
            if (rootType != null && rootType.exists()) return rootType;
        }
        return null;
    }

    /**
     * Finds the class represented by the fully qualified <code>typeName</code> in the <code>root</code> package.
     * 
     * @param root
     * @param typeName
     * @return IType
     * @throws JavaModelException
     */
    private static IType findType(IPackageFragmentRoot root, String typeName) throws JavaModelException
    {
        IJavaElement[] children = root.getChildren();
        for (int i = 0; i < children.length; i++)
        {
            IJavaElement element = children[i];
            if (element.getElementType() == IJavaElement.PACKAGE_FRAGMENT)
            {
                IPackageFragment fragment = (IPackageFragment) element;
                // Optimization
                if (typeName.startsWith(fragment.getElementName()))
                {
                    // Only fragments whose name is a text prefix of typeName are searched. Because
                    // the test is on raw text, fragment "com.foo" is also searched for
                    // "com.foobar.X".
                    IType type = findType(fragment, typeName);
                    if (type != null && type.exists()) return type;

                }
            }
        }
        return null;
    }

    /**
     * Finds the class represented by the fully qualified <code>typeName</code> in the <code>fragment</code> package.
     * 
     * @param fragment
     * @param typeName
     * @return IType
     * @throws JavaModelException
     */
    private static IType findType(IPackageFragment fragment, String typeName) throws JavaModelException
    {
        ICompilationUnit[] compilationUnits = fragment.getCompilationUnits();
        for (int i = 0; i < compilationUnits.length; i++)
        {
            IType type = findType(compilationUnits[i], typeName);
            if (type != null && type.exists()) return type;
        }
        return null;
    }

    /**
     * Finds the class represented by the fully qualified <code>typeName</code> in the <code>unit</code>.
     * 
     * @param unit
     * @param typeName
     * @return IType
     * @throws JavaModelException
     */
    private static IType findType(ICompilationUnit unit, String typeName) throws JavaModelException
    {
        // getAllTypes includes nested member types, so a member type can match its dotted fully
        // qualified name.
        IType[] allTypes = unit.getAllTypes();
        for (int i = 0; i < allTypes.length; i++)
        {
            IType type = allTypes[i];
            if (JavaUtils.getFullyQualifiedName(type).equals(typeName))
            {
                return type;
            }
        }
        return null;
    }

    /**
     * Returns <code>type</code>'s fully qualified name.
     * 
     * @param type
     * @return String
     */
    public static String getFullyQualifiedName(IType type)
    {
        // '.' is used as the enclosing-type separator, so member C of a.B is "a.B.C", not "a.B$C".
        // Callers of findType must pass names in that form.
        return type.getFullyQualifiedName('.');
    }

    /**
     * Opens <code>file</code> in its editor in the active workbench page.
     * 
     * @param file
     */
    public static void openResource(IFile file)
    {
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        if (window == null || window.getActivePage() == null) return;
        try
        {
            IDE.openEditor(window.getActivePage(), file);
        }
        catch (PartInitException e)
        {
            SIPToolsPlugin.ErrorMessage("Error while opening " + file.getFullPath(), e); //$NON-NLS-1$
        }
    }
}

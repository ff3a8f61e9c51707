// Stand-in for org.eclipse.jst.j2ee.internal.plugin.J2EEEditorUtility (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): opens a class of the model in the
// Java editor.
package org.eclipse.jst.j2ee.internal.plugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.ui.IEditorPart;

public class J2EEEditorUtility {

	/** Opens the source of the class found on the project's build path; null if there is none. */
	public static IEditorPart openInEditor(JavaClass javaClass, IProject project) throws Exception {
		IType type = JavaCore.create(project).findType(javaClass.getQualifiedNameForReflection());
		return type == null ? null : JavaUI.openInEditor(type);
	}
}

/*
 * Stand-in for the tool layer's record of the annotated classes of a project, which can't be had
 * here. It asks the Java model: the classes of the project's source folders that carry an
 * annotation of the given simple or qualified name.
 */
package com.ibm.etools.annotations.core.data;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IAnnotation;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

public class AnnotatedProjectInfo {

	private IProject project;

	public AnnotatedProjectInfo(IProject project) {
		this.project = project;
	}

	public IType[] getAnnotatedClassInfos(String annotationName) {
		List<IType> found = new ArrayList<IType>();
		try {
			if (project.isAccessible() && project.hasNature(JavaCore.NATURE_ID)) {
				IPackageFragmentRoot[] roots = JavaCore.create(project).getPackageFragmentRoots();
				for (IPackageFragmentRoot root : roots) {
					if (root.getKind() != IPackageFragmentRoot.K_SOURCE)
						continue;
					for (IJavaElement child : root.getChildren()) {
						for (ICompilationUnit unit : ((IPackageFragment) child).getCompilationUnits()) {
							for (IType type : unit.getAllTypes()) {
								for (IAnnotation annotation : type.getAnnotations()) {
									String name = annotation.getElementName();
									if (name.equals(annotationName) || name.endsWith("." + annotationName)) {
										found.add(type);
										break;
									}
								}
							}
						}
					}
				}
			}
		} catch (CoreException e) {
			// a project that can't be read has no annotated classes to show
		}
		return found.toArray(new IType[found.size()]);
	}
}

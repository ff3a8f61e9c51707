/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.common.operations.NewJavaClassOperation,
 * which no registry serves. It writes a new Java class, with the data model's package, name,
 * superclass and interfaces, into a source folder of the project, with a stub for each method of
 * the interfaces.
 */
package com.ibm.etools.j2ee.common.operations;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.NewListenerClassDataModel;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.Signature;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;

public class NewJavaClassOperation extends WTPOperation {
	public NewJavaClassOperation(NewListenerClassDataModel dataModel) {
		super(dataModel);
	}

	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException,
			InterruptedException {
		NewListenerClassDataModel dataModel = (NewListenerClassDataModel) operationDataModel;
		IProject project = dataModel.getTargetProject();
		String folderPath = dataModel.getStringProperty(NewListenerClassDataModel.SOURCE_FOLDER);
		IFolder folder = folderPath.length() > 0 ? ResourcesPlugin.getWorkspace().getRoot().getFolder(new Path(folderPath))
				: (IFolder) JemProjectUtilities.getSourceContainers(project).get(0);
		String pkg = dataModel.getStringProperty(NewListenerClassDataModel.JAVA_PACKAGE);
		String name = dataModel.getStringProperty(NewListenerClassDataModel.CLASS_NAME);
		String superclass = dataModel.getStringProperty(NewListenerClassDataModel.SUPERCLASS);
		List interfaces = (List) dataModel.getProperty(NewListenerClassDataModel.INTERFACES);
		StringBuffer src = new StringBuffer();
		if (pkg.length() > 0)
			src.append("package ").append(pkg).append(";\n\n"); //$NON-NLS-1$ //$NON-NLS-2$
		src.append("public class ").append(name); //$NON-NLS-1$
		if (superclass.length() > 0 && !"java.lang.Object".equals(superclass)) //$NON-NLS-1$
			src.append(" extends ").append(superclass); //$NON-NLS-1$
		StringBuffer stubs = new StringBuffer();
		if (interfaces != null && !interfaces.isEmpty()) {
			src.append(" implements "); //$NON-NLS-1$
			for (int i = 0; i < interfaces.size(); i++) {
				String iface = (String) interfaces.get(i);
				src.append(i > 0 ? ", " : "").append(iface); //$NON-NLS-1$ //$NON-NLS-2$
				IType type = JavaCore.create(project).findType(iface);
				IMethod[] methods = type == null ? new IMethod[0] : type.getMethods();
				for (int m = 0; m < methods.length; m++)
					appendStub(stubs, methods[m]);
			}
		}
		src.append(" {\n").append(stubs).append("}\n"); //$NON-NLS-1$ //$NON-NLS-2$
		IFolder target = folder;
		String[] segments = pkg.length() > 0 ? pkg.split("\\.") : new String[0]; //$NON-NLS-1$
		for (int i = 0; i < segments.length; i++) {
			target = target.getFolder(segments[i]);
			if (!target.exists())
				target.create(true, true, monitor);
		}
		IFile file = target.getFile(name + ".java"); //$NON-NLS-1$
		file.create(new ByteArrayInputStream(src.toString().getBytes()), true, monitor);
	}

	private void appendStub(StringBuffer stubs, IMethod method) throws CoreException {
		String returnType = Signature.toString(method.getReturnType());
		stubs.append("\n\tpublic ").append(returnType).append(' ').append(method.getElementName()).append('('); //$NON-NLS-1$
		String[] types = method.getParameterTypes();
		String[] names = method.getParameterNames();
		for (int i = 0; i < types.length; i++)
			stubs.append(i > 0 ? ", " : "").append(Signature.toString(types[i])).append(' ').append(names[i]); //$NON-NLS-1$ //$NON-NLS-2$
		stubs.append(") {\n"); //$NON-NLS-1$
		if (!"void".equals(returnType)) //$NON-NLS-1$
			stubs.append("\t\treturn ").append("boolean".equals(returnType) ? "false" : Character.isLowerCase(returnType.charAt(0)) && returnType.indexOf('.') < 0 ? "0" : "null").append(";\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		stubs.append("\t}\n"); //$NON-NLS-1$
	}
}

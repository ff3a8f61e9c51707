/*
 * Stand-in for the tool layer's CustomProjectInterchangeImportWizard: imports the projects of a
 * project interchange archive (a zip with one top folder per project) into the workspace, then
 * runs the sample's post operation. The sample is an element of the plug-in extension given by
 * its id, found by its own "id" attribute; its attributes: "name", "archive" (path of the zip in
 * the declaring plug-in) and "postOperation" (an IOperation class, optional).
 */
package com.ibm.etools.project.interchange.generic;

import com.ibm.ccl.ua.wizards.IOperation;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CustomProjectInterchangeImportWizard extends Wizard {

	private final IConfigurationElement sample;

	private CustomProjectInterchangeImportWizard(IConfigurationElement sample) {
		this.sample = sample;
		setWindowTitle(sample.getAttribute("name"));
	}

	/** The import wizard of the sample wizardId of the extension extensionId, or null if there is none. */
	public static IWizard createInstance(String extensionId, String wizardId) {
		IExtension extension = Platform.getExtensionRegistry().getExtension(extensionId);
		IConfigurationElement[] elements = extension == null ? new IConfigurationElement[0] : extension.getConfigurationElements();
		for (int i = 0; i < elements.length; i++) {
			if (elements[i].getAttribute("id") != null && elements[i].getAttribute("id").equals(wizardId)) {
				return new CustomProjectInterchangeImportWizard(elements[i]);
			}
		}
		return null;
	}

	public void addPages() {
		addPage(new WizardPage("projects", sample.getAttribute("name"), null) {
			public void createControl(Composite parent) {
				Label label = new Label(parent, SWT.WRAP);
				label.setText("The projects of " + sample.getAttribute("archive") + " are imported into the workspace.");
				setControl(label);
			}
		});
	}

	public boolean performFinish() {
		try {
			ResourcesPlugin.getWorkspace().run(new IWorkspaceRunnable() {
				public void run(IProgressMonitor monitor) throws CoreException {
					importArchive(monitor);
				}
			}, null);
			if (sample.getAttribute("postOperation") != null) {
				((IOperation) sample.createExecutableExtension("postOperation")).execute();
			}
			return true;
		} catch (CoreException e) {
			ErrorDialog.openError(getShell(), getWindowTitle(), null, e.getStatus());
			return false;
		}
	}

	private void importArchive(IProgressMonitor monitor) throws CoreException {
		String pluginId = sample.getContributor().getName();
		try {
			InputStream in = FileLocator.openStream(Platform.getBundle(pluginId), new Path(sample.getAttribute("archive")), false);
			ZipInputStream zip = new ZipInputStream(in);
			// IFile.create closes the stream it reads: each entry gets a stream that leaves the zip open
			InputStream entryStream = new FilterInputStream(zip) {
				public void close() {
				}
			};
			try {
				for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
					IPath path = new Path(entry.getName());
					IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(path.segment(0));
					if (!project.exists()) {
						project.create(monitor);
					}
					if (!project.isOpen()) {
						project.open(monitor);
					}
					if (path.segmentCount() == 1) {
						continue;
					}
					if (entry.isDirectory()) {
						createFolders(project.getFolder(path.removeFirstSegments(1)), monitor);
						continue;
					}
					IFile file = project.getFile(path.removeFirstSegments(1));
					createFolders(file.getParent(), monitor);
					if (file.exists()) {
						file.setContents(entryStream, true, false, monitor);
					} else {
						file.create(entryStream, true, monitor);
					}
				}
			} finally {
				zip.close();
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, pluginId, e.getMessage(), e));
		}
	}

	private static void createFolders(IContainer container, IProgressMonitor monitor) throws CoreException {
		if (container.getType() == IResource.FOLDER && !container.exists()) {
			createFolders(container.getParent(), monitor);
			((IFolder) container).create(true, true, monitor);
		}
	}
}

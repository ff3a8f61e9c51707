// Stand-in for org.eclipse.jst.j2ee.internal.plugin.J2EEUIPlugin (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): the J2EE UI plug-in's workbench
// and wizard images.
package org.eclipse.jst.j2ee.internal.plugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class J2EEUIPlugin {
	private static final J2EEUIPlugin INSTANCE = new J2EEUIPlugin();

	public static J2EEUIPlugin getDefault() {
		return INSTANCE;
	}

	public IWorkbench getWorkbench() {
		return PlatformUI.getWorkbench();
	}

	/** The stand-in ships no icons of its own: every key gets the workbench's element image. */
	public ImageDescriptor getImageDescriptor(String key) {
		return getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_ELEMENT);
	}
}

// Stand-in for org.eclipse.jst.j2ee.internal.web.plugin.WebPlugin (Eclipse Web Tools
// org.eclipse.jst.j2ee.web plug-in, not served by any registry): the web plug-in's images.
package org.eclipse.jst.j2ee.internal.web.plugin;

import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class WebPlugin {
	private static final WebPlugin INSTANCE = new WebPlugin();

	public static WebPlugin getDefault() {
		return INSTANCE;
	}

	/**
	 * The stand-in ships no icons of its own: every key gets the workbench's element image, for
	 * ExtendedImageRegistry to turn into an Image.
	 */
	public Object getImage(String key) {
		return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_ELEMENT);
	}
}

// Stand-in for org.eclipse.jst.j2ee.internal.web.plugin.WebPlugin (Eclipse Web Tools
// org.eclipse.jst.j2ee.web plug-in, not served by any registry): the web plug-in's images.
package org.eclipse.jst.j2ee.internal.web.plugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class WebPlugin {
	private static final WebPlugin INSTANCE = new WebPlugin();

	public static WebPlugin getDefault() {
		return INSTANCE;
	}

	/**
	 * The stand-in ships no icons of its own: every key gets JFace's missing-image descriptor, for
	 * ExtendedImageRegistry to turn into an Image.
	 */
	public Object getImage(String key) {
		return ImageDescriptor.getMissingImageDescriptor();
	}
}

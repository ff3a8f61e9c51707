/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.ui.plugin.J2EEUIPlugin, which no
 * registry serves: the J2EE UI plug-in, here for its wizard banner images.
 */
package com.ibm.etools.j2ee.ui.plugin;

import org.eclipse.jface.resource.ImageDescriptor;

public class J2EEUIPlugin {
	private static final J2EEUIPlugin INSTANCE = new J2EEUIPlugin();

	public static J2EEUIPlugin getDefault() {
		return INSTANCE;
	}

	/** The stand-in ships no images: every key gets JFace's missing-image descriptor. */
	public ImageDescriptor getImageDescriptor(String key) {
		return ImageDescriptor.getMissingImageDescriptor();
	}
}

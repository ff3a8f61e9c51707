// Stand-in for org.eclipse.jst.j2ee.internal.wizard.AvailableJarsProvider (Eclipse Web Tools
// org.eclipse.jst.j2ee.ui plug-in, not served by any registry): the image of a library jar in the
// import wizards' lists.
package org.eclipse.jst.j2ee.internal.wizard;

import org.eclipse.jdt.ui.ISharedImages;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.swt.graphics.Image;

public class AvailableJarsProvider {

	public static Image getUtilImage() {
		return JavaUI.getSharedImages().getImage(ISharedImages.IMG_OBJS_JAR);
	}
}

/*
 * Feeds a JFace table viewer the library archives of a SAR file, sorted by name. It labels each
 * row with the archive's name and the same utility-jar image.
 */
package com.ibm.siptools.wizards.exportimport.pages;

import com.ibm.siptools.siparchive.SARFile;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.internal.wizard.AvailableJarsProvider;
import org.eclipse.swt.graphics.Image;

public class AvailableSarLibProvider implements IStructuredContentProvider, ITableLabelProvider {

	public Object[] getElements(Object parent) {
		if (parent instanceof SARFile) {
			SARFile app = (SARFile) parent;
			List libJars = app.getLibArchives();
			Object[] jars = libJars.toArray();
			// The sort compares getColumnText results, so every library entry must be a File. The
			// column index is ignored, so rows come out in case-sensitive String order of their
			// names.
			Arrays.sort(jars, new Comparator() {
				public int compare(Object o1, Object o2) {
					return getColumnText(o1, 0).compareTo(getColumnText(o2, 0));
				}
			});
			return jars;
		}
		// Any input other than a SARFile, including null, gives an empty table.
		return new Object[0];
	}

	public Image getColumnImage(Object obj, int index) {
		return AvailableJarsProvider.getUtilImage();
	}

	public String getColumnText(Object obj, int index) {
		return ((File) obj).getName();
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}

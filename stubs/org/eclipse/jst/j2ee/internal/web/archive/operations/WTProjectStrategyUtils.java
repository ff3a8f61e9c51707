/*
 * Stand-in for the Web Tools class
 * org.eclipse.jst.j2ee.internal.web.archive.operations.WTProjectStrategyUtils (plug-in
 * org.eclipse.jst.j2ee.web), which no registry serves.
 */
package org.eclipse.jst.j2ee.internal.web.archive.operations;

public class WTProjectStrategyUtils {

	/**
	 * Strips the given folder prefix from an archive entry URI; a URI outside the folder is
	 * returned as it is.
	 */
	public static String makeRelative(String uri, String prefix) {
		if (uri != null && prefix != null && uri.startsWith(prefix))
			return uri.substring(prefix.length());
		return uri;
	}
}

/*
 * Stand-in for the tool layer's repository of the annotations found in projects, which can't be
 * had here. It hands out a fresh AnnotatedProjectInfo that reads the project's Java sources; the
 * two flags of the real lookup are not used.
 */
package com.ibm.etools.annotations.core.data;

import org.eclipse.core.resources.IProject;

public class AnnotatedProjectInfosRepository {

	private static final AnnotatedProjectInfosRepository INSTANCE = new AnnotatedProjectInfosRepository();

	public static AnnotatedProjectInfosRepository getInstance() {
		return INSTANCE;
	}

	public AnnotatedProjectInfo getAnnotatedProjectInfoForWeb(IProject project, boolean create, boolean includeLibraries) {
		return new AnnotatedProjectInfo(project);
	}
}

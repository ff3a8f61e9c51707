package com.ibm.siptools.util;

import com.ibm.siptools.common.ContentType.SIP_JavaEEQuickPeek;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.plugin.SIPToolsConstants;
import com.ibm.siptools.plugin.SIPToolsPlugin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public class SipToolkitUtil
{
	/**
	 * The SIP specification levels a deployment descriptor can be written for.
	 */
	public enum SipVersion { SIP10, SIP11 }

	private static final String PACKAGE_INFO = "package-info.java"; //$NON-NLS-1$

	private static final Pattern SIP_APPLICATION_ANNOTATION =
		Pattern.compile("@\\s*(javax\\.servlet\\.sip\\.annotation\\.)?SipApplication\\b"); //$NON-NLS-1$

	/**
	 * Checks whether the input IProject is a SIP project or not.
	 * @param project IProject
	 * @return true if the input IProject is a SIP project; false otherwise
	 */
	public static boolean isSipProject(IProject project)
	{
		// A CoreException from hasNature, such as for a closed or missing project, is logged and
		// reported as false. Callers cannot tell that case apart from a project that is not a SIP
		// project.
		try {
			if (project.hasNature("com.ibm.siptools.SIPNature"))
			    return true;
		} catch (CoreException e) {
			SIPToolsPlugin.getLocalLogger().error("Error while project nature checking for project "+project.getName(), e);
		}
		return false;
	}

	/**
	 * The project's WEB-INF/sip.xml under the web module's root folder, or under the project when
	 * it has no module; the file may not exist.
	 */
	public static IFile getSipXmlFile(IProject project)
	{
		IVirtualComponent component = ComponentCore.createComponent(project);
		if (component != null)
			return component.getRootFolder().getFile(SIPToolsConstants.SIPAPP_DD_URI).getUnderlyingFile();
		return project.getFile(SIPToolsConstants.SIPAPP_DD_URI);
	}

	/**
	 * Writes a sip.xml stub for the facet version into sipxmlFile, unless the file exists: a SIP
	 * 1.0 descriptor with its DOCTYPE, else a SIP 1.1 one named after the project.
	 */
	public static void createSIPDDStub(IProject project, IProjectFacetVersion fv, IFile sipxmlFile, IProgressMonitor monitor) throws CoreException
	{
		if (sipxmlFile.exists())
			return;
		String stub;
		if ("1.0".equals(fv.getVersionString())) //$NON-NLS-1$
			stub = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE " + SIPCommonConstants.SIPAPP_DOCTYPE + " PUBLIC \"" //$NON-NLS-1$ //$NON-NLS-2$
				+ SIPCommonConstants.SIPAPP_PUBLIC_ID_1_0 + "\" \"" + SIPCommonConstants.SIPAPP_SYSTEM_ID_1_0 + "\">\n<" //$NON-NLS-1$ //$NON-NLS-2$
				+ SIPCommonConstants.SIPAPP_DOCTYPE + " id=\"" + SIPCommonConstants.SIPAPP_ID + "\">\n</" //$NON-NLS-1$ //$NON-NLS-2$
				+ SIPCommonConstants.SIPAPP_DOCTYPE + ">\n"; //$NON-NLS-1$
		else
			stub = SIPCommonConstants.SIPAPP_XSD1_ID_1_1 + project.getName() + SIPCommonConstants.SIPAPP_XSD2_ID_1_1;
		if (sipxmlFile.getParent() instanceof IFolder)
			mkdirs((IFolder) sipxmlFile.getParent(), monitor);
		try {
			sipxmlFile.create(new ByteArrayInputStream(stub.getBytes("UTF-8")), true, monitor); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			SIPToolsPlugin.ErrorMessage(e.getMessage(), e);
		}
	}

	private static void mkdirs(IFolder folder, IProgressMonitor monitor) throws CoreException
	{
		if (folder.exists())
			return;
		if (folder.getParent() instanceof IFolder)
			mkdirs((IFolder) folder.getParent(), monitor);
		folder.create(true, true, monitor);
	}

	/**
	 * The package-info.java files among the resources and in their folders.
	 */
	public static List<IFile> findPackageInfo(IResource[] members) throws CoreException
	{
		List<IFile> found = new ArrayList<IFile>();
		for (int i = 0; i < members.length; i++) {
			if (members[i] instanceof IContainer)
				found.addAll(findPackageInfo(((IContainer) members[i]).members()));
			else if (members[i] instanceof IFile && PACKAGE_INFO.equals(members[i].getName()))
				found.add((IFile) members[i]);
		}
		return found;
	}

	/**
	 * Whether one of the package-info.java files declares a SIP application through the
	 * SipApplication annotation.
	 */
	public static boolean isSipAnnotated(List<IFile> packageInfos) throws CoreException
	{
		for (IFile packageInfo : packageInfos) {
			StringBuilder text = new StringBuilder();
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(packageInfo.getContents(true), packageInfo.getCharset()));
				try {
					for (String line = reader.readLine(); line != null; line = reader.readLine())
						text.append(line).append('\n');
				} finally {
					reader.close();
				}
			} catch (IOException e) {
				SIPToolsPlugin.getLocalLogger().error("Error while reading " + packageInfo.getFullPath(), e); //$NON-NLS-1$
				continue;
			}
			if (SIP_APPLICATION_ANNOTATION.matcher(text).find())
				return true;
		}
		return false;
	}

	/**
	 * The SIP level of a deployment descriptor, read from its DOCTYPE or schema location; null
	 * when it is not a SIP 1.0 or 1.1 descriptor.
	 */
	public static SipVersion getSipVersionQuickPeek(InputStream contents)
	{
		// The peek reads the descriptor twice, rewinding in between
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[4096];
			for (int n = contents.read(buffer); n >= 0; n = contents.read(buffer))
				bytes.write(buffer, 0, n);
			contents.close();
		} catch (IOException e) {
			SIPToolsPlugin.getLocalLogger().error("Error while reading a deployment descriptor", e); //$NON-NLS-1$
			return null;
		}
		SIP_JavaEEQuickPeek quickPeek = new SIP_JavaEEQuickPeek(new ByteArrayInputStream(bytes.toByteArray()));
		if (quickPeek.getType() != SIP_JavaEEQuickPeek.SIP_TYPE)
			return null;
		switch (quickPeek.getVersion()) {
		case 10:
			return SipVersion.SIP10;
		case 11:
			return SipVersion.SIP11;
		default:
			return null;
		}
	}

	/**
	 * Installs the SIP facet of the given level on the project, unless it has a SIP facet or no
	 * level is given.
	 */
	public static void setSipFacet(SipVersion version, IProject project) throws CoreException
	{
		if (version == null)
			return;
		IFacetedProject facetedProject = ProjectFacetsManager.create(project, true, null);
		IProjectFacetVersion facetVersion = ProjectFacetsManager.getProjectFacet(SIPCommonConstants.SIP_FACET_ID)
			.getVersion(version == SipVersion.SIP10 ? "1.0" : "1.1"); //$NON-NLS-1$ //$NON-NLS-2$
		if (!facetedProject.hasProjectFacet(facetVersion.getProjectFacet()))
			facetedProject.installProjectFacet(facetVersion, null, null);
	}

	/**
	 * Whether the project's web facet (jst.web) is of a version below 3.0, by the facet's own
	 * version order; false when the project has no web facet.
	 */
	public static boolean isWebProjectLowerThan30(IProject project) throws CoreException
	{
		IFacetedProject facetedProject = ProjectFacetsManager.create(project);
		IProjectFacetVersion web = facetedProject == null ? null
			: facetedProject.getInstalledVersion(ProjectFacetsManager.getProjectFacet("jst.web")); //$NON-NLS-1$
		return web != null && web.getProjectFacet().getVersionComparator().compare(web.getVersionString(), "3.0") < 0; //$NON-NLS-1$
	}
}

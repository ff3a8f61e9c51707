package com.ibm.siptools.merge;

import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipAppResourceFactory;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipApplicationResource;
import com.ibm.siptools.sipmodel.Siplet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jst.j2ee.common.Listener;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.swt.widgets.Display;
import org.eclipse.wst.common.project.facet.core.FacetedProjectFramework;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <b>
 *  SipXmlMergeListener merges the siplets and listeners of a converged project's WEB-INF/sip.xml
 * into its web.xml when sip.xml changes.
 * </b>
 * 
 * It merges when the project's merge session property is set (by MergeActionDelegate) or when
 * the "sartowar" preference is on; otherwise, with "promptonsave" on, it tells the user that
 * merging is disabled. Each merged element holds the MERGE_COMMENT comment, so the next merge
 * replaces it.
 */
public class SipXmlMergeListener implements IResourceChangeListener
{
	/**
	 * The project session property that MergeActionDelegate sets before it touches sip.xml.
	 */
	public static final QualifiedName MERGE_FROM_ACTION = new QualifiedName(null, SIPCommonConstants.PROPID_MERGE_ACTION_ID);

	/**
	 * The children of web-app in the order of the web-app 2.3 DTD.
	 */
	private static final List WEB_APP_ORDER = Arrays.asList(new String[] { "icon", "display-name", //$NON-NLS-1$ //$NON-NLS-2$
			"description", "distributable", "context-param", "filter", "filter-mapping", "listener", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"servlet", "servlet-mapping", "session-config", "mime-mapping", "welcome-file-list", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"error-page", "taglib", "resource-env-ref", "resource-ref", "security-constraint", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"login-config", "security-role", "env-entry", "ejb-ref", "ejb-local-ref" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	public void resourceChanged(IResourceChangeEvent event)
	{
		// With no delta there is nothing to visit.
		if (event.getDelta() == null)
			return;
		try {
			event.getDelta().accept(new IResourceDeltaVisitor() {
				public boolean visit(IResourceDelta delta) throws CoreException {
					IResource resource = delta.getResource();
					// Returning false for a project that lacks either facet skips everything
					// inside it.
					if (resource.getType() == IResource.PROJECT)
						return isConverged((IProject) resource);
					// The root and folders are walked into so that the visit reaches WEB-INF.
					if (resource.getType() != IResource.FILE)
						return true;
					// Only a content change to an existing WEB-INF/sip.xml starts a merge; adding,
					// removing or moving the file does not.
					if (delta.getKind() == IResourceDelta.CHANGED && (delta.getFlags() & IResourceDelta.CONTENT) != 0
							&& "sip.xml".equals(resource.getName()) && "WEB-INF".equals(resource.getParent().getName())) //$NON-NLS-1$ //$NON-NLS-2$
						sipXmlChanged((IFile) resource);
					return false;
				}
			});
		} catch (CoreException e) {
			SIPToolsPlugin.ErrorMessage(e.getMessage(), e);
		}
	}

	/**
	 * Whether the project has both the SIP and the web facet.
	 */
	protected boolean isConverged(IProject project) throws CoreException
	{
		return FacetedProjectFramework.hasProjectFacet(project, "jsr116.sip") //$NON-NLS-1$
				&& FacetedProjectFramework.hasProjectFacet(project, "jst.web"); //$NON-NLS-1$
	}

	private void sipXmlChanged(final IFile sipXml) throws CoreException
	{
		IProject project = sipXml.getProject();
		// The property marks a single change; clearing it makes later saves follow the preferences
		// again.
		boolean fromAction = project.getSessionProperty(MERGE_FROM_ACTION) != null;
		if (fromAction)
			project.setSessionProperty(MERGE_FROM_ACTION, null);
		IPreferenceStore store = SIPToolsPlugin.getDefault().getPreferenceStore();
		if (fromAction || store.getBoolean("sartowar")) { //$NON-NLS-1$
			// The workspace is locked while it notifies, so the merge writes web.xml from a job.
			Job job = new Job(ResourceHandler.getString("PREFERENCE_ENABLE_MERGE")) { //$NON-NLS-1$
				protected IStatus run(IProgressMonitor monitor) {
					try {
						// Runs with the project as scheduling rule, so the write does not overlap
						// other changes in the project; a CoreException becomes the job's result.
						sipXml.getWorkspace().run(new IWorkspaceRunnable() {
							public void run(IProgressMonitor monitor) throws CoreException {
								merge(sipXml, monitor);
							}
						}, sipXml.getProject(), 0, monitor);
					} catch (CoreException e) {
						return e.getStatus();
					}
					return Status.OK_STATUS;
				}
			};
			job.schedule();
		} else if (store.getBoolean("promptonsave")) { //$NON-NLS-1$
			// Dialogs need the UI thread, and this listener may be called on any thread.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					MessageDialog.openWarning(null, ResourceHandler.getString("PREFERENCE_ENABLE_MERGE"), //$NON-NLS-1$
							ResourceHandler.getString("PREFERENCE_ENABLE_MERGE_DISABLED_WARNING")); //$NON-NLS-1$
				}
			});
		}
	}

	/**
	 * Replaces the elements that an earlier merge added to the web.xml beside sip.xml with the
	 * siplets and listeners of sip.xml. Nothing is merged when there is no web.xml or sip.xml is empty.
	 */
	private void merge(IFile sipXml, IProgressMonitor monitor) throws CoreException
	{
		// web.xml is looked up in the same folder as sip.xml.
		IFile webXml = sipXml.getParent().getFile(new Path("web.xml")); //$NON-NLS-1$
		if (!webXml.exists())
			return;
		SipApplication sipApp = loadSipApp(sipXml);
		if (sipApp == null)
			return;
		byte[] bytes;
		try {
			Document doc = parse(webXml);
			new ConvergedProjectDocumentPreprocessor(doc).process();
			// Each siplet becomes a servlet with name, class, init-params and load-on-startup, in
			// the order the web-app DTD requires.
			for (Iterator it = sipApp.getServlets().iterator(); it.hasNext();) {
				Siplet siplet = (Siplet) it.next();
				Element servlet = merged(doc, "servlet"); //$NON-NLS-1$
				append(servlet, "servlet-name", siplet.getServletName()); //$NON-NLS-1$
				append(servlet, "servlet-class", siplet.getClassName()); //$NON-NLS-1$
				for (Iterator params = siplet.getParams().iterator(); params.hasNext();) {
					InitParam param = (InitParam) params.next();
					Element initParam = append(servlet, "init-param", null); //$NON-NLS-1$
					append(initParam, "param-name", param.getParamName()); //$NON-NLS-1$
					append(initParam, "param-value", param.getParamValue()); //$NON-NLS-1$
				}
				// load-on-startup is optional; without it the element is left out.
				if (siplet.getLoadOnStartup() != null)
					append(servlet, "load-on-startup", siplet.getLoadOnStartup().toString()); //$NON-NLS-1$
			}
			for (Iterator it = sipApp.getListeners().iterator(); it.hasNext();) {
				Element listener = merged(doc, "listener"); //$NON-NLS-1$
				append(listener, "listener-class", ((Listener) it.next()).getListenerClassName()); //$NON-NLS-1$
			}
			bytes = write(doc);
		} catch (IOException | SAXException | ParserConfigurationException | TransformerException e) {
			throw new CoreException(new Status(IStatus.ERROR, SIPToolsPlugin.PLUGIN_ID, e.getMessage(), e));
		}
		// Written only after the whole document is built, so a parse or transform failure leaves
		// web.xml as it was; the old contents are kept in local history.
		webXml.setContents(new ByteArrayInputStream(bytes), true, true, monitor);
	}

	private static SipApplication loadSipApp(IFile sipXml) throws CoreException
	{
		ResourceSet set = new ResourceSetImpl();
		Resource resource = SipAppResourceFactory.getRegisteredFactory()
				.createResource(URI.createPlatformResourceURI(sipXml.getFullPath().toString(), true));
		set.getResources().add(resource);
		InputStream in = sipXml.getContents(true);
		try {
			resource.load(in, set.getLoadOptions());
			in.close();
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, SIPToolsPlugin.PLUGIN_ID, e.getMessage(), e));
		}
		// A null result means sip.xml holds no application, and the merge stops.
		return ((SipApplicationResource) resource).getSipApp();
	}

	private static Document parse(IFile webXml) throws CoreException, IOException, SAXException, ParserConfigurationException
	{
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// The document is edited, not validated, so its DTD is not read.
		builder.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				// Every external entity, the DTD included, resolves to empty input, so parsing
				// reads no external file.
				return new InputSource(new StringReader("")); //$NON-NLS-1$
			}
		});
		InputStream in = webXml.getContents(true);
		try {
			return builder.parse(in);
		} finally {
			in.close();
		}
	}

	/**
	 * A new web-app child that holds the merge comment, placed after the children that the
	 * web-app 2.3 order puts before or with it.
	 */
	private static Element merged(Document doc, String name)
	{
		Element element = doc.createElement(name);
		element.appendChild(doc.createComment(ResourceHandler.getString("MERGE_COMMENT"))); //$NON-NLS-1$
		int rank = WEB_APP_ORDER.indexOf(name);
		Node next = doc.getDocumentElement().getFirstChild();
		// Skips text, comments and every element ranked at or below this one; names not in the
		// list rank -1 and are skipped too. Example: adding servlet (8) to display-name, listener,
		// servlet-mapping stops at servlet-mapping (9), and a second servlet lands after the
		// first.
		while (next != null && (next.getNodeType() != Node.ELEMENT_NODE || WEB_APP_ORDER.indexOf(next.getNodeName()) <= rank))
			next = next.getNextSibling();
		// A null next appends at the end.
		doc.getDocumentElement().insertBefore(element, next);
		return element;
	}

	private static Element append(Element parent, String name, String text)
	{
		Element child = parent.getOwnerDocument().createElement(name);
		// Null text gives an empty element, as for the init-param container.
		if (text != null)
			child.appendChild(parent.getOwnerDocument().createTextNode(text));
		parent.appendChild(child);
		return child;
	}

	private static byte[] write(Document doc) throws TransformerException
	{
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		DocumentType type = doc.getDoctype();
		// The DOCTYPE is copied so that the written web.xml keeps its DTD declaration.
		if (type != null && type.getPublicId() != null)
			transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, type.getPublicId());
		if (type != null && type.getSystemId() != null)
			transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, type.getSystemId());
		// The bytes are UTF-8 and the XML declaration says so.
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8"); //$NON-NLS-1$
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		transformer.transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}
}

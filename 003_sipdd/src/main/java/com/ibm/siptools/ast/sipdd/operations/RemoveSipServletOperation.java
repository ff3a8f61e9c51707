/*
 * Removes siplets from a SIP application descriptor, along with the siplet mappings and
 * resource-collection entries that refer to them, and can also delete each siplet's Java source
 * file. addHelpers reads the siplet list and the remove-class flag from the data model and takes
 * the application from the artifact edit's content root. For each siplet it queues removal helpers
 * on the inherited modifier in a fixed order: the siplet itself, then its mappings, then its name
 * in each matching resource collection. getArtifactEditForComponent supplies the SIP descriptor
 * edit opened for writing.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.web.internal.operations.RemoveServletOperation;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipServletDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class RemoveSipServletOperation extends RemoveServletOperation {

	public RemoveSipServletOperation(RemoveSipServletDataModel operationDataModel) {
		super(operationDataModel);
	}

	protected void addHelpers() {
		RemoveSipServletDataModel removeServletDataModel = (RemoveSipServletDataModel) operationDataModel;
		boolean removeJavaClass = removeServletDataModel.getBooleanProperty("RemoveServletDataModel.REMOVE_JAVA_CLASS"); //$NON-NLS-1$
		IProject project = removeServletDataModel.getTargetProject();
		// The application is taken from the artifact edit's content root rather than from a data
		// model property, so getArtifactEdit must already return the edit for the target component
		// at this point.
		SipApplication webApp = (SipApplication) getArtifactEdit().getContentModelRoot();
		List elementList = (List) removeServletDataModel.getProperty("RemoveServletDataModel.SERVLET_LIST"); //$NON-NLS-1$
		for (int i = 0, size = elementList.size(); i < size; i++) {
			Siplet servlet = (Siplet) elementList.get(i);
			ModifierHelper modifierHelper = createRemoveServletHelper(webApp, servlet);
			modifier.addHelper(modifierHelper);

			// add remove sip servlet mapping helper(s) if any
			List sipletMappingList = webApp.getSipletMapping();
			SipletMapping sipletMapping;
			for (int k = 0; k < sipletMappingList.size(); k++) {
				sipletMapping = (SipletMapping) sipletMappingList.get(k);
				// A mapping matches only when its siplet feature is set and refers to a siplet
				// equal to the one being removed; mappings with the feature unset are skipped.
				if (sipletMapping.eIsSet(SipModelPackage.eINSTANCE.getSipletMapping_Siplet())
						&& servlet.equals(sipletMapping.getSiplet())) {
					modifierHelper = createRemoveSipletMappingHelper(webApp, sipletMapping);
					modifier.addHelper(modifierHelper);
				}
			}

			// Resource collections that list the siplet's name are gathered first; if none are
			// found, no name-removal helpers are queued.
			ArrayList rcList = getResourceCollection(webApp, servlet);
			if (rcList.size() > 0)
				removeResourceCollections(servlet, rcList);

			if (removeJavaClass) {
				try {
					// The qualified class name maps to a relative source path, so a.b.MySiplet
					// becomes a/b/MySiplet.java, which is looked up in each source folder of the
					// target project.
					String className = servlet.getServletClass().getQualifiedName();
					String path = className.replace('.', '/') + ".java"; //$NON-NLS-1$
					List folders = JemProjectUtilities.getSourceContainers(project);
					for (int j = 0; j < folders.size(); j++) {
						IFolder sourceFolder = (IFolder) folders.get(j);
						IFile servletJavaFile = sourceFolder.getFile(path);
						// Only the first source folder holding the file has it deleted, and the
						// search then stops.
						if (servletJavaFile.exists()) {
							servletJavaFile.delete(true, null);
							break;
						}
					}
				} catch (CoreException e) {
					// A CoreException is only logged, and the loop continues; the removal helpers
					// for this siplet are already queued.
					Logger.getLogger().log(e);
				}
			}
		}
	}

	/**
	 * For each collected resource collection, builds a helper that unsets the siplet's name from
	 * that collection's siplet-name list.
	 */
	private void removeResourceCollections(Siplet servlet, ArrayList rcList) {
		String name = servlet.getServletName();
		for (int i = 0; i < rcList.size(); i++) {
			ModifierHelper modifierHelper = createRemoveResCollectiontHelper((ResourceCollection) rcList.get(i), name);
			modifier.addHelper(modifierHelper);
		}
	}

	/**
	 * Unsets the siplet from the application's servlets feature, which is taken from the web
	 * application package.
	 */
	private ModifierHelper createRemoveServletHelper(SipApplication webApp, Siplet servlet) {
		ModifierHelper modifierHelper = new ModifierHelper();
		modifierHelper.setOwner(webApp);
		modifierHelper.setFeature(WebapplicationPackage.eINSTANCE.getWebApp_Servlets());
		modifierHelper.setValue(servlet);
		modifierHelper.doUnsetValue();
		return modifierHelper;
	}

	/**
	 * Unsets the mapping from the SIP application's siplet-mapping feature.
	 */
	private ModifierHelper createRemoveSipletMappingHelper(SipApplication webApp, SipletMapping sipletMapping) {
		ModifierHelper modifierHelper = new ModifierHelper();
		modifierHelper.setOwner(webApp);
		modifierHelper.setFeature(SipModelPackage.eINSTANCE.getSipApplication_SipletMapping());
		modifierHelper.setValue(sipletMapping);
		modifierHelper.doUnsetValue();
		modifier.addHelper(modifierHelper);
		return modifierHelper;
	}

	/**
	 * Unsets the given siplet name from the resource collection's siplet-name list and leaves the
	 * collection itself in place.
	 */
	private ModifierHelper createRemoveResCollectiontHelper(ResourceCollection rc, String name) {
		ModifierHelper modifierHelper = new ModifierHelper();
		modifierHelper.setOwner(rc);
		modifierHelper.setFeature(SipModelPackage.eINSTANCE.getResourceCollection_SipletName());
		modifierHelper.setValue(name);
		modifierHelper.doUnsetValue();
		modifier.addHelper(modifierHelper);
		return modifierHelper;
	}

	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent comp) {
		return SipArtifactEdit.getSipArtifactEditForWrite(comp);
	}

	/**
	 * Scans every security constraint's resource collections and collects each one whose
	 * siplet-name list contains the siplet's name, compared exactly. Each constraint is cast to
	 * SipSecurityConstraint. A collection that names the siplet twice is added twice; for example,
	 * names [a, a] for siplet a yield two entries.
	 */
	private ArrayList getResourceCollection(SipApplication webApp, Siplet servlet) {
		ArrayList rcList = new ArrayList();

		List scList = webApp.getSecConstraints();
		for (int i = 0; i < scList.size(); i++) {
			SipSecurityConstraint element = (SipSecurityConstraint) scList.get(i);
			List rcElements = element.getResourceCollection();
			for (int j = 0; j < rcElements.size(); j++) {
				ResourceCollection rc = (ResourceCollection) rcElements.get(j);
				List names = rc.getSipletName();
				for (int k = 0; k < names.size(); k++) {
					String name = (String) names.get(k);
					if (name.equals(servlet.getServletName())) {
						rcList.add(rc);
					}
				}
			}
		}
		return rcList;
	}
}

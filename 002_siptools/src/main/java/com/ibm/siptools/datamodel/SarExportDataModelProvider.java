/*
 * Sets up export of a SIP project to a .sar archive. It adds an exclude-compile-JSP flag, offers
 * projects of the "jsr116.sip" type as choices, and validates the chosen project.
 * getValidPropertyDescriptors records each eligible component in the inherited component map, and
 * validate looks the chosen name up there. If the project also has the "jst.web" facet, validation
 * compares its SIP and web deployment descriptors, and any failure text is passed back through the
 * message field. The export itself is run by a SarExportOperation built on the same model.
 */
package com.ibm.siptools.datamodel;

import com.ibm.siptools.datamodel.properties.ISIPComponentExportDataModelProperties;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.operations.SarExportOperation;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.validation.ConvergedProjectValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jst.j2ee.application.internal.operations.J2EEComponentExportDataModelProvider;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.DeploymentDescriptorLoadException;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.wst.common.componentcore.internal.util.ComponentUtilities;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.DataModelPropertyDescriptor;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public class SarExportDataModelProvider extends J2EEComponentExportDataModelProvider implements ISIPComponentExportDataModelProperties {
	
	/**
	 * Error text set by validateConvergedApplication when a check fails and read straight after by
	 * validate; it keeps the value from the most recent failure.
	 */
	private String message;
	
	/**
	 * Adds the exclude-compile-JSP flag to the inherited property names; getDefaultProperty below
	 * gives it false until set.
	 */
	public Set getPropertyNames() {
		Set propertyNames = super.getPropertyNames();
		propertyNames.add("SIPExportDataModel.EXCLUDE_COMPILE_JSP");
		return propertyNames;
	}
	
	public Object getDefaultProperty(String propertyName) {
		if("SIPExportDataModel.EXCLUDE_COMPILE_JSP".equals(propertyName)) {
			return Boolean.FALSE;
		}
		return super.getDefaultProperty(propertyName);
	}  
	
	public DataModelPropertyDescriptor[] getValidPropertyDescriptors(String propertyName) {
		// Project choices are the workbench components whose project has the SIP facet type; each
		// one is put in the component map under its name so validate can resolve it. Example:
		// components A (SIP) and B (web only) yield the single choice "A". With no match the
		// method returns null instead of an empty array.
		if (propertyName.equals("IJ2EEComponentExportDataModelProperties.PROJECT_NAME")) {
			// Grab all of the eligible application projects.
			List names = new ArrayList();
			IVirtualComponent[] projectLookup = ComponentUtilities.getAllWorkbenchComponents();
			List projects = new ArrayList();
			for(int i = 0; i < projectLookup.length; i++) {
				if (J2EEProjectUtilities.isProjectOfType(projectLookup[i].getProject(), getProjectType())) {
					projects.add(projectLookup[i]);
					getComponentMap().put(projectLookup[i].getName(), projectLookup[i]);
				}
			}
			if (projects == null || projects.size() == 0)
				return null;
			for (int i = 0; i < projects.size(); i++) {
				String name = ((IVirtualComponent) projects.get(i)).getName();
				names.add(name);
			}
			return DataModelPropertyDescriptor.createDescriptors((String[]) names.toArray(new String[names.size()]));
		} else
			return super.getValidPropertyDescriptors(propertyName);
	}
	
	public IStatus validate(String name) {
		if ("IJ2EEComponentExportDataModelProperties.PROJECT_NAME".equals(name)) {
			String projectName = (String) model.getProperty("IJ2EEComponentExportDataModelProperties.PROJECT_NAME");
			if (projectName == null || projectName.equals("")) //$NON-NLS-1$
				return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("38"));
			// A name that was never registered in the map gets the same error as an empty name.
			IVirtualComponent component = (IVirtualComponent)componentMap.get(projectName);
						
			if(component == null) {
				return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("38"));
			}
			
			
			// The facet type is checked again on the mapped component's project before the
			// converged checks run.
			if (!J2EEProjectUtilities.isProjectOfType(component.getProject(), getProjectType()))
				return WTPCommonPlugin.createErrorStatus(getWrongComponentTypeString(projectName));			
			//Local code to handle converged project validation
			try {
				// Any exception thrown by the converged checks is logged and swallowed, so
				// validation then falls through to OK.
				if(isConvergedProject(component.getProject())){				
					if(!validateConvergedApplication(component.getProject())) {
						return WTPCommonPlugin.createErrorStatus(message);
					}
				}
			} catch (Exception ex) {
				SIPToolsPlugin.getLocalLogger().error("Error validating converged application!", ex);
			}
			return OK_STATUS;
		}
		return super.validate(name);
	}
	
	/**
	 * Export runs through a SarExportOperation that reads its settings from this same model.
	 */
	public IDataModelOperation getDefaultOperation() {
		return new SarExportOperation(model);
	}
	
	protected String getWrongComponentTypeString(String projectName) {
		return ResourceHandler.getString("%WRONG_SAR_PROJECT_MSG",projectName); //$NON-NLS-1$
	}
	
	protected String getModuleExtension() {
		return ".sar"; //$NON-NLS-1$
	}
	
	protected String getProjectType() {
		return "jsr116.sip";
	}
	
	public boolean isConvergedProject(IProject project){		
		try {
			// Returns true as soon as any facet of the project has the id "jst.web"; if the
			// project can't be read as faceted, the exception is printed and the project counts as
			// not converged.
			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			Set projectFacets = facetedProject.getProjectFacets();
			Iterator i = projectFacets.iterator();
			while (i.hasNext()) {
				IProjectFacetVersion projectFacet = (IProjectFacetVersion) i.next();
				if(projectFacet.getProjectFacet().getId().equals("jst.web"))
					return true;
			}
			
		} catch (Exception e) {
				e.printStackTrace();
		}
		return false;
	}	
	
	/**
	 * Checks that the SIP and web deployment descriptors of a converged project agree.
	 * Sets the error message when they don't.
	 */
	private boolean validateConvergedApplication(IProject project) throws Exception{		
		
		WebArtifactEdit webEdit = null;
		SipArtifactEdit sipEdit = null;
		WebApp webApp = null;
		SipApplication sipApp = null;
		
		try {
			// Each descriptor is loaded only when the project has the matching facet.
			if (J2EEProjectUtilities.isProjectOfType(project, "jsr116.sip")){				
				sipEdit = SipArtifactEdit.getSipArtifactEditForRead(project);
				if (sipEdit != null){
					sipApp = sipEdit.getSipApp();
				}
			}
			if (J2EEProjectUtilities.isProjectOfType(project, "jst.web")){				
				webEdit = WebArtifactEdit.getWebArtifactEditForRead(project);
				if (webEdit != null){
					webApp = webEdit.getWebApp();
				}
			}
			
			// If either descriptor is unavailable there is nothing to compare, so the project
			// passes.
			if(sipApp == null || webApp == null)
				return true;
			
			// The checks run in a fixed order and stop at the first failure, so only one message
			// is reported. Example: if checkServletVersion passes and checkDistributable fails,
			// message becomes the ERROR2 text and the display name, icon and context parameter
			// checks are skipped.
			ConvergedProjectValidator converged = new ConvergedProjectValidator();
			if (!converged.checkServletVersion(sipApp, webApp)){				
				message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR1");
				return false;
			}
			else if (!converged.checkDistributable(sipApp,webApp)){				
				message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR2");
				return false;
			}
			else if (!converged.checkDisplayNames(sipApp,webApp)){				
				message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR3");
				return false;
			}
			else if (!converged.checkIcons(sipApp,webApp)){				
				message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR4");
				return false;
			}
			else if (!converged.checkContextParams(sipApp, webApp)){				
				message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR5");
				return false;
			}
			else			
			    return true;

		} catch (DeploymentDescriptorLoadException e) {
			// A descriptor load failure is printed and falls through to the final return true, so
			// it does not block export.
			e.printStackTrace();
		} finally {
			// Both read edits are disposed in finally on every path, including the early returns
			// above.
			if (webEdit != null)
				webEdit.dispose();
			if (sipEdit != null)
				sipEdit.dispose();
		}
		return true;
	}
}

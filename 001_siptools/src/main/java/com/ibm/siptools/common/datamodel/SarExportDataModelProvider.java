/*
 * Backs the SAR export wizard. It adds an "exclude compiled JSP" flag that defaults to false, and
 * it limits the project choices to workbench components of type jsr116.sip. It then checks the
 * chosen project. When that project also has the jst.web facet, its sip and web descriptors are
 * cross-checked by the SIP 1.0 or SIP 1.1 validator, chosen by the project's SIP level. The
 * failing check writes its text to the message field, which validate then turns into an error
 * status. The export itself runs as a SarExportOperation built on the same model.
 */
package com.ibm.siptools.common.datamodel;

import com.ibm.etools.javaee.model.internal.Web25ModelProvider;
import com.ibm.etools.javaee.model.internal.Web25ModelProviderFactory;
import com.ibm.siptools.common.datamodel.properties.ISIPComponentExportDataModelProperties;
import com.ibm.siptools.common.operations.SarExportOperation;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.util.SipToolkitUtil;
import com.ibm.siptools.common.validation.SIP10ConvergedProjectValidator;
import com.ibm.siptools.common.validation.SIP11ConvergedProjectValidator;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v11.core.SipApp;
import com.ibm.siptools.v11.model.providers.SIP11ModelProvider;
import com.ibm.siptools.v11.model.providers.SIP11ModelProviderFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jst.j2ee.application.internal.operations.J2EEArtifactExportDataModelProvider;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.wst.common.componentcore.internal.util.ComponentUtilities;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.DataModelPropertyDescriptor;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

/**
 *  Data model provider for SIP archive (SAR) export
 */
public class SarExportDataModelProvider  extends J2EEArtifactExportDataModelProvider implements
                                                                         ISIPComponentExportDataModelProperties {
    /** error message if the project is not an SIP project */
    private static final String WRONG_SAR_PROJECT_MSG = "%WRONG_SAR_PROJECT_MSG"; //$NON-NLS-1$
    /**
     * Resource key used twice when converged validation throws: once for the log entry and once
     * for the message shown to the user.
     */
    private static final String VALIDATION_ERROR_MSG = "ERROR_VALIDATING_CONVERED_APPLICATION"; //$NON-NLS-1$
    private static final String EMPTY_STR = ""; //$NON-NLS-1$
    /** SAR archive extension */
    private static final String SAR = ".sar";

    /**
     * Written by the converged validators only when a check fails, and read by validate right
     * after a false return. It is never cleared, so its value only matters on that failure path.
     */
    private String message;
    
/**
 * @see J2EEArtifactExportDataModelProvider#getPropertyNames()
 */
public Set<String> getPropertyNames() {
	// Adds one key to the inherited property set; getDefaultProperty gives that key the value
	// false.
	Set<String> names = super.getPropertyNames();	
	names.add("SIPExportDataModel.EXCLUDE_COMPILE_JSP");
	return names;
}
/**
 * @see J2EEArtifactExportDataModelProvider#getDefaultProperty(String)
 */
public Object getDefaultProperty(String propertyName) {
	if ("SIPExportDataModel.EXCLUDE_COMPILE_JSP".equals(propertyName))
		return Boolean.FALSE;	
	return super.getDefaultProperty(propertyName);
}
/**
 * @see J2EEArtifactExportDataModelProvider#getValidPropertyDescriptors(String)
 */
public DataModelPropertyDescriptor[] getValidPropertyDescriptors(String propertyName) {
    // Only the project-name property gets a custom list. Its valid values are the names of
    // workbench components whose project is of this provider's SIP type.
    if(propertyName.equals("IJ2EEComponentExportDataModelProperties.PROJECT_NAME")){
        String[] names = null;
        List<String> componentNames = new ArrayList<String>();
        IVirtualComponent[] wbComps = ComponentUtilities.getAllWorkbenchComponents();
        List<IVirtualComponent> relevantComponents = new ArrayList<IVirtualComponent>(); 
        
        for (int i = 0; i < wbComps.length; i++) {
            if(JavaEEProjectUtilities.isProjectOfType(wbComps[i].getProject(), getProjectType())){
                relevantComponents.add(wbComps[i]);
                // Each matching component is also stored in the inherited component map under its
                // name. validate looks the chosen name up there, so a name never listed here
                // resolves to null and is rejected.
                getComponentMap().put(wbComps[i].getName(),wbComps[i]);
            }
        }
        
        // The list is always non-null, so only the size test matters. When there are no SIP
        // projects, the method returns null rather than an empty descriptor array.
        if (relevantComponents == null || relevantComponents.size() == 0)
			return null;
		for (int j = 0; j < relevantComponents.size(); j++) {
			componentNames.add(((IVirtualComponent)relevantComponents.get(j)).getName());
		}
		// For example, two SIP components "a" and "b" give descriptors for {"a", "b"}, in the
		// order the workbench returns them.
		names = (String[]) componentNames.toArray(new String[componentNames.size()]);
        
		return DataModelPropertyDescriptor.createDescriptors(names);
    }
    
    else {
        return super.getValidPropertyDescriptors(propertyName);
    }
}

/**
 * @see J2EEArtifactExportDataModelProvider#validate(String)
 */
public IStatus validate(String propertyName) {
    
    if("IJ2EEComponentExportDataModelProperties.PROJECT_NAME".equals(propertyName)){
        String projectName = (String)model.getProperty("IJ2EEComponentExportDataModelProperties.PROJECT_NAME");
		// An unset or empty name gets the generic resource "38" error, and so does a name missing
		// from the component map.
		if (projectName == null || projectName.equals(EMPTY_STR))
			return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("38")); //$NON-NLS-1$

		IVirtualComponent component = (IVirtualComponent)componentMap.get(projectName);	    	
		if(component == null)
			return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("38")); //$NON-NLS-1$
		// The mapped component's project is checked for the SIP type again. A mismatch gives the
		// SAR-specific message, formatted with the project name.
		if(!JavaEEProjectUtilities.isProjectOfType(component.getProject(), getProjectType())){
				return WTPCommonPlugin.createErrorStatus(getWrongComponentTypeString(projectName));			    
		}
		// Only converged projects (those with the jst.web facet) get the descriptor cross-checks;
		// a plain SIP project reaches OK_STATUS without them.
		try {
			if(isConvergedProject(component.getProject()))
			{
				if (!validateConvergedApplication(component.getProject())) {
					return WTPCommonPlugin.createErrorStatus(message);
				}
			}
		} catch (Exception e) {
			// An exception here is logged and reported, but it does not block the export: control
			// falls through to OK_STATUS.
			SIPCommonPlugin.getLocalLogger().error(ResourceHandler.getString(VALIDATION_ERROR_MSG), e);
			SIPCommonPlugin.ErrorMessage(ResourceHandler.getString(VALIDATION_ERROR_MSG), e);
		} 
        return OK_STATUS;
    }
    return super.validate(propertyName);
}


/**
 * @see J2EEArtifactExportDataModelProvider#getDefaultOperation()
 */
public IDataModelOperation getDefaultOperation() {
	return new SarExportOperation(model);
}
/**
 * @see J2EEArtifactExportDataModelProvider#getWrongComponentTypeString(String)
 */
protected String getWrongComponentTypeString(String projectName) {
	// Formats the wrong-project resource with the project name as its argument.
	return ResourceHandler.getString(WRONG_SAR_PROJECT_MSG, projectName);
}
/**
 * @see J2EEArtifactExportDataModelProvider#getModuleExtension()
 */
protected String getModuleExtension() {
	// Extension for the exported archive file.
	return SAR;
}
/**
 * @see J2EEArtifactExportDataModelProvider#getProjectType()
 */
protected String getProjectType() {
	// Type id used both to list candidate projects and to validate the chosen one.
	return "jsr116.sip";
}

/**
 * Return - true if the project argument is a converged project 
 * (i.e., it has the web facet installed)
 * 
 */
public boolean isConvergedProject(IProject project) {
	// Wraps the project as a faceted project and scans its installed facet versions for the id
	// jst.web. Any exception is printed and the result is false, so the project is then treated as
	// non-converged and skips the descriptor checks.
	try {
		IFacetedProject facetedProject =null;
		// Now create an IFacetedProject based on the IProject
		facetedProject	= ProjectFacetsManager.create(project);
				Set<IProjectFacetVersion> installedFacets = facetedProject.getProjectFacets();
				Iterator<IProjectFacetVersion> iter = installedFacets.iterator();
				while( iter.hasNext() ){
				            IProjectFacet facet = iter.next().getProjectFacet(); 
						if (facet.getId().equals("jst.web"))
							return true;						
				}


		return false;
	} catch (Exception e) {
		e.printStackTrace();
	}
	return false;

}
/**
 * Return - true if the converged application in the project passes validation.
 * Delegates to the SIP 1.0 or SIP 1.1 check depending on the SIP level of the project.
 * 
 */
private boolean validateConvergedApplication(IProject project) throws Exception {
	// The level string is compared with the SIP 1.0 nature id. Any other value, null included,
	// takes the SIP 1.1 path.
	String SIP_NATURE = SipToolkitUtil.getSIPLevel(project);
	//SIP 1.0 project
	if("com.ibm.siptools.SIPNature".equals(SIP_NATURE))
	{
		return validateConvergedSIP10Application(project);
	}
	else 
	{
		//SIP 1.1 project
		return validateConvergedSIP11Application(project);
	}

}

/**
 * Return - true if the project argument is a valid SIP 1.0 converged application
 * (i.e., it contains a WEB-INF/web.xml project  and a WEB-INF/sip.xml project descriptor file)
 * Does validation check : Validate servlet version, context-param, distributable and icons 
 * from web.xml and sip.xml file 
 * 
 */
private boolean validateConvergedSIP10Application(IProject project) throws Exception {
	WebArtifactEdit webEdit = null;
	SipArtifactEdit sipEdit = null;
	WebApp webApp = null;
	SipApplication sipApp = null;
	try {

	// Both descriptor models are opened read-only, each only if the project has the matching type.
	// If either model is absent, the checks below are skipped and the result is true.
	if (JavaEEProjectUtilities.isProjectOfType(project, "jsr116.sip")) {

		sipEdit = SipArtifactEdit.getSipArtifactEditForRead(project);
		if (sipEdit != null) {
			sipApp = sipEdit.getSipApp();
		}
	}
	if (JavaEEProjectUtilities.isProjectOfType(project, "jst.web")) {
		webEdit = WebArtifactEdit.getWebArtifactEditForRead(project);
		if (webEdit != null) {
			webApp = webEdit.getWebApp();
		}
	}

	if (sipApp != null && webApp != null) {
		SIP10ConvergedProjectValidator validator = new SIP10ConvergedProjectValidator();
		// Checks run in a fixed order, and the first failure sets message and stops. For example,
		// if the servlet versions agree but distributable differs, message gets
		// EXPORT_VALIDATION_ERROR2, and icons and context params are not checked.
		if (!validator.checkServletVersion(sipApp, webApp)) {
			message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR11");
			return false;
		}
		else if (!validator.checkDistributable(sipApp, webApp)) {			
			message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR2");
			return false;
		}
		else if (!validator.checkIcons(sipApp, webApp)) {			
			message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR4");
			return false;
		}
		else if (!validator.checkContextParams(sipApp, webApp)) {
			message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR5");
			return false;
		}
	}
	return true;
	} finally {
		if (sipEdit != null)
			sipEdit.dispose();
		if (webEdit != null)
			webEdit.dispose();
	}
}
/**
 * Return - true if the project argument is a valid SIP 1.1 converged application
 * (i.e., it contains a WEB-INF/web.xml project  and a WEB-INF/sip.xml project descriptor file)
 * Does validation check : Validate context-param, distributable and icons 
 * from web.xml and sip.xml file 
 * 
 */
private boolean validateConvergedSIP11Application(IProject project) throws Exception {
	// The SIP 1.1 path loads the models through model providers instead of artifact edits, so
	// there is nothing to dispose. It also has no servlet version check.
	SipApp sipApp = null;
	org.eclipse.jst.javaee.web.WebApp webApp = null;

	if (JavaEEProjectUtilities.isProjectOfType(project, "jsr116.sip")) {

		SIP11ModelProviderFactory providerFactory = new SIP11ModelProviderFactory();
		SIP11ModelProvider sipModelProvider = (SIP11ModelProvider) providerFactory.create(project);	
		sipApp = (SipApp) sipModelProvider.getModelObject();
	}
	if (JavaEEProjectUtilities.isProjectOfType(project, "jst.web")) {
		Web25ModelProviderFactory webProviderFactory = new Web25ModelProviderFactory();
		Web25ModelProvider webModelProvider = (Web25ModelProvider) webProviderFactory.create(project);
	    webApp = (org.eclipse.jst.javaee.web.WebApp) webModelProvider.getModelObject();
	}

	// The same rule as the SIP 1.0 path applies here: if either model is null, no check runs and
	// the project passes. The three checks keep the order distributable, icons, then context
	// params.
	if (sipApp != null && webApp != null) {
		SIP11ConvergedProjectValidator validator = new SIP11ConvergedProjectValidator();
		if (!validator.checkDistributable(sipApp, webApp)) {			
			message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR2");
			return false;
		}
		else if (!validator.checkIcons(sipApp, webApp)) {			
			message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR4");
			return false;
		}
		else if (!validator.checkContextParams(sipApp, webApp)) {
			message = ResourceHandler.getString("%EXPORT_VALIDATION_ERROR5");
			return false;
		}
	}
	return true;
}

}

/*
 * Static factories that build the wizards for adding SIP deployment-descriptor entries. Most
 * create the matching data model, store the project name under
 * "ArtifactEditOperationDataModel.PROJECT_NAME", add any selected parent object such as a siplet,
 * condition, constraint or servlet, and pass the model to the wizard's constructor. The
 * security-constraint and listener factories nest a second data model inside the first. The
 * reference factory instead wraps a SipWizardEditModel in a generic command wizard with one
 * selection page. Wherever the project's name is read, a null project throws a
 * NullPointerException.
 */
package com.ibm.siptools.ast.sipdd.wizards;

import com.ibm.etools.common.ui.wizards.GenericCommandWizard;
import com.ibm.etools.common.ui.wizards.IWizardConstants;
import com.ibm.etools.j2ee.web.internal.operations.NewListenerClassDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipAuthConstraintDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipContextParamDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipEnvEntryDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipListenerDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipSecurityConstraintDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipSecurityRoleOperationDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletInitParamDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletMappingDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletSecRoleRefDataModel;
import com.ibm.siptools.ast.sipdd.wizards.contextparam.AddSipContextParamWizard;
import com.ibm.siptools.ast.sipdd.wizards.enventry.AddSipEnvEntryWizard;
import com.ibm.siptools.ast.sipdd.wizards.initparam.AddSipServletInitParamWizard;
import com.ibm.siptools.ast.sipdd.wizards.listener.AddSipListenerWizard;
import com.ibm.siptools.ast.sipdd.wizards.reference.pages.SipReferenceSelectionPage;
import com.ibm.siptools.ast.sipdd.wizards.security.AddSipAuthConstraintWizard;
import com.ibm.siptools.ast.sipdd.wizards.security.AddSipResourceCollectionWizard;
import com.ibm.siptools.ast.sipdd.wizards.security.AddSipSecurityConstraintWizard;
import com.ibm.siptools.ast.sipdd.wizards.security.AddSipSecurityRoleWizard;
import com.ibm.siptools.ast.sipdd.wizards.servlet.AddSipServletMappingWizard;
import com.ibm.siptools.ast.sipdd.wizards.servlet.AddSipServletSecRoleRefWizard;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.wizards.servlet.SIPServletWizard;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public class SipWizardHelper {
	
    public static IWizard createAddSecurityRoleWizard(IProject project){
        AddSipSecurityRoleOperationDataModel dataModel = new AddSipSecurityRoleOperationDataModel();
        // Property keys are literal strings, so a key that differs from the one the data model
        // reads is not caught at compile time.
        dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());
        
        return new AddSipSecurityRoleWizard(dataModel);
     }	

    /**
     * No data model is built here; the project and class name go straight to the servlet wizard's
     * constructor.
     */
    public static IWizard createAddServletWizard(IProject project, String sipletClassName){        
        return new SIPServletWizard(project, sipletClassName);
     }

	public static AddSipServletMappingWizard createSipletMappingWizard(
			IProject project, Siplet siplet, Condition parentCondition){
		AddSipServletMappingDataModel dataModel = new AddSipServletMappingDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());
		// The siplet and the parent condition are both optional, and only non-null ones are
		// stored. The siplet is stored by its servlet name, not as the object.
		if (siplet != null)
			dataModel.setProperty("AddSipServletMappingOperationDataModel.SIPLET", siplet.getServletName());
		if (parentCondition != null)
			dataModel.setProperty("AddSipServletMappingOperationDataModel.PARENT_CONDITION", parentCondition);
		return new AddSipServletMappingWizard(dataModel);
	}
	
	public static IWizard createSecurityConstraintWizard(IProject project){
		AddSipSecurityConstraintDataModel dataModel = new AddSipSecurityConstraintDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());
		// The resource-collection model is nested under this name inside the constraint model.
		// Each of the two models is given the project name explicitly.
		String componentName = "AddSIPResourceCollectionDataModel.ID";
		AddSIPResourceCollectionDataModel rcdm = new AddSIPResourceCollectionDataModel();
		rcdm.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());		
		dataModel.addNestedModel(componentName, rcdm);
	
		return new AddSipSecurityConstraintWizard(dataModel);
	}
	
	public static IWizard createReferencesWizard(AdapterFactoryEditingDomain domain, ArtifactEdit editModelArtifactEdit){
		// The constructor already calls setArtifactEdit with this edit, and the next line calls it
		// again with the same edit. The edit must be a SipArtifactEdit because the constructor
		// casts it.
		SipWizardEditModel cmdModel =  new SipWizardEditModel(domain, editModelArtifactEdit);
		cmdModel.setArtifactEdit(editModelArtifactEdit);
		// Wrap the command model in a generic command wizard
		GenericCommandWizard addReferenceWizard = new GenericCommandWizard(cmdModel);
		addReferenceWizard.setWindowTitle(IWizardConstants.ADD_REFERENCE_WIZARD_WINDOW_TITLE);
        // The wizard has only one page, yet its Previous and Next buttons are forced on.
        addReferenceWizard.setForcePreviousAndNextButtons(true);		
		
		// This selection page is the only page added to the reference wizard.
		SipReferenceSelectionPage referenceSelectionPage = new SipReferenceSelectionPage("page1");
		addReferenceWizard.addPage(referenceSelectionPage);
		return addReferenceWizard;
	}

	public static IWizard createSipResourceCollectionWizard(IProject project,
			SecurityConstraint securityConstraint) {
		AddSIPResourceCollectionDataModel dataModel = new AddSIPResourceCollectionDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());
		// The target constraint is taken as the general SecurityConstraint type, not the
		// SIP-specific one used by the auth-constraint factory.
		dataModel.setProperty("AddSIPResourceCollectionDataModel.SECURITY_CONSTRAINT", securityConstraint);
		 return new AddSipResourceCollectionWizard(dataModel);
	}

	public static IWizard createAddListenerWizard(IProject project) {
		AddSipListenerDataModel dataModel = new AddSipListenerDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());
		// The class model is nested first and then configured. Its interface list comes from the
		// outer listener model's getFilterInterfaces.
		NewListenerClassDataModel nljdm = new NewListenerClassDataModel();
		String componentName = "NewListenerClassDataModel";		
		dataModel.addNestedModel(componentName, nljdm);
		nljdm.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());		
		nljdm.setProperty("NewJavaClassDataModel.INTERFACES", dataModel.getFilterInterfaces());
		return new AddSipListenerWizard(dataModel);
	  }

	public static IWizard createServletInitParamWizard(IProject project,
			Servlet servletObj) {
		AddSipServletInitParamDataModel dataModel = new AddSipServletInitParamDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());		
		// The servlet whose init parameter is being added is stored as a property of the data
		// model.
		dataModel.setProperty("AddServletInitParamOperationDataModel.SERVLET", servletObj);
		return new AddSipServletInitParamWizard(dataModel);
	}

	public static IWizard createServletSecRoleRefWizard(IProject project,
			Servlet servletObj) {
		AddSipServletSecRoleRefDataModel dataModel = new AddSipServletSecRoleRefDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());		
		// The servlet is stored under the same "AddServletInitParamOperationDataModel.SERVLET" key
		// that the init-parameter factory uses.
		dataModel.setProperty("AddServletInitParamOperationDataModel.SERVLET", servletObj);
		return new AddSipServletSecRoleRefWizard(dataModel);
	}

	public static IWizard createContextParamWizard(IProject project) {
		// Context parameters need only the project; no parent element is passed.
		AddSipContextParamDataModel dataModel = new AddSipContextParamDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());		
		return new AddSipContextParamWizard(dataModel);
	}

	public static IWizard createEnvEntryWizard(IProject project) {
		// Environment entries, like context parameters, need only the project.
		AddSipEnvEntryDataModel dataModel = new AddSipEnvEntryDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());		
		return new AddSipEnvEntryWizard(dataModel);
	}

	public static IWizard createSipAuthConstraintWizard(IProject project, SipSecurityConstraint securityConstraint) {
		AddSipAuthConstraintDataModel dataModel = new AddSipAuthConstraintDataModel();
		dataModel.setProperty("ArtifactEditOperationDataModel.PROJECT_NAME", project.getName());		
		// The auth constraint is attached to the given SIP security constraint, which is stored
		// under this key.
		dataModel.setProperty("AddAuthConstraintOperationDataModel.SECURITY_CONSTRAINT", securityConstraint);
		return new AddSipAuthConstraintWizard(dataModel);
	}
}

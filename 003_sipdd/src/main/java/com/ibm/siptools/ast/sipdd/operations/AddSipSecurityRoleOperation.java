/*
 * Adds a security role to a SIP application. The role is built from the data model's name and
 * optional description and queued as one helper, owned by the SIP application, on the web-app
 * security-roles feature. Overriding the artifact-edit hook makes the write go to the SIP
 * descriptor.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.common.operations.AddSecurityRoleOperation;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipSecurityRoleOperationDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

/**
 * Add an security role to a sip application
 *
 */
public class AddSipSecurityRoleOperation extends AddSecurityRoleOperation {

	public AddSipSecurityRoleOperation(AddSipSecurityRoleOperationDataModel operationDataModel) {
		super(operationDataModel);
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.ModelModifierOperation#addHelpers()
	 */
	protected void addHelpers() {
		// Does not call super, so the role helper built here is the only helper this operation
		// adds.
		AddSipSecurityRoleOperationDataModel dataModel = (AddSipSecurityRoleOperationDataModel)operationDataModel;
		ModifierHelper helper = createRoleHelper(dataModel);
		modifier.addHelper(helper);
	}
	
	/**
	 * Utility method for creating a data model helper for a new security role
	 * @param dataModel the model containing the security role information
	 * @return a data model helper adding the role to the sip application
	 */
	private ModifierHelper createRoleHelper(AddSipSecurityRoleOperationDataModel dataModel) {
	    SecurityRole role = CommonFactory.eINSTANCE.createSecurityRole();
        role.setRoleName(dataModel.getStringProperty("AddSecurityRoleOperationDataModel.ROLE_NAME"));
        
        // Read with getProperty and a cast rather than getStringProperty, so a missing description
        // stays null and is checked below.
        String roleDescription = (String)dataModel.getProperty("AddSecurityRoleOperationDataModel.ROLE_DESCRIPTION");
        SipApplication sipApp = (SipApplication) dataModel.getDeploymentDescriptorRoot();
        // With no description, the role gets only its name. With one, the plain string is always
        // set, and J2EE 1.4 or later also adds a Description object holding the same text.
        if (roleDescription != null) {
            role.setDescription(roleDescription);
            // J2EE 1.4 and later
            if (sipApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID) {
                Description d = CommonFactory.eINSTANCE.createDescription();
                d.setValue(roleDescription);
                role.getDescriptions().add(d);
            }            
        }
		// The owner is the SIP application, but the feature is the web-app securityRoles list, so
		// the role is appended to that list.
		ModifierHelper helper = new ModifierHelper();
		helper.setOwner(sipApp);
		helper.setFeature(WebapplicationPackage.eINSTANCE.getWebApp_SecurityRoles());
	    helper.setValue(role);
		return helper;
	}
	
	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
	    return  SipArtifactEdit.getSipArtifactEditForWrite(c);
	}
}

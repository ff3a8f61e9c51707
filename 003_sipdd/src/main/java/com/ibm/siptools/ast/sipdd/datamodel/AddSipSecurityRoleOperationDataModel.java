/*
 * Validates the name of a new SIP security role and supplies the SIP operation and descriptor
 * access. doValidateProperty sends ROLE_NAME to validateRoleName, which fails on an empty name or
 * on a name the SIP application already holds, and it passes every other property to the
 * superclass.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.common.operations.AddSecurityRoleOperationDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipSecurityRoleOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.internal.common.J2EECommonMessages;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class AddSipSecurityRoleOperationDataModel extends AddSecurityRoleOperationDataModel{

	/**
	 * This method returns an instance of the default operation that could be
	 * executed for this data model.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSipSecurityRoleOperation(this);
	}

	protected IStatus doValidateProperty(String propertyName) {
		if (propertyName.equals(ROLE_NAME))
			return validateRoleName(getStringProperty(propertyName));
		return super.doValidateProperty(propertyName);
	}

	private IStatus validateRoleName(String name) {
		// Only a zero-length name counts as empty, because the name is not trimmed; a name of two
		// spaces goes on to the duplicate check.
		if (name.length() == 0)
			return WTPCommonPlugin.createErrorStatus(J2EECommonMessages.ERR_SECURITY_ROLE_EMPTY);
		else if (roleExists(name, (SipApplication) getDeploymentDescriptorRoot()))
			return WTPCommonPlugin.createErrorStatus(J2EECommonMessages.getResourceString(J2EECommonMessages.ERR_SECURITY_ROLE_EXIST, new String[] {name}));
		else
			return WTPCommonPlugin.OK_STATUS;
	}

	/**
	 * A role exists when getSecurityRoleNamed finds one with this name; how names are compared is
	 * left to that lookup.
	 */
	private boolean roleExists(String roleName, SipApplication application) {
		if (application.getSecurityRoleNamed(roleName) != null)
			return true;
		else
			return false;
	}

	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
}

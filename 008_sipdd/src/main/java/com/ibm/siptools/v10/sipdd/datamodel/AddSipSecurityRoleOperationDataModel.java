/*
 * Data model for adding a security role to a SIP application. It replaces the base check on the
 * role name with one that rejects an empty name or a name the SIP descriptor already defines, and
 * leaves all other properties to the base model. It also supplies the SIP operation, SIP artifact
 * edit and SIP descriptor root.
 */
package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.common.operations.AddSecurityRoleOperationDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.AddSipSecurityRoleOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.internal.common.J2EECommonMessages;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class AddSipSecurityRoleOperationDataModel extends
		AddSecurityRoleOperationDataModel {

	public WTPOperation getDefaultOperation() {
		return new AddSipSecurityRoleOperation(this);
	}

	protected IStatus doValidateProperty(String propertyName) {
		// The key is the base model's role-name property, written out as a literal, so it must
		// match that property string exactly.
		if (propertyName.equals("AddSecurityRoleOperationDataModel.ROLE_NAME")) {
			return validateRoleName(getStringProperty(propertyName));
		}
		return super.doValidateProperty(propertyName);
	}

	private IStatus validateRoleName(String roleName) {
		// Only a zero-length name counts as empty here, so a name such as " " goes on to the
		// existence check.
		if (roleName.length() == 0) {
			// The empty-role message is used as it stands, while the duplicate message is filled
			// in with the role name.
			String msg = J2EECommonMessages.ERR_SECURITY_ROLE_EMPTY;
			return WTPCommonPlugin.createErrorStatus(msg);
		}
		
		else {
			boolean exists = roleExists(roleName,
					(SipApplication) getDeploymentDescriptorRoot());
			if (exists) {
				String msg = J2EECommonMessages.getResourceString(J2EECommonMessages.ERR_SECURITY_ROLE_EXIST,
						new String[]{roleName});
				return WTPCommonPlugin.createErrorStatus(msg);
			}
			return WTPCommonPlugin.OK_STATUS;
		}
	}

	/**
	 * A role counts as existing when the application returns a role for that name.
	 */
	private boolean roleExists(String roleName, SipApplication sipApp) {
		if (sipApp.getSecurityRoleNamed(roleName) != null) {
			return true;
		} else {
			return false;
		}
	}

	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

}

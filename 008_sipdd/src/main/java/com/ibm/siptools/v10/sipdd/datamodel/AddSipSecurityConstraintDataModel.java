/*
 * Data model for adding a security constraint to a SIP application. It replaces the base check on
 * the constraint name with one that reads existing names from the SIP descriptor, and leaves all
 * other properties to the base model. Uniqueness is decided per constraint from its display names,
 * in one of two ways chosen by the application's J2EE version. It also supplies the SIP artifact
 * edit, descriptor root and operation.
 */
package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddSecurityConstraintDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.AddSipSecurityConstraintOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v10.sipmodel.SipSecurityConstraint;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.DisplayName;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.internal.web.operations.WebMessages;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class AddSipSecurityConstraintDataModel extends
		AddSecurityConstraintDataModel {

	protected IStatus doValidateProperty(String propertyName) {
		// The key is the base model's constraint-name property, written out as a literal, so it
		// must match the base model's property string exactly.
		if (propertyName.equals("AddSecurityConstraintOperationDataModel.CONSTRAINT_NAME")) {
			return validateSipConstraintName(getStringProperty(propertyName));
		}
		return super.doValidateProperty(propertyName);

	}

	/**
	 * Verify that the constraint name is not empty and is unique, reading the
	 * names according to the j2ee version id of the application
	 * 
	 * @param String name
	 * 
	 * @return IStatus
	 */
	private IStatus validateSipConstraintName(String name) {
		// A whitespace-only name counts as empty and gives the empty-name error.
		if (name == null || name.trim().length() == 0) {
			String msg = WebMessages.getResourceString(WebMessages.ERR_SECURITY_CONSTRAINT_NAME_EMPTY,new String[]{name});
			return WTPCommonPlugin.createErrorStatus(msg);
		} else {
			boolean exists = false;
			// The cast requires the descriptor root to be a SipApplication.
			SipApplication sipApp = (SipApplication) getDeploymentDescriptorRoot();
			List scList = sipApp.getSecConstraints();
			// A null constraint list skips the uniqueness check, so any non-empty name passes.
			if (scList != null) {
				int size = scList.size();
				// J2EE 1.4 and later
				if (sipApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID) {
					// Only the first display name of each constraint is compared, so with names
					// "A" and "B" a new "A" is rejected but "B" is accepted; constraints without
					// display names are skipped.
					for (int i = 0; i < size; i++) {
						List displayNameList = ((SipSecurityConstraint) scList
								.get(i)).getDisplayNames();
						if (displayNameList != null && !displayNameList.isEmpty()) {
							DisplayName displayName = (DisplayName) displayNameList
									.get(0);
							String scName = displayName.getValue();
							if (name.equals(scName)) {
								exists = true;
								break;
							}
						}
					}
				} else {
					// Before J2EE 1.4 each constraint's single display name is compared instead.
					for (int i = 0; i < size; i++) {
						String scName = ((SipSecurityConstraint) scList.get(i))
								.getDisplayName();
						// The match is exact and case-sensitive, so "Admin" and "admin" count as
						// different names.
						if (name.equals(scName)) {
							exists = true;
							break;
						}
					}
				}
			}

			if (exists) {
				String msg = WebMessages.getResourceString(WebMessages.ERR_SECURITY_CONSTRAINT_NAME_EXIST,
						new String[]{name});
				return WTPCommonPlugin.createErrorStatus(msg);
			}
			
			return WTPCommonPlugin.OK_STATUS;
		}
	}

	public ArtifactEdit getArtifactEditForRead() {
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

	public WTPOperation getDefaultOperation()
	  {
	    return new AddSipSecurityConstraintOperation(this);
	  }

}

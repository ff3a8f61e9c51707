package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.web.internal.operations.AddSecurityConstraintDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipSecurityConstraintOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.DisplayName;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.internal.web.operations.WebMessages;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

/**
 * Data model for creating a SecurityConstraint in the SIP deployment descriptor.
 * 
 */
public class AddSipSecurityConstraintDataModel extends AddSecurityConstraintDataModel {

	/**
	 * The key is given literally and must match the superclass's constraint-name property key, or
	 * SIP name validation is bypassed.
	 */
	protected IStatus doValidateProperty(String propertyName) {
		if (propertyName.equals("AddSecurityConstraintOperationDataModel.CONSTRAINT_NAME")) //$NON-NLS-1$
			return validateSipConstraintName(getStringProperty(propertyName));
		return super.doValidateProperty(propertyName);
	}

	/**
	 * Blank names are errors. Otherwise the name must not equal, case-sensitively, the display
	 * name of any existing SIP security constraint.
	 */
	private IStatus validateSipConstraintName(String name) {
		if (name == null || name.trim().length() == 0)
			return WTPCommonPlugin.createErrorStatus(WebMessages.getResourceString(WebMessages.ERR_SECURITY_CONSTRAINT_NAME_EMPTY, new String[] {name}));
		else {
			// Assumes the descriptor root is a SipApplication; another root type makes this cast
			// throw.
			SipApplication sipApp = (SipApplication) getDeploymentDescriptorRoot();
			List secConstraints = ((SipApplication)sipApp).getSecConstraints();
			boolean nameExists = false;
			if (secConstraints != null) {
				int size = secConstraints.size();
				// J2EE 1.4 and later keep display names as a list
				if(sipApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID ){
					for (int i = 0; i < size; i++) {
						List names = ((SipSecurityConstraint) secConstraints.get(i)).getDisplayNames();
						if (names != null && !names.isEmpty()) {
							// Only the first display name of each constraint is compared; later
							// entries are ignored.
							if (name.equals(((DisplayName)names.get(0)).getValue())) {
								nameExists = true;
								break;
							}
						}
					}
				} else {
					for (int i = 0; i < size; i++) {
						if (name.equals(((SipSecurityConstraint) secConstraints.get(i)).getDisplayName())) {
							nameExists = true;
							break;
						}
					}
				}
			}
			if (nameExists)
				return WTPCommonPlugin.createErrorStatus(WebMessages.getResourceString(WebMessages.ERR_SECURITY_CONSTRAINT_NAME_EXIST, new String[] {name}));
			else
				return WTPCommonPlugin.OK_STATUS;
		}
	}
	/**
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// Opened for read on each call; the caller owns and disposes the returned edit.
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}

	/**
	 * The concrete data model must implement this method.  The data
	 * model can not hold onto and return a reference, it must always
	 * return a fresh reference.
	 */
	public EObject getDeploymentDescriptorRoot() {
		// Looked up from the component on each call rather than cached.
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
	
	/**
	 * This method returns an instance of the default operation that could be
	 * executed for this data model.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSipSecurityConstraintOperation(this);
	}
	
}

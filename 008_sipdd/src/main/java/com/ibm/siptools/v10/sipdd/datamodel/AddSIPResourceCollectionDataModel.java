/*
 * Data model for the operation that adds a resource collection to a SIP security constraint. It
 * registers properties for the target constraint, resource name, description, SIP methods and
 * siplet names. It checks the resource name and the siplet selection itself and passes every other
 * property to the base model. The artifact edit and deployment-descriptor root come from the
 * model's component through SIP-specific helpers.
 */
package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.AddSIPResourceCollectionOperation;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.v10.sipmodel.ResourceCollection;
import com.ibm.siptools.v10.sipmodel.SipSecurityConstraint;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class AddSIPResourceCollectionDataModel extends J2EEModelModifierOperationDataModel {

	/**
	 * Property keys are plain strings and are looked up by exact match in the data model.
	 */
	public static final String ID = "AddSIPResourceCollectionDataModel.ID";
	public static final String SECURITY_CONSTRAINT = "AddSIPResourceCollectionDataModel.SECURITY_CONSTRAINT";
	public static final String RESOURCE_NAME = "AddSIPResourceCollectionDataModel.RESOURCE_NAME";
	public static final String RESOURCE_DESCRIPTION = "AddSIPResourceCollectionDataModel.RESOURCE_DESCRIPTION";
	public static final String SIP_METHODS = "AddSIPResourceCollectionDataModel.SIP_METHODS";
	public static final String SIPLET_NAME = "AddSIPResourceCollectionDataModel.SIPLET_NAME";

	public WTPOperation getDefaultOperation() {
		return new AddSIPResourceCollectionOperation(this);
	}
	
	/**
	 * The base properties are registered first, so the SIP keys are added to them rather than
	 * replacing them.
	 */
	protected void initValidBaseProperties(){
		super.initValidBaseProperties();
		addValidBaseProperty(SECURITY_CONSTRAINT);
		addValidBaseProperty(RESOURCE_NAME);
		addValidBaseProperty(RESOURCE_DESCRIPTION);
		addValidBaseProperty(SIP_METHODS);
		addValidBaseProperty(SIPLET_NAME);
	}
	

	protected IStatus doValidateProperty(String propertyName) {
		// Only these two properties get SIP-specific checks; the base model validates all others.
		if (propertyName.equals(RESOURCE_NAME)) {
			return validateResourceName(getStringProperty(propertyName));
		}else if (propertyName.equals(SIPLET_NAME)) {
			// The SIPLET_NAME value is read as a List, not a String, and a non-list value would
			// fail the cast.
			return validateSiplets((List)getProperty(propertyName));
		}
		return super.doValidateProperty(propertyName);

	}
	
	/**
	 * Verify single resource name
	 * 
	 * @param String name
	 * 
	 * @return IStatus
	 */
	private IStatus validateResourceName(String name) {
		// A whitespace-only name such as "  " counts as empty and gives the empty-name error.
		if (name == null || name.trim().length() == 0) {
			String msg = com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler.getString("%ERR_RESOURCE_NAME_EMPTY", new String[]{name});
			return WTPCommonPlugin.createErrorStatus(msg);
		} else {
			boolean exists = false;
			// If no security constraint has been set, the uniqueness check is skipped and any
			// non-empty name passes.
			SipSecurityConstraint sc = (SipSecurityConstraint) getProperty(SECURITY_CONSTRAINT);
			// The resource collection name should be unique within the security constraint
			if ( sc != null ) {
				List<ResourceCollection> collections = sc.getResourceCollection();
				int size = collections.size();
				for (int i = 0; i < size; i++) {
					String wrName = collections.get(i).getResourceName();
					// The comparison is exact and case-sensitive and does not trim, so "Admin" is
					// accepted next to "admin", and " a" next to "a".
					if (name.equals(wrName)) {
						exists = true;
						break;
					}
				}
			}
			if (exists){
				String msg = com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler.getString("%ERR_RESOURCE_NAME_EXIST", new String[]{name});
				return WTPCommonPlugin.createErrorStatus(msg);
			}

			return WTPCommonPlugin.OK_STATUS;
		}
	}
	
	/**
	 * Verify that at least one siplet is selected
	 * 
	 * @param List sipletList
	 * 
	 * @return IStatus
	 */
	private IStatus validateSiplets(List<String> sipletList) {
		// Both a null list and an empty list give the same error, so at least one name must be
		// present.
		if (sipletList == null || sipletList.isEmpty()) {
			String msg = com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler.getString("%ERR_SIPLET_EMPTY");
			return WTPCommonPlugin.createErrorStatus(msg);
		} else {
			return WTPCommonPlugin.OK_STATUS;
			}
		}
	
	/**
	 * Opens a SIP artifact edit for reading on the model's component, in place of the base model's
	 * edit.
	 */
	public ArtifactEdit getArtifactEditForRead() {
	    return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	  }
	
	public EObject getDeploymentDescriptorRoot() {
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

}

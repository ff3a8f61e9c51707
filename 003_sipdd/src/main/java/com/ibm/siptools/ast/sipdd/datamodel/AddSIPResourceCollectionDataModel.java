package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSIPResourceCollectionOperation;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

/**
 * Data model for adding a resource collection to a SIP security constraint; the name must be
 * non-blank and unique within that constraint.
 */
public class AddSIPResourceCollectionDataModel extends J2EEModelModifierOperationDataModel {

	public static final String ID = "AddSIPResourceCollectionDataModel.ID"; //$NON-NLS-1$
	public static final String SECURITY_CONSTRAINT = "AddSIPResourceCollectionDataModel.SECURITY_CONSTRAINT"; //$NON-NLS-1$
	public static final String RESOURCE_NAME = "AddSIPResourceCollectionDataModel.RESOURCE_NAME"; //$NON-NLS-1$
	public static final String RESOURCE_DESCRIPTION = "AddSIPResourceCollectionDataModel.RESOURCE_DESCRIPTION"; //$NON-NLS-1$
	public static final String SIP_METHODS = "AddSIPResourceCollectionDataModel.SIP_METHODS"; //$NON-NLS-1$
	public static final String SIPLET_NAME = "AddSIPResourceCollectionDataModel.SIPLET_NAME"; //$NON-NLS-1$

	/**
	 * This method returns an instance of the default operation that could be
	 * executed for this data model.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSIPResourceCollectionOperation(this);
	}


	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(SECURITY_CONSTRAINT);
		addValidBaseProperty(RESOURCE_NAME);
		addValidBaseProperty(RESOURCE_DESCRIPTION);
		addValidBaseProperty(SIP_METHODS);
		addValidBaseProperty(SIPLET_NAME);
	}

	/**
	 * Only RESOURCE_NAME and SIPLET_NAME get SIP-specific checks; other properties go to the
	 * superclass.
	 */
	protected IStatus doValidateProperty(String propertyName) {
		if (propertyName.equals(RESOURCE_NAME))
			return validateResourceName(getStringProperty(propertyName));
		else if (propertyName.equals(SIPLET_NAME))
			return validateSiplets((List) this.getProperty(propertyName));
		return super.doValidateProperty(propertyName);
	}

	/**
	 * Blank or whitespace-only names are errors. The duplicate check is exact and case-sensitive,
	 * and is skipped when no security constraint is set, so a name is always accepted then.
	 */
	private IStatus validateResourceName(String resName) {
		if (resName == null || resName.trim().length()==0)
			return WTPCommonPlugin.createErrorStatus(DDResourceHandler.getString("%ERR_RESOURCE_NAME_EMPTY", new String[]{resName})); //$NON-NLS-1$
		else{
			// Existing collection names are compared against the untrimmed input, so " a" and "a"
			// count as different.
			SipSecurityConstraint sipConstraint = (SipSecurityConstraint) getProperty(SECURITY_CONSTRAINT);
			boolean resNameExist = false;
			if(sipConstraint != null){
				List resourceCollections = sipConstraint.getResourceCollection();
				int rcs = resourceCollections.size();
				for(int i = 0 ; i < rcs; i++){
					if(resName.equals(((ResourceCollection)resourceCollections.get(i)).getResourceName())){
						resNameExist = true;
						break;
					}
				}
			}
			if(resNameExist)
				return WTPCommonPlugin.createErrorStatus(DDResourceHandler.getString("%ERR_RESOURCE_NAME_EXIST", new String[]{resName})); //$NON-NLS-1$
			else
				return WTPCommonPlugin.OK_STATUS;
		}
	}

	/**
	 * SIPLET_NAME holds a list; a null or empty list is an error, otherwise any content is
	 * accepted.
	 */
	private IStatus validateSiplets(List list){
		if (list == null || list.isEmpty())
			return WTPCommonPlugin.createErrorStatus(DDResourceHandler.getString("%ERR_SIPLET_EMPTY")); //$NON-NLS-1$
		else{
			return WTPCommonPlugin.OK_STATUS;
		}
	}

	/**
	 * The concrete data model must implement this method.  The data
	 * model can not hold onto and return a reference, it must always
	 * return a fresh reference.  If the model is to be reused/usable
	 * later, it should re-EditForRead each time, and call addReferencedComponent
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// Opened for read on each call; the caller owns the returned edit and must dispose it.
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());

	}
	/**
	 * The concrete data model must implement this method.  The data
	 * model can not hold onto and return a reference, it must always
	 * return a fresh reference.
	 */
	public EObject getDeploymentDescriptorRoot() {
		// Looked up anew each call rather than cached, as the Javadoc above requires.
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}

}

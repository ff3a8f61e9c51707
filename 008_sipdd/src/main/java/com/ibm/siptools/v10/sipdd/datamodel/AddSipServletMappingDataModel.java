package com.ibm.siptools.v10.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.operations.AddSipServletMappingOperation;
import com.ibm.siptools.v10.sipdd.plugin.SipDDHelper;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

/**
 * <p>
 * This class is the data model for the operation class that creates a new SIP
 * Servlet Mapping for a specified SIP Servlet with a given matching condition
 * </p>
 * 
 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
 */
public class AddSipServletMappingDataModel extends J2EEModelModifierOperationDataModel {
    /**
	 * <p>The name of the Sip Servlet class to create the mapping for.</p>.
	 */
	public static final String SIPLET = "AddSipServletMappingOperationDataModel.SIPLET"; //$NON-NLS-1$
	
	/**
	 * <p>The rule category containing the conditions for the left-hand side of the condition</p>.
	 */
	public static final String PARENT_CONDITION = "AddSipServletMappingOperationDataModel.PARENT_CONDITION"; //$NON-NLS-1$
	
	/**
	 * <p>The category of the left-hand side that this condition checks against.</p>.
	 */
	public static final String CONDITION_TYPE = "AddSipServletMappingOperationDataModel.CONDITION_TYPE"; //$NON-NLS-1$
	
	/**
	 * <p>The category name of the left-hand side that this condition checks against.</p>.
	 */
	public static final String VARIABLE = "AddSipServletMappingOperationDataModel.VARIABLE"; //$NON-NLS-1$

	/**
	 * <p>Literal string value that is checked against the left-hand value.</p>.
	 */
	public static final String VALUE = "AddSipServletMappingOperationDataModel.VALUE"; //$NON-NLS-1$
	
	/**
	 * <p>Whether the value is case sensitive.</p>.
	 */
	public static final String CASE_SENSITIVE = "AddSipServletMappingOperationDataModel.CASE_SENSITIVE"; //$NON-NLS-1$
	
	/**
	 * <p>Invalid sip servlet name error message.</p>.
	 */
	private static final String ERR_SIPLET_IS_EMPTY = ResourceHandler.getString("%ERR_SIPLET_IS_EMPTY"); //$NON-NLS-1$
	
	/**
	 * <p>Invalid sip servlet type error message.</p>.
	 */
	private static final String ERR_TYPE_IS_EMPTY = ResourceHandler.getString("%ERR_TYPE_IS_EMPTY"); //$NON-NLS-1$

	/**
	 * <p>Invalid sip servlet type error message.</p>.
	 */
	private static final String ERR_TYPE_INVALID = ResourceHandler.getString("%ERR_TYPE_INVALID"); //$NON-NLS-1$
	
	/**
	 * <p>Invalid sip servlet variable error message.</p>.
	 */
	private static final String ERR_VARIABLE_IS_EMPTY = ResourceHandler.getString("%ERR_VARIABLE_IS_EMPTY"); //$NON-NLS-1$
	
	/**
	 * <p>Invalid sip servlet value error message.</p>.
	 */
	private static final String ERR_VALUE_IS_EMPTY = ResourceHandler.getString("%ERR_VALUE_IS_EMPTY"); //$NON-NLS-1$
	
	/**
	 * <p>Invalid sip servlet case sensitive error message.</p>.
	 */
	private static final String ERR_CASE_SENSITIVE_UNDEFINED = ResourceHandler.getString("%ERR_CASE_SENSITIVE_UNDEFINED"); //$NON-NLS-1$
	

	/**
	 * <p>
	 * Constructs and returns a new <code>AddSipServletMappingOperation</code>.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#getDefaultOperation()
	 */
	public WTPOperation getDefaultOperation() {
		// The operation receives this model itself, so it reads whatever property values are set
		// at the time it runs, not a copy taken now.
		return new AddSipServletMappingOperation(this);
	}
	
	/**
	 * <p>
	 * Initializes valid properties.
	 * </p>
	 * 
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#initValidBaseProperties()
	 */
	@Override
	protected void initValidBaseProperties() {
		// The inherited properties are registered first, so the six mapping keys are added
		// alongside them rather than replacing them.
		super.initValidBaseProperties();
		addValidBaseProperty(SIPLET);
		addValidBaseProperty(PARENT_CONDITION);
		addValidBaseProperty(CONDITION_TYPE);
		addValidBaseProperty(VARIABLE);
		addValidBaseProperty(VALUE);
		addValidBaseProperty(CASE_SENSITIVE);
	}
	
	/**
	 * @see com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel#doValidateProperty(java.lang.String)
	 */
	@Override
	protected IStatus doValidateProperty(String propertyName) {
		// PARENT_CONDITION has no branch here, so it falls through to the inherited validation and
		// no mapping-specific rule is applied to it.
		if (propertyName.equals(SIPLET)){
			return validateSipletName();
		} else if (propertyName.equals(CONDITION_TYPE)) {
			return validateConditionType();
		} else if (propertyName.equals(VARIABLE)) {
			return validateVariable();
		} else if (propertyName.equals(VALUE)) {
			return validateValue();
		} else if (propertyName.equals(CASE_SENSITIVE)) {
			return validateCaseSensitive();
		}
		// Any property not handled above, including the inherited ones, is validated by the
		// superclass.
		return super.doValidateProperty(propertyName);
	}
	
	/**
	 * <p>
	 * Validates Sip Servlet Name by checking if the Sip Servlet Name
	 * is non-null and not-empty.
	 * </p>
	 * 
	 * @return The resulting status of the validation
	 */
	protected IStatus validateSipletName(){
		String sipletName = getStringProperty(SIPLET);
		// A name made only of whitespace counts as empty, so "   " is rejected the same way as
		// null.
		if(sipletName == null || sipletName.trim().length() == 0){
			return WTPCommonPlugin.createErrorStatus(ERR_SIPLET_IS_EMPTY);
		}
		return WTPCommonPlugin.OK_STATUS;
	}
	
	/**
	 * <p>
	 * Validates Condition Type by checking if the Condition Type
	 * is non-null, not-empty and is an acceptable type
	 * </p>
	 * 
	 * @return The resulting status of the validation
	 */
	protected IStatus validateConditionType(){
		String conditionType = getStringProperty(CONDITION_TYPE);
		// A null, empty or blank type is reported as empty before the list of allowed types is
		// checked.
		if(conditionType == null || conditionType.trim().length() == 0){
			return WTPCommonPlugin.createErrorStatus(ERR_TYPE_IS_EMPTY);
		}
		// The match is exact and case sensitive, so "equal" or "Equal " with a trailing space is
		// rejected. Any new condition type must also be added to the checks in validateValue and
		// validateCaseSensitive.
		if(!(conditionType.equals("Equal") || //$NON-NLS-1$
				conditionType.equals("Contains") || //$NON-NLS-1$
				conditionType.equals("Exists") || //$NON-NLS-1$
				conditionType.equals("Sub-domain of"))){ //$NON-NLS-1$
			return WTPCommonPlugin.createErrorStatus(ERR_TYPE_INVALID);
		}
		return WTPCommonPlugin.OK_STATUS;
	}
	
	/**
	 * <p>
	 * Validates Variable by checking if the Variable
	 * is non-null and not-empty.
	 * </p>
	 * 
	 * @return The resulting status of the validation
	 */
	protected IStatus validateVariable(){
		String variable = getStringProperty(VARIABLE);
		if(variable == null || variable.trim().length() == 0){
			return WTPCommonPlugin.createErrorStatus(ERR_VARIABLE_IS_EMPTY);
		}
		return WTPCommonPlugin.OK_STATUS;
	}
	
	/**
	 * <p>
	 * Validates Value by checking if the Value
	 * is non-null and not-empty when necessary.
	 * </p>
	 * 
	 * @return The resulting status of the validation
	 */
	protected IStatus validateValue(){
		// The type is checked again here because whether a value is needed depends on it. With an
		// empty type, this returns the type error rather than a value error.
		String conditionType = getStringProperty(CONDITION_TYPE);
		if(conditionType == null || conditionType.trim().length() == 0){
			return WTPCommonPlugin.createErrorStatus(ERR_TYPE_IS_EMPTY);
		}
		// "Exists" is not in this list, so an Exists condition passes with no value. Any other
		// type gets here only if it failed validateConditionType.
		if (conditionType.equals("Equal") || //$NON-NLS-1$
			conditionType.equals("Contains") || //$NON-NLS-1$
			conditionType.equals("Sub-domain of")) { //$NON-NLS-1$
			String value = getStringProperty(VALUE);
			// A value made only of whitespace is treated as missing.
			if(value == null || value.trim().length() == 0){
				return WTPCommonPlugin.createErrorStatus(ERR_VALUE_IS_EMPTY);
			}
		}
		return WTPCommonPlugin.OK_STATUS;
	}

	/**
	 * <p>
	 * Validates Case Sensitive by checking if the Case Sensitive
	 * boolean is defined when necessary.
	 * </p>
	 * 
	 * @return The resulting status of the validation
	 */
	protected IStatus validateCaseSensitive(){
		// A missing type gives the type error here too, so one bad type appears under several
		// property names.
		String conditionType = getStringProperty(CONDITION_TYPE);
		if(conditionType == null || conditionType.trim().length() == 0){
			return WTPCommonPlugin.createErrorStatus(ERR_TYPE_IS_EMPTY);
		}
		// Only Equal and Contains need the flag. "Exists" and "Sub-domain of" pass even when
		// CASE_SENSITIVE was never set.
		if (conditionType.equals("Equal") || //$NON-NLS-1$
			conditionType.equals("Contains")) { //$NON-NLS-1$
			Object caseSensitive = getProperty(AddSipServletMappingDataModel.CASE_SENSITIVE);
			// Only presence is checked, so any non-null object, including false, counts as
			// defined.
			if (caseSensitive == null) {
				return WTPCommonPlugin.createErrorStatus(ERR_CASE_SENSITIVE_UNDEFINED);
			}
		}
		return WTPCommonPlugin.OK_STATUS;
	}
	
	/**
	 *  @see com.ibm.etools.webtools.additions.AbstractArtifactEditOperationDataModel#getArtifactEditForRead()
	 */
	public ArtifactEdit getArtifactEditForRead() {
		// The edit is opened for reading on this model's component, and the caller owns the
		// returned edit.
		SipArtifactEdit sipArtifactEdit = SipArtifactEdit.getSipArtifactEditForRead(getComponent());
		return sipArtifactEdit;
	}

	/**
	 * @see com.ibm.etools.j2ee.common.operations.EARFileModifierOperationDataModel#getDeploymentDescriptorRoot()
	 */
	public EObject getDeploymentDescriptorRoot() {
		// The root comes from the SIP descriptor helper for this component, not from the inherited
		// lookup.
		EObject root = SipDDHelper.getDeploymentDescriptorRoot(getComponent());
		return root;
	}
}

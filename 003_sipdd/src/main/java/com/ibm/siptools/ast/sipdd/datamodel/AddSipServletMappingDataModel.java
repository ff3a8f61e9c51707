/*
 * Holds and checks the inputs for adding a SIP servlet mapping: a servlet name, a parent
 * condition, and one condition made of a type, a variable, a value and a case flag.
 * initValidBaseProperties registers the six keys, and doValidateProperty sends each key to its own
 * check, which returns an error status or OK. The value and case-flag checks depend on the
 * condition type, so each one reads CONDITION_TYPE again. getDefaultOperation passes this model to
 * AddSipServletMappingOperation, and the two read accessors point the inherited code at the
 * current component's SIP descriptor.
 */
package com.ibm.siptools.ast.sipdd.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.j2ee.common.operations.J2EEModelModifierOperationDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipServletMappingOperation;
import com.ibm.siptools.ast.sipdd.plugin.SipDDHelper;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class AddSipServletMappingDataModel extends J2EEModelModifierOperationDataModel {

	/**
	 * Property keys registered in initValidBaseProperties. Every key is read back as a string
	 * except CASE_SENSITIVE, which is only tested for presence.
	 */
	public static final String SIPLET = "AddSipServletMappingOperationDataModel.SIPLET"; //$NON-NLS-1$
	public static final String PARENT_CONDITION = "AddSipServletMappingOperationDataModel.PARENT_CONDITION"; //$NON-NLS-1$
	public static final String CONDITION_TYPE = "AddSipServletMappingOperationDataModel.CONDITION_TYPE"; //$NON-NLS-1$
	public static final String VARIABLE = "AddSipServletMappingOperationDataModel.VARIABLE"; //$NON-NLS-1$
	public static final String VALUE = "AddSipServletMappingOperationDataModel.VALUE"; //$NON-NLS-1$
	public static final String CASE_SENSITIVE = "AddSipServletMappingOperationDataModel.CASE_SENSITIVE"; //$NON-NLS-1$
	
	/**
	 * Error texts are looked up once through ResourceHandler when the class loads, not on each
	 * validation.
	 */
	private static final String ERR_SIPLET_IS_EMPTY = com.ibm.siptools.plugin.ResourceHandler.getString("%ERR_SIPLET_IS_EMPTY"); //$NON-NLS-1$
	private static final String ERR_TYPE_IS_EMPTY = com.ibm.siptools.plugin.ResourceHandler.getString("%ERR_TYPE_IS_EMPTY"); //$NON-NLS-1$
	private static final String ERR_TYPE_INVALID = com.ibm.siptools.plugin.ResourceHandler.getString("%ERR_TYPE_INVALID"); //$NON-NLS-1$
	private static final String ERR_VARIABLE_IS_EMPTY = com.ibm.siptools.plugin.ResourceHandler.getString("%ERR_VARIABLE_IS_EMPTY"); //$NON-NLS-1$
	private static final String ERR_VALUE_IS_EMPTY = com.ibm.siptools.plugin.ResourceHandler.getString("%ERR_VALUE_IS_EMPTY"); //$NON-NLS-1$
	private static final String ERR_CASE_SENSITIVE_UNDEFINED = com.ibm.siptools.plugin.ResourceHandler.getString("%ERR_CASE_SENSITIVE_UNDEFINED"); //$NON-NLS-1$

	
	public AddSipServletMappingDataModel() {
		super();
	}

	/**
	 * The operation is given this model itself, so it reads the validated properties from here.
	 */
	public WTPOperation getDefaultOperation() {
		return new AddSipServletMappingOperation(this);
	}

	/**
	 * Calls super first so the inherited keys stay valid, then adds the six mapping keys.
	 */
	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		this.addValidBaseProperty(SIPLET);
		this.addValidBaseProperty(PARENT_CONDITION);
		this.addValidBaseProperty(CONDITION_TYPE);
		this.addValidBaseProperty(VARIABLE);
		this.addValidBaseProperty(VALUE);
		this.addValidBaseProperty(CASE_SENSITIVE);
	}
	  
	/**
	 * Each mapping key except PARENT_CONDITION has its own check here. PARENT_CONDITION and all
	 * inherited keys fall through to the superclass.
	 */
	protected IStatus doValidateProperty(String propertyName) {
	    if (propertyName.equals(SIPLET)) {
	      return validateSipletName();
	    }
	    if (propertyName.equals(CONDITION_TYPE)) {
	      return validateConditionType();
	    }
	    if (propertyName.equals(VARIABLE)) {
	      return validateVariable();
	    }
	    if (propertyName.equals(VALUE)) {
	      return validateValue();
	    }
	    if (propertyName.equals(CASE_SENSITIVE)) {
	      return validateCaseSensitive();
	    }
	    else {
	      return super.doValidateProperty(propertyName);
	    }
	}

	/**
	 * Rejects null, empty and whitespace-only names. For example, "  " trims to length 0 and gives
	 * ERR_SIPLET_IS_EMPTY.
	 */
	protected IStatus validateSipletName() {
	    String sipletName = getStringProperty(SIPLET);
	    if (sipletName == null || sipletName.trim().length() == 0) {
	      return WTPCommonPlugin.createErrorStatus(ERR_SIPLET_IS_EMPTY);
	    }
	    else {
	      return WTPCommonPlugin.OK_STATUS;
	    }
	}

	  
	/**
	 * Blank input gives ERR_TYPE_IS_EMPTY first. Otherwise only the four literal names pass,
	 * compared exactly and case-sensitively on the untrimmed string: "Equal" passes, while "equal"
	 * or " Equal" gives ERR_TYPE_INVALID.
	 */
	protected IStatus validateConditionType() {
	    String conditionType = getStringProperty(CONDITION_TYPE);
	    if (conditionType == null || conditionType.trim().length() == 0) {
	      return WTPCommonPlugin.createErrorStatus(ERR_TYPE_IS_EMPTY);
	    }
	    else if (!(conditionType.equals("Equal") || //$NON-NLS-1$
	    		   conditionType.equals("Contains") || //$NON-NLS-1$
	    		   conditionType.equals("Exists") || //$NON-NLS-1$
	    		   conditionType.equals("Sub-domain of"))) { //$NON-NLS-1$
		    	return WTPCommonPlugin.createErrorStatus(ERR_TYPE_INVALID);
		 }else{
	    	return WTPCommonPlugin.OK_STATUS;
	    }
	}

	  
	/**
	 * Only blank input fails; any non-blank variable text is accepted.
	 */
	protected IStatus validateVariable() {
	    String variable = getStringProperty(VARIABLE);
	    if (variable == null || variable.trim().length() == 0) {
	      return WTPCommonPlugin.createErrorStatus(ERR_VARIABLE_IS_EMPTY);
	    }
	    else {
	      return WTPCommonPlugin.OK_STATUS;
	    }
	}
	
	/**
	 * A value is required only for Equal, Contains and Sub-domain of. For Exists or any other
	 * non-blank type, the value is ignored and OK is returned. A blank type reports
	 * ERR_TYPE_IS_EMPTY here as well, so the value check also surfaces the type error.
	 */
	protected IStatus validateValue() {
	    String conditionType = getStringProperty(CONDITION_TYPE);
	    if (conditionType == null || conditionType.trim().length() == 0) {
	      return WTPCommonPlugin.createErrorStatus(ERR_TYPE_IS_EMPTY);
	    }
	    else if ((conditionType.equals("Equal") || //$NON-NLS-1$
	    		   conditionType.equals("Contains") || //$NON-NLS-1$
	    		   conditionType.equals("Sub-domain of"))){ //$NON-NLS-1$
			    String value = getStringProperty(VALUE);
			    if  (value == null || value.trim().length() == 0) {
			    	return WTPCommonPlugin.createErrorStatus(ERR_VALUE_IS_EMPTY);
			    }
		 }
	    return WTPCommonPlugin.OK_STATUS;
	}
	
	/**
	 * The case flag matters only for Equal and Contains, where any non-null object passes,
	 * including a false flag. For Sub-domain of and Exists the check is skipped, and a blank type
	 * again gives ERR_TYPE_IS_EMPTY.
	 */
	protected IStatus validateCaseSensitive() {
	    String conditionType = getStringProperty(CONDITION_TYPE);
	    if (conditionType == null || conditionType.trim().length() == 0) {
	      return WTPCommonPlugin.createErrorStatus(ERR_TYPE_IS_EMPTY);
	    }
	    else if ((conditionType.equals("Equal") || //$NON-NLS-1$
	    		   conditionType.equals("Contains"))){ //$NON-NLS-1$
	    	Object caseSensitive = getProperty(CASE_SENSITIVE);
			    if  (null == caseSensitive){
			    	return WTPCommonPlugin.createErrorStatus(ERR_CASE_SENSITIVE_UNDEFINED);
			    }
	    }	    
	    return WTPCommonPlugin.OK_STATUS;
	}

	/**
	 * Opens a SIP artifact edit for reading on the component returned by getComponent.
	 */
	public ArtifactEdit getArtifactEditForRead(){
		return SipArtifactEdit.getSipArtifactEditForRead(getComponent());
	}


	/**
	 * Resolves the root object of that component's SIP deployment descriptor through SipDDHelper.
	 */
	public EObject  getDeploymentDescriptorRoot(){
		return SipDDHelper.getDeploymentDescriptorRoot(getComponent());
	}
}

/*
 * Data model provider for creating a SIP servlet. It extends the web servlet provider with
 * property names for SIP request methods, responses and mapping conditions, and it overrides
 * validation. validate dispatches on the property name. The superclass must exist on the project
 * classpath. A new class name must be creatable. The display name must not match an existing
 * servlet in the SIP application model. The value and case-sensitive fields are checked against
 * the chosen condition type. Names not handled here go to the parent provider, and
 * getDefaultOperation hands the model to AddSIPServletOperation.
 */
package com.ibm.siptools.datamodel;

import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.operations.AddSIPServletOperation;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.util.JavaUtils;

import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.eclipse.jst.j2ee.internal.common.J2EECommonMessages;
import org.eclipse.jst.j2ee.internal.web.operations.NewServletClassDataModelProvider;
import org.eclipse.jst.j2ee.internal.web.operations.WebMessages;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.internal.StructureEdit;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

/**
 * SIP Servlet data model provider implementation.
 */
public class AddSIPServletDataModelProvider extends NewServletClassDataModelProvider
{
    /* SIP Servlet template files */
    public static final String TEMPLATE_FILE = "sipletXDoclet.javajet"; //$NON-NLS-1$    
    /**
     * The two template file names are public so other code can choose between them; they are not
     * read in this provider.
     */
    public static final String NON_ANNOTATED_TEMPLATE_FILE = "sipletXDocletNonAnnotated.javajet"; //$NON-NLS-1$
    
    /* Servlet superclass name */
    private static final String SERVLET_SUPERCLASS = "javax.servlet.sip.SipServlet";  //$NON-NLS-1$
    
    /* SIP methods */
    public static final String DO_ACK = "AddSIPServletDataModel.DO_ACK"; //$NON-NLS-1$
    /**
     * Each request key is registered in getPropertyNames; none of them gets a validation branch,
     * so they go to the parent provider's validate.
     */
    public static final String DO_BYE = "AddSIPServletDataModel.DO_BYE"; //$NON-NLS-1$
    public static final String DO_CANCEL = "AddSIPServletDataModel.DO_CANCEL"; //$NON-NLS-1$
    public static final String DO_INFO = "AddSIPServletDataModel.DO_INFO"; //$NON-NLS-1$
    public static final String DO_INVITE = "AddSIPServletDataModel.DO_INVITE"; //$NON-NLS-1$
    public static final String DO_MESSAGE = "AddSIPServletDataModel.DO_MESSAGE"; //$NON-NLS-1$
    public static final String DO_NOTIFY = "AddSIPServletDataModel.DO_NOTIFY"; //$NON-NLS-1$
    public static final String DO_OPTIONS = "AddSIPServletDataModel.DO_OPTIONS"; //$NON-NLS-1$
    public static final String DO_PRACK = "AddSIPServletDataModel.DO_PRACK"; //$NON-NLS-1$
    public static final String DO_REGISTER = "AddSIPServletDataModel.DO_REGISTER"; //$NON-NLS-1$
    public static final String DO_REQUEST = "AddSIPServletDataModel.DO_REQUEST"; //$NON-NLS-1$
    public static final String DO_SUBSCRIBE = "AddSIPServletDataModel.DO_SUBSCRIBE"; //$NON-NLS-1$
    
    /* SIP responses */
    public static final String DO_ERROR_RESPONSE = "AddSIPServletDataModel.DO_ERROR_RESPONSE"; //$NON-NLS-1$
    public static final String DO_PROVISIONAL_RESPONSE = "AddSIPServletDataModel.DO_PROVISIONAL_RESPONSE"; //$NON-NLS-1$
    public static final String DO_REDIRECT_RESPONSE = "AddSIPServletDataModel.DO_REDIRECT_RESPONSE"; //$NON-NLS-1$
    public static final String DO_RESPONSE = "AddSIPServletDataModel.DO_RESPONSE"; //$NON-NLS-1$
    public static final String DO_SUCCESS_RESPONSE = "AddSIPServletDataModel.DO_SUCCESS_RESPONSE"; //$NON-NLS-1$
    public static final String DO_PUBLISH = "AddSIPServletDataModel.DO_SUCCESS_PUBLISH"; //$NON-NLS-1$
    
    /* Servlet Mappings */
    public static final String PARENT_CONDITION = "AddSipServletMappingOperationDataModel.PARENT_CONDITION"; //$NON-NLS-1$
    public static final String CONDITION_TYPE = "AddSipServletMappingOperationDataModel.CONDITION_TYPE"; //$NON-NLS-1$
    public static final String VARIABLE = "AddSipServletMappingOperationDataModel.VARIABLE"; //$NON-NLS-1$
    public static final String VALUE = "AddSipServletMappingOperationDataModel.VALUE"; //$NON-NLS-1$
    public static final String CASE_SENSITIVE = "AddSipServletMappingOperationDataModel.CASE_SENSITIVE"; //$NON-NLS-1$
    public static final String SERVLET_MAPPINGS = "AddSIPServletDataModel.SERVLETMAPPINGS"; //$NON-NLS-1$
    
	/**
	 * Error texts are resolved once, when the class loads.
	 */
	private static final String ERR_TYPE_INVALID = ResourceHandler.getString("%ERR_TYPE_INVALID");
	private static final String ERR_VALUE_IS_EMPTY = ResourceHandler.getString("%ERR_VALUE_IS_EMPTY");
	private static final String ERR_CASE_SENSITIVE_UNDEFINED = ResourceHandler.getString("%ERR_CASE_SENSITIVE_UNDEFINED");
	    
    public AddSIPServletDataModelProvider() 
    {
		super();
    }
    
    /**
     * The parent's set is added to and returned, so the data model accepts the SIP keys along with
     * the inherited ones.
     */
    public Set getPropertyNames() 
    {
        /* Get superclass properties and add SIP specific ones */
    	Set propertyNames = super.getPropertyNames();
		
        /* SIP methods */
		propertyNames.add(DO_ACK);
		propertyNames.add(DO_BYE);
		propertyNames.add(DO_CANCEL);
		propertyNames.add(DO_INFO);
		propertyNames.add(DO_INVITE);
		propertyNames.add(DO_MESSAGE);
		propertyNames.add(DO_NOTIFY);
		propertyNames.add(DO_OPTIONS);
		propertyNames.add(DO_PRACK);
		propertyNames.add(DO_REGISTER);
		propertyNames.add(DO_REQUEST);
		propertyNames.add(DO_SUBSCRIBE);
        
		/* SIP responses */
		propertyNames.add(DO_ERROR_RESPONSE);
		propertyNames.add(DO_PROVISIONAL_RESPONSE);
		propertyNames.add(DO_REDIRECT_RESPONSE);
		propertyNames.add(DO_RESPONSE);
		propertyNames.add(DO_SUCCESS_RESPONSE);
		propertyNames.add(DO_PUBLISH);
		
		/* Condition */
		propertyNames.add(PARENT_CONDITION);
		propertyNames.add(CONDITION_TYPE);
		propertyNames.add(VARIABLE);
		propertyNames.add(VALUE);
		propertyNames.add(CASE_SENSITIVE);
		propertyNames.add(SERVLET_MAPPINGS);
		
        return propertyNames;
    }  
    
	public IStatus validate(String aPropertyName) 
	{		
		/* Check to see if the superclass is valid prior to doing parent processing */
		if (aPropertyName.equals("NewJavaClassDataModel.SUPERCLASS")) //$NON-NLS-1$
		{
			// The superclass is checked here and returns at once; it never reaches the parent's
			// validate.
			return validateSuperclass(getStringProperty(aPropertyName));
		}

		if (aPropertyName.equals("NewServletClassDataModel.INIT_PARAM")) //$NON-NLS-1$
		{
			// Init parameters, URL mappings and SIP servlet mappings are always accepted here.
			return WTPCommonPlugin.OK_STATUS;
		}
		else if (aPropertyName.equals("NewServletClassDataModel.URL_MAPPINGS")) //$NON-NLS-1$
		{
			return WTPCommonPlugin.OK_STATUS;
		}
		else if (aPropertyName.equals(CONDITION_TYPE))
		{
			return validateConditionType();
		}
		else if (aPropertyName.equals(VARIABLE))
		{
			return validateVariable();
		}
		else if (aPropertyName.equals(VALUE))
		{
			return validateValue();
		}
		else if (aPropertyName.equals(CASE_SENSITIVE))
		{
			return validateCaseSensitive();
		}
		else if (aPropertyName.equals(SERVLET_MAPPINGS))
		{
			return WTPCommonPlugin.OK_STATUS;
		}
		else if (aPropertyName.equals("NewServletClassDataModel.DISPLAY_NAME")) //$NON-NLS-1$
		{
			return validateDisplayName(getStringProperty(aPropertyName));
		}
		else if (aPropertyName.equals("NewJavaClassDataModel.CLASS_NAME")) //$NON-NLS-1$
		{
			// First the name must be a valid Java class name.
			IStatus status = validateJavaClassName(getStringProperty(aPropertyName));   
			
			// The classpath check runs only when a new class will be generated; an existing class
			// is not checked for creatability.
			if (status.isOK() && !getBooleanProperty("NewServletClassDataModel.USE_EXISTING_CLASS")) //$NON-NLS-1$
			{
				status = canCreateTypeInClasspath(getStringProperty("NewJavaClassDataModel.CLASS_NAME")); //$NON-NLS-1$
			}
			return status;
		}
		
		// Any other property, including the SIP method and response keys, is validated by the
		// parent provider.
		return super.validate(aPropertyName);
    }	
	
	public IDataModelOperation getDefaultOperation() {
		return new AddSIPServletOperation(getDataModel());
	}
	
	public String getServletSuperclassName() 
	{
		// This is a fixed name and is not checked against the classpath in this method.
		return SERVLET_SUPERCLASS;
	}
	
	private IStatus validateSuperclass(String newSuperClass)
	{
		if (newSuperClass == null || newSuperClass.trim().length() == 0)
		{
			return WTPCommonPlugin.createErrorStatus(J2EECommonMessages.ERR_JAVA_CLASS_NAME_EMPTY);
		}
		
		// java.lang.Object is accepted without a classpath lookup.
		if (newSuperClass.equals("java.lang.Object")) //$NON-NLS-1$
		{
			return WTPCommonPlugin.OK_STATUS;
		}
		
		String superClassName = newSuperClass;
		// For example, "javax.servlet.sip.SipServlet" has its simple name "SipServlet" checked for
		// syntax, and then the full name is looked up on the classpath.
		int index = newSuperClass.lastIndexOf("."); //$NON-NLS-1$
		if (index != -1) {
			superClassName = newSuperClass.substring(index + 1);
		}
		
		IStatus status = validateJavaClassName(superClassName);
		if (status.isOK()) {
			// This runs only when the simple name is valid; otherwise that name's error status is
			// returned unchanged.
			if (findTypeInClasspath(newSuperClass) == null) {
				return WTPCommonPlugin.createErrorStatus(J2EECommonMessages.ERR_JAVA_CLASS_SUPERCLASS_NOT_EXIST);
			}
		}
		
		return status;
	}
	
	private IType findTypeInClasspath(String className){
		IJavaProject jp = JemProjectUtilities.getJavaProject(getTargetProject());
		try {
			return JavaUtils.findType(jp, className);
		} catch (JavaModelException e) {
			// A lookup failure is logged and treated as not found, so validateSuperclass reports a
			// missing superclass.
			Logger.getLogger().log(e);
		}
		return null;
	}
	
	protected IStatus validateConditionType() {
		String typeName =  getStringProperty(CONDITION_TYPE); // condition type
		// A blank type passes; otherwise only the four exact, case-sensitive names below are
		// accepted.
		if (typeName != null && typeName.trim().length() != 0) {
			
			if (!typeName.equals("Equal") && //$NON-NLS-1$
					!typeName.equals("Contains") && //$NON-NLS-1$
					!typeName.equals("Exists") && //$NON-NLS-1$
					!typeName.equals("Sub-domain of")) //$NON-NLS-1$
			{
				return WTPCommonPlugin.createErrorStatus(ERR_TYPE_INVALID);
			}
		}
		// OK to leave blank
		
		return WTPCommonPlugin.OK_STATUS;
	}
	
	protected IStatus validateVariable() {
		String variable =  getStringProperty(VARIABLE); // variable
		// The branch is empty, so every variable, blank or not, is accepted.
		if (variable != null && variable.trim().length() != 0) {
			// any variable is accepted
		}
		// OK to leave blank
		
		return WTPCommonPlugin.OK_STATUS;
	}
	
	protected IStatus validateValue() {
		String typeName =  getStringProperty(CONDITION_TYPE); // condition type
		if (typeName != null && typeName.trim().length() != 0) {
			
			// Exists needs no value. For example, type "Contains" with value "  " is an error,
			// while "Exists" with an empty value passes.
			if (typeName.equals("Equal") || //$NON-NLS-1$
					typeName.equals("Contains") || //$NON-NLS-1$
					typeName.equals("Sub-domain of")) //$NON-NLS-1$
			{
				String value = getStringProperty(VALUE); // value
				if (value == null || value.trim().length() == 0)
					return WTPCommonPlugin.createErrorStatus(ERR_VALUE_IS_EMPTY);
			}
		}
		// OK to leave blank
		
		return WTPCommonPlugin.OK_STATUS;
	}
	
	protected IStatus validateCaseSensitive() {
		String typeName =  getStringProperty(CONDITION_TYPE); // condition type
		if (typeName != null && typeName.trim().length() != 0) {
			// Only Equal and Contains require the property; Sub-domain of does not. The check
			// tests only whether the property is present, not whether it is true or false.
			if (typeName.equals("Equal") || //$NON-NLS-1$
					typeName.equals("Contains") ) { //$NON-NLS-1$
				Object caseSensitive = getProperty(CASE_SENSITIVE); // case sensitive
				if (caseSensitive == null) {// must be defined
					return WTPCommonPlugin.createErrorStatus(ERR_CASE_SENSITIVE_UNDEFINED);
				}
			}
		}
		// OK to leave blank
		
		return WTPCommonPlugin.OK_STATUS;
	}
	
    public ArtifactEdit getArtifactEditForRead() 
    {
        // Opens a read edit for the component of the module's containing project; the caller must
        // dispose it, as validateDisplayName does.
        return SipArtifactEdit.getSipArtifactEditForRead(ComponentCore.createComponent(StructureEdit.getContainingProject(getWorkbenchModule()))); 
    }
    
	private IStatus validateDisplayName(String newDisplayName)	
	{
		if ((newDisplayName == null) || (newDisplayName.trim().length() == 0))
		{
			return WTPCommonPlugin.createErrorStatus(WebMessages.ERR_DISPLAY_NAME_EMPTY);
		}
		
		/* If the name is already used by a servlet, then show an error */
		if ((getTargetProject() != null) && (getTargetComponent() != null))
		{
			SipArtifactEdit sipEdit = null;
			try
			{
				sipEdit = (SipArtifactEdit)getArtifactEditForRead();
				if (sipEdit == null)
				{
					// If the SIP model cannot be opened, or has no root, the name is accepted
					// rather than rejected.
					return WTPCommonPlugin.OK_STATUS;
				}
				
				SipApplication webApp = (SipApplication)sipEdit.getContentModelRoot();
				if (webApp == null)
				{
					return WTPCommonPlugin.OK_STATUS;
				}
				
				boolean found = false;

				List servlets = webApp.getServlets();
				if (servlets != null && !servlets.isEmpty()) {
					// Every servlet is scanned, because the loop does not stop at a match; names
					// are compared exactly, so case matters.
					for (int i = 0; i < servlets.size(); ++i) {
						String name = ((Servlet) servlets.get(i)).getServletName();
						if (newDisplayName.equals(name)) {
							found = true;
						}
					}
				}
				
				if (found)
				{
					return WTPCommonPlugin.createErrorStatus(WebMessages.getResourceString(WebMessages.ERR_SERVLET_DISPLAY_NAME_EXIST, new String[]{newDisplayName}));
				}
			}
			finally
			{
				// Runs on every path, including the early OK returns, so the read edit is released
				// each time.
				if (sipEdit != null)
				{
					sipEdit.dispose();
				}
			}
		}

		return WTPCommonPlugin.OK_STATUS;
	}	
}

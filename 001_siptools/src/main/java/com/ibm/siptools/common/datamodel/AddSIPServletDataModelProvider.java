/*
 * Supplies the data model for the new SIP servlet wizard, extending the web servlet class
 * provider. It registers extra properties: handler-method checkboxes, mapping-condition fields,
 * servlet mappings and project details. It defaults the superclass to
 * javax.servlet.sip.SipServlet. validate routes each property name to a SIP-specific check or back
 * to the parent, and getDefaultOperation hands this same model to AddSipServletOperation. The
 * condition checks all pass when no condition type is chosen. The display-name check reads the
 * project's SIP descriptor through either the 1.0 or the 1.1 model.
 */
package com.ibm.siptools.common.datamodel;

import com.ibm.siptools.common.operations.AddSipServletOperation;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.util.JavaUtils;
import com.ibm.siptools.common.util.SipToolkitUtil;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v11.core.SipApp;

import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jem.workbench.utility.JemProjectUtilities;
import org.eclipse.jst.j2ee.internal.common.J2EECommonMessages;
import org.eclipse.jst.j2ee.internal.web.operations.NewServletClassDataModelProvider;
import org.eclipse.jst.j2ee.internal.web.operations.WebMessages;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.internal.StructureEdit;
import org.eclipse.wst.common.componentcore.internal.WorkbenchComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

/**
 * <p>
 * AddSIPServletDataModelProvider provides the DataModel for generating servlet class and
 * associated descriptor entries
 * </p>
 * 
 * 
 */
public class AddSIPServletDataModelProvider extends NewServletClassDataModelProvider
{
	/**
	 * Keys for project details held in the model, registered in getPropertyNames together with
	 * MAIN_SERVLET and SIP_PROJECT_VERSION.
	 */
	public static final String SIP_PROJECT_NATURE = "AddSIPServletDataModelProvider.SIP_PROJECT_NATURE"; //$NON-NLS-1$
	public static final String SIP_PROJECT_VERSION = "AddSIPServletDataModelProvider.SIP_PROJECT_VERSION"; //$NON-NLS-1$
	public static final String MAIN_SERVLET = "AddSIPServletDataModelProvider.MAIN_SERVLET"; //$NON-NLS-1$
	
	//Codetemp filenames
	public static final String TEMPLATE_FILE = "sipServlet.javajet"; //$NON-NLS-1$
	/**
	 * Template name for the generated package info, alongside TEMPLATE_FILE for the servlet body.
	 */
	public static final String SIP_PACKAGE_INFO_TEMPLATE_FILE = "sipPackageInfo.javajet"; //$NON-NLS-1$
	/**
	 * Returned as the default superclass and by getServletSuperclassName.
	 */
	private static final String SERVLET_SUPERCLASS  = "javax.servlet.sip.SipServlet"; //$NON-NLS-1$

	/* Properties for the various checkboxes */
	public static final String DO_ACK 				= "AddSIPServletDataModel.DO_ACK"; //$NON-NLS-1$
	public static final String DO_BYE 				= "AddSIPServletDataModel.DO_BYE"; //$NON-NLS-1$
	public static final String DO_CANCEL 				= "AddSIPServletDataModel.DO_CANCEL"; //$NON-NLS-1$
	public static final String DO_INFO 				= "AddSIPServletDataModel.DO_INFO"; //$NON-NLS-1$
	public static final String DO_INVITE 				= "AddSIPServletDataModel.DO_INVITE"; //$NON-NLS-1$
	public static final String DO_MESSAGE 			= "AddSIPServletDataModel.DO_MESSAGE"; //$NON-NLS-1$
	public static final String DO_NOTIFY 				= "AddSIPServletDataModel.DO_NOTIFY"; //$NON-NLS-1$
	public static final String DO_OPTIONS 			= "AddSIPServletDataModel.DO_OPTIONS"; //$NON-NLS-1$
	public static final String DO_PRACK 				= "AddSIPServletDataModel.DO_PRACK"; //$NON-NLS-1$
	public static final String DO_REGISTER 			= "AddSIPServletDataModel.DO_REGISTER"; //$NON-NLS-1$
	public static final String DO_REQUEST 			= "AddSIPServletDataModel.DO_REQUEST"; //$NON-NLS-1$
	public static final String DO_SUBSCRIBE 			= "AddSIPServletDataModel.DO_SUBSCRIBE"; //$NON-NLS-1$
	public static final String DO_BRANCH_RESPONSE		= "AddSIPServletDataModel.DO_BRANCH_RESPONSE"; //$NON-NLS-1$
	public static final String DO_ERROR_RESPONSE		= "AddSIPServletDataModel.DO_ERROR_RESPONSE"; //$NON-NLS-1$
	public static final String DO_PROVISIONAL_RESPONSE	= "AddSIPServletDataModel.DO_PROVISIONAL_RESPONSE"; //$NON-NLS-1$
	public static final String DO_REDIRECT_RESPONSE	= "AddSIPServletDataModel.DO_REDIRECT_RESPONSE"; //$NON-NLS-1$
	public static final String DO_RESPONSE 			= "AddSIPServletDataModel.DO_RESPONSE"; //$NON-NLS-1$
	public static final String DO_SUCCESS_RESPONSE 	= "AddSIPServletDataModel.DO_SUCCESS_RESPONSE"; //$NON-NLS-1$
	public static final String DO_PUBLISH = "AddSIPServletDataModel.DO_SUCCESS_PUBLISH"; //$NON-NLS-1$
	public static final String DO_REFER = "AddSIPServletDataModel.DO_REFER"; //$NON-NLS-1$
	public static final String DO_UPDATE = "AddSIPServletDataModel.DO_UPDATE"; //$NON-NLS-1$
	public static final String INIT 					= "AddSIPServletDataModel.INIT"; //$NON-NLS-1$
	//Configuration properties that our model contains
	public static final String PARENT_CONDITION     = "AddSipServletMappingOperationDataModel.PARENT_CONDITION"; //$NON-NLS-1$
	public static final String CONDITION_TYPE       = "AddSipServletMappingOperationDataModel.CONDITION_TYPE"; //$NON-NLS-1$
	public static final String VARIABLE             = "AddSipServletMappingOperationDataModel.VARIABLE"; //$NON-NLS-1$
	public static final String VALUE                = "AddSipServletMappingOperationDataModel.VALUE"; //$NON-NLS-1$
	public static final String CASE_SENSITIVE       = "AddSipServletMappingOperationDataModel.CASE_SENSITIVE"; //$NON-NLS-1$
	
	/**
	 * Servlet mappings for the SIP deployment descriptor.
	 */
	public static final String SERVLET_MAPPINGS = "AddSIPServletDataModel.SERVLETMAPPINGS"; //$NON-NLS-1$	
	
	/* Validation strings */
	private static final String ERR_TYPE_INVALID = ResourceHandler.getString("%ERR_TYPE_INVALID"); //$NON-NLS-1$
	/**
	 * Messages are resolved once, when the class loads.
	 */
	private static final String ERR_VALUE_IS_EMPTY = ResourceHandler.getString("%ERR_VALUE_IS_EMPTY"); //$NON-NLS-1$
	private static final String ERR_CASE_SENSITIVE_UNDEFINED = ResourceHandler.getString("%ERR_CASE_SENSITIVE_UNDEFINED"); //$NON-NLS-1$

	/**
	 * Adds every SIP key to the parent's set; the data model only accepts properties named here,
	 * so a new key must also be added to this method.
	 */
	public Set<String> getPropertyNames() {
		Set<String> propertyNames = super.getPropertyNames();

		// Messages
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

		// Responses
		propertyNames.add(DO_BRANCH_RESPONSE);
		propertyNames.add(DO_ERROR_RESPONSE);
		propertyNames.add(DO_PROVISIONAL_RESPONSE);
		propertyNames.add(DO_REDIRECT_RESPONSE);
		propertyNames.add(DO_RESPONSE);
		propertyNames.add(DO_SUCCESS_RESPONSE);

		// Events
		propertyNames.add(DO_PUBLISH);
		propertyNames.add(DO_REFER);
		propertyNames.add(DO_UPDATE);
		
		propertyNames.add(INIT);

		
		//Configuration property tags for our model
		propertyNames.add(PARENT_CONDITION);
		propertyNames.add(CONDITION_TYPE);
		propertyNames.add(VARIABLE);
		propertyNames.add(VALUE);
		propertyNames.add(CASE_SENSITIVE);
		
		//Deployment descriptor
		propertyNames.add(SERVLET_MAPPINGS);		
		
		
		// Project Specific bits
		propertyNames.add(SIP_PROJECT_NATURE);
		propertyNames.add(MAIN_SERVLET);
		propertyNames.add(SIP_PROJECT_VERSION);
		return propertyNames;
	}

	/**
	 * SUPERCLASS gets the SIP superclass check and DISPLAY_NAME the descriptor duplicate check.
	 * INIT_PARAM, URL_MAPPINGS and SERVLET_MAPPINGS always pass, so the parent's checks never run
	 * for them. Anything else goes to the parent.
	 */
	public IStatus validate(String propertyName)
	{		
		// Parent property ids are written as literal strings, so they must match the parent's keys
		// exactly.
		if (propertyName.equals("NewJavaClassDataModel.SUPERCLASS")) { //$NON-NLS-1$
			return validateSuperclass(
					getStringProperty(propertyName));
		}else if(propertyName.equals("NewServletClassDataModel.INIT_PARAM")){ //$NON-NLS-1$
			return WTPCommonPlugin.OK_STATUS;
		}else if(propertyName.equals("NewServletClassDataModel.URL_MAPPINGS")){ //$NON-NLS-1$
			return WTPCommonPlugin.OK_STATUS;
		}else if (propertyName.equals(CONDITION_TYPE)) {
			return validateConditionType();
		}else if (propertyName.equals(VARIABLE)) {
			return validateVariable();
		}else if (propertyName.equals(VALUE)) {
			return validateValue();
		}else if (propertyName.equals(CASE_SENSITIVE)) {
			return validateCaseSensitive();
		}else if(propertyName.equals(SERVLET_MAPPINGS)){
		    return WTPCommonPlugin.OK_STATUS; 
		} else if (propertyName.equals("NewServletClassDataModel.DISPLAY_NAME")) { //$NON-NLS-1$
			String prop = getStringProperty(propertyName);
			return validateDisplayName(prop);
		} else {
			return super.validate(propertyName);
		}  
	}
	
	
	/**
	 * The operation gets this provider's data model, so it sees every property registered above.
	 */
	public IDataModelOperation getDefaultOperation()
	{
		return new AddSipServletOperation(getDataModel());
	}
	
	/**
	 * Only the superclass default is overridden; all other defaults come from the parent.
	 */
	public Object getDefaultProperty(String propertyName)
	{
		if(propertyName.equals("NewJavaClassDataModel.SUPERCLASS")){ //$NON-NLS-1$
			return SERVLET_SUPERCLASS;
		}
		return super.getDefaultProperty(propertyName);
	}
	
	public String getServletSuperclassName() {
		return SERVLET_SUPERCLASS;
	}
	
	/**
     * Validate the superclass
     */
    private IStatus validateSuperclass(String superclassName) {
        //Superclass name shall NOT be empty
        if (superclassName == null || superclassName.trim().length() == 0) {
			// A null or blank superclass is rejected before any lookup.
			String msg = J2EECommonMessages.ERR_JAVA_CLASS_NAME_EMPTY;
			return WTPCommonPlugin.createErrorStatus(msg);
        }
        
        //"java.lang.Object" is always accepted
        if (superclassName.equals("java.lang.Object")) { //$NON-NLS-1$
            return WTPCommonPlugin.OK_STATUS;
        }

        //Validate the class name
        String className = superclassName;
        // Strips the package before the identifier check: "javax.servlet.sip.SipServlet" gives
        // index 22 and className "SipServlet"; a name with no dot is checked whole.
        int index = superclassName.lastIndexOf(".");
        if (index != -1) {
        	className = superclassName.substring(index + 1);
        }
        IStatus status = validateJavaClassName(className);
        
        //Superclass shall EXIST
        if (status.isOK()) {	
        	// The classpath lookup runs only when the simple name is valid, and it uses the full
        	// qualified name.
        	if (findTypeInClasspath(superclassName) == null) {
    			String msg = J2EECommonMessages.ERR_JAVA_CLASS_SUPERCLASS_NOT_EXIST;
    			return WTPCommonPlugin.createErrorStatus(msg);
        	}
        }
        return status;
    }

	/**
	 * Searches the target project's Java project. A JavaModelException is logged and null is
	 * returned, so a failed lookup shows up as "superclass does not exist".
	 */
	private IType findTypeInClasspath(String fullClassName) {
      IJavaProject javaProject = JemProjectUtilities.getJavaProject(getTargetProject());
  		try {
			return JavaUtils.findType(javaProject, fullClassName);
		} catch (JavaModelException e) {
			SIPCommonPlugin.getLocalLogger().info(e.getMessage());
		}
		return null;
	}

	/**
	 * Validates the condition of the terminating condition
	 * @return Status
	 */
	protected IStatus validateConditionType() {
		// An empty condition type means no condition, so it passes. Otherwise only the exact,
		// case-sensitive strings Equal, Contains, Exists and Sub-domain of are accepted.
		String conditionType = (String) getStringProperty(CONDITION_TYPE);
		if(conditionType == null || conditionType.trim().length() == 0) {
			return WTPCommonPlugin.OK_STATUS;
		}
		
		//The condition type cannot be anything but a member of the list of possible inputs
		if(!conditionType.equals("Equal") && //$NON-NLS-1$
		   !conditionType.equals("Contains") && //$NON-NLS-1$
		   !conditionType.equals("Exists") && //$NON-NLS-1$
		   !conditionType.equals("Sub-domain of")) //$NON-NLS-1$
		{			
			return WTPCommonPlugin.createErrorStatus(ERR_TYPE_INVALID);
		}
				
		return WTPCommonPlugin.OK_STATUS; 
	}

	/**
	 * Validates the variable of the terminating condition;
	 * any variable is accepted.
	 * @return Status
	 */
	protected IStatus validateVariable() {
		// Both branches return OK, so any variable, including none, is accepted.
		String variable = (String) getStringProperty(VARIABLE);
		if(variable == null || variable.trim().length() == 0) {
			return WTPCommonPlugin.OK_STATUS;
		}
		
		return WTPCommonPlugin.OK_STATUS; 
	}

	/**
	 * Checks that the variable is entered for condition types
	 * that compare against a value.
	 * @return Status
	 */
	protected IStatus validateValue() {
		// With no condition type there is nothing to compare against, so the check passes.
		String condtitionType = (String) getStringProperty(CONDITION_TYPE);
		if(condtitionType == null || condtitionType.trim().length() == 0) {
			return WTPCommonPlugin.OK_STATUS;
		}
		
		// Equal, Contains and Sub-domain of need a non-blank VARIABLE property. Exists, and any
		// other type, pass here.
		if(condtitionType.equals("Equal") || //$NON-NLS-1$
		   condtitionType.equals("Contains") || //$NON-NLS-1$
		   condtitionType.equals("Sub-domain of")) //$NON-NLS-1$
		{
			//The variable cannot be empty
			String variable = (String) getStringProperty(VARIABLE);
			if (variable == null || variable.trim().length() == 0) {				
				return WTPCommonPlugin.createErrorStatus(ERR_VALUE_IS_EMPTY);
			}
		}
		return WTPCommonPlugin.OK_STATUS; 
	}

	/**
	 * Ensures the case sensitivity of a condition has been chosen
	 * @return Error status if the case sensitivity hasn't been set, OK status otherwise
	 */
	protected IStatus validateCaseSensitive() {
		String conditionType = (String) getStringProperty(CONDITION_TYPE);
		if(conditionType == null || conditionType.trim().length() == 0) {
			return WTPCommonPlugin.OK_STATUS;
		}
		
		//An entry must be marked in Equal or Contains
		if(conditionType.equals("Equal") || //$NON-NLS-1$
		   conditionType.equals("Contains")) //$NON-NLS-1$
		{
			// Only null counts as undefined, so any stored value passes. Sub-domain of and Exists
			// skip this check.
			Object caseSensitive = (Object) getProperty(CASE_SENSITIVE);
			if (caseSensitive == null) {				
				return WTPCommonPlugin.createErrorStatus(ERR_CASE_SENSITIVE_UNDEFINED);
			}
		}
		return WTPCommonPlugin.OK_STATUS;
	}

	/**
	 * Maps the workbench module to its containing project's virtual component and opens a
	 * read-only SIP artifact edit. The caller must dispose it, as validateDisplayName does in its
	 * finally block.
	 */
	public ArtifactEdit getArtifactEditForRead() {
		WorkbenchComponent module = getWorkbenchModule();
		IVirtualComponent component = ComponentCore.createComponent(StructureEdit.getContainingProject(module));
		return SipArtifactEdit.getSipArtifactEditForRead(component);        
    }
	
	private IStatus validateDisplayName(String prop) {
		// A null or blank name goes to the else branch and returns an error.
		if (prop != null && prop.trim().length() != 0) {
			
			// Without a target project or component there is no descriptor to compare with, so the
			// name passes.
			if (this.getTargetProject() == null || this.getTargetComponent() == null) {
				return WTPCommonPlugin.OK_STATUS;
			}
			// Look in the descriptor for other servlet display names
			SipArtifactEdit edit = null;
			try {
				// The model object's type selects the 1.0 or the 1.1 path. Any other type, or
				// null, falls through to OK.
				Object obj = SipToolkitUtil.getSIPModelProvider(getTargetProject()).getModelObject();
				if (obj instanceof SipApplication) {
					// The 1.0 path reads servlets through a separate artifact edit. A null edit or
					// root counts as no conflict.
					edit = (SipArtifactEdit)getArtifactEditForRead();
					if (edit == null) {
						return WTPCommonPlugin.OK_STATUS;
					}
					SipApplication sipApplication = ((SipApplication) edit.getContentModelRoot());
					if (sipApplication == null) {
						return WTPCommonPlugin.OK_STATUS;
					}
					
					List servletList = sipApplication.getServlets();
					boolean found = false;
					if (servletList != null && !servletList.isEmpty()) {
						// The loop does not stop at a match, and any equal name marks a duplicate.
						// The comparison is exact: "Proxy" against "proxy" is not a duplicate.
						for (int i = 0; i < servletList.size(); i++) {
							String servletName = ((Servlet)servletList.get(i)).getServletName();
							if (prop.equals(servletName)) {
								found = true;
							}
						}
					}
				
					if (found) {
						// The 1.0 path reports the display-name-exists message; the 1.1 path at
						// 630 reports servlet-name-exists.
						String msg = WebMessages.getResourceString(WebMessages.ERR_SERVLET_DISPLAY_NAME_EXIST, new String[] {prop});
						return WTPCommonPlugin.createErrorStatus(msg);
					}
				}else if (obj instanceof com.ibm.siptools.v11.core.SipApp) {
					// The 1.1 path reads servlets straight from the model object, so edit stays
					// null and the finally block has nothing to dispose.
					com.ibm.siptools.v11.core.SipApp sipApplication = (SipApp) obj;
					
					List servletList = sipApplication.getServlet();
					boolean found = false;
					if (servletList != null && !servletList.isEmpty()) {
						for (int i = 0; i < servletList.size(); i++) {
							String servletName = ((org.eclipse.jst.javaee.web.Servlet)servletList.get(i)).getServletName();
							if (prop.equals(servletName)) {
								found = true;
							}
						}
					}
				
					if (found) {
						String msg = WebMessages.getResourceString(WebMessages.ERR_SERVLET_NAME_EXIST, new String[] {prop});
						return WTPCommonPlugin.createErrorStatus(msg);
					}
				}	
			} finally {
				if (edit != null) {
					edit.dispose();
				}
			}
			return WTPCommonPlugin.OK_STATUS; 
		} else {
			String msg = WebMessages.ERR_DISPLAY_NAME_EMPTY;
			return WTPCommonPlugin.createErrorStatus(msg);			
		}
	}

}

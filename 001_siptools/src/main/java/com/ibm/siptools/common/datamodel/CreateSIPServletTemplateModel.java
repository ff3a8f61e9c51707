/*
 * Builds the import list and method-selection answers used when generating a SIP servlet class
 * from wizard settings held in an IDataModel. Each shouldGen* query goes through
 * implementImplementedMethod, which first asks the servlet superclass and otherwise reads a
 * matching AddSIPServletDataModel boolean property. getImports combines those answers: any
 * selected request handler adds SipServletRequest, any selected response handler adds
 * SipServletResponse, and either group also adds IOException and ServletException. The SipServlet
 * annotation import is added only for Java EE 3.0 or 3.1 with annotations on and the SIP 1.1 facet
 * version, while getPackageInfoImports supplies just the SipApplication annotation.
 */
package com.ibm.siptools.common.datamodel;

import com.ibm.siptools.common.plugin.SIPCommonConstants;

import java.util.Collection;

import org.eclipse.jst.j2ee.internal.common.operations.ImportsCollection;
import org.eclipse.jst.j2ee.internal.web.operations.CreateServletTemplateModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class CreateSIPServletTemplateModel extends CreateServletTemplateModel {
	/**
	 * Set once by the constructor; every shouldGen*, getSIPVersion and getSIPProjectName call
	 * reads its properties through this reference.
	 */
	IDataModel dataModel=null;
	/**
	 * These names serve both as generated method names and as keys that implementImplementedMethod
	 * maps to AddSIPServletDataModel boolean properties.
	 */
	public final static String DO_ACK = "doAck"; //$NON-NLS-1$
	public final static String DO_BYE  ="doBye"; //$NON-NLS-1$
	public final static String DO_CANCEL =	"doCancel"; //$NON-NLS-1$
	public final static String DO_INFO =	"doInfo"; //$NON-NLS-1$
	public final static String DO_INVITE =	"doInvite"; //$NON-NLS-1$
	public final static String DO_MESSAGE="doMessage"; //$NON-NLS-1$
	public final static String DO_NOTIFY =	"doNotify"; //$NON-NLS-1$
	public final static String DO_OPTIONS =	"doOptions"; //$NON-NLS-1$
	public final static String DO_PRACK =	"doPrack"; //$NON-NLS-1$
	public final static String DO_REGISTER =	"doRegister"; //$NON-NLS-1$
	public final static String DO_REQUEST =	"doRequest"; //$NON-NLS-1$
	public final static String DO_SUBSCRIBE ="doSubscribe"; //$NON-NLS-1$
	
	/**
	 * Selecting any of these response handlers makes getImports add SipServletResponse plus the
	 * IOException and ServletException imports.
	 */
	public final static String DO_ERROR_RESPONSE =	"doErrorResponse"; //$NON-NLS-1$
	public final static String DO_PROVISIONAL_RESPONSE =	"doProvisionalResponse"; //$NON-NLS-1$
	public final static String DO_REDIRECT_RESPONSE =	"doRedirectResponse"; //$NON-NLS-1$
	public final static String DO_RESPONSE =	"doResponse"; //$NON-NLS-1$
	public final static String DO_SUCCESS_RESPONSE =	"doSuccessResponse"; //$NON-NLS-1$
	public final static String DO_BRANCH_RESPONSE =	"doBranchResponse"; //$NON-NLS-1$
	
	public final static String DO_PUBLISH  ="doPublish"; //$NON-NLS-1$
	public final static String DO_REFER =	"doRefer"; //$NON-NLS-1$
	public final static String DO_UPDATE =	"doUpdate"; //$NON-NLS-1$	
	public final static String INIT =	"init"; //$NON-NLS-1$	
	/**
	 * Fully qualified names added to the ImportsCollection by getImports and
	 * getPackageInfoImports.
	 */
	public final static String QUALIFIED_SIP_SERVLET_ANNOTATION = "javax.servlet.sip.annotation.SipServlet"; //$NON-NLS-1$
	public final static String QUALIFIED_SIP_SERVLET_REQUEST = "javax.servlet.sip.SipServletRequest"; //$NON-NLS-1$
	public final static String QUALIFIED_SIP_SERVLET_RESPONSE = "javax.servlet.sip.SipServletResponse"; //$NON-NLS-1$
	public final static String QUALIFIED_SIP_APPLICATION = "javax.servlet.sip.annotation.SipApplication"; //$NON-NLS-1$


	
/**
	 * Construct with the passed data model.
	 * 
	 * @param model
	 */
	public CreateSIPServletTemplateModel(IDataModel model){
		super(model);
		// The null check runs only after the superclass constructor has already been handed the
		// model, so a null model ends in NullPointerException here unless the superclass fails
		// first.
		if (model == null)
			throw new NullPointerException();
		this.dataModel=model;
	}

	 public Collection<String> getImports()
	  {
	    // The collection is bound to this model, so later additions are handled by
	    // ImportsCollection rather than a plain list.
	    Collection<String> imports = new ImportsCollection(this);
	    String servletClassName = getClassName();
	    String superClassName = getQualifiedSuperclassName();
	    // The superclass is imported only when it is non-empty, flag 1 is not set, and its simple
	    // name differs from the servlet's, since importing a class with the same simple name as
	    // the generated class would clash.
	    if (superClassName != null && superClassName.length() > 0 &&
	      !areFlagsSet(1) && !equalSimpleNames(servletClassName, superClassName))
	    {
	      imports.add(superClassName);
	    }
	    boolean haveExceptions = false;
	    // Any one selected request handler is enough; for example, choosing only doInvite adds
	    // SipServletRequest and sets haveExceptions.
	    if (shouldGenDoAck() ||
	    	shouldGenDoBye() ||
	    	shouldGenDoCancel() ||
	    	shouldGenDoInfo() ||
	    	shouldGenDoInvite() ||
	    	shouldGenDoMessage() ||
	    	shouldGenDoNotify() ||
	    	shouldGenDoOptions() ||
	    	shouldGenDoPrack() ||
	    	shouldGenDoPublish() ||
	    	shouldGenDoRegister() ||
	    	shouldGenDoRequest() ||
	    	shouldGenDoRefer() ||
	    	shouldGenDoUpdate() ||
	    	shouldGenDoSubscribe()) {
	  	      haveExceptions = true;
	  	      imports.add(QUALIFIED_SIP_SERVLET_REQUEST); 
	    	}
	    // Independent of the request group, so selecting doInvite and doSuccessResponse adds both
	    // the request and the response types.
	    if (shouldGenDoResponse() ||
		    	shouldGenDoRedirectResponse() ||
		    	shouldGenDoProvisionalResponse() ||
		    	shouldGenDoErrorResponse() ||
		    	shouldGenDoSuccessResponse() ||
		    	shouldGenDoBranchResponse()) {
		  	      haveExceptions = true;
		  	      imports.add(QUALIFIED_SIP_SERVLET_RESPONSE); 
		    	}

	    // Request or response handlers bring in both exception types; for example, doBye alone
	    // yields SipServletRequest, IOException and ServletException.
	    if (haveExceptions) {
		      imports.add("java.io.IOException"); //$NON-NLS-1$
		      imports.add("javax.servlet.ServletException"); //$NON-NLS-1$
		    }
	    else if (shouldGenInit()){
	    	imports.add("javax.servlet.ServletException"); //$NON-NLS-1$
	    }

	    // All three conditions must hold: Java EE 3.0 or 3.1, the annotations flag on, and a SIP
	    // version string equal to the SIP 1.1 facet's; with SIP 1.0 no annotation import appears.
	    if (("3.0".equals(getJavaEEVersion()) || //$NON-NLS-1$
	        ("3.1".equals(getJavaEEVersion()))) && //$NON-NLS-1$
	        this.dataModel.getBooleanProperty("IAnnotationsDataModel.useAnnotations") && //$NON-NLS-1$
	        SIPCommonConstants.SIP_FACET_11.getVersionString().equals(getSIPVersion()))
	    {
	       //Annotation specific import for SIP Servlet
	      imports.add(QUALIFIED_SIP_SERVLET_ANNOTATION);
	    }

	    return imports;
	  }
	 
	 /**
	  * Separate from getImports, this list holds only the SipApplication annotation, whatever
	  * handlers are selected.
	  */
	 public Collection<String> getPackageInfoImports()
	  {
	    Collection<String> imports = new ImportsCollection(this);
	    imports.add(QUALIFIED_SIP_APPLICATION);
	    return imports;
	  }
	 
	 /**
	  * Implemented Methods.
	  */
	  protected boolean implementImplementedMethod(String methodName) {
	    // The superclass answer takes precedence, so a name it already implements returns true
	    // without consulting the SIP properties.
	    boolean implemented =  super.implementImplementedMethod(methodName);
	    if(implemented) return implemented;
	    // Each SIP handler name maps to one boolean property; the first match returns, so later
	    // checks are skipped.
	    if (methodName.equals(DO_ACK)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_ACK"); //$NON-NLS-1$
	    if (methodName.equals(DO_BYE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_BYE"); //$NON-NLS-1$
	    if (methodName.equals(DO_CANCEL)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_CANCEL"); //$NON-NLS-1$
	    if (methodName.equals(DO_INFO)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_INFO"); //$NON-NLS-1$
	    if (methodName.equals(DO_INVITE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_INVITE"); //$NON-NLS-1$
	    if (methodName.equals(DO_MESSAGE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_MESSAGE"); //$NON-NLS-1$
	    if (methodName.equals(DO_NOTIFY)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_NOTIFY"); //$NON-NLS-1$
	    if (methodName.equals(DO_OPTIONS)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_OPTIONS"); //$NON-NLS-1$
	    if (methodName.equals(DO_PRACK)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_PRACK"); //$NON-NLS-1$
	    if (methodName.equals(DO_REGISTER)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_REGISTER"); //$NON-NLS-1$
	    if (methodName.equals(DO_REQUEST)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_REQUEST"); //$NON-NLS-1$
	    if (methodName.equals(DO_SUBSCRIBE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_SUBSCRIBE"); //$NON-NLS-1$
	    
	    if (methodName.equals(DO_BRANCH_RESPONSE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_BRANCH_RESPONSE"); //$NON-NLS-1$
	    if (methodName.equals(DO_ERROR_RESPONSE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_ERROR_RESPONSE"); //$NON-NLS-1$
	    if (methodName.equals(DO_PROVISIONAL_RESPONSE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_PROVISIONAL_RESPONSE"); //$NON-NLS-1$
	    if (methodName.equals(DO_REDIRECT_RESPONSE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_REDIRECT_RESPONSE"); //$NON-NLS-1$
	    if (methodName.equals(DO_RESPONSE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_RESPONSE"); //$NON-NLS-1$
	    if (methodName.equals(DO_SUCCESS_RESPONSE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_SUCCESS_RESPONSE"); //$NON-NLS-1$
	    
	    if (methodName.equals(DO_PUBLISH)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_SUCCESS_PUBLISH"); //$NON-NLS-1$
	    if (methodName.equals(DO_REFER)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_REFER"); //$NON-NLS-1$
	    if (methodName.equals(DO_UPDATE)) return dataModel.getBooleanProperty("AddSIPServletDataModel.DO_UPDATE"); //$NON-NLS-1$
	    if (methodName.equals(INIT)) return dataModel.getBooleanProperty("AddSIPServletDataModel.INIT"); //$NON-NLS-1$

	    // Reached only for names not listed above, where it is the superclass's false answer.
	    return implemented;
	  }
	  
	  
	
	/**
	 * Surrounding whitespace from the class-name field is trimmed before the name is returned.
	 */
	public String getServletClassName() {
		return getProperty("NewJavaClassDataModel.CLASS_NAME").trim(); //$NON-NLS-1$
	}
	
	/**
	  * generate methods
	  */
	  public boolean shouldGenToString() {
	    // Returns true for every model, without consulting the data model.
	    return true;
	}
	  
	  /**
	   * Each shouldGen* method passes its constant to implementImplementedMethod, so its answer
	   * follows the superclass first and then the matching boolean property.
	   */
	  public boolean shouldGenDoAck() {
		    return implementImplementedMethod(DO_ACK);
		  }
	  public boolean shouldGenDoBye() {
		    return implementImplementedMethod(DO_BYE);
		  }
	  public boolean shouldGenDoCancel() {
		    return implementImplementedMethod(DO_CANCEL);
		  }
	  public boolean shouldGenDoBranchResponse() {
		    return implementImplementedMethod(DO_BRANCH_RESPONSE);
		  }
	  public boolean shouldGenDoErrorResponse() {
		    return implementImplementedMethod(DO_ERROR_RESPONSE);
		  }
	  public boolean shouldGenDoInfo() {
		    return implementImplementedMethod(DO_INFO);
		  }
	  public boolean shouldGenDoInvite() {
		    return implementImplementedMethod(DO_INVITE);
		  }
	  public boolean shouldGenDoMessage() {
		    return implementImplementedMethod(DO_MESSAGE);
		  }
	  public boolean shouldGenDoNotify() {
		    return implementImplementedMethod(DO_NOTIFY);
		  }
	  public boolean shouldGenDoOptions() {
		    return implementImplementedMethod(DO_OPTIONS);
		  }
	  public boolean shouldGenDoPrack() {
		    return implementImplementedMethod(DO_PRACK);
		  }
	  public boolean shouldGenDoProvisionalResponse() {
		    return implementImplementedMethod(DO_PROVISIONAL_RESPONSE);
		  }
	  public boolean shouldGenDoPublish() {
		    return implementImplementedMethod(DO_PUBLISH);
		  }
	  public boolean shouldGenDoRedirectResponse() {
		    return implementImplementedMethod(DO_REDIRECT_RESPONSE);
		  }
	  public boolean shouldGenDoRegister() {
		    return implementImplementedMethod(DO_REGISTER);
		  }
	  public boolean shouldGenDoRequest() {
		    return implementImplementedMethod(DO_REQUEST);
		  }
	  public boolean shouldGenDoResponse() {
		    return implementImplementedMethod(DO_RESPONSE);
		  }
	  public boolean shouldGenDoRefer() {
		    return implementImplementedMethod(DO_REFER);
		  }
	  public boolean shouldGenDoUpdate() {
		    return implementImplementedMethod(DO_UPDATE);
		  }
	  public boolean shouldGenDoSubscribe() {
		    return implementImplementedMethod(DO_SUBSCRIBE);
		  }
	  public boolean shouldGenDoSuccessResponse() {
		    return implementImplementedMethod(DO_SUCCESS_RESPONSE);
		  }
	  public boolean shouldGenInit() {
		    return implementImplementedMethod(INIT);
		  }

	  /**
	   * getImports compares this string with the SIP 1.1 facet version to decide whether to import
	   * the SipServlet annotation.
	   */
	  public String getSIPVersion()
	  {
	    return this.dataModel.getStringProperty("AddSIPServletDataModelProvider.SIP_PROJECT_VERSION"); //$NON-NLS-1$
	  }
 
	  /**
	   * Reads the project name from the same data model that holds the servlet settings.
	   */
	  public String getSIPProjectName()
	  {
	    return this.dataModel.getStringProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME"); //$NON-NLS-1$
	  }
	  
	  
	}

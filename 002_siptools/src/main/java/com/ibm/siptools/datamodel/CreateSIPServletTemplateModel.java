package com.ibm.siptools.datamodel;

import org.eclipse.jst.j2ee.internal.web.operations.CreateServletTemplateModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * Data model for creating a SIP servlet from a template
 * 
 * Extends the base web data model behavior with SIP specific behaviors
 * 
 */
public class CreateSIPServletTemplateModel extends CreateServletTemplateModel {
	
	/**
	 * Local model cache
	 */
	IDataModel dataModel = null;

	/**
	 * SIP servlet template property
	 */
	public static final String DO_ACK = "doAck"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_BYE = "doBye"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_CANCEL = "doCancel"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_INFO = "doInfo"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_INVITE = "doInvite"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_MESSAGE = "doMessage"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_NOTIFY = "doNotify"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_OPTIONS = "doOptions"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_PRACK = "doPrack"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_REGISTER = "doRegister"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_REQUEST = "doRequest"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_SUBSCRIBE = "doSubscribe"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_ERROR_RESPONSE = "doErrorResponse"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_PROVISIONAL_RESPONSE = "doProvisionalResponse"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_REDIRECT_RESPONSE = "doRedirectResponse"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_RESPONSE = "doResponse"; //$NON-NLS-1$
	
	/**
	 * SIP servlet template property
	 */
	public static final String DO_SUCCESS_RESPONSE = "doSuccessResponse"; //$NON-NLS-1$

	/**
	 * SIP servlet template property
	 */
	public static final String DO_PUBLISH = "doPublish"; //$NON-NLS-1$
	
	/**
	 * The Constructor
	 * 
	 * @param dataModel
	 * 			the model to be used for input
	 */
	public CreateSIPServletTemplateModel(IDataModel dataModel) {
		// The superclass receives the model before the null check runs, so a null model reaches
		// the base constructor first.
		super(dataModel);	
		//required
		if (dataModel == null)
			throw new NullPointerException();
		// Kept locally so the SIP-specific boolean properties can be read from the same model the
		// superclass uses.
		this.dataModel = dataModel;
	}

	/**
	 * Determines if the method with the given name should be generated
	 * 
	 * @param propertyName
	 * 			the name of the method we are looking for
	 * @return
	 * 			true if the matching boolean property is true, false otherwise
	 */
	protected boolean implementImplementedMethod(String propertyName) {
		
		//check super class first for the value
		boolean implementMethod = super.implementImplementedMethod(propertyName);
	
		//if its in the super then we are done!
		if (implementMethod)
			return implementMethod;
		
		//ones we know about it must have been one of ours...
		if (propertyName.equals(DO_ACK))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_ACK"); //$NON-NLS-1$
		else if (propertyName.equals(DO_BYE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_BYE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_CANCEL))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_CANCEL"); //$NON-NLS-1$
		else if (propertyName.equals(DO_INFO))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_INFO"); //$NON-NLS-1$
		else if (propertyName.equals(DO_INVITE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_INVITE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_MESSAGE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_MESSAGE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_NOTIFY))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_NOTIFY"); //$NON-NLS-1$
		else if (propertyName.equals(DO_OPTIONS))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_OPTIONS"); //$NON-NLS-1$
		else if (propertyName.equals(DO_PRACK))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_PRACK"); //$NON-NLS-1$
		else if (propertyName.equals(DO_REGISTER))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_REGISTER"); //$NON-NLS-1$
		else if (propertyName.equals(DO_REQUEST)) 
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_REQUEST"); //$NON-NLS-1$
		else if (propertyName.equals(DO_SUBSCRIBE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_SUBSCRIBE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_ERROR_RESPONSE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_ERROR_RESPONSE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_PROVISIONAL_RESPONSE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_PROVISIONAL_RESPONSE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_REDIRECT_RESPONSE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_REDIRECT_RESPONSE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_RESPONSE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_RESPONSE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_SUCCESS_RESPONSE))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_SUCCESS_RESPONSE"); //$NON-NLS-1$
		else if (propertyName.equals(DO_PUBLISH))
			implementMethod = dataModel.getBooleanProperty("AddSIPServletDataModel.DO_SUCCESS_PUBLISH"); //$NON-NLS-1$
		
		// Names outside the SIP list fall through with the superclass result, which is false at
		// this point.
		return implementMethod;
	}

	/**
	 * Each of these accessors reports whether the template should emit the matching SIP handler,
	 * and is true if either the superclass or the SIP model enables it.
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

	/**
	 * DO_PUBLISH is looked up under the key "AddSIPServletDataModel.DO_SUCCESS_PUBLISH", not under
	 * a name that follows the pattern of the other keys.
	 */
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

	public boolean shouldGenDoSubscribe() {
		return implementImplementedMethod(DO_SUBSCRIBE);
	}

	public boolean shouldGenDoSuccessResponse() {
		return implementImplementedMethod(DO_SUCCESS_RESPONSE);
	}	
}

/*
 * Adds one init parameter to a servlet in a SIP application. The servlet, name, value and
 * description come from the data model. The application's J2EE version then chooses the element
 * type and feature: ParamValue on initParams for 1.4 and later, InitParam on params for earlier
 * versions. The result is a single helper owned by the servlet. Overriding the artifact-edit hook
 * makes the write go to the SIP descriptor.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.web.internal.operations.AddServletInitParamOperation;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletInitParamDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

/**
 * Add an init parameter to a Servlet
 *
 */
public class AddSipServletInitParamOperation extends AddServletInitParamOperation {

	public AddSipServletInitParamOperation(AddSipServletInitParamDataModel dataModel) {
		super(dataModel);
	}
	
	/**
	 * @see com.ibm.etools.j2ee.common.operations.ModelModifierOperation#addHelpers()
	 */
	protected void addHelpers() {
	    // Does not call super, so the version-aware helper built here is the only helper this
	    // operation adds.
	    AddSipServletInitParamDataModel dm = (AddSipServletInitParamDataModel)operationDataModel;
		ModifierHelper helper = createSipServletInitParamHelper(dm);
		modifier.addHelper(helper);
	}

	/**
	 * Creates a servlet init parameter helper for a sip application
	 * @param dataModel the data model
	 * @return the new servlet init parameter helper 
	 */
	private ModifierHelper createSipServletInitParamHelper(AddSipServletInitParamDataModel dataModel) { 
	    // The target servlet is an object taken straight from the data model. It, not the
	    // application, becomes the owner of the helper.
	    Servlet servlet = (Servlet)dataModel.getProperty("AddServletInitParamOperationDataModel.SERVLET");
    	String name = dataModel.getStringProperty("AddServletInitParamOperationDataModel.PARAMETER_NAME");
		String value = dataModel.getStringProperty("AddServletInitParamOperationDataModel.PARAMETER_VALUE");
		String description = dataModel.getStringProperty("AddServletInitParamOperationDataModel.DESCRIPTION");
		
		ModifierHelper initParamHelper = new ModifierHelper();
		initParamHelper.setOwner(servlet);
    	// The SIP application is used only for its J2EE version, which decides which element type
    	// and feature are used.
    	SipApplication sipApp = (SipApplication) dataModel.getDeploymentDescriptorRoot();
    	// J2EE 1.4 and later
    	if (sipApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID) {
                // For J2EE 1.4 and later, the description is stored twice: as a Description object
                // in the descriptions list and as the plain description string.
                ParamValue paramValue = CommonFactory.eINSTANCE.createParamValue();
                paramValue.setName(name);
                paramValue.setValue(value);

                Description desc = CommonFactory.eINSTANCE.createDescription();
                desc.setValue(description);
                paramValue.getDescriptions().add(desc);
                paramValue.setDescription(description);
    		// initParams holds ParamValue objects. Putting an InitParam here, or a ParamValue on
    		// params, would not match the version's schema.
    		initParamHelper.setFeature(WebapplicationPackage.eINSTANCE.getServlet_InitParams());
            initParamHelper.setValue(paramValue);
    	} else {
    	    // Below J2EE 1.4, the older InitParam element is used, with its own name, value and
    	    // description attributes, on the servlet's params feature.
    	    InitParam param = WebapplicationFactory.eINSTANCE.createInitParam();
            param.setParamName(name);
            param.setParamValue(value);
            param.setDescription(description);
    		initParamHelper.setFeature(WebapplicationPackage.eINSTANCE.getServlet_Params());
            initParamHelper.setValue(param);
    	}
		return initParamHelper;
	}

	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
        return  SipArtifactEdit.getSipArtifactEditForWrite(c);
    }
	
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.j2ee.web.internal.operations.AddContextParamOperation,
 * which no registry serves. It adds a context parameter to the web application of the artifact
 * edit: a ParamValue from J2EE 1.4 on, a ContextParam before.
 */
package com.ibm.etools.j2ee.web.internal.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;

import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.ContextParam;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class AddContextParamOperation extends ModelModifierOperation {
	public AddContextParamOperation(AddContextParamDataModel dataModel) {
		super(dataModel);
	}

	protected void addHelpers() {
		AddContextParamDataModel dataModel = (AddContextParamDataModel) operationDataModel;
		String name = dataModel.getStringProperty(AddContextParamDataModel.PARAMETER_NAME);
		String value = dataModel.getStringProperty(AddContextParamDataModel.PARAMETER_VALUE);
		String description = dataModel.getStringProperty(AddContextParamDataModel.DESCRIPTION);
		WebApp webApp = (WebApp) getArtifactEdit().getContentModelRoot();
		ModifierHelper helper = new ModifierHelper();
		helper.setOwner(webApp);
		if (webApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID) {
			ParamValue param = CommonFactory.eINSTANCE.createParamValue();
			param.setName(name);
			param.setValue(value);
			Description desc = CommonFactory.eINSTANCE.createDescription();
			desc.setValue(description);
			param.getDescriptions().add(desc);
			helper.setFeature(WebapplicationPackage.eINSTANCE.getWebApp_ContextParams());
			helper.setValue(param);
		} else {
			ContextParam param = WebapplicationFactory.eINSTANCE.createContextParam();
			param.setParamName(name);
			param.setParamValue(value);
			param.setDescription(description);
			helper.setFeature(WebapplicationPackage.eINSTANCE.getWebApp_Contexts());
			helper.setValue(param);
		}
		modifier.addHelper(helper);
	}
}

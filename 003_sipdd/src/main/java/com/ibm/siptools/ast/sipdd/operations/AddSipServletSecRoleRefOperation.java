/*
 * Adds a security role reference to a Siplet in a SIP application descriptor by reusing the
 * inherited web operation. getArtifactEditForComponent supplies a SIP descriptor edit opened for
 * writing. addHelpers queues one ModifierHelper on the inherited modifier. That helper carries a
 * new SecurityRoleRef built from the data model's role name, description and link, with the Siplet
 * as owner and the servlet security-role-refs feature as target.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefDataModel;
import com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefOperation;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletSecRoleRefDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.Siplet;

import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.SecurityRoleRef;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.internal.web.providers.WebAppEditResourceHandler;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class AddSipServletSecRoleRefOperation extends AddServletSecRoleRefOperation {

	public AddSipServletSecRoleRefOperation(AddSipServletSecRoleRefDataModel dataModel) {
		super(dataModel);
	}

	/**
	 * Returns a SIP artifact edit opened for writing, so the descriptor changes made by this
	 * operation land in the SIP application model.
	 */
	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent comp) {
		return SipArtifactEdit.getSipArtifactEditForWrite(comp);
	}

	/**
	 * @see com.ibm.etools.j2ee.web.internal.operations.AddServletSecRoleRefOperation#addHelpers()
	 */
	protected void addHelpers() {
		// Builds the role-ref helper from the operation's data model and queues it on the
		// inherited modifier; each run adds exactly one helper here.
		ModifierHelper helper = createSipServletSecRoleRefHelper((AddServletSecRoleRefDataModel)operationDataModel);
		modifier.addHelper(helper);
	}

	/**
	 * Reads the descriptor root, the owning Siplet and three string properties from the data
	 * model, then builds the new SecurityRoleRef and wraps it in a helper aimed at the Siplet's
	 * security role refs.
	 */
	private ModifierHelper createSipServletSecRoleRefHelper(AddServletSecRoleRefDataModel secRoleRefModel) {
		SipApplication vParent = (SipApplication) secRoleRefModel.getDeploymentDescriptorRoot();
		// The owner of the new SecurityRoleRef is the Siplet
		Siplet servlet = (Siplet) secRoleRefModel.getProperty("AddServletInitParamOperationDataModel.SERVLET"); //$NON-NLS-1$

		// Extract the properties we need from the model
		String name = secRoleRefModel.getStringProperty("AddServletSecRoleRefOperationDataModel.ROLE_REF_NAME"); //$NON-NLS-1$
		String description = secRoleRefModel.getStringProperty("AddServletSecRoleRefOperationDataModel.ROLE_REF_DESC"); //$NON-NLS-1$
		String link = secRoleRefModel.getStringProperty("AddServletSecRoleRefOperationDataModel.ROLE_LINK"); //$NON-NLS-1$

		// Create the SecurityRoleRef
		SecurityRoleRef vRoleRef = CommonFactory.eINSTANCE.createSecurityRoleRef();
		vRoleRef.setName(name);
		// The plain description is always set; the version check below only decides whether the
		// same text is also stored as a Description element.
		vRoleRef.setDescription(description);

		// J2EE 1.4 and later also keep the description as a Description element
		if (vParent.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID) {
			Description vSecRoleDesc = CommonFactory.eINSTANCE.createDescription();
			vSecRoleDesc.setValue(description);
			vRoleRef.getDescriptions().add(vSecRoleDesc);
		}

		// A link that, once trimmed, equals the localized none label means no role is linked, and
		// an empty string is stored. Any other link is stored trimmed, so " admin " becomes
		// "admin". The link must be non-null here, since trim is called on it.
		if (!WebAppEditResourceHandler.getString("None_UI_").equals(link.trim())) //$NON-NLS-1$
			vRoleRef.setLink(link.trim());
		else
			vRoleRef.setLink(""); //$NON-NLS-1$

		// Unlike the remove operations, this helper never calls doUnsetValue, so the new ref is
		// set as a value rather than removed.
		ModifierHelper serletModifierHelper = new ModifierHelper();
		serletModifierHelper.setOwner(servlet);
		serletModifierHelper.setFeature(WebapplicationPackage.eINSTANCE.getServlet_SecurityRoleRefs());
		serletModifierHelper.setValue(vRoleRef);
		return serletModifierHelper;
	}

}

/*
 * Removes security roles from a SIP application descriptor, together with the places in it that
 * name them. For each role in the data model's role list, addHelpers first queues a helper that
 * unsets the role from the application. It then scans servlets and security constraints and queues
 * a removal helper on the inherited modifier for each dependent that matches. Matching uses exact,
 * case-sensitive role names. getArtifactEditForComponent supplies the SIP descriptor edit opened
 * for writing.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.web.internal.operations.RemoveWebSecurityRoleOperation;
import com.ibm.siptools.ast.sipdd.datamodel.RemoveSipSecurityRoleDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import java.util.List;

import org.eclipse.jst.j2ee.common.Identity;
import org.eclipse.jst.j2ee.common.RunAsSpecifiedIdentity;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.common.SecurityRoleRef;
import org.eclipse.jst.j2ee.webapplication.AuthConstraint;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class RemoveSipSecurityRoleOperation extends RemoveWebSecurityRoleOperation {

	public RemoveSipSecurityRoleOperation(RemoveSipSecurityRoleDataModel operationDataModel) {
		super(operationDataModel);
	}

	protected void addHelpers() {
		RemoveSipSecurityRoleDataModel dataModel = (RemoveSipSecurityRoleDataModel) operationDataModel;
		// The descriptor root comes from the data model, so every role in the list is removed from
		// this one application.
		SipApplication app = (SipApplication) dataModel.getDeploymentDescriptorRoot();
		List secRolesList = (List) dataModel.getProperty("RemoveSecurityRoleDataModel.ROLE_LIST"); //$NON-NLS-1$
		final int nSize = secRolesList.size();
		for (int i = 0; i < nSize; i++) {
			SecurityRole securityRole = (SecurityRole) secRolesList.get(i);
			addRemoveSipSecurityRoleHelper(app, securityRole);
			addRemoveSipDependentsHelper(app, securityRole);
		}
	}

	/**
	 * Handles three kinds of dependent for one role: security role refs whose link equals the role
	 * name, a servlet run-as whose identity names the role, and matching entries in an auth
	 * constraint's role list.
	 */
	private void addRemoveSipDependentsHelper(SipApplication app, SecurityRole securityRole) {
		final String roleName = securityRole.getRoleName();
		final List servlets = app.getServlets();
		for (int i = 0; i < servlets.size(); i++) {
			Servlet servlet = (Servlet) servlets.get(i);
			List secRoleRefList = servlet.getSecurityRoleRefs();
			for (int k = 0; k < secRoleRefList.size(); k++) {
				SecurityRoleRef securityRoleRef = (SecurityRoleRef) secRoleRefList.get(k);
				// The role name is the receiver of equals, so a ref with a null link simply does
				// not match; the role name itself must be non-null.
				if (roleName.equals(securityRoleRef.getLink())) {
					ModifierHelper refHelper = new ModifierHelper();
					refHelper.setOwner(servlet);
					refHelper.setFeature(WebapplicationPackage.eINSTANCE.getServlet_SecurityRoleRefs());
					refHelper.setValue(securityRoleRef);
					refHelper.doUnsetValue();
					modifier.addHelper(refHelper);
				}
			}

			// When the identity's role name matches, the whole run-as element is unset, not just
			// its identity.
			RunAsSpecifiedIdentity runAs = servlet.getRunAs();
			if (runAs != null) {
				Identity id = runAs.getIdentity();
				if (id != null && roleName.equals(id.getRoleName())) {
					ModifierHelper refHelper = new ModifierHelper();
					refHelper.setOwner(servlet);
					refHelper.setFeature(WebapplicationPackage.eINSTANCE.getServlet_RunAs());
					refHelper.setValue(runAs);
					refHelper.doUnsetValue();
					modifier.addHelper(refHelper);
				}
			}
		}

		List secConstraintList = app.getSecConstraints();
		for (int j = 0; j < secConstraintList.size(); j++) {
			SecurityConstraint secConstraint = (SecurityConstraint) secConstraintList.get(j);
			AuthConstraint authC = secConstraint.getAuthConstraint();
			// A security constraint without an auth constraint has no role list to check and is
			// skipped.
			if (authC != null) {
				List roleList = authC.getRoles();
				for (int k = 0; k < roleList.size(); k++) {
					String roleName1 = (String) roleList.get(k);
					if (roleName.equals(roleName1)) {
						ModifierHelper refHelper = new ModifierHelper();
						refHelper.setOwner(authC);
						refHelper.setFeature(WebapplicationPackage.eINSTANCE.getAuthConstraint_Roles());
						// The value is the role-name string itself, so the helper removes that
						// string from the auth constraint's roles. If the name appears twice in
						// the list, two helpers are queued for the same value.
						refHelper.setValue(roleName1);
						refHelper.doUnsetValue();
						modifier.addHelper(refHelper);
					}
				}
			}
		}
	}

	/**
	 * Queues a helper that unsets the role from the application's security-roles feature.
	 */
	private void addRemoveSipSecurityRoleHelper(SipApplication app, SecurityRole securityRole) {
		ModifierHelper helper = new ModifierHelper();
		helper.setOwner(app);
		helper.setFeature(WebapplicationPackage.eINSTANCE.getWebApp_SecurityRoles());
		helper.setValue(securityRole);
		helper.doUnsetValue();
		modifier.addHelper(helper);
	}

	protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent comp) {
		return SipArtifactEdit.getSipArtifactEditForWrite(comp);
	}

}

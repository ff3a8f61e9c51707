package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.web.ui.sections.ServletRunAsSection;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

import java.util.List;

import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.swt.widgets.Composite;

/**
 * Run-as section that reads the security roles from sip.xml instead of from the web deployment
 * descriptor.
 */
public class SipServletRunAsSection extends ServletRunAsSection {

	public SipServletRunAsSection(Composite parent, int style, String label, String description, SectionControlInitializer initializer) {
		super(parent, style, label, description, initializer);
	}

	/**
	 * Returns the names of the security roles defined in the SIP application.
	 * 
	 * @return the role names, or an empty array if there is no SIP application
	 */
	public String[] getWebSecurityRoles() {
		String[] result = new String[0];
		// Assumes the section's artifact edit is a SipArtifactEdit; any other type throws
		// ClassCastException.
		SipApplication sip = ((SipArtifactEdit)getArtifactEdit()).getSipApp();
		if (sip != null){
			List securityRoles = sip.getSecurityRoles();
			// The array keeps the model's role order, one entry per role.
			result = new String[securityRoles.size()];
			for(int i=0;i<securityRoles.size();i++){
				SecurityRole securityRole = (SecurityRole)securityRoles.get(i);
				String roleName = securityRole.getRoleName();
				result[i] = roleName;
			}
		}
		return result;
	}
}

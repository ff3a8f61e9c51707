/*
 * Fills the inherited run-as section's role choices with the security role names of the SIP
 * application instead of a web application's roles.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.web.ui.sections.ServletRunAsSection;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import java.util.List;

import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.swt.widgets.Composite;

/**
 * This section displays the run as section
 */

public class SipServletRunAsSection extends ServletRunAsSection
{

    public SipServletRunAsSection(Composite parent, int style, String aTitle, String formInfo,
            SectionControlInitializer initializer)
    {
        super(parent, style, aTitle, formInfo, initializer);
    }

    /**
     * Returns role names in list order; for example, roles admin and user give {"admin", "user"}.
     * An empty array is returned when there is no SipApplication.
     */
    public String[] getWebSecurityRoles()
    {

        String[] sArray = new String[0];

        // The cast assumes the artifact edit is a SipArtifactEdit.
        SipApplication sipApp = ((SipArtifactEdit) getArtifactEdit()).getSipApp();
        if (sipApp != null)
        {
            List<SecurityRole> roleList = sipApp.getSecurityRoles();
            sArray = new String[roleList.size()];

            int n = roleList.size();

            for (int i = 0; i < n; i++)
            {
                SecurityRole role = (SecurityRole) roleList.get(i);
                sArray[i] = role.getRoleName();
            }
            return sArray;
        }
        else
        {
            return sArray;
        }
    }
}

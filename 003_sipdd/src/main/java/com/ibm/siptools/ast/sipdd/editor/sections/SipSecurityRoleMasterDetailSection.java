/*
 * Assembles the master-detail section for SIP security roles. The left column is a
 * SipSecurityRoleMainSection table filtered through a SipEditorFilter. The right column is a
 * SipSecurityRoleDetailSection that receives the main section through the initializer and
 * subscribes to its selection, so the detail pane follows the chosen role.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebSecurityRoleMasterDetailSection;
import com.ibm.siptools.ast.sipdd.editor.SipEditorFilter;

import org.eclipse.swt.widgets.Composite;

public class SipSecurityRoleMasterDetailSection extends WebSecurityRoleMasterDetailSection {
    protected SipSecurityRoleDetailSection _sipDetailSection;

    public SipSecurityRoleMasterDetailSection(Composite parent, int style, String title,
            String description, SectionControlInitializer sci) {

        super(parent, style, title, description, sci);
    }

    protected void createLeftColumnControls(Composite parent) {
        SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
        // The left table has no separator, cannot be collapsed, and shows only rows the
        // SipEditorFilter accepts.
        sci.setHasSeparator(false);
        sci.setCollapsable(false);
        sci.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_ROLE_MAIN_SECTION");

        mainSection = new SipSecurityRoleMainSection(parent, 0, "", "", sci);
        mainSection.getTableViewer().addFilter(
                new SipEditorFilter(2));
    }

    protected void createRightColumnControls(Composite parent) {
        SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
        // Default providers are disabled, and the main section is handed to the detail pane so its
        // text fields can bind to the selected role.
        sci.setShouldCreateDefaultContentProvider(false);
        sci.setShouldCreateDefaultLabelProvider(false);
        sci.setHasSeparator(false);

        sci.setMainSection(mainSection);
        sci.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_ROLE_DETAIL_SECTION");

        _sipDetailSection = new SipSecurityRoleDetailSection(parent, 0, "", "", sci);
        // Without this subscription the detail widgets would stay disabled, because they start
        // disabled and only selectionChanged enables them.
        mainSection.addSelectionChangedListener(_sipDetailSection);
    }

}

/*
 * Lays out the SIP security-role page as a master-detail pair: the left column holds a filtered
 * SipSecurityRoleMainSection table. The right column holds a SipSecurityRoleDetailSection, whose
 * initializer names that table as its main section.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.sections.WebSecurityRoleMasterDetailSection;
import com.ibm.siptools.v10.sipdd.editor.SipEditorFilter;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

public class SipSecurityRoleMasterDetailSection extends WebSecurityRoleMasterDetailSection 
{

    /**
     * Holds the detail section built in createRightColumnControls.
     */
    protected SipSecurityRoleDetailSection _sipDetailSection = null;
    
    public SipSecurityRoleMasterDetailSection(Composite parent, int style, String title, String formInfo, SectionControlInitializer initializer) {
        super(parent, style, title, formInfo, initializer);
    }

    protected void createLeftColumnControls(Composite parent) 
    {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		// The role table sits in its own column, with no separator and no collapsing.
		initializer.setHasSeparator(false);
		initializer.setCollapsable(false);
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_ROLE_MAIN_SECTION");

    	mainSection = new SipSecurityRoleMainSection(parent, 0, "", "", initializer);

    	TableViewer viewer = mainSection.getTableViewer();
    	// Only rows that this SipEditorFilter, built with 2, accepts are listed.
    	viewer.addFilter(new SipEditorFilter(2));
    }
    
    protected void createRightColumnControls(Composite parent) {

		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		// The default providers are turned off for the detail section.
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);
		initializer.setHasSeparator(false);
		// Makes the role table the detail section's main section, the source of the modifiers and
		// text adapter it gets through getMainSection.
		initializer.setMainSection(mainSection);
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_ROLE_DETAIL_SECTION");

		_sipDetailSection = new SipSecurityRoleDetailSection(parent, 0, "", "", initializer); 

    }
}

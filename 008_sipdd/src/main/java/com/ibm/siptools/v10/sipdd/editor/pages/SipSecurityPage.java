/*
 * Replaces the inherited web security page layout with two sections on the same parent: a security
 * role master-detail section followed by a security constraint section. They are stored in the
 * inherited roleSection and constraintSection fields.
 */
package com.ibm.siptools.v10.sipdd.editor.pages;

import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.pages.WebSecurityPage;
import com.ibm.siptools.v10.sipdd.editor.sections.SipSecurityConstraintSection;
import com.ibm.siptools.v10.sipdd.editor.sections.SipSecurityRoleMasterDetailSection;

import org.eclipse.swt.widgets.Composite;

/**
 * The SipSecurityPage contains new section for SIP 
 */
public class SipSecurityPage extends WebSecurityPage {
  /**
   * Constructor for SecurityPage.
   * 
   * @param parent
   * @param style
   * @param pageControlInitializer
   */
  public SipSecurityPage(
     Composite parent,
     int style,
     PageControlInitializer pageControlInitializer)
  {
    super(parent, style, pageControlInitializer);
  }

  
  /**
   * In SIP, the page is made of two sections
   */
  protected void createClient(Composite parent)
  {	      
    // The role section is created first, so it precedes the constraint section among the parent's
    // children.
    createSipRoleSection(parent);
    createSipConstraintSection(parent);  	
  }
  
  
  protected void createSipRoleSection(Composite parent) {
	    // Both create methods set up the initializer the same way before building their section:
	    // separator on, default providers off, first-time load on.
	    SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
	    initializer.setHasSeparator(true);
	    initializer.setShouldCreateDefaultContentProvider(false);
	    initializer.setShouldCreateDefaultLabelProvider(false);
	    initializer.setIsFirstTimeLoad(true);

	    roleSection = new SipSecurityRoleMasterDetailSection(parent, 0, WebUIResourceHandler.WebSecurityPage_UI_0, WebUIResourceHandler.WebSecurityPage_UI_1, initializer);
	  }
	  protected void createSipConstraintSection(Composite parent) {
	    SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
	    initializer.setHasSeparator(true);
	    initializer.setShouldCreateDefaultContentProvider(false);
	    initializer.setShouldCreateDefaultLabelProvider(false);
	    initializer.setIsFirstTimeLoad(true);
	    // Title and description use the page's UI_2 and UI_3 strings; the role section uses UI_0
	    // and UI_1.
	    constraintSection = new SipSecurityConstraintSection(parent, 0, WebUIResourceHandler.WebSecurityPage_UI_2, WebUIResourceHandler.WebSecurityPage_UI_3, initializer);
	  }

}

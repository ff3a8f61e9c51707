package com.ibm.siptools.ast.sipdd.editor.pages;

import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.pages.WebSecurityPage;
import com.ibm.siptools.ast.sipdd.editor.sections.SipSecurityConstraintSection;
import com.ibm.siptools.ast.sipdd.editor.sections.SipSecurityRoleMasterDetailSection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 *
 * <code>SipSecurityPage</code> class that contains the <code>Composite</code>s for the pane on Security page of the SIP deployment descriptor editor.
 */
public class SipSecurityPage extends WebSecurityPage 
{
	/**
	 * Constructor for the <code>SipSecurityPage</code> instance.
	 *
	 * @param parent the container <code>Composite</code>.
	 * @param style current style.
	 * @param formInitializer the form control initializer.
	 */
	public SipSecurityPage(Composite parent, int style, PageControlInitializer formInitializer) 
	{
		super(parent, style, formInitializer);
	}

	/**
	 * Creates the <code>SipSecurityPage</code> contents and <code>Section</code>s.
	 *
	 * @param parent the container <code>Composite</code>.
	 */
	protected void createClient(Composite parent) 
	{
		// Roles come first and constraints after, so both sections appear in that order on the
		// page.
		createSipRoleSection(parent);
		createSipConstraintSection(parent);
	}

	protected void createSipRoleSection(Composite parent) 
	{
		SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
		sci.setHasSeparator(true);
		sci.setShouldCreateDefaultContentProvider(false);
		sci.setShouldCreateDefaultLabelProvider(false);
		// Both sections are marked for first-time load and drop the default providers. Each one
		// supplies its own content and label providers.
		sci.setIsFirstTimeLoad(true);
		// The section is stored in the inherited roleSection field, which lets the WebSecurityPage
		// code reach it.
		roleSection = new SipSecurityRoleMasterDetailSection(
				parent,
				SWT.NONE,
				WebUIResourceHandler.getString("WebSecurityPage_UI_0"), //$NON-NLS-1$
				WebUIResourceHandler.getString("WebSecurityPage_UI_1"), //$NON-NLS-1$
				sci);
	}

	protected void createSipConstraintSection(Composite parent) 
	{
		SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
		sci.setHasSeparator(true);
		sci.setShouldCreateDefaultContentProvider(false);
		sci.setShouldCreateDefaultLabelProvider(false);
		sci.setIsFirstTimeLoad(true);
		// The section is stored in the inherited constraintSection field. The title and
		// description reuse the web editor's resource strings.
		constraintSection = new SipSecurityConstraintSection(
				parent,
				SWT.NONE,
				WebUIResourceHandler.getString("WebSecurityPage_UI_2"), //$NON-NLS-1$
				WebUIResourceHandler.getString("WebSecurityPage_UI_3"), //$NON-NLS-1$
				sci);
	}

}

/*
 * Page factory that builds the SIP descriptor editor's pages from a page ID. createPage dispatches
 * on five fixed IDs. Each builder first sets layout flags on the given PageControlInitializer:
 * split page, alert, page scroll, right-side scroll, home page and inner sections. It then
 * constructs the matching page with SWT.NONE, so the flags must be set before the constructor
 * reads them.
 */
package com.ibm.siptools.v10.sipdd.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.ExtendedEditorPage;
import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.siptools.v10.sipdd.editor.pages.SipOverviewPage;
import com.ibm.siptools.v10.sipdd.editor.pages.SipReferencesPage;
import com.ibm.siptools.v10.sipdd.editor.pages.SipSecurityPage;
import com.ibm.siptools.v10.sipdd.editor.pages.SipServletsPage;
import com.ibm.siptools.v10.sipdd.editor.pages.SipVariablesPage;
import com.ibm.siptools.v10.sipdd.plugin.SIPToolsDDConstants;
import com.ibm.wtp.editor.extensions.PageExtensionFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.internal.emfworkbench.integration.EditModel;

public class SipEditorPageFactory extends PageExtensionFactory implements SIPToolsDDConstants
{
	public SipEditorPageFactory()
	{

	}

	/**
	 * Matches the ID by exact string equality; an unknown or null ID returns null and no page is
	 * made.
	 */
	public ExtendedEditorPage createPage(Composite parent, PageControlInitializer initializer, String pageID)
	{
		if ("com.ibm.siptools.v10.sipdd.OverviewPage".equals(pageID)) //$NON-NLS-1$
			return createOverviewPage(parent, initializer);
		else if ("com.ibm.siptools.v10.sipdd.ServletsPage".equals(pageID)) //$NON-NLS-1$
			return createServletPage(parent, initializer);
		else if ("com.ibm.siptools.v10.sipdd.SecurityPage".equals(pageID)) //$NON-NLS-1$
			return createSecurityPage(parent, initializer);
		else if ("com.ibm.siptools.v10.sipdd.VariablesPage".equals(pageID)) //$NON-NLS-1$
			return createVariablesPage(parent, initializer);
		else if ("com.ibm.siptools.v10.sipdd.ReferencesPage".equals(pageID)) //$NON-NLS-1$
			return createReferencesPage(parent, initializer);
		return null;
	}

	/**
	 * Every page ID is accepted for any edit model, so the decision to create a page rests on
	 * createPage alone.
	 */
	public boolean shouldCreatePage(EditModel editModel, String pageID)
	{
		return true;
	}

	/**
	 * The overview is the only page marked as home and the only split page that also scrolls as a
	 * whole. It does not set the inner-sections flag, so it uses whatever value the initializer
	 * already holds.
	 */
	protected CommonPageForm createOverviewPage(Composite parent, PageControlInitializer initializer)
	{
		initializer.setShouldSplitPage(true);
		initializer.setShowAlert(false);
		initializer.setIsScrollPage(true);
		initializer.setIsHome(true);
		initializer.setIsScrollRight(false);
		return new SipOverviewPage(parent, SWT.NONE, initializer);
	}

	/**
	 * The servlets page splits and scrolls only its right side instead of the whole page. It also
	 * turns off inner sections.
	 */
	protected CommonPageForm createServletPage(Composite parent, PageControlInitializer initializer)
	{
		initializer.setShouldSplitPage(true);
		initializer.setShowAlert(false);
		initializer.setIsScrollPage(false);
		initializer.setIsScrollRight(true);
		initializer.setShouldCreateInnerSections(false);
		return new SipServletsPage(parent, SWT.NONE, initializer);
	}

	/**
	 * The security page is the only one that is not split; it scrolls as a single page with no
	 * inner sections.
	 */
	protected CommonPageForm createSecurityPage(Composite parent, PageControlInitializer initializer)
	{
		initializer.setShouldSplitPage(false);
		initializer.setIsScrollRight(false);
		initializer.setShowAlert(false);
		initializer.setIsScrollPage(true);
		initializer.setShouldCreateInnerSections(false);
		return new SipSecurityPage(parent, SWT.NONE, initializer);
	}

	/**
	 * The references page is split but scrolls neither the whole page nor the right side.
	 */
	protected CommonPageForm createReferencesPage(Composite parent, PageControlInitializer initializer)
	{
		initializer.setShouldSplitPage(true);
		initializer.setShowAlert(false);
		initializer.setIsScrollPage(false);
		initializer.setIsScrollRight(false);
		initializer.setShouldCreateInnerSections(false);
		return new SipReferencesPage(parent, SWT.NONE, initializer);
	}

	/**
	 * The variables page has the same layout as the overview, except that it explicitly clears the
	 * home flag and turns off inner sections.
	 */
	protected CommonPageForm createVariablesPage(Composite parent, PageControlInitializer initializer)
	{
		initializer.setShouldSplitPage(true);
		initializer.setShowAlert(false);
		initializer.setIsScrollPage(true);
		initializer.setIsHome(false);
		initializer.setIsScrollRight(false);
		initializer.setShouldCreateInnerSections(false);
		return new SipVariablesPage(parent, SWT.NONE, initializer);
	}
}

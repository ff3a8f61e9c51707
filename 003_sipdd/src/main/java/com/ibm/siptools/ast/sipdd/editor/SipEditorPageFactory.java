/*
 * Creates the SIP descriptor editor pages for the page extension mechanism from their page IDs.
 * Each create method sets layout flags on the PageControlInitializer it receives, then builds the
 * matching page with SWT.NULL style. shouldCreatePage accepts every ID, so which pages appear
 * depends only on which IDs are requested.
 */
package com.ibm.siptools.ast.sipdd.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.ExtendedEditorPage;
import com.ibm.etools.emf.workbench.ui.custom.widgets.PageControlInitializer;
import com.ibm.siptools.ast.sipdd.editor.pages.SipOverviewPage;
import com.ibm.siptools.ast.sipdd.editor.pages.SipReferencesPage;
import com.ibm.siptools.ast.sipdd.editor.pages.SipSecurityPage;
import com.ibm.siptools.ast.sipdd.editor.pages.SipServletsPage;
import com.ibm.siptools.ast.sipdd.editor.pages.SipVariablesPage;
import com.ibm.siptools.ast.sipdd.plugin.SIPToolsDDConstants;
import com.ibm.wtp.editor.extensions.PageExtensionFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.internal.emfworkbench.integration.EditModel;

/**
 * Page factory for the SIP deployment descriptor editor pages.
 */
public class SipEditorPageFactory extends PageExtensionFactory implements SIPToolsDDConstants {

/**
 * IDs are matched exactly and case-sensitively; an unknown or null ID returns null and no page is
 * built.
 */
public ExtendedEditorPage createPage(Composite parent, PageControlInitializer controlInit, String pageID) {

	// Create the pages based on the page ID
	if ("com.ibm.siptools.OverviewPage".equals(pageID))
		return createOverviewPage(parent, controlInit);
	if ("com.ibm.siptools.ServletsPage".equals(pageID))
		return createServletPage(parent, controlInit);
	if ("com.ibm.siptools.SecurityPage".equals(pageID))
		return createSecurityPage(parent, controlInit);
	if ("com.ibm.siptools.VariablesPage".equals(pageID))
		return createVariablesPage(parent, controlInit);
	if ("com.ibm.siptools.ReferencesPage".equals(pageID))
		return createReferencesPage(parent, controlInit);
	return null;
}
/**
 * No page is filtered out, whatever the edit model or ID.
 */
public boolean shouldCreatePage(EditModel edit , String id) {
	return true;
}
/**
 * Overview is the only page that sets the home flag true. It leaves the inner-sections flag at
 * whatever value the initializer already holds.
 */
protected CommonPageForm createOverviewPage(Composite parent, PageControlInitializer controlInit) {

	controlInit.setShouldSplitPage(true);
	controlInit.setShowAlert(false);
	controlInit.setIsScrollPage(true);
	controlInit.setIsHome(true);
	controlInit.setIsScrollRight(false);
	return new SipOverviewPage(parent, SWT.NULL, controlInit);
}
/**
 * Servlets page is split, is not scrolled as a whole, and has a scrolling right side; the home
 * flag is left untouched.
 */
protected CommonPageForm createServletPage(Composite parent, PageControlInitializer controlInit) {

	controlInit.setShouldSplitPage(true);
	controlInit.setShowAlert(false);
	controlInit.setIsScrollPage(false);
	controlInit.setIsScrollRight(true);
	controlInit.setShouldCreateInnerSections(false);
	
	return new SipServletsPage(parent, SWT.NULL, controlInit);
}
/**
 * Security is the only page built unsplit, and it scrolls as a whole.
 */
protected CommonPageForm createSecurityPage(Composite parent, PageControlInitializer controlInit) {

	controlInit.setShouldSplitPage(false);
	controlInit.setIsScrollRight(false);
	controlInit.setShowAlert(false);
	controlInit.setIsScrollPage(true);
	controlInit.setShouldCreateInnerSections(false);
	
	return new SipSecurityPage(parent, SWT.NULL, controlInit);
}
/**
 * References page is split, with neither the whole page nor its right side scrolling.
 */
protected CommonPageForm createReferencesPage(Composite parent, PageControlInitializer controlInit) {

	controlInit.setShouldSplitPage(true);
	controlInit.setShowAlert(false);
	controlInit.setIsScrollPage(false);
	controlInit.setIsScrollRight(false);
	controlInit.setShouldCreateInnerSections(false);
	
	return new SipReferencesPage(parent, SWT.NULL, controlInit);
}
/**
 * Unlike the servlets, security and references pages, this one clears the home flag explicitly.
 */
protected CommonPageForm createVariablesPage(Composite parent, PageControlInitializer controlInit) {

	controlInit.setShouldSplitPage(true);
	controlInit.setShowAlert(false);
	controlInit.setIsScrollPage(true);
	controlInit.setIsHome(false);
	controlInit.setIsScrollRight(false);
	controlInit.setShouldCreateInnerSections(false);
	
	return new SipVariablesPage(parent, SWT.NULL, controlInit);

}
}

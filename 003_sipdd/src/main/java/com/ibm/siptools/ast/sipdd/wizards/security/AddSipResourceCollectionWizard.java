/*
 * Wizard with one AddSipResourceCollectionWizardPage that runs an
 * AddSIPResourceCollectionOperation. Both are built on the data model handed to the constructor.
 * The SipApplication arrives through addAppRef and is copied into the page only when doAddPages
 * runs, so addAppRef has to be called before that or the page receives null.
 */
package com.ibm.siptools.ast.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizard;
import com.ibm.siptools.ast.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSIPResourceCollectionOperation;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.ast.sipdd.wizards.security.pages.AddSipResourceCollectionWizardPage;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.jst.j2ee.internal.plugin.J2EEUIPlugin;

public class AddSipResourceCollectionWizard extends WTPWizard 
{
	private static final String PAGE_ONE = "pageOne";  //$NON-NLS-1$
	/**
	 * Set only by addAppRef, and read once in doAddPages.
	 */
	private SipApplication sipApp = null;
		
	public AddSipResourceCollectionWizard( AddSIPResourceCollectionDataModel dataModel )
	{
		super( dataModel );
		// The title and banner image are fixed once here, before any page exists.
		setWindowTitle( DDResourceHandler.getString("%RESOURCE_WIZARD_TITLE"));
		setDefaultPageImageDescriptor(J2EEUIPlugin.getDefault().getImageDescriptor("addwebrescollection_wiz_ban")); 
	}
	
	protected WTPOperationDataModel createDefaultModel()
	{		
		// Returns null because this wizard works only on the data model supplied to the
		// constructor.
		return null;
	}
	
	protected WTPOperation createBaseOperation() 
	{
	  return new AddSIPResourceCollectionOperation( (AddSIPResourceCollectionDataModel)model );
	}
	
	protected void doAddPages() 
	{  
		AddSipResourceCollectionWizardPage page = new AddSipResourceCollectionWizardPage( (AddSIPResourceCollectionDataModel)model, PAGE_ONE );
		// Passes whatever sipApp holds at this moment, which is null if addAppRef has not been
		// called yet.
		page.addAppRef(sipApp);
		// Ties the page to a help context by this ID.
		page.setInfopopID( "com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_ADD_RES_COLL_WIZARD_1");
		addPage( page );
	} 
	
	/**
	 * Returning false asks for the operation not to be run in a forked thread.
	 */
	protected boolean runForked()
	{
		return false;
	}
	
	public void addAppRef(SipApplication sipApp) {
		this.sipApp = sipApp;
	}
}

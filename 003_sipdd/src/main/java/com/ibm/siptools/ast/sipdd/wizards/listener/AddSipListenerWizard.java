package com.ibm.siptools.ast.sipdd.wizards.listener;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.common.ui.wizards.IWizardConstants;
import com.ibm.etools.j2ee.ui.plugin.J2EEUIPlugin;
import com.ibm.etools.j2ee.web.internal.operations.AddListenerDataModel;
import com.ibm.etools.j2ee.web.internal.operations.NewListenerClassDataModel;
import com.ibm.etools.web.ui.wizards.IWebWizardConstants;
import com.ibm.etools.web.ui.wizards.NewListenerClassOptionsWizardPage;
import com.ibm.etools.web.ui.wizards.NewWebJavaClassDestinationWizardPage;
import com.ibm.etools.web.ui.wizards.NewWebWizard;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipListenerDataModel;
import com.ibm.siptools.ast.sipdd.operations.AddSipListenerOperation;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.ast.sipdd.wizards.listener.pages.AddSipListenerWizardPage;

/**
 * A three-page wizard: page one describes the listener or picks an existing class, and pages two
 * and three create a new listener class.
 */
public class AddSipListenerWizard extends NewWebWizard
{
	// Names for the wizard pages of this wizard
	static private final String PAGE_ONE   = "pageOne";   //$NON-NLS-1$
	static private final String PAGE_TWO   = "pageTwo";   //$NON-NLS-1$
	static private final String PAGE_THREE = "pageThree"; //$NON-NLS-1$

	/**
	 * Constructor for AddSipListenerWizard.
	 */
	public AddSipListenerWizard(AddListenerDataModel dataModel)
	{
		super(dataModel);
		setWindowTitle(IWebWizardConstants.ADD_LISTENER_WIZARD_WINDOW_TITLE);
		setDefaultPageImageDescriptor(J2EEUIPlugin.getDefault().getImageDescriptor("newlistener_wiz")); //$NON-NLS-1$
	}

	public AddSipListenerWizard()
	{
		// A null model is replaced later, when createDefaultModel builds an
		// AddSipListenerDataModel with its nested class model.
		this(null);
	}

	protected void doAddPages()
	{
		// Add a page to let the user enter the display name and description for the listener,
		// and to specify if the user wants to use an existing class or not (if the user
		// doesn't, the other two wizard pages will provide the corresponding UI)
		AddSipListenerWizardPage page1 =
			new AddSipListenerWizardPage((AddSipListenerDataModel) model, PAGE_ONE);
		addPage(page1);

		// Add a page to specify the destination of the listener (source folder, package and
		// name).  The following statement gets the data model for this wizard page.
		NewListenerClassDataModel listenerClassDataModel = (NewListenerClassDataModel) model
			.getNestedModel("NewListenerClassDataModel"); //$NON-NLS-1$
		// Pages two and three edit the nested class model, not the SIP model, so that key must
		// match the one registered in createDefaultModel.
		NewWebJavaClassDestinationWizardPage page2 =
			new NewWebJavaClassDestinationWizardPage(listenerClassDataModel, PAGE_TWO,
				DDResourceHandler.getString("%NEW_JAVA_CLASS_DESTINATION_WIZARD_PAGE_DESC"),
				IWebWizardConstants.ADD_LISTENER_WIZARD_PAGE_TITLE);
		addPage(page2);

		// Add a page to select the class options.
		NewListenerClassOptionsWizardPage page3 =
			new NewListenerClassOptionsWizardPage(listenerClassDataModel, PAGE_THREE,
				IWizardConstants.NEW_JAVA_CLASS_OPTIONS_WIZARD_PAGE_DESC,
				IWebWizardConstants.ADD_LISTENER_WIZARD_PAGE_TITLE);
		addPage(page3);

		// Set the info pop-ups for these three pages.
		page1.setInfopopID("com.ibm.siptools.doc.sipddl1000"); //$NON-NLS-1$
		page2.setInfopopID("com.ibm.siptools.doc.sipddl1000"); //$NON-NLS-1$
		page3.setInfopopID("com.ibm.siptools.doc.sipddl1000"); //$NON-NLS-1$		
	}

	protected WTPOperation createBaseOperation()
	{
		return new AddSipListenerOperation((AddSipListenerDataModel) model);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.IWizard#canFinish()
	 */
	public boolean canFinish()
	{
		// Finishing is allowed straight from page one when an existing class is chosen, even
		// though pages two and three were never completed.
		AddSipListenerWizardPage page1 = 
			(AddSipListenerWizardPage) getPage(PAGE_ONE);
		if (page1 != null && page1.canFinish())
		{
			return true;
		}
		else
		{
			return super.canFinish();
		}
	}
	protected WTPOperationDataModel createDefaultModel()
	{
		// Returns the model unchanged if one was given to the constructor, so that model must
		// already carry the nested class model that doAddPages looks up.
		if ( model != null )
		{
			return model ;
    	}
		
		model = new AddSipListenerDataModel();
		
		NewListenerClassDataModel javaDM = new NewListenerClassDataModel();

		model.addNestedModel("NewListenerClassDataModel", javaDM);
		// The new class offers the SIP listener interfaces as defaults, and the nested model can
		// reach the SIP model through its parent link.
		javaDM.setProperty("NewJavaClassDataModel.INTERFACES", ((AddSipListenerDataModel)model).getFilterInterfaces()); //$NON-NLS-1$
		javaDM.setParentDataModel(model);
		
		return model;
	}
}

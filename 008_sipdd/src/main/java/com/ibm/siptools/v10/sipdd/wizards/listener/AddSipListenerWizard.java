/*
 * Builds a three-page wizard for adding a SIP listener: the first page edits the listener data
 * model, and the next two edit a nested new-listener-class model used when a fresh class is
 * generated. Both later pages share that nested model, looked up under the key
 * "NewListenerClassDataModel", and when no model is supplied createDefaultModel builds it under
 * that same key. Finishing runs the SIP listener operation on the top-level model. Finishing is
 * also allowed straight from the first page once that page reports an existing class.
 */
package com.ibm.siptools.v10.sipdd.wizards.listener;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.etools.common.ui.wizards.nls.CommonAppEJBWizardsResourceHandler;
import com.ibm.etools.j2ee.ui.plugin.J2EEUIPlugin;
import com.ibm.etools.j2ee.web.internal.operations.AddListenerDataModel;
import com.ibm.etools.j2ee.web.internal.operations.NewListenerClassDataModel;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.wizards.NewListenerClassOptionsWizardPage;
import com.ibm.etools.web.ui.wizards.NewWebJavaClassDestinationWizardPage;
import com.ibm.etools.web.ui.wizards.NewWebWizard;
import com.ibm.siptools.v10.sipdd.datamodel.AddSipListenerDataModel;
import com.ibm.siptools.v10.sipdd.operations.AddSipListenerOperation;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipdd.wizards.listener.pages.AddSipListenerWizardPage;

public class AddSipListenerWizard extends NewWebWizard {

	private static final String PAGE_ONE = "pageOne"; //$NON-NLS-1$
	private static final String PAGE_TWO = "pageTwo"; //$NON-NLS-1$
	private static final String PAGE_THREE = "pageThree"; //$NON-NLS-1$
	
	public AddSipListenerWizard(AddListenerDataModel model) {
		super(model);
		this.setWindowTitle(WebUIResourceHandler.ADD_LISTENER_WIZARD_WINDOW_TITLE);
		setDefaultPageImageDescriptor(J2EEUIPlugin.getDefault().getImageDescriptor("newlistener_wiz")); //$NON-NLS-1$
	}

	/**
	 * Passes a null model, the case in which createDefaultModel builds a SIP listener model
	 * together with its nested class model.
	 */
	public AddSipListenerWizard() {
		this(null);
	}

	protected void doAddPages() {

		AddSipListenerWizardPage page1 = new AddSipListenerWizardPage((AddSipListenerDataModel)model, PAGE_ONE);
		addPage(page1);
		
		// The key matches the one createDefaultModel registers, so pages two and three both edit
		// the class model built there.
		NewListenerClassDataModel ncdm = 
			(NewListenerClassDataModel)(model.getNestedModel("NewListenerClassDataModel")); //$NON-NLS-1$
		NewWebJavaClassDestinationWizardPage page2 = 
			new NewWebJavaClassDestinationWizardPage(
				ncdm, 
				PAGE_TWO, 
				DDResourceHandler.getString("%NEW_JAVA_CLASS_DESTINATION_WIZARD_PAGE_DESC"), //$NON-NLS-1$
				WebUIResourceHandler.ADD_LISTENER_WIZARD_PAGE_TITLE);
		addPage(page2);

		NewListenerClassOptionsWizardPage page3 = 
			new NewListenerClassOptionsWizardPage(ncdm, PAGE_THREE,
				CommonAppEJBWizardsResourceHandler.NEW_JAVA_CLASS_OPTIONS_WIZARD_PAGE_DESC,
				WebUIResourceHandler.ADD_LISTENER_WIZARD_PAGE_TITLE);
		addPage(page3);

		page1.setInfopopID("com.ibm.siptools.doc.sipddl1000"); //$NON-NLS-1$
		page2.setInfopopID("com.ibm.siptools.doc.sipddl1000"); //$NON-NLS-1$
		page3.setInfopopID("com.ibm.siptools.doc.sipddl1000"); //$NON-NLS-1$
	}

	protected WTPOperation createBaseOperation() {
		return new AddSipListenerOperation((AddSipListenerDataModel)model);
	}

	/**
	 * Lets the user finish on page one when an existing, named class has been chosen; otherwise
	 * the base rule decides, for example after the new-class pages are filled in.
	 */
	public boolean canFinish() {
		AddSipListenerWizardPage page1 = (AddSipListenerWizardPage) getPage(PAGE_ONE);
		if ((page1 != null) && page1.canFinish())
			return true;
		return super.canFinish();
	}

	protected WTPOperationDataModel createDefaultModel() {
		if (model != null)
			return model;

		model = new AddSipListenerDataModel();
		
		NewListenerClassDataModel ncdm = new NewListenerClassDataModel();
		model.addNestedModel("NewListenerClassDataModel", ncdm); //$NON-NLS-1$
		// Limits the new class to the interfaces the SIP listener model offers as filters, and the
		// parent link below ties the nested model back to it.
		ncdm.setProperty("NewJavaClassDataModel.INTERFACES", //$NON-NLS-1$
				((AddSipListenerDataModel)model).getFilterInterfaces());
		ncdm.setParentDataModel(model);
		return model;
	}
}

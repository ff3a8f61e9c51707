package com.ibm.siptools.v10.sipdd.wizards.security.pages;

import com.ibm.etools.common.ui.nls.CommonAppEJBResourceHandler;
import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizardPage;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.siptools.common.util.NonFlatWidgetFactory;
import com.ibm.siptools.v10.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipdd.wizards.security.SipStringArrayTableWizardSection;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jst.j2ee.internal.web.plugin.WebPlugin;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard page for a SIP resource collection: name, description, checked SIP methods and a siplets
 * table, each kept in step with the data model.
 */
public class AddSipResourceCollectionWizardPage extends WTPWizardPage {

	private CheckboxTableViewer _methodViewer = null;

	private Text _nameText = null;

	// Reference to the SipApplication, set through addAppRef and handed
	// to the siplets table
	private SipApplication sipApp = null;

	/** 
	 * The description shown at the top of the wizard page
	 */
	private static final String ENTER_RESOURCE = DDResourceHandler
			.getString(
					"%RESOURCE_WIZARD_DESC");

	/**
	 * The title of the wizard
	 */
	private static final String ADD_RESOURCE = DDResourceHandler
			.getString(
					"%ADD_SIP_RESOURCE");

	/**
	 * The title of the SIP Methods section 
	 */
	private static final String SIP_METHODS = DDResourceHandler
			.getString(
					"%SIP_METHODS");

	/** 
	 * Names of all the possible SIP Methods
	 */
	private static final String[] SIP_METHOD_NAMES = { 
		"ACK", "NOTIFY", "ERROR_RESPONSE", "BYE",
        "OPTIONS", "PROVISIONAL_RESPONSE", "CANCEL", "PRACK",
        "REDIRECT_RESPONSE", "INFO", "REGISTER", "RESPONSE",
        "INVITE", "REQUEST", "SUCCESS_RESPONSE", "MESSAGE",
        "SUBSCRIBE", "PUBLISH"
        };

	public AddSipResourceCollectionWizardPage(
			AddSIPResourceCollectionDataModel model, String pageName) {
		super(model, pageName);
		setTitle(ADD_RESOURCE);
		setDescription(ENTER_RESOURCE);
	}

    protected String[] getValidationPropertyNames() {
       String[] names = { "AddSIPResourceCollectionDataModel.RESOURCE_NAME", 
    		   			  "AddSIPResourceCollectionDataModel.SIPLET_NAME" };
       return names;
    }
    
	protected Composite createTopLevelComposite(Composite parent) {
		Composite mainComposite = NonFlatWidgetFactory.createComposite(parent,
				2, 1, false, false);
		GridData data = new GridData(GridData.FILL_BOTH);
		// Ideal value needs to be based on resolution settings
		data.widthHint = 300;
		mainComposite.setLayoutData(data);
		createResourceName(mainComposite);
		createResourceDescription(mainComposite);
		createMethodsTable(mainComposite);
		// The siplets table receives sipApp as it stands at this moment, so addAppRef must be
		// called before the page controls are created; a later call does not reach the table.
		createSipletsTable(mainComposite);
		// Relies on createResourceName having run first; without it _nameText is still null here.
		_nameText.setFocus();
		return mainComposite;
	}

	/*
	 * Create the table containing the siplet names
	 */
	private void createSipletsTable(Composite parent) {
		Composite compositeURL = NonFlatWidgetFactory.createComposite(parent,1, 2, false, false);
		GridLayout layout = (GridLayout) compositeURL.getLayout();
		layout.marginWidth = 0;
		compositeURL.setLayout(layout);
		// The section is not kept in a field; it binds itself to the SIPLET_NAME property of the
		// model passed in, and that property is also one the page validates.
		new SipStringArrayTableWizardSection(
				compositeURL, DDResourceHandler.getString("%SERVLET_DIALOG_TITLE"), 
				WebUIResourceHandler.ADD_BUTTON_LABEL,
				WebUIResourceHandler.REMOVE_BUTTON_LABEL, 
    		   	new String[]{CommonAppEJBResourceHandler.Name__UI_}, 
    		   	ExtendedImageRegistry.getInstance().getImage(
						WebPlugin.getDefault().getImage("url_type")), 
				model, 
				"AddSIPResourceCollectionDataModel.SIPLET_NAME", 
				sipApp);

	}

	/*
	 * Create the table viewer for methods. A checkbox will be displayed for
	 * each possible method.
	 */
	protected void createMethodsTable(Composite parent) {

		Label label = NonFlatWidgetFactory.createLabel(parent, SIP_METHODS);
		GridData data = new GridData();
		data.horizontalSpan = 2;
		label.setLayoutData(data);

		_methodViewer = NonFlatWidgetFactory
				.createCheckboxTableViewer(parent);
		data = new GridData(GridData.FILL_VERTICAL);
		// Ideal value needs to be based on resolution settings
		data.widthHint = 400;
		data.heightHint = 200;
		data.minimumHeight = 100;
		data.horizontalSpan = 2;
		_methodViewer.getTable().setLayoutData(data);

		// Add a listener to determine when a user checks/unchecks a checkbox.
		_methodViewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				handleMethodStateChanged(event);
			}
		});
		_methodViewer
				.setContentProvider(new SipMethodContentProvider());
		// The content provider ignores this input and always returns SIP_METHOD_NAMES, so passing
		// a different array here would not change the rows shown.
		_methodViewer.setInput(SIP_METHOD_NAMES);
	}

	/**
	 * Creates the description input controls.
	 * @param parent
	 */
	protected void createResourceDescription(Composite parent) {
		NonFlatWidgetFactory.createLabel(parent,
				WebUIResourceHandler.WEB_RESOURCE_COLLECTION_DESC_LABEL);
		Text descText = NonFlatWidgetFactory.createText(parent, false, GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		synchHelper.synchText(descText,
				"AddSIPResourceCollectionDataModel.RESOURCE_DESCRIPTION", null);
	}

	/**
    * Creates the name input controls.
    * @param parent
    */
    protected void createResourceName(Composite parent) {
       NonFlatWidgetFactory.createLabel(parent, WebUIResourceHandler.WEB_RESOURCE_COLLECTION_NAME_LABEL);
       _nameText = NonFlatWidgetFactory.createText(parent, false, GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
       synchHelper.synchText(_nameText,
    		   "AddSIPResourceCollectionDataModel.RESOURCE_NAME", null);
	}
 
	/*
	 * Handler for when a checkbox is checked/unchecked
	 */
	private void handleMethodStateChanged(CheckStateChangedEvent event) {
		// Rebuilds the whole list from the viewer on every change instead of applying the event's
		// single element, so the model always holds exactly the checked set, in table order.
		List<String> result = new ArrayList<String>();
		Object[] checkedObjects = _methodViewer.getCheckedElements();
		// When nothing is checked the model receives an empty list, never null.
		if ((checkedObjects != null) && (checkedObjects.length > 0)) {
			for (int i = 0; i < checkedObjects.length; i++) {
				// The cast holds because the only elements ever supplied are the String entries of
				// SIP_METHOD_NAMES.
				result.add((String) checkedObjects[i]);
			}
		}
		// The property key must match the one the data model defines; a mismatch would drop the
		// selection silently.
		model.setProperty("AddSIPResourceCollectionDataModel.SIP_METHODS", result);
	}

	/**
	 * Class which provides the content for the table viewer
	 */
	protected class SipMethodContentProvider implements
			IStructuredContentProvider {

		/**
		 * Always false: no method row is ever treated as deleted.
		 */
		public boolean isDeleted(Object element) {
			return false;  
		}
		
		public Object[] getElements(Object inputElement) {
			return SIP_METHOD_NAMES;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Do nothing 
		}

		public void dispose() {
			// Do nothing
		}

	}
	
	/**
	 * Sets the SipApplication reference passed to the siplets table.
	 * 
	 * @param app Reference to the SipApplication.
	 */
	public void addAppRef(SipApplication app) {
		sipApp = app;
	}

}

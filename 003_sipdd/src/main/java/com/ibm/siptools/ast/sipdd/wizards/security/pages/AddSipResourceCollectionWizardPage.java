/*
 * Builds the wizard page for adding a SIP resource collection: a name field, a description field,
 * a checkbox list of SIP method names and a table of siplet names, each tied to a property of the
 * wizard's data model. The text fields are bound through synchHelper, and every check or uncheck
 * in the method list rebuilds the whole SIP_METHODS value. The siplet table is built with whatever
 * application addAppRef has stored, so addAppRef must be called before the page's controls are
 * created or the table receives null.
 */
package com.ibm.siptools.ast.sipdd.wizards.security.pages;

import com.ibm.etools.emf.workbench.ui.wizard.datamodel.WTPWizardPage;
import com.ibm.etools.web.ui.wizards.IWebWizardConstants;
import com.ibm.siptools.ast.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.ast.sipdd.wizards.security.SipStringArrayTableWizardSection;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.util.NonFlatWidgetFactory;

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

public class AddSipResourceCollectionWizardPage extends WTPWizardPage
{
	/**
	 * Set in createMethodsTable and read by the check listener, so it exists only after
	 * createTopLevelComposite has run.
	 */
	private CheckboxTableViewer _methodViewer = null;
	private Text			    _nameText 		  = null;
	/**
	 * Stays null until addAppRef is called, and is read once, when the siplet table is built.
	 */
	private SipApplication sipApp = null;
	
	// Strings to be displayed
	private static final String ENTER_RESOURCE 		  = DDResourceHandler.getString("%RESOURCE_WIZARD_DESC"); 				//$NON-NLS-1$
	private static final String ADD_RESOURCE   		  = DDResourceHandler.getString("%ADD_SIP_RESOURCE"); 					//$NON-NLS-1$
	private static final String SIP_METHODS    		  = DDResourceHandler.getString("%SIP_METHODS");						//$NON-NLS-1$
	/**
	 * The content provider ignores its input and always returns this array, so this list fixes
	 * both the rows shown and the exact strings that end up in SIP_METHODS.
	 */
	private static final String SIP_METHOD_NAMES[] = { 
																				"ACK",  							  //$NON-NLS-1$
																				"NOTIFY", 							  //$NON-NLS-1$
																				"ERROR_RESPONSE",					  //$NON-NLS-1$
																				"BYE",								  //$NON-NLS-1$
																				"OPTIONS",							  //$NON-NLS-1$
																				"PROVISIONAL_RESPONSE",				  //$NON-NLS-1$
																				"CANCEL",							  //$NON-NLS-1$
																				"PRACK",							  //$NON-NLS-1$
																				"REDIRECT_RESPONSE",		  		  //$NON-NLS-1$
																				"INFO",							  	  //$NON-NLS-1$
																				"REGISTER",							  //$NON-NLS-1$
																				"RESPONSE",							  //$NON-NLS-1$
																				"INVITE",							  //$NON-NLS-1$
																				"REQUEST",							  //$NON-NLS-1$
																				"SUCCESS_RESPONSE",					  //$NON-NLS-1$
																				"MESSAGE",							   //$NON-NLS-1$
																				"SUBSCRIBE",							//$NON-NLS-1$
																				"PUBLISH",							//$NON-NLS-1$
																					}; 
										
	/**
	 * Constructor 
	 */
	public AddSipResourceCollectionWizardPage(AddSIPResourceCollectionDataModel model, String pageName) 
	{
		super(model, pageName);
		setTitle(ADD_RESOURCE);
		setDescription(ENTER_RESOURCE);
	}
	
	/**
	 * 
	 * Property Names used later for error messages in Validation Methods
	 */
	protected String[] getValidationPropertyNames() 
	{
		// RESOURCE_DESCRIPTION and SIP_METHODS are not in this list.
		return new String[] {
				"AddSIPResourceCollectionDataModel.RESOURCE_NAME", //$NON-NLS-1$
				"AddSIPResourceCollectionDataModel.SIPLET_NAME"}; //$NON-NLS-1$
	}
	
	
	protected Composite createTopLevelComposite(Composite parent) 
	{
		// Label and control pairs fill the grid row by row; the methods label and table set
		// horizontalSpan 2 to take a whole row each.
		final Composite pageComposite = NonFlatWidgetFactory.createComposite(parent, 2, 1, false, false);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL
				|GridData.VERTICAL_ALIGN_FILL
				|GridData.GRAB_VERTICAL);
		gd.widthHint = 300;
		pageComposite.setLayoutData(gd);
		
		// The order of these calls sets the order of the rows, and the name field must come first
		// because _nameText is used for focus just below.
		createResourceName(pageComposite);
		createResourceDescription(pageComposite);
		createMethodsTable(pageComposite);
		createSipletsTable(pageComposite);
	
		// Would fail with a null _nameText if createResourceName had not run above.
		_nameText.setFocus();
		
		return pageComposite;
	}
	private void createSipletsTable(Composite pageComposite)
   {
		
		Composite composite = NonFlatWidgetFactory.createComposite(pageComposite, 1, 2, false, false);
		// Reuses the composite's own GridLayout to drop its side margins; setLayout hands the same
		// object back.
		GridLayout glayout = (GridLayout)composite.getLayout();
		glayout.marginWidth = 0;
		composite.setLayout(glayout);
		// The section is not kept in a field; it binds itself to SIPLET_NAME in the model and gets
		// sipApp as it is at this moment.
		new SipStringArrayTableWizardSection(composite, 
														 DDResourceHandler.getString("%SERVLET_DIALOG_TITLE"), //$NON-NLS-1$
														 IWebWizardConstants.ADD_BUTTON_LABEL, 
														 IWebWizardConstants.REMOVE_BUTTON_LABEL, 
														 new String[] {IWebWizardConstants.NAME_LABEL}, 
														 ExtendedImageRegistry.getInstance().getImage(WebPlugin.getDefault().getImage("url_type")), //$NON-NLS-1$
														 model, 
														 "AddSIPResourceCollectionDataModel.SIPLET_NAME", //$NON-NLS-1$
														 sipApp);
		
	}
	/**
	 *  creates the CheckList of Methods
	 */
	protected void createMethodsTable(Composite parent) 
	{
		Label methodLabel =	NonFlatWidgetFactory.createLabel(parent, SIP_METHODS);
		GridData labelData = new GridData();
		// Spans both columns so the table starts on its own row below the label.
		labelData.horizontalSpan = 2;
		methodLabel.setLayoutData(labelData);	
		
		
		_methodViewer = NonFlatWidgetFactory.createCheckboxTableViewer(parent); 

		GridData gData = new GridData(GridData.VERTICAL_ALIGN_FILL
									|GridData.GRAB_VERTICAL);
		gData.widthHint = 400;
		gData.heightHint = 200;
		gData.minimumHeight = 100;
		gData.horizontalSpan =2;
		
		
		_methodViewer.getTable().setLayoutData(gData);
		
		// Every toggle of any checkbox is routed to handleMethodStateChanged.
		_methodViewer.addCheckStateListener(new ICheckStateListener() 
		{
			public void checkStateChanged(CheckStateChangedEvent event) 
			{ 
				handleMethodStateChanged(event);
			}
		});
		
		_methodViewer.setContentProvider(new SipMethodContentProvider());
		// JFace needs the content provider in place before setInput, so these two lines cannot be
		// swapped.
		_methodViewer.setInput(SIP_METHOD_NAMES);
	}
	
	/**
	 * Creates the Resource description Text field.
	 */
	protected void createResourceDescription(final Composite parent)
	{
		// Resource Description Label
		NonFlatWidgetFactory.createLabel(parent,
										   IWebWizardConstants.WEB_RESOURCE_COLLECTION_DESC_LABEL); 
		
		// Resource Description Text Field
		Text descText = NonFlatWidgetFactory.createText(parent,false,GridData.FILL_HORIZONTAL|GridData.VERTICAL_ALIGN_FILL);
		synchHelper.synchText(descText,
					 			 "AddSIPResourceCollectionDataModel.RESOURCE_DESCRIPTION", //$NON-NLS-1$
								 null); 
	}

	/**
	 * Creates the Resource Name Text Field.
	 */
	protected void createResourceName(Composite parent)
	{
		// Resource name label
		NonFlatWidgetFactory.createLabel(parent, IWebWizardConstants.WEB_RESOURCE_COLLECTION_NAME_LABEL); 
		
		// Resource name Text field.
		_nameText = NonFlatWidgetFactory.createText(parent,false ,GridData.FILL_HORIZONTAL|GridData.VERTICAL_ALIGN_FILL);
		synchHelper.synchText(_nameText,
									 "AddSIPResourceCollectionDataModel.RESOURCE_NAME", //$NON-NLS-1$
									 null
									 ); 
	}
	
	/**
	 * Reads all checked rows instead of using the event's element, so the list stays correct after
	 * any mix of checks and unchecks. For example, checking INVITE and then BYE gives a list of
	 * BYE and INVITE; unchecking INVITE then leaves BYE only.
	 */
	private void handleMethodStateChanged(CheckStateChangedEvent event) 
	{
		List checkValues = new ArrayList();
		Object checked[] = _methodViewer.getCheckedElements();
		
		// With nothing checked, the loop is skipped and an empty list, not null, is stored.
		if (checked != null && checked.length > 0)
		{
			for (int i = 0; i < checked.length; i++)
			{
				// The cast holds because every row comes from SIP_METHOD_NAMES.
				checkValues.add((String)checked[i]);
			}
		}

		model.setProperty("AddSIPResourceCollectionDataModel.SIP_METHODS", checkValues); //$NON-NLS-1$
	}
	
	protected class SipMethodContentProvider implements IStructuredContentProvider
	{
		/**
		 * Always false, so no method name is treated as removed.
		 */
		public boolean isDeleted(Object element) {
			return false;
		}

		public Object[] getElements(Object inputElement)
		{
			return SIP_METHOD_NAMES;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{
		}

		
		public void dispose()
		{
		}

	}

	/**
	 * Only takes effect when called before createTopLevelComposite, since the siplet table reads
	 * sipApp once.
	 */
	public void addAppRef(SipApplication app) {
		sipApp = app;
	}	

	
}

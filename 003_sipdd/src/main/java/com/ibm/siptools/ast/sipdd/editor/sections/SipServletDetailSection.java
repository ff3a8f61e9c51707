/*
 * Builds and drives the detail pane for a SIP servlet (Siplet) in a deployment-descriptor editor.
 * The pane is a three-column grid holding a read-only class field with a Browse button, a display
 * name field and a description field. It follows the main section's viewer selection through
 * selectionChanged, which enables the widgets only when exactly one non-null element is selected
 * and remembers that element in _selectedServlet. Text edits reach the model through focus-out
 * modifiers registered in setupTextListeners. That is why the Browse handler fires a synthetic
 * FocusOut after writing a chosen class name.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;
import com.ibm.etools.web.ui.presentation.IWebConstants;
import com.ibm.etools.web.ui.sections.ServletDetailSection;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Siplet;

import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.IJavaElementSearchConstants;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.SelectionDialog;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

public class SipServletDetailSection extends ServletDetailSection implements ISelectionChangedListener {
    
    
    private Label _classNameLabel;

    private Text _classNameText;

    private Button _classButton;

    private Label _displayNameLabel;

    private Text _displayNameText;
    
    private Label _descriptionLabel;

    private Text _descriptionText;
    
    /**
     * Holds the last single Siplet chosen in the main viewer. Only selectionChanged sets it, and
     * an empty or multiple selection leaves it as it was. It is null only before any single
     * selection, or after a single selection whose element was null.
     */
    private Siplet _selectedServlet;   
    
 
    private static final String BROWSE_SIP_SERVLET_TITLE = DDResourceHandler
	    .getString("%BROWSE_SIP_SERVLET_TITLE"); //$NON-NLS-1$
    
    private static final String BROWSE_SIP_SERVLET_DESC = DDResourceHandler
	    .getString("%BROWSE_SIP_SERVLET_DESC"); //$NON-NLS-1$
    
    private static final String INVALID_CLASS_ERROR_TITLE = DDResourceHandler
	    .getString("%INVALID_CLASS_ERROR_TITLE"); //$NON-NLS-1$
    
    /**
     * This is a method rather than a constant because the localized message takes the required
     * superclass name as an argument.
     */
    private static final String INVALID_CLASS_ERROR_MSG(
	    String superclassName) {
	return DDResourceHandler.getString("%INVALID_CLASS_ERROR_MSG", //$NON-NLS-1$
		superclassName);
    }
    
    public SipServletDetailSection(Composite parent, int style, String title,
	    String description, SectionControlInitializer controlInitializer) {
	super(parent, style, title, description, controlInitializer);
    }
    
    /**
     * Each helper below fills three cells per row (label, control, then a Browse button or an
     * empty filler label) so the rows line up in the three-column grid. The widgets start disabled
     * until a selection enables them, so all of them must exist before enableWidgets runs.
     */
    protected Composite createCollapsableClient(Composite parent) {
	Composite composite = getWf().createComposite(parent);
	GridLayout layout = new GridLayout();
	layout.numColumns = 3;
	composite.setLayout(layout);
	composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	
	createServletClass(composite);
	createDisplayName(composite);
	createDescription(composite);
	
	getWf().createLabel(composite,""); //$NON-NLS-1$
	getWf().paintBordersFor(composite);
	enableWidgets(false); 
	return composite;
    }
    
    protected void createServletClass(Composite sectionClient) { 
    	_classNameLabel = getWf().createLabel(sectionClient,
		IWebConstants.SERVLET_CLASS_LABEL);
	// The field is read-only, so the class name changes only through the Browse dialog, which
	// checks the superclass first.
	_classNameText = getWf().createText(sectionClient, "", SWT.READ_ONLY); //$NON-NLS-1$
	_classNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL
		| GridData.VERTICAL_ALIGN_CENTER));
	_classButton = getWf().createButton(sectionClient,
		IWebConstants.BROWSE_BUTTON_LABEL, SWT.PUSH);
	_classButton.setLayoutData(new GridData());
	
	// Only a plain click opens the type browser; default selection does nothing.
	_classButton.addSelectionListener(new SelectionListener() {
	    public void widgetSelected(SelectionEvent e) {
	    	handleBrowseButtonSelected(e);
	    }
	    public void widgetDefaultSelected(SelectionEvent e) {
	    }
	});
    }

    protected void createDisplayName(Composite sectionClient) {
	_displayNameLabel = getWf().createLabel(sectionClient,
		IWebConstants.DISPLAY_NAME_LABEL);
	_displayNameText = getWf().createText(sectionClient, ""); //$NON-NLS-1$
	_displayNameText.setLayoutData(new GridData(
		GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
	getWf().createLabel(sectionClient, ""); //$NON-NLS-1$
    }
    
    protected void createDescription(Composite sectionClient) {
	_descriptionLabel = getWf().createLabel(sectionClient,
		IWebConstants.DESCRIPTION_LABEL);
	_descriptionText = getWf().createText(sectionClient, ""); //$NON-NLS-1$
	_descriptionText.setLayoutData(new GridData(
		GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
	getWf().createLabel(sectionClient, ""); //$NON-NLS-1$
    }
    
    /**
     * Binds each text to a model feature through the main section's focus modifiers. The class
     * name text maps to the SIP model's Siplet class-name feature.
     */
    protected void setupTextListeners() {
	getMainSection().createFocusListenerModifier(_displayNameText,
		CommonPackage.eINSTANCE.getCompatibilityDescriptionGroup_DisplayName(), true);
	getMainSection().createFocusListenerModifier(_descriptionText, 
		CommonPackage.eINSTANCE.getCompatibilityDescriptionGroup_Description(), true);
	getMainSection().createFocusListenerModifier(_classNameText,
		SipModelPackage.eINSTANCE.getSiplet_ClassName(), true);
    }

    /**
     * Returns null, so class-name edits get no separate owner provider.
     */
    protected OwnerProvider createClassNameModifierOwnerProvider() {
	return null;
    }

    /**
     * The adapter declares a dependency on the servlet web-type feature and is registered for the
     * main section's selection changes.
     */
    protected TextAdapter createTextAdapter() {
	DependencyTextAdapter ta = new DependencyTextAdapter();
	ta.addDependency(WebapplicationPackage.eINSTANCE.getServlet_WebType());
	getMainSection().addSelectionChangedListener(ta);
	return ta;
    }


    protected void handleBrowseButtonSelected(SelectionEvent e) {
	
    	
	// Both state checks must pass before anything opens. The second check validates the servlet
	// selected in the viewer right now, while the null check below uses the remembered
	// _selectedServlet.
	if(validateState() && (true == validateState(true, getSelectedServlet())) )
	{
	    if (_selectedServlet == null)
		{
		    return;
		}
	    	
	    Shell shell = getShell();
	    SelectionDialog dialog = null;
	    try {
			// Opens a single-selection dialog limited to classes in the project. If the dialog
			// cannot be created, the error is logged and nothing changes.
			dialog = JavaUI.createTypeDialog(
				shell,
				new ProgressMonitorDialog(shell),
				getProject(),
				IJavaElementSearchConstants.CONSIDER_CLASSES,
				false);
		} catch (JavaModelException e1) {
			SIPToolsPlugin.getLocalLogger().error("JavaModelException: Unable to open search dialog."); //$NON-NLS-1$
			return;
		}
	    dialog.setTitle(BROWSE_SIP_SERVLET_TITLE);
	    dialog.setMessage(BROWSE_SIP_SERVLET_DESC);
	    		    
	    if (dialog.open() == Window.OK) {
		
		Object[] result = dialog.getResult();
		if ((result == null) || (result.length == 0)){
		    return;
			}
		
		// The dialog allows only one choice, so only the first result is used.
		IType type = (IType) result[0];
		String value = ""; //$NON-NLS-1$
		if (type != null) {
		    value = type.getFullyQualifiedName();
		    
		    boolean extendsSipServlet = false;
		   
		    try {
		    	// Walks every superclass of the chosen type. The class is accepted only if
		    	// javax.servlet.sip.SipServlet appears among them, so a class two levels below
		    	// SipServlet passes, while one that extends only HttpServlet fails.
		    	ITypeHierarchy hierarchy = type.newTypeHierarchy(null);
		    	IType[] supers = hierarchy.getAllSuperclasses(type);
		    	
		    	for (int i = 0; i < supers.length; i++ )
		    	{
		    		if (supers[i].getFullyQualifiedName().equals("javax.servlet.sip.SipServlet")) //$NON-NLS-1$
		    		{
		    			extendsSipServlet = true;
		    			break;
		    		}
		    	}
		    }
		    catch (JavaModelException jme)
		    {
		    	// If the hierarchy cannot be built, extendsSipServlet stays false and the class is
		    	// rejected with the error dialog below.
		    	SIPToolsPlugin.getLocalLogger().error("Cannot get type hierarchy for " +type.getFullyQualifiedName(), jme); //$NON-NLS-1$
		    }
		   
		    if (!extendsSipServlet) {
		    	MessageDialog.openError(getShell(),
		    		INVALID_CLASS_ERROR_TITLE,
		    		INVALID_CLASS_ERROR_MSG("javax.servlet.sip.SipServlet")); //$NON-NLS-1$
		    	// Clearing value leaves the class name field unchanged.
		    	value = ""; //$NON-NLS-1$
			
		    }
		    	 
		}
		// Focus moves into the text and then away to the button so the focus-out modifier writes
		// the new name to the model. The explicit FocusOut event afterwards makes sure the
		// listeners see the change even if shifting focus fires no event.
		if (value.length() > 0) {
			_classNameText.forceFocus();
			_classNameText.setText(value);
			_classNameText.setEnabled(true);
			_classNameText.forceFocus();
	    	_classButton.forceFocus();

	    	// need to notify class name listeners of change
	    	Event event = new Event();
	    	event.widget = _classNameText;
	    	event.type = SWT.FocusOut;
	    	_classNameText.notifyListeners(SWT.FocusOut, event);
	    }
	}
    
    }
    }
    
    /**
     * Reads the viewer selection directly instead of using _selectedServlet. It returns the first
     * element cast to Siplet, or null when the selection is empty or not structured.
     */
    public Servlet getSelectedServlet() {
	ISelection selection = getMainSection().getStructuredViewer().getSelection();
	if (!selection.isEmpty() && selection instanceof IStructuredSelection)
	    return (Siplet) ((IStructuredSelection) selection).getFirstElement();
	return null;
    }
        
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
     */
        
    public void selectionChanged(SelectionChangedEvent event) {
	
	//If selection is other than single element disable the widgets
	ISelection selection = event.getSelection();
	// An empty, non-structured or multi-element selection disables editing and leaves
	// _selectedServlet as it was.
	if (selection.isEmpty() || !(selection instanceof IStructuredSelection) || ((IStructuredSelection)selection).size() > 1){
	    
		enableWidgets(false);
		
		return;
	}
	
	// Get the servlet
	
	_selectedServlet = (Siplet)((IStructuredSelection)selection).getFirstElement();
	
	if (_selectedServlet == null)
	{
	    enableWidgets(false);
	    return;
	}
	
	enableWidgets(true);
	
    }
    
    
    /**
     * Toggles all seven widgets together. It is called with false during creation, so every field
     * must already exist at that point.
     */
    protected void enableWidgets(boolean value)
    {
    	_classNameLabel.setEnabled(value);
    	_classNameText.setEnabled(value);
    	_classButton.setEnabled(value);
    
    	_displayNameLabel.setEnabled(value);
    	_displayNameText.setEnabled(value);
    	_descriptionLabel.setEnabled(value);
    	_descriptionText.setEnabled(value);
    }
    
    
    /**
     * Maps null to an empty string; any other value is returned as it is.
     */
    protected String convertNull(String value) {
	return (value == null ? "" : value); //$NON-NLS-1$
    }
   
}

/*
 * Builds a collapsible detail panel for a SIP servlet (Siplet) entry: a read-only class name field
 * with a browse button, plus display name and description fields, in a three-column grid. The
 * widgets start disabled, and selectionChanged turns them on when exactly one element is selected;
 * it also records the Siplet that the browse handler needs. The browse handler opens a Java type
 * dialog and rejects any class that does not have javax.servlet.sip.SipServlet among its
 * superclasses. It writes an accepted name into the text field and fires a synthetic FocusOut, so
 * that the focus listeners from setupTextListeners push the value into the model.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.common.ui.nls.CommonAppEJBResourceHandler;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.sections.ServletDetailSection;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipmodel.SipModelPackage;
import com.ibm.siptools.v10.sipmodel.Siplet;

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

public class SipServletDetailSection extends ServletDetailSection implements ISelectionChangedListener
{
   private Label _classNameLabel;
    
   private Text _classNameText;
    
   private Button _classButton;
    
   private Label _displayNameLabel;
    
   private Text _displayNameText;
    
   private Label _descriptionLabel;
    
   private Text _descriptionText;
    
   /**
    * Set only by selectionChanged; while it is null, handleBrowseButtonSelected returns without
    * opening the dialog.
    */
   private Siplet _selectedServlet;
   
   /**
    * Also used as the "no valid class" marker in handleBrowseButtonSelected, where an empty name
    * means nothing is written.
    */
   private static final String EMPTY_STRING = "";
    
   // ** externalized strings ** //
   private static final String BROWSE_SIP_SERVLET_TITLE = DDResourceHandler.getString("%BROWSE_SIP_SERVLET_TITLE");

   private static final String BROWSE_SIP_SERVLET_DESC = DDResourceHandler.getString("%BROWSE_SIP_SERVLET_DESC");

   private static final String INVALID_CLASS_ERROR_TITLE = DDResourceHandler.getString("%INVALID_CLASS_ERROR_TITLE");

   /**
    * A method rather than a constant because the localized message takes the required superclass
    * name as its argument.
    */
   private static final String INVALID_CLASS_ERROR_MSG(String superClass)
   {
      return DDResourceHandler.getString("%INVALID_CLASS_ERROR_MSG", superClass);
   }   

   public SipServletDetailSection(Composite parent, int style, String title, String formInfo, SectionControlInitializer initializer)
   {
      super(parent, style, title, formInfo, initializer);
   }

   protected Composite createCollapsableClient(Composite parent)
   {
      // Create the servlet class, display name and description UI

      // Create base component here
      Composite composite = getWf().createComposite(parent);
      // Three columns hold the label, the field and a third cell (the browse button for the class
      // row, an empty spacer label for the other rows), so each create* call fills exactly one
      // row.
      GridLayout gl = new GridLayout();
      gl.numColumns = 3;
      composite.setLayout(gl);
      composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    
      createServletClass(composite);
      createDisplayName(composite);
      createDescription(composite);
      
      // Spacer
      getWf().createLabel(composite, "");
      getWf().paintBordersFor(composite);

      // Widgets start disabled until a servlet is selected.
      enableWidgets(false);

      return composite;
   }

   protected void createServletClass(Composite parent)
   {
      _classNameLabel = getWf().createLabel(parent, WebUIResourceHandler.SERVLET_CLASS_LABEL);

      // Read-only, so the class name can only be set through the browse button, which checks the
      // chosen type first.
      _classNameText = getWf().createText(parent, EMPTY_STRING, SWT.READ_ONLY);
      _classNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));

      _classButton = getWf().createButton(parent, WebUIResourceHandler.BROWSE_BUTTON_LABEL, SWT.READ_ONLY);
      _classButton.setLayoutData(new GridData());
      _classButton.addSelectionListener(new SelectionListener()
      {
         public void widgetSelected(SelectionEvent event)
         {
            handleBrowseButtonSelected(event);
         }

         public void widgetDefaultSelected(SelectionEvent event)
         {
         }
      });
   }

   protected void createDisplayName(Composite parent)
   {
      _displayNameLabel = getWf().createLabel(parent, WebUIResourceHandler.DISPLAY_NAME_LABEL);

      _displayNameText = getWf().createText(parent, EMPTY_STRING);
      _displayNameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));

      // Empty label to force spacing
      getWf().createLabel(parent, EMPTY_STRING);
   }

   protected void createDescription(Composite parent)
   {
      _descriptionLabel = getWf().createLabel(parent, CommonAppEJBResourceHandler.Description__UI_);

      _descriptionText = getWf().createText(parent, EMPTY_STRING);
      _descriptionText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));

      // Empty label to force spacing
      getWf().createLabel(parent, EMPTY_STRING);
   }

   protected void setupTextListeners()
   {
      // Each modifier writes its field's text into the given model feature when focus leaves the
      // field; the class-name one is triggered by hand at the end of handleBrowseButtonSelected.
      getMainSection().createFocusListenerModifier(_displayNameText, CommonPackage.eINSTANCE.getCompatibilityDescriptionGroup_DisplayName(), true);

      getMainSection().createFocusListenerModifier(_descriptionText, CommonPackage.eINSTANCE.getCompatibilityDescriptionGroup_Description(), true);
            
      getMainSection().createFocusListenerModifier(_classNameText, SipModelPackage.eINSTANCE.getSiplet_ClassName(), true);
   }

   protected OwnerProvider createClassNameModifierOwnerProvider()
   {
      return null;
   }
    
   protected TextAdapter createTextAdapter()
   {
      DependencyTextAdapter textAdapter = new DependencyTextAdapter();
      textAdapter.addDependency(WebapplicationPackage.eINSTANCE.getServlet_WebType());

      // Make the adapter listen to servlet selection changes (for enabling/disabling)
      getMainSection().addSelectionChangedListener(textAdapter);

      return textAdapter;
   }


   protected void handleBrowseButtonSelected(SelectionEvent e)
   {
      // If validateState fails, nothing can be done at this point.
      if (!validateState() || !validateState(true, getSelectedServlet()))
      {
         return;
      }

      // Checked separately from the viewer-based validation above, because this field is filled
      // only by selectionChanged and is not cleared when the selection later becomes empty or
      // multiple.
      if (_selectedServlet == null)
      {
         return;
      }

      // Open up a Java Type dialog to select the servlet class.
      Shell shell = getShell();
      SelectionDialog dialog;
      try
      {
         // Restricted to classes, with multiple selection off, and scoped to the edited project;
         // the progress dialog serves as the runnable context for the type search.
         dialog = JavaUI.createTypeDialog(shell, new ProgressMonitorDialog(shell), getProject(), IJavaElementSearchConstants.CONSIDER_CLASSES, false);
      }
      catch (JavaModelException e1)
      {
         // When the dialog cannot be built, the error is logged and the class name stays
         // unchanged.
         SIPToolsPlugin.getLocalLogger().error("JavaModelException: Unable to open search dialog.");
         return;
      }

      dialog.setTitle(BROWSE_SIP_SERVLET_TITLE);
      dialog.setMessage(BROWSE_SIP_SERVLET_DESC);

      // If valid servlet class selected, populate the classname field.
      if (dialog.open() == SelectionDialog.OK)
      {
         Object[] types = dialog.getResult();

         // An OK with no result is treated like a cancel: nothing changes.
         if (types == null || types.length == 0)
         {
            return;
         }
         
         // Only the first result is used, matching the single-selection dialog.
         IType type = (IType) types[0];
         // Holds the selected type's own fully qualified name; the check below resets it to empty
         // when it fails.
         String superclassFullPath = EMPTY_STRING;
         
         if( type != null )
         {
	         superclassFullPath = type.getFullyQualifiedName();

	         boolean isSipServlet = false;
	         try{

	        	 // getAllSuperclasses walks the whole superclass chain, so indirect subclasses
	        	 // pass: for MyServlet extends BaseSip extends javax.servlet.sip.SipServlet, the
	        	 // match is found at index 1. The type itself is not in that list, so choosing
	        	 // SipServlet itself fails.
	        	 ITypeHierarchy typeHierarchy = type.newTypeHierarchy(null);
	        	 IType[] superClasses = typeHierarchy.getAllSuperclasses(type);
	        	 for(int i=0; i < superClasses.length; i++){	        		 
	        		 String name = superClasses[i].getFullyQualifiedName();
	        		 if( name.equals("javax.servlet.sip.SipServlet")){
	        			 isSipServlet = true;
	        			 break;	        			 
	        		 }
	        	 }
	         }
	         catch(JavaModelException e1){
	        	 // A hierarchy failure leaves isSipServlet false, so the invalid-class dialog
	        	 // follows.
	        	 SIPToolsPlugin.getLocalLogger().error("Cannot get type hierarchy for " + type.getFullyQualifiedName(), e1);
	         }
	         
	         if( !isSipServlet){
	            MessageDialog.openError(getShell(), INVALID_CLASS_ERROR_TITLE, INVALID_CLASS_ERROR_MSG("javax.servlet.sip.SipServlet"));
	            superclassFullPath = EMPTY_STRING;	        	 
	         }
         }

         // Non-empty only when a type was chosen and passed the superclass check.
         if( superclassFullPath.length() > 0 )
         {
            // The text field is enabled before it is updated.
            _classNameText.forceFocus();
            _classNameText.setText(superclassFullPath);
            _classNameText.setEnabled(true);

            // Move keyboard focus from the text field to the browse button.
            _classNameText.forceFocus();
            _classButton.forceFocus();

            // Force target instance update by simulating a FocusOut event.
            Event event = new Event();
            event.widget = _classNameText;
            event.type = SWT.FocusOut;
            // The synthetic event reaches the focus-out listener installed for this field in
            // setupTextListeners, which writes the text into the Siplet class-name feature.
            _classNameText.notifyListeners(SWT.FocusOut, event);
         }
      }
   }

   /**
    * Returns the currently selected servlet.
    */
   public Servlet getSelectedServlet()
   {
      // Reads the viewer's selection each time it is called, unlike _selectedServlet. The first
      // element is cast to Siplet, so the viewer must hold Siplet elements; when several are
      // selected, only the first is returned.
      ISelection selection = getMainSection().getStructuredViewer().getSelection();
      if (!selection.isEmpty() && selection instanceof IStructuredSelection)
      {

         Siplet selectedServlet = (Siplet) ((IStructuredSelection) selection).getFirstElement();
         return selectedServlet;

      }
      return null;
   }

   public void selectionChanged(SelectionChangedEvent event)
   {
      ISelection selection = event.getSelection();

      // Disable the widgets unless exactly one element is selected
      if (selection.isEmpty() || !(selection instanceof IStructuredSelection) || ((IStructuredSelection) selection).size() > 1)
      {
         enableWidgets(false);
         return;
      }

      _selectedServlet = (Siplet) ((IStructuredSelection) selection).getFirstElement();
      // A null first element is handled like an empty selection, and _selectedServlet is left
      // null.
      if (_selectedServlet == null)
      {
    	  enableWidgets(false);
    	  return;
      }
      enableWidgets(true);
   }

   /**
    * Helper method to enable or disable the widgets in this section. Called from ::selectionChanged().
    */
   protected void enableWidgets(boolean enable)
   {
      // Every field must already exist, which is why createCollapsableClient calls this only after
      // all three create* methods.
      _classNameLabel.setEnabled(enable);
      _classNameText.setEnabled(enable);
      _classButton.setEnabled(enable);
      _displayNameLabel.setEnabled(enable);
      _displayNameText.setEnabled(enable);
      _descriptionLabel.setEnabled(enable);
      _descriptionText.setEnabled(enable);
    
   }
            
	/**
	 * Convert the String from the model to a String for use in a text field. Null
	 * values must be converted to empty strings. Non-null values are not changed.
	 */
	protected String convertNull(String current) {
		return current == null ? EMPTY_STRING : current;
	} 
}

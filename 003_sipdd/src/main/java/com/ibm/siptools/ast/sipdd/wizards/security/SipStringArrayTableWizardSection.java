/*
 * Composite that shows a list of String arrays in a table with Add and Remove buttons, and mirrors
 * that list into one property of a WTP operation data model. Add opens AddStringArrayDialog, which
 * offers the names from the SipApplication's getServletNames() in a read-only combo and returns a
 * two-slot array holding the chosen name. addStringArray appends that array to the viewer's list,
 * and setInput then stores a copy of the list in the model under propertyName. Remove takes the
 * first selected row out of the same list and resyncs the model in the same way.
 */
package com.ibm.siptools.ast.sipdd.wizards.security;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.sipmodel.SipApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class SipStringArrayTableWizardSection extends Composite 
{		
  /**
   * Its input is the live List behind the table; add and remove change that list in place and then
   * reapply it through setInput.
   */
  private TableViewer viewer = null;
  private Button addButton = null;
  private Button removeButton = null;
  private String title = null;
  /**
   * Only element 0 is read, as the combo's label in the dialog, so the array needs at least one
   * entry.
   */
  private String[] labelsForText = null;
  /**
   * Receives a new ArrayList copy on every setInput call, so later edits to the table's list do
   * not change a list already stored in the model.
   */
  private WTPOperationDataModel model = null;
  private String propertyName = null;
  private Image labelProviderImage = null;
  /**
   * Source of the names offered in the add dialog; when it is null the combo stays empty.
   */
  private SipApplication sipApp = null;
 
    public SipStringArrayTableWizardSection( Composite parent, 
		                                       String title, 
		                                       String addButtonText, 
		                                       String removeButtonText, 
		                                       String[] labelsForText,
		                                       Image labelProviderImage,
		                                       WTPOperationDataModel model,
		                                       String propertyName, 
		                                       SipApplication sipApp )
    {
      super( parent, SWT.NONE );
      
      this.title = title;
      this.labelsForText = labelsForText;
      this.labelProviderImage = labelProviderImage;
      this.model = model;
      this.propertyName = propertyName;
      this.sipApp = sipApp;
    	      
      // Two columns, with the table on the left and the button column on the right; the title
      // label spans both.
      GridLayout layout = new GridLayout( 2, false );
      layout.marginHeight = 4;
      layout.marginWidth = 0;     
      setLayout( layout );
      setLayoutData( new GridData( GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL) );
      
      Label label = new Label( this, SWT.LEFT );
      label.setText( title );
      GridData gd = new GridData();      
      gd.horizontalSpan = 2;
      label.setLayoutData( gd );
      
      viewer = new TableViewer( this );
      viewer.getTable().setLayoutData( new GridData( GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL) );
      viewer.setContentProvider( new StringArrayListContentProvider() );
      viewer.setLabelProvider( new StringArrayListLabelProvider() );
            
      Composite buttons = new Composite( this, SWT.NONE );
      layout = new GridLayout();
      layout.marginHeight = 0;
      buttons.setLayout( layout );
      buttons.setLayoutData( new GridData( GridData.GRAB_VERTICAL | GridData.VERTICAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING) );

      addButton = new Button( buttons, SWT.PUSH );
      addButton.setText( addButtonText );
      addButton.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING) );
      addButton.addSelectionListener( new SelectionListener(){
      	 public void widgetSelected( SelectionEvent event ){
      		handleAddButtonSelected(event);
      	 }
      	 public void widgetDefaultSelected( SelectionEvent event ){}
      });
      
      removeButton = new Button( buttons, SWT.PUSH );
      removeButton.setText( removeButtonText );
      removeButton.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING) );
      removeButton.addSelectionListener( new SelectionListener(){
       	 public void widgetSelected( SelectionEvent event ){
      		handleRemoveButtonSelected(event);
       	 }
       	 public void widgetDefaultSelected( SelectionEvent event ){}
      });
      // Remove starts disabled and is enabled by the listener below only while the table selection
      // is non-empty.
      removeButton.setEnabled( false );
      
      viewer.addSelectionChangedListener( new ISelectionChangedListener(){
      	  public void selectionChanged( SelectionChangedEvent event ){
      	  	  ISelection selection = event.getSelection();
      	  	  removeButton.setEnabled( !(selection.isEmpty()) );
      	  }
      });
    } 
    
    /**
     * open() blocks until the dialog closes. After Cancel, getStringArray() still returns null and
     * addStringArray ignores it, so no row is added.
     */
    private void handleAddButtonSelected( SelectionEvent event )
    {			
  	  SipStringArrayTableWizardSection.AddStringArrayDialog dialog = 
  	    new SipStringArrayTableWizardSection.AddStringArrayDialog( getShell(), title, labelsForText );  	  
  	  dialog.open();  	      	  
  	  addStringArray( dialog.getStringArray() );
    }

    /**
     * In a multi-row selection, only the first selected element is removed.
     */
    private void handleRemoveButtonSelected( SelectionEvent event )
    {  
      ISelection selection = viewer.getSelection();
      if( !selection.isEmpty() && selection instanceof IStructuredSelection )
      {
        removeStringArray( ( (IStructuredSelection)selection).getFirstElement() );
      }
    }
    
    /**
     * A null array is ignored. When the viewer has no input yet, a new list is started. For
     * example, a first Add that yields ["a", null] makes the input [["a", null]], and the model
     * property becomes a one-element copy.
     */
    public void addStringArray( String[] aStringArray )
    {    
      List arrayList = new ArrayList();
      if( aStringArray == null )
      {
        return;
      }
      
      // Reuses the list object the viewer already holds, so the viewer's input and this list
      // remain one object.
      List inputList = (List)viewer.getInput();
      if( inputList == null )
      {
        inputList = new ArrayList(); 
      }
      
      inputList.add( aStringArray );	      
      setInput( inputList );	     
    }
    
    /**
     * List.remove matches with equals, which for arrays means identity, so only the exact row
     * object from the selection is removed. The viewer must already have a list as input.
     */
    public void removeStringArray( Object toBeRemoved )
    {      
      List inputList = (List)viewer.getInput();
      inputList.remove( toBeRemoved );      
      setInput( inputList );     
    }    
     
    /**
     * Sets the viewer input first, then stores a separate copy of the rows under propertyName.
     * anInput must not be null, because addAll reads it.
     */
    public void setInput( List anInput )
    {
  	  viewer.setInput( anInput );
  	  List list = new ArrayList();
  	  list.addAll( anInput );  	 
      model.setProperty( propertyName, list );
    }
    
    public TableViewer getTableViewer(){
    	return viewer;
    }
    
    public Button getAddButton(){
    	return addButton;
    }
    
    public Button getRemoveButton(){
    	return removeButton;
    }  
	
	/**
	 * Turns a List input into an array of its elements; any other input, including null, gives an
	 * empty table.
	 */
	protected class StringArrayListContentProvider implements IStructuredContentProvider
	{	  
	  public boolean isDeleted( Object element )
	  {
	    return false;   
	  }
	  
	  public Object[] getElements(Object inputElement) 
	  {
        if( inputElement instanceof List )
        {
          return ( (List)inputElement).toArray();
        }
        return new Object[0];    
	  }
	
	  public void dispose()
	  {
	  }
	
	  public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	  {
	  }
} 
	
    /**
     * Every row shows the same image, and its text is element 0 of the row, so each row must be a
     * non-empty String array.
     */
    protected class StringArrayListLabelProvider extends LabelProvider
    {  
        public Image getImage(Object element) 
        {
          return labelProviderImage;    
        }
      
        public String getText(Object element) 
        {
          return ((String[])element)[0];
        }	
    }
    
    /**
     * Modal dialog for choosing one name; its result is read through getStringArray() after open()
     * returns.
     */
    protected class AddStringArrayDialog extends Dialog
    {      
        protected String windowTitle = null;
        protected String[] labelsForTextField = null;
        protected Text[] texts = null;
        /**
         * Stays null unless OK is pressed, which lets the section tell a cancel from a choice.
         */
        protected String[] stringArray = null;
  	    protected Combo sipletList = null;

    	public AddStringArrayDialog( Shell parentShell,
                                     String windowTitle, 
                                     String[] labelsForTextField )
        {
      	  super( parentShell );
      	  this.windowTitle = windowTitle;
      	  this.labelsForTextField = labelsForTextField;
        }

        public Control createDialogArea(Composite parent) 
        {
      	  Composite composite = (Composite)super.createDialogArea(parent);  
      	  
      	  // The shell title comes from the SERVLET_DIALOG_TITLE resource key.
      	  getShell().setText( DDResourceHandler.getString("%SERVLET_DIALOG_TITLE")); //$NON-NLS-1$
      	  
          GridLayout layout = new GridLayout();
          layout.numColumns = 2;        
          composite.setLayout( layout );
          
          GridData gridData = new GridData();             
          gridData.verticalAlignment = GridData.FILL;
          gridData.horizontalAlignment = GridData.FILL;             
          gridData.widthHint = 300;
          composite.setLayoutData( gridData );
          
          Label title = new Label( composite, SWT.LEFT );
      	  title.setText( labelsForTextField[0] );
      	  title.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_BEGINNING) );
      	  
      	  // READ_ONLY limits the combo's text to one of the items added below.
      	  sipletList = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
          addSipletsToCombo(sipletList);
      	  gridData = new GridData ( GridData.FILL_HORIZONTAL );
      	  gridData.widthHint = 100;
      	  sipletList.setLayoutData(gridData);
      	  sipletList.setFocus();
      	  return composite;
        }
        
        /**
         * Adds each name from getServletNames() in list order; a null app, a null list or an empty
         * list leaves the combo empty. When there is at least one name, the first is preselected,
         * so pressing OK without touching the combo still returns it. With three names, item 0 is
         * selected.
         */
        private void addSipletsToCombo (Combo sipletList){
        	Object aSiplet = null;
        	if(sipApp!= null){
        		List siplets = sipApp.getServletNames();
        		
        		if(siplets != null && !siplets.isEmpty()){
        			Iterator i = siplets.iterator();
        			while(i.hasNext()){
        				String siplet =  (String)i.next();
        				sipletList.add(siplet);
        			}
        		}
        	}
        	if(sipletList.getItemCount() > 0){
        	   sipletList.select(0);
        	}
        }

        /**
         * Builds a two-slot array with the combo's text in slot 0, leaving slot 1 null. This is
         * done before super.okPressed(), because closing the dialog disposes the combo.
         */
        protected void okPressed()
        {
          stringArray = new String[2];   
          stringArray[0] = sipletList.getText();
          super.okPressed();
        }
        
     public String[] getStringArray()
     {
   	   return stringArray;
     }
    }
}

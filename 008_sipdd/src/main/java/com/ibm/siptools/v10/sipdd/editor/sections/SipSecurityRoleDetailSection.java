/*
 * Shows a security role's name and description as label-and-text rows in a two-column grid. The
 * widgets start disabled, and selectionChanged turns them on only when the selection holds exactly
 * one non-null element. The text fields get focus-listener modifiers from the main section, bound
 * to the SecurityRole RoleName and Description features. The text adapter is a
 * DependencyTextAdapter registered as a selection listener on that same main section.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.common.ui.nls.CommonAppEJBResourceHandler;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SipSecurityRoleDetailSection extends CommonFormSection implements ISelectionChangedListener {

    protected Label _nameLabel = null;
    
    protected Text _nameText = null;
    
    protected Label _descriptionLabel = null;
    
    protected Text _descriptionText = null;
    
    
    public SipSecurityRoleDetailSection(Composite parent, int style, String title, String formInfo,
            SectionControlInitializer initializer) {
        super(parent, style, title, formInfo, initializer);
    }
    
    protected Composite createCollapsableClient(Composite parent) {
        
        Composite composite = getWf().createComposite(parent);
        GridLayout gl = new GridLayout();
        // Two columns put each label beside its text field.
        gl.numColumns = 2;
        composite.setLayout(gl);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        createRoleName(composite);
        
        createRoleDescription(composite);
        
    	  getWf().paintBordersFor(composite);
        
        // Nothing is selected when the client is built, so the fields start disabled; all four
        // widgets exist by this point, as enableWidgets needs.
        enableWidgets(false);
        return composite;
    }
    
    protected void createRoleName(Composite parent) {
        _nameLabel = getWf().createLabel(parent, CommonAppEJBResourceHandler.Name__UI_); 
        _nameLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

        _nameText = getWf().createText(parent, ""); //$NON-NLS-1$
        _nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    protected void createRoleDescription(Composite parent) {
        _descriptionLabel = getWf().createLabel(parent, CommonAppEJBResourceHandler.Description__UI_); 
        // VERTICAL_ALIGN_BEGINNING pins the description label to the top of its row.
        _descriptionLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING));

        _descriptionText = getWf().createText(parent, ""); //$NON-NLS-1$
        _descriptionText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }
    
    protected void setupTextListeners() {
        super.setupTextListeners();
        
        // Modifiers come from the main section, which holds the role selection; true is passed for
        // both fields.
        getMainSection().createFocusListenerModifier(_nameText, CommonPackage.eINSTANCE.getSecurityRole_RoleName(), true);
        getMainSection().createFocusListenerModifier(_descriptionText, CommonPackage.eINSTANCE.getSecurityRole_Description(), true);
    }    
    
    protected TextAdapter createTextAdapter() 
    {
        DependencyTextAdapter textAdapter = new DependencyTextAdapter();
        // The adapter hears the main section's selection changes as well as this section's text.
        getMainSection().addSelectionChangedListener(textAdapter);
        return textAdapter;
    }
    
	public void selectionChanged(SelectionChangedEvent event) 
	{
        ISelection selection = event.getSelection();
        
        // Because an empty selection is ruled out first, size() <= 1 means exactly one element, so
        // selecting two roles disables the fields.
        if (!selection.isEmpty() && selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() <= 1)
        {
        	// The cast expects a SecurityRole; any other element type throws ClassCastException.
        	SecurityRole securityRole = (SecurityRole) ((IStructuredSelection) selection).getFirstElement();
            enableWidgets(securityRole != null);
        } else
            enableWidgets(false);
	}
    
    /**
     * Label and text are toggled together so a disabled field also looks disabled.
     */
    protected void enableWidgets(boolean enable) {
        _nameLabel.setEnabled(enable);
        _nameText.setEnabled(enable);
        _descriptionLabel.setEnabled(enable);
        _descriptionText.setEnabled(enable);
    }

}

/*
 * Builds the SIP security-constraint editor as a master-detail section: the left column is a
 * filtered table of constraints, and the right column holds a proxy-authentication checkbox above
 * the detail, resource-collection, auth-constraint and user-data sections. The section listens to
 * its own constraint table, so each selection change runs selectionChanged, which loads the
 * checkbox from the first selected constraint or disables and clears it. As the OwnerProvider for
 * the checkbox's focus modifier, it routes checkbox edits to the ProxyAuthentication feature of
 * the constraint that getOwner returns. refresh and enter also go through selectionChanged(null),
 * so that method never reads its event.
 */
package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.presentation.AuthConstraintAdapterFactoryContentProvider;
import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.etools.web.ui.sections.WebSecurityConstraintMasterDetailSection;
import com.ibm.siptools.v10.sipdd.editor.SipEditorFilter;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipdd.plugin.SIPToolsDDConstants;
import com.ibm.siptools.v10.sipdd.ui.presentation.SIPResourceCollectionAdapterContentProvider;
import com.ibm.siptools.v10.sipmodel.SipModelPackage;
import com.ibm.siptools.v10.sipmodel.SipSecurityConstraint;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

public class SipSecurityConstraintSection extends WebSecurityConstraintMasterDetailSection implements OwnerProvider, ISelectionChangedListener 
{

	/**
	 * Checkbox for the ProxyAuthentication flag; it is enabled only while a constraint is
	 * selected.
	 */
	private Button _proxyAuth;
	/**
	 * Built on the first getOwnerHelper call and returned unchanged on later calls.
	 */
	private ModifierHelper _proxyAuthHelper; 

    private static final String PROXY_AUTHENTICATION = DDResourceHandler.getString("%PROXY_AUTHENTICATION");

    public SipSecurityConstraintSection(Composite parent, int style, String aTitle, String formInfo, SectionControlInitializer initializer) 
    {
        super(parent, style, aTitle, formInfo, initializer);

        // Listening on the constraint table lets selectionChanged keep the checkbox in step with
        // the selected row.
        mainSection.addSelectionChangedListener(this);
    }
    
    protected void createLeftColumnControls(Composite parent) 
    {
		// The left column is the constraint table, so it is neither separated nor collapsible.
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setHasSeparator(false);
		initializer.setCollapsable(false);
    	
    	mainSection = new SipSecurityConstraintMainSection(parent, 0, "", "", initializer);
    	TableViewer viewer = mainSection.getTableViewer();
    	// The table shows only the rows this SipEditorFilter, built with 61, lets through.
    	viewer.addFilter(new SipEditorFilter(61));
    }
    
    /**
     * Controls are added to parent in this order, so the proxy checkbox comes before the detail
     * section and the three subsections.
     */
    protected void createRightColumnControls(Composite parent) {

        createProxyAuthentication(parent);
        createDetailSection(parent);
        createResourceCollectionSection(parent);
        createAuthConstraintSection(parent);
        createUserDataConstraintSection(parent);
    }
    
    protected void createProxyAuthentication(Composite parent) 
    {
        _proxyAuth = getWf().createButton(parent, PROXY_AUTHENTICATION, SWT.CHECK);
        _proxyAuth.setLayoutData(new GridData(SWT.CHECK));
        getWf().paintBordersFor(parent);
    }

    protected void createResourceCollectionSection(Composite parent) 
    {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		// The defaults are turned off because SIP-specific content and label providers are set
		// right after the section is built.
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);
		initializer.setHasSeparator(true);
		initializer.setCollapsable(true);
		initializer.setButtonsOnRight(true);
		// Makes the constraint table the main section of the resource-collection section.
		initializer.setMainSection(mainSection);
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_CONSTRAINT_RES_COLL_SECTION");

    	resourceSection = new SipResourceCollectionSection(parent, 0, SIPToolsDDConstants.SECURITY_RESOURCE_SEC_TITLE, SIPToolsDDConstants.SECURITY_RESOURCE_SEC_DESC, initializer);

    	AdapterFactory af = getEditingDomain().getAdapterFactory();
		// Both providers come from the editing domain's adapter factory; the content provider is
		// the SIP resource-collection one.
		resourceSection.setContentProvider(new SIPResourceCollectionAdapterContentProvider(af));
		resourceSection.setLabelProvider(new AdapterFactoryLabelProvider(af));

    }

    protected void createAuthConstraintSection(Composite parent) 
    {
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		// As with resource collections, the default providers are replaced by adapter-factory
		// providers below.
		initializer.setShouldCreateDefaultContentProvider(false);
		initializer.setShouldCreateDefaultLabelProvider(false);
		initializer.setHasSeparator(true);
		initializer.setCollapsable(true);
		initializer.setButtonsOnRight(true);
		initializer.setMainSection(mainSection);
		initializer.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_CONSTRAINT_AUTH_SECTION");

		authSection = new SipAuthConstraintSection(parent, 0, WebUIResourceHandler.SECURITY_AUTH_SEC_TITLE, SIPToolsDDConstants.SECURITY_AUTH_SEC_DESC, initializer);

    	AdapterFactory af = getEditingDomain().getAdapterFactory();
		authSection.setContentProvider(new AuthConstraintAdapterFactoryContentProvider(af));
		authSection.setLabelProvider(new AdapterFactoryLabelProvider(af));

		StructuredViewer viewer = authSection.getStructuredViewer();
		// The auth-constraint viewer is narrowed by a WebEditorFilter built with 64.
		viewer.addFilter(new WebEditorFilter(64));

    }
    
    protected void setupTextListeners() 
    {
        super.setupTextListeners();

        // The inherited listeners are set up first; this one writes the checkbox to
        // ProxyAuthentication, with this section as owner, so the value goes to the constraint
        // getOwner returns.
        createFocusListenerModifier(_proxyAuth, SipModelPackage.eINSTANCE.getSipSecurityConstraint_ProxyAuthentication(), this, true);
    }
    
    public EObject getOwner() 
    {
        // Null when nothing is selected in the constraint table.
        return getSelectedSecurityConstraint();
    }

    public ModifierHelper getOwnerHelper() 
    {
        if (_proxyAuthHelper == null)
            _proxyAuthHelper = new ModifierHelper(getSelectedSecurityConstraint(), SipModelPackage.eINSTANCE.getSipSecurityConstraint_ProxyAuthentication(), null);
        return _proxyAuthHelper;
    }
    
    /**
     * With several rows selected only the first counts; an empty or null selection gives null.
     */
    protected SipSecurityConstraint getSelectedSecurityConstraint() 
    {
    	IStructuredSelection selection = mainSection.getStructuredSelection(); 
        if (selection != null && !selection.isEmpty()) 
        {
        	SipSecurityConstraint securityConstraint = (SipSecurityConstraint) selection.getFirstElement();
            return securityConstraint;
        } else
            return null;
    }

	/**
	 * The event is never read, which lets refresh call this with null.
	 */
	public void selectionChanged(SelectionChangedEvent event) 
	{
        SipSecurityConstraint secConst = getSelectedSecurityConstraint();
        
        if (secConst != null) 
        {
            _proxyAuth.setEnabled(true);
            // Shows the stored flag of the selected constraint.
            _proxyAuth.setSelection(secConst.isProxyAuthentication());
        } else 
        {
            // With no constraint selected, the checkbox is greyed and unticked so it cannot be
            // edited.
            _proxyAuth.setEnabled(false);
            _proxyAuth.setSelection(false);
        }		
	}

	public void enter() 
	{
		this.refresh();  //will call selection changed
		// The resource-collection section is refreshed on its own after the constraint view.
		resourceSection.refresh();
	}
	
	public void refresh()
	{
		super.refresh();
        // Re-syncs the checkbox after the inherited refresh, because refresh raises no selection
        // event.
        selectionChanged(null);
	}
}

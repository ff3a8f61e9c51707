/*
 * Builds the master-detail editor section for SIP security constraints. The left column is a table
 * of constraints, filtered through a SipEditorFilter. The right column holds a
 * proxy-authentication check box, followed by the detail, resource collection, auth constraint and
 * user data constraint subsections. The section listens to its own table, so each selection change
 * and each refresh reloads the check box from the first selected constraint, or disables and
 * clears it when nothing is selected. The check box writes back through the modifier set up in
 * setupTextListeners, which uses this section as its OwnerProvider, so getOwner supplies the
 * constraint to change.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.web.ui.presentation.AuthConstraintAdapterFactoryContentProvider;
import com.ibm.etools.web.ui.presentation.IWebConstants;
import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.etools.web.ui.sections.WebSecurityConstraintMasterDetailSection;
import com.ibm.siptools.ast.sipdd.editor.SipEditorFilter;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.ast.sipdd.plugin.SIPToolsDDConstants;
import com.ibm.siptools.ast.sipdd.ui.presentation.SIPResourceCollectionAdapterContentProvider;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

public class SipSecurityConstraintSection extends WebSecurityConstraintMasterDetailSection
        implements OwnerProvider, ISelectionChangedListener {
    private Button _proxyAuth;

    private ModifierHelper _proxyAuthHelper;

    private final static String PROXY_AUTHENTICATION =
        DDResourceHandler.getString("%PROXY_AUTHENTICATION");

    public SipSecurityConstraintSection(Composite parent, int style, String title,
        String description, SectionControlInitializer sci) {

        super(parent, style, title, description, sci);
        // Subscribes to the main table so the proxy check box follows every selection; see
        // selectionChanged.
        mainSection.addSelectionChangedListener(this);
    }

    /**
     * The left column is the constraint table itself, drawn without a separator and not
     * collapsible, and only rows the SipEditorFilter accepts are shown.
     */
    protected void createLeftColumnControls(Composite parent) {
        SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
        sci.setHasSeparator(false);
        sci.setCollapsable(false);
        mainSection =
            new SipSecurityConstraintMainSection(parent, 0, "", "", sci);
        mainSection.getTableViewer().addFilter(
            new SipEditorFilter(61));
    }

    /**
     * Creation order sets the order of the controls in the column: the proxy check box sits above
     * the detail, resource, auth and user data subsections.
     */
    protected void createRightColumnControls(Composite parent) {
        createProxyAuthentication(parent);
        createDetailSection(parent);
        createResourceCollectionSection(parent);
        createAuthConstraintSection(parent);
        createUserDataConstraintSection(parent);
    }

    /**
     * The check box is created unbound. Its checked state is filled in by selectionChanged, and
     * its edits reach the model through the modifier registered in setupTextListeners.
     */
    protected void createProxyAuthentication(Composite parent) {
        _proxyAuth = getWf().createButton(parent, PROXY_AUTHENTICATION, SWT.CHECK);
        _proxyAuth.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));
        getWf().paintBordersFor(parent);
    }

    /**
     * Default providers are turned off because a custom content provider and label provider are
     * set right after construction. Both are built on the editing domain's adapter factory, and
     * the main section is passed in so the subsection can follow the constraint selected there.
     */
    protected void createResourceCollectionSection(Composite parent) {

        SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
        sci.setShouldCreateDefaultContentProvider(false);
        sci.setShouldCreateDefaultLabelProvider(false);
        sci.setHasSeparator(true);
        sci.setCollapsable(true);
        sci.setButtonsOnRight(true);
        sci.setMainSection(mainSection);
        sci.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_CONSTRAINT_RES_COLL_SECTION");
        resourceSection = new SipResourceCollectionSection(parent, 0,
            SIPToolsDDConstants.SECURITY_RESOURCE_SEC_TITLE,
            SIPToolsDDConstants.SECURITY_RESOURCE_SEC_DESC, sci);
        AdapterFactory adapterFactory = getEditingDomain().getAdapterFactory();
        resourceSection.setContentProvider(new SIPResourceCollectionAdapterContentProvider(
            adapterFactory));
        resourceSection.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
    }

    /**
     * Configured like the resource collection subsection, with its own content provider and label
     * provider on the shared adapter factory, and a WebEditorFilter added to its viewer.
     */
    protected void createAuthConstraintSection(Composite parent) {
        SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
        sci.setShouldCreateDefaultContentProvider(false);
        sci.setShouldCreateDefaultLabelProvider(false);
        sci.setHasSeparator(true);
        sci.setCollapsable(true);
        sci.setButtonsOnRight(true);
        sci.setMainSection(mainSection);
        sci.setInfopopID("com.ibm.etools.j2ee.ui.WEBEDITOR_SECURITY_PAGE_CONSTRAINT_AUTH_SECTION");

        authSection = new SipAuthConstraintSection(parent, 0,
            IWebConstants.SECURITY_AUTH_SEC_TITLE, SIPToolsDDConstants.SECURITY_AUTH_SEC_DESC, sci);

        AdapterFactory adapterFactory = getEditingDomain().getAdapterFactory();

        authSection
            .setContentProvider(new AuthConstraintAdapterFactoryContentProvider(adapterFactory));
        authSection.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
        authSection.getStructuredViewer().addFilter(
            new WebEditorFilter(64));
    }

    /**
     * Binds the check box to the ProxyAuthentication attribute. This section is passed as the
     * owner provider, so the modifier asks getOwner for the object to change.
     */
    protected void setupTextListeners() {
        super.setupTextListeners();
        createFocusListenerModifier(_proxyAuth, SipModelPackage.eINSTANCE
            .getSipSecurityConstraint_ProxyAuthentication(), this, true);
    }

    /**
     * Returns the first selected constraint, or null when the table has no selection.
     */
    public EObject getOwner() {
        return getSelectedSecurityConstraint();
    }

    /**
     * Built lazily on the first call and reused afterwards. It is created with the constraint
     * selected at that moment, the ProxyAuthentication feature and a null value.
     */
    public ModifierHelper getOwnerHelper() {
        if (_proxyAuthHelper == null)
            _proxyAuthHelper = new ModifierHelper(getSelectedSecurityConstraint(), SipModelPackage.eINSTANCE
                .getSipSecurityConstraint_ProxyAuthentication(), null);
        return _proxyAuthHelper;
    }

    /**
     * Returns null for a null or empty selection; otherwise only the first element is used. The
     * cast relies on the table rows being SipSecurityConstraint objects.
     */
    protected SipSecurityConstraint getSelectedSecurityConstraint() {
        IStructuredSelection sel = mainSection.getStructuredSelection();
        if (sel == null || sel.isEmpty())
            return null;
        else
            return (SipSecurityConstraint) sel.getFirstElement();
    }

    /**
     * The event is never read, because the selection is taken from mainSection directly, which is
     * why refresh can pass null. For example, selecting a constraint whose flag is true enables
     * and checks the box, and clearing the selection disables and unchecks it.
     */
    public void selectionChanged(SelectionChangedEvent event) {
        SipSecurityConstraint securityConstraint = getSelectedSecurityConstraint();
        if (securityConstraint != null) {
            _proxyAuth.setEnabled(true);
            _proxyAuth.setSelection(securityConstraint.isProxyAuthentication());
        }
        else {
            _proxyAuth.setEnabled(false);
            _proxyAuth.setSelection(false);
        }
    }

    /**
     * Refreshes this section, which also resyncs the check box, then the resource collection
     * subsection.
     */
    public void enter() {
        refresh();
        resourceSection.refresh();

    }

    /**
     * After the base refresh the model may have changed, so the check box is resynced from the
     * current selection.
     */
    public void refresh() {
        super.refresh();
        selectionChanged(null);
    }
}

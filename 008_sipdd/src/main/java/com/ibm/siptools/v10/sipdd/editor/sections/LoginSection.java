package com.ibm.siptools.v10.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionModifierOwnerProvider;
import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.webapplication.AuthMethodKind;
import org.eclipse.jst.j2ee.webapplication.LoginConfig;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

/**
 * The LoginSection handles the configuration for the Sip Application's Login_Config, using the
 * Web Application's LoginConfig features.
 * 
 * Authentication method:
 * - The combo offers UNSPECIFIED, BASIC, DIGEST and CLIENT-CERT.
 * Realm name:
 * - The text control is enabled only when BASIC is selected.
 * 
 */
public class LoginSection extends CommonFormSection {

	private Label _authLabel;
	private CCombo _authCombo;	
	private Label _realmLabel;
	private Text _realmText;
	
	private static final String EMPTY_STRING = "";
	
	/**
	 * Constructor for SipLoginSection.
	 * @param parent
	 * @param style
	 * @param title
	 * @param formInfo
	 * @param initializer
	 */
	public LoginSection(Composite parent, int style, String title, String formInfo, SectionControlInitializer initializer) {
		super(parent, style, title, formInfo, initializer);
	}

	/**
	 * refresh
	 */
	public void refresh() {
		// The text adapter is pointed at the current SipApplication before the base refresh, so
		// the base refresh reads values from the model now open in the editor.
		getTextAdapter().adaptTo(getSipApp());
		super.refresh();
		
		// Runs after the base refresh, because the enablement depends on the combo selection that
		// the refresh has just set.
		updateWidgetsState();
	}
	
	/**
	 * enter
	 */
	public void enter() {		
		refresh();
	}

	/**
	 * createCollapsableClient
	 * @param parent
	 * @return final composite of this area
	 */
	protected Composite createCollapsableClient(Composite parent) {
		
		// Setup the parent
		parent.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Create the composite
		Composite composite = getWf().createComposite(parent);
		// Two columns hold each label and its control side by side: the auth label and combo on
		// one row, the realm label and text on the next.
		GridLayout layout = new GridLayout();
		layout.marginWidth = 5;
		layout.marginHeight = 5;
		layout.numColumns = 2;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Create the auth widgets
		createAuthenticationControls(composite);

		// Create the realm widgets
		createRealmsControls(composite);

		getWf().paintBordersFor(composite);
		return composite;
	}	

	/**
	 * createAuthenticationControls
	 * @param parent
	 */
	protected void createAuthenticationControls(Composite parent) {
		// Create label
		_authLabel = getWf().createLabel(parent, DDResourceHandler.getString("%AUTHENTICATION_METHOD")); 
		
		// Create combobox control
		_authCombo = getWf().createCCombo(parent);
		_authCombo.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

		// Setup content of combo
		String[] items = { AuthMethodKind.UNSPECIFIED_LITERAL.getName(), AuthMethodKind.BASIC_LITERAL.getName(), AuthMethodKind.DIGEST_LITERAL.getName(), AuthMethodKind.CLIENT_CERT_LITERAL.getName()};
		_authCombo.setItems(items);

		// Add selection listener
		_authCombo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				handleAuthComboSelected(e);
			}
		});
	}	
	
	/**
	 * Triggered when authentication method combo selection changes.
	 * @param event SelectionEvent
	 */
	protected void handleAuthComboSelected(SelectionEvent event) {
		// Focus goes to the realm text and then comes back. The realm text is bound through a
		// focus listener modifier, so this round trip lets the cleared value be written to the
		// LoginConfig realm name.
		_realmText.forceFocus();			
		_realmText.setText(EMPTY_STRING);
				
		// Give focus back to the auth combo after forcing focus to realm text
		_authCombo.forceFocus();
		
		// Update enablement of controls
		updateWidgetsState();
		
	}
	
	/**
	 * createRealmsControls
	 * @param parent
	 */
	protected void createRealmsControls(Composite parent) {
		// Create label
		_realmLabel = getWf().createLabel(parent, DDResourceHandler.getString("%REALM_NAME")); //$NON-NLS-1$

		
		// Create text control
		_realmText = getWf().createText(parent, EMPTY_STRING);

		_realmText.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		
	}
	
	/**
	 * setupTextListeners
	 */
	protected void setupTextListeners() {

		super.setupTextListeners();

		// Add listeners to hook model modifiers to swt events.  LoginConfig attributes will be affected by this method.
		// _authCombo
		createFocusListenerModifier(_authCombo,
				WebapplicationPackage.eINSTANCE.getLoginConfig_AuthMethod(),
				createAuthModifierOwnerProvider(), true, null);
		
		createFocusListenerModifier(_realmText,
				WebapplicationPackage.eINSTANCE.getLoginConfig_RealmName(),
				createAuthModifierOwnerProvider(), true, new Control[] { _realmLabel} );
	}	
	
	/**
	 * @see com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection#createTextAdapter()
	 */
	protected TextAdapter createTextAdapter() {
		
		DependencyTextAdapter adapter = new DependencyTextAdapter() {
			public void refresh() {
				super.refresh();
				updateWidgetsState();
			}
		};
		// The adapter depends on the LoginConfig of the application and on its FormLoginConfig, so
		// a change to either refreshes the section and its enablement.
		adapter.addDependency(WebapplicationPackage.eINSTANCE.getWebApp_LoginConfig());
		adapter.addDependency(WebapplicationPackage.eINSTANCE.getLoginConfig_FormLoginConfig());
		return adapter;
	}

	/**
	 * Returns an OwnerProvider that supplies the SipApplication's LoginConfig as owner.
	 * The ModifierHelper creates the LoginConfig on the SipApplication when it does not exist yet.
	 */
	protected OwnerProvider createAuthModifierOwnerProvider() {
		OwnerProvider provider = new SectionModifierOwnerProvider(getStructuredViewer()) {

			/**
			 * @see com.ibm.etools.emf.workbench.ui.custom.widgets.SectionModifierOwnerProvider#getOwner()
			 */
			public EObject getOwner() {
				SipApplication sipApp = getSipApp();
				// Returns null when there is no application or no LoginConfig. In that case
				// createOwnerHelper supplies a helper for creating the LoginConfig.
				return (sipApp != null) ? sipApp.getLoginConfig() : null;
			}
			
			/**
			 * @see com.ibm.etools.emf.workbench.ui.custom.widgets.SectionModifierOwnerProvider#createOwnerHelper()
			 */
			public ModifierHelper createOwnerHelper() {
				return new ModifierHelper(getSipApp(), WebapplicationPackage.eINSTANCE.getWebApp_LoginConfig(), null);
			}
			
		};
		return provider;
	}	
	
	/**
	 * Returns an OwnerProvider that supplies the LoginConfig's FormLoginConfig as owner.
	 * The ModifierHelper creates the FormLoginConfig on the LoginConfig when it does not exist yet.
	 */
	protected OwnerProvider createLoginModifierOwnerProvider() {
		OwnerProvider provider = new SectionModifierOwnerProvider(getStructuredViewer()) {

			/**
			 * @see com.ibm.etools.emf.workbench.ui.custom.widgets.SectionModifierOwnerProvider#getOwner()
			 */
			public EObject getOwner() {
				EObject object = null;
				SipApplication sipApp = getSipApp();
				if (sipApp != null) {
					LoginConfig loginConfig = sipApp.getLoginConfig();
					// Yields null if either the LoginConfig or its FormLoginConfig is missing.
					object = (loginConfig != null) ? loginConfig.getFormLoginConfig() : null;
				} 
				return object;
			}
			
			/**
			 * @see com.ibm.etools.emf.workbench.ui.custom.widgets.SectionModifierOwnerProvider#createOwnerHelper()
			 */
			public ModifierHelper createOwnerHelper() {
				// This assumes that the application and its LoginConfig already exist. Only the
				// FormLoginConfig is created here.
				LoginConfig loginConfig = getSipApp().getLoginConfig();
				return new ModifierHelper(loginConfig, WebapplicationPackage.eINSTANCE.getLoginConfig_FormLoginConfig(), null);
			}
			
		};
		return provider;
	}	

	/**
	 * Uses the artifact edit to find the sipApp.
	 * @return
	 */
	protected SipApplication getSipApp() {
		// The cast assumes the section is always initialised with a SipArtifactEdit.
		SipArtifactEdit artifactEdit = (SipArtifactEdit) getArtifactEdit();
		return artifactEdit.getSipApp();
	}

	/**
	 * Updates enabelment of widgets and labels.
	 * _authCombo is always enabled.  _realmText and its label are enabled only for BASIC.
	 */
	protected void updateWidgetsState() {
		// The result is -1 when nothing is selected, so the realm controls stay disabled.
		int selIndex = _authCombo.getSelectionIndex();
		
		// If auth combo's selection index is 1, BASIC is chosen, and enable the realm text control, _realmText!
		boolean isEnabled = (selIndex == 1);
		
		_authLabel.setEnabled(true);
		_authCombo.setEnabled(true);
		_realmText.setEnabled(isEnabled);
		_realmLabel.setEnabled(isEnabled);
	}
}

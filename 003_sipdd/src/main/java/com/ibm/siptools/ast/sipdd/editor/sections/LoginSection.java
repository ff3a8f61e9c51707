/*
 * Edits the login configuration of the SIP application shown in the deployment descriptor editor:
 * an authentication-method combo and a realm-name text field, laid out as two label and control
 * rows. Both widgets are bound through focus-listener modifiers to features of the application's
 * LoginConfig, which an owner provider resolves from the current SipApplication each time. A
 * dependency text adapter and the section's own refresh both end in updateWidgetsState. That keeps
 * the realm field enabled only while the combo's second item is selected.
 */
package com.ibm.siptools.ast.sipdd.editor.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionModifierOwnerProvider;
import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;
import com.ibm.siptools.ast.sipdd.plugin.DDResourceHandler;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.SipApplication;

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

public class LoginSection extends CommonFormSection
{
	private Label _authLabel;
	private CCombo _authCombo;
	private Label _realmLabel;
	private Text _realmText;
	/**
	 * Shared empty value, used both to create the realm field and to clear it when the
	 * authentication method changes.
	 */
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	
	public LoginSection(Composite parent, int style, String title, String className, SectionControlInitializer controlInitializer)
	{
		super(parent, style, title, className, controlInitializer);
	}
	
	/**
	 * The text adapter is pointed at the current SipApplication before super.refresh, so the
	 * widgets are loaded from that model. Widget state is updated afterwards because realm
	 * enablement depends on the combo selection that the refresh has just loaded.
	 */
	public void refresh()
	{
		getTextAdapter().adaptTo(getSipApp());
		super.refresh();
		updateWidgetsState();
	}

	/**
	 * Entering the section reloads the widgets from the model, the same as a refresh.
	 */
	public void enter()
	{
		refresh();	
	}
	
	/**
	 * Two columns give one row per label and control pair, so the order of the two create calls
	 * below decides the row order: authentication first, realm second.
	 */
	protected Composite createCollapsableClient(Composite inputParent)
	{
		inputParent.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite client = getWf().createComposite(inputParent);
		GridLayout glayout = new GridLayout();
		glayout.marginWidth = 5;
		glayout.marginHeight = 5;
		glayout.numColumns = 2;
		client.setLayout(glayout);
		GridData gdata = new GridData(GridData.FILL_HORIZONTAL);
		client.setLayoutData(gdata);
		
		createAuthenticationControls(client);
		createRealmsControls(client);

		getWf().paintBordersFor(client);

		return client;
	}
	
	protected void createAuthenticationControls(Composite client)
	{
		_authLabel = getWf().createLabel(client, DDResourceHandler.getString("%AUTHENTICATION_METHOD")); //$NON-NLS-1$
		
		_authCombo = getWf().createCCombo(client);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_authCombo.setLayoutData(gd);
		// Item order matters: index 0 is UNSPECIFIED, 1 BASIC, 2 DIGEST and 3 CLIENT_CERT.
		// updateWidgetsState tests for index 1, so reordering these items changes which method
		// enables the realm field.
		String[] items = new String[] { AuthMethodKind.UNSPECIFIED_LITERAL.getName(), 
									    AuthMethodKind.BASIC_LITERAL.getName(),
										AuthMethodKind.DIGEST_LITERAL.getName(), 
										AuthMethodKind.CLIENT_CERT_LITERAL.getName()};
		_authCombo.setItems(items);
		_authCombo.addSelectionListener(new SelectionAdapter() 
		{					 
			public void widgetSelected(SelectionEvent e) 
			{
				handleAuthComboSelected(e);
			}
		});
	}

	/**
	 * Focus goes into the realm field, the field is cleared, and focus returns to the combo. This
	 * passes through the focus changes that the modifiers from setupTextListeners listen to.
	 * Example: switching from BASIC to DIGEST (index 2) empties the realm text and then disables
	 * it.
	 */
	protected void handleAuthComboSelected(SelectionEvent theEvent)
	{
		_realmText.forceFocus();
		_realmText.setText(EMPTY_STRING);
		_authCombo.forceFocus();
		updateWidgetsState();
	}

	protected void createRealmsControls(Composite client)
	{
		_realmLabel = getWf().createLabel(client, DDResourceHandler.getString("%REALM_NAME")); //$NON-NLS-1$
		
		_realmText = getWf().createText(client, EMPTY_STRING);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		_realmText.setLayoutData(gd);

	}

	/**
	 * The combo writes LoginConfig.authMethod and the text field writes LoginConfig.realmName.
	 * Each gets its own owner provider that resolves to the application's LoginConfig. The realm
	 * label is passed as a control tied to the realm field.
	 */
	protected void setupTextListeners() 
	{
		super.setupTextListeners();
	
		// Auth Method
		createFocusListenerModifier(_authCombo, WebapplicationPackage.eINSTANCE.getLoginConfig_AuthMethod(), createAuthModifierOwnerProvider(), true, null);			
		
		// Realms
		createFocusListenerModifier(_realmText, WebapplicationPackage.eINSTANCE.getLoginConfig_RealmName(), createAuthModifierOwnerProvider(), true, new Control[] {_realmLabel});			
	}
	
	/**
	 * The adapter also reacts to changes of WebApp.loginConfig and LoginConfig.formLoginConfig.
	 * Its refresh is overridden so that any model-driven reload also re-applies the realm
	 * enablement rule.
	 */
	protected TextAdapter createTextAdapter() 
	{
		TextAdapter textAdapter = new DependencyTextAdapter()
		{
			public void refresh() 
			{
				super.refresh();
				updateWidgetsState();	
			}
		};
		
		((DependencyTextAdapter)textAdapter).addDependency(WebapplicationPackage.eINSTANCE.getWebApp_LoginConfig());
		((DependencyTextAdapter)textAdapter).addDependency(WebapplicationPackage.eINSTANCE.getLoginConfig_FormLoginConfig());
	 	return textAdapter;	 	 	
	}
	
	
	/**
	 * getOwner yields the application's LoginConfig, or null when there is no application.
	 * createOwnerHelper describes the LoginConfig as the loginConfig feature of the
	 * SipApplication, for the case where the owner is absent.
	 */
	protected OwnerProvider createAuthModifierOwnerProvider()
	{
		return new SectionModifierOwnerProvider(getStructuredViewer())
		{
			public org.eclipse.emf.ecore.EObject getOwner()
			{
				SipApplication sipApp = getSipApp();
				return (sipApp != null) ? sipApp.getLoginConfig() : null;
			}
			public org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper createOwnerHelper()
			{
				return new ModifierHelper(getSipApp(), WebapplicationPackage.eINSTANCE.getWebApp_LoginConfig(), null);
			}
		};		
	}
	
	/**
	 * The same owner pattern one level deeper: the owner is the FormLoginConfig under the
	 * LoginConfig. It is null when either the application or its LoginConfig is missing.
	 */
	protected OwnerProvider createLoginModifierOwnerProvider()
	{
		return new SectionModifierOwnerProvider(getStructuredViewer())
				{
					public org.eclipse.emf.ecore.EObject getOwner()
					{
						EObject formLoginConfig = null;
						SipApplication sipApp = getSipApp();
						if (sipApp != null)
						{
							LoginConfig loginConfig = sipApp.getLoginConfig();
							formLoginConfig = (loginConfig != null) ? loginConfig.getFormLoginConfig() : null;
						}
						return formLoginConfig;
					}
					public org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper createOwnerHelper()
					{
						LoginConfig loginConfig = getSipApp().getLoginConfig();
						return new ModifierHelper(loginConfig, WebapplicationPackage.eINSTANCE.getLoginConfig_FormLoginConfig(), null);
					}
				};		
	}
	
	/**
	 * The artifact edit must be a SipArtifactEdit; any other type fails with a ClassCastException
	 * at this cast.
	 */
	protected SipApplication getSipApp() 
	{
		return ((SipArtifactEdit)getArtifactEdit()).getSipApp();	
	}	
	
	/**
	 * A selection index of -1 (nothing selected) or any index other than 1 disables the realm
	 * field and its label. The authentication label and combo stay enabled in every case.
	 */
	protected void updateWidgetsState()
	{
		boolean realmsVisible = (_authCombo.getSelectionIndex() == 1);
		_authLabel.setEnabled(true);
		_authCombo.setEnabled(true);
		_realmText.setEnabled(realmsVisible);
		_realmLabel.setEnabled(realmsVisible);
	}
}

/*
 * Builds the references page of the SIP deployment descriptor editor as a master-detail view.
 * createClient puts a filtered reference list in the left column and a RefComposite in the right
 * column, whose core placeholder holds one detail section at a time. swapComposite empties that
 * placeholder and builds the detail section that matches the input's model type. It then lays out
 * the placeholder, hands it the input and applies read-only handling. createSectionInitializer
 * prepares the shared settings, including the SIP application version read from the artifact edit.
 */
package com.ibm.siptools.ast.sipdd.editor.pages;

import com.ibm.etools.common.ui.sections.EJBLocalReferencesDetailSection;
import com.ibm.etools.common.ui.sections.EJBReferencesDetailSection;
import com.ibm.etools.common.ui.sections.MessageDestReferenceDetailSection;
import com.ibm.etools.common.ui.sections.ReferencesSwapHandler;
import com.ibm.etools.common.ui.sections.ResourceEnvReferencesDetailSection;
import com.ibm.etools.common.ui.sections.ResourceReferences20DetailSection;
import com.ibm.etools.common.ui.sections.ResourceReferencesDetailSection;
import com.ibm.etools.common.ui.sections.ServiceRefDetailSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.FormControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;
import com.ibm.etools.j2ee.ui.EJBComboItemHelper;
import com.ibm.etools.web.ui.pages.WebReferencesPage;
import com.ibm.etools.web.ui.presentation.IWebConstants;
import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.etools.web.ui.presentation.WebReferenceAdapterFactoryContentProvider;
import com.ibm.siptools.ast.sipdd.custom.RefComposite;
import com.ibm.siptools.ast.sipdd.editor.sections.SipReferencesMainSection;
import com.ibm.siptools.ast.sipdd.plugin.SIPToolsDDConstants;
import com.ibm.siptools.editmodel.SipArtifactEdit;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webservice.wsclient.Webservice_clientPackage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SipReferencesPage extends WebReferencesPage
{
	/**
	 * Created in createClient. createDefaultReferenceSection, layoutParent and swapComposite all
	 * work on its core placeholder, so it must exist before any of them runs.
	 */
	protected RefComposite swapComposite;
	
	public SipReferencesPage(Composite parent, int style, FormControlInitializer inf) 
	{
		super(parent, style, inf);
	}
	
	protected void createClient(Composite parent) 
	{
		SectionEditableControlInitializer mainSectionInitializer = createSectionInitializer();
		mainSectionInitializer.setShouldCreateDefaultContentProvider(false);
		mainSectionInitializer.setShouldCreateDefaultLabelProvider(false);
		mainSectionInitializer.setHasSeparator(true);
		mainSectionInitializer.setCollapsable(false);
		mainSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.APPCLIENT_EDITOR_REFERENCES");
		// Default providers were switched off above, so the content and label providers set below
		// are the ones the list uses.
		mainSection = new SipReferencesMainSection(leftColumnComposite, SWT.NONE, IWebConstants.REFERENCE_SEC_TITLE, SIPToolsDDConstants.REFERENCE_SEC_DESC, mainSectionInitializer);
		AdapterFactory factory = getEditingDomain().getAdapterFactory();
		// Both providers wrap the adapter factory taken from the editing domain.
		mainSection.setContentProvider(new WebReferenceAdapterFactoryContentProvider(factory));
		mainSection.setLabelProvider(new AdapterFactoryLabelProvider(factory));
		mainSection.getStructuredViewer().addFilter(new WebEditorFilter(71));
		
		// Must come before the swap handler is made, because the handler is built from
		// getMainSection().
		setMainSection(mainSection);
		swapHandler = new ReferencesSwapHandler( getMainSection(), this);
		
		// Built after the swap handler and before createDefaultReferenceSection, which places its
		// section in this composite's placeholder.
		swapComposite =  new RefComposite(rightColumnComposite, SWT.NONE, "com.ibm.etools.web.ui.pages.WebReferencesPage", getWf(), getProject());
		
	    // Until a selection arrives, the detail pane shows an EJB reference section.
	    createDefaultReferenceSection();
	
		refresh();
		layoutChildren(swapComposite.getChildren());
	}
	
	protected void createDefaultReferenceSection()
	{
	    SectionEditableControlInitializer detailInitializer = createSwapChildSectionInitializer();
		detailInitializer.setShouldCreateDefaultContentProvider(false);
		detailInitializer.setShouldCreateDefaultLabelProvider(false);
		detailInitializer.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_EJB_REFERENCE");		
		// The new section replaces currentComposite, and layoutParent then reinitializes the
		// scrolled composite around it.
		currentComposite =  new EJBReferencesDetailSection(swapComposite.getCorePlaceHolder(),SWT.NONE,detailInitializer);
		layoutParent();
	}
	
	protected void layoutParent() 
	{
		swapComposite.reinitializeCoreScrolledComposite();
	}
	
	public void swapComposite(Object input) 
	{
		Composite pholder = swapComposite.getCorePlaceHolder();
		// The previous detail section is disposed before a new one is built in the same
		// placeholder.
		disposeChildren(pholder);
		
		SectionEditableControlInitializer scit = createSwapChildSectionInitializer();
		scit.setMainSection(mainSection);
		// For null input no detail section is built, but layout, setSwapDetailInput(null) and the
		// read-only check still run.
		if(input != null)
		{
			// A non-null input is assumed to be an EObject.
			EPackage curPackage = ((EObject) input).eClass().getEPackage();
			// Service references belong to the web service client package, so they are matched
			// here by package and classifier id, before the CommonPackage switch.
			if (Webservice_clientPackage.eINSTANCE.equals(curPackage) && ((EObject) input).eClass().getClassifierID() == Webservice_clientPackage.SERVICE_REF)
			{
				scit.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_SEC_ROLE_REFERENCE");
				currentComposite =  new ServiceRefDetailSection(pholder, SWT.NONE, scit);
			}
			else
			{
				// The selection type returned by the handler is compared with CommonPackage
				// classifier ids.
				switch(swapHandler.getCurrentSelectionType(input)) 
				{
					case CommonPackage.EJB_REF:
						scit.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_EJB_REFERENCE");
						currentComposite =  new EJBReferencesDetailSection(pholder,SWT.NONE,scit);
						break;
		
					case CommonPackage.EJB_LOCAL_REF:
						scit.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_EJB_LOCAL_REFERENCE");
						currentComposite =  new EJBLocalReferencesDetailSection(pholder,SWT.NONE,scit);
						break;
						
					case CommonPackage.RESOURCE_REF:
						scit.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_RES_REFERENCE");
						// The container is cast to WebApp, so this assumes a resource reference
						// always sits directly inside a WebApp. Web 2.3 selects the 2.0-style
						// detail section.
						WebApp wApp = (WebApp)((ResourceRef) input).eContainer();
						if(wApp.getVersionID() == J2EEVersionConstants.WEB_2_3_ID) 
						{
							currentComposite =  new ResourceReferences20DetailSection(pholder,SWT.NONE,scit);
						} 
						else 
						{
							currentComposite =  new ResourceReferencesDetailSection(pholder,SWT.NONE,scit);						
						}
						break;
	
					case CommonPackage.RESOURCE_ENV_REF:
						scit.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_RES_ENV_REFERENCE");
						currentComposite =  new ResourceEnvReferencesDetailSection(pholder, SWT.NONE, scit);
						break;
	
				    case CommonPackage.MESSAGE_DESTINATION_REF:
					    scit.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_SEC_ROLE_REFERENCE");
						currentComposite =  new MessageDestReferenceDetailSection(pholder, SWT.NONE, scit);
						break;

					// Any other type falls back to the EJB reference section. That path calls
					// layoutParent itself, and layoutParent runs again below.
					default: createDefaultReferenceSection();
				}			    
			}
		}
		layoutParent();
		// The input is handed over only after the new section has been laid out.
		setSwapDetailInput(input);
		// Make everything read-only if needed.
		checkAndReactForReadOnly(getArtifactEdit(), this);
	}
	
	protected SectionEditableControlInitializer createSectionInitializer() 
	{
		SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
		// Edits in the sections go through the page initializer's validate-edit listener.
		sci.setValidateEditListener(getPageControlInitializer().getValidateEditListener());
		sci.setHasSeparator(false);
		
		// The page initializer's artifact edit must be a SipArtifactEdit, since its SIP
		// application's version is read here.
		sci.setVersionString(((SipArtifactEdit)getPageControlInitializer().getArtifactEdit()).getSipApp().getVersion());
		sci.setComboItemHelper(EJBComboItemHelper.getInst());
		sci.setMainSection(mainSection);
		return sci;
	}
}

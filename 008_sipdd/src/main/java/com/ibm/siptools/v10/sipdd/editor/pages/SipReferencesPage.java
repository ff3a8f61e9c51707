package com.ibm.siptools.v10.sipdd.editor.pages;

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
import com.ibm.etools.web.ui.nls.WebUIResourceHandler;
import com.ibm.etools.web.ui.pages.WebReferencesPage;
import com.ibm.etools.web.ui.presentation.WebEditorFilter;
import com.ibm.etools.web.ui.presentation.WebReferenceAdapterFactoryContentProvider;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v10.sipdd.custom.RefComposite;
import com.ibm.siptools.v10.sipdd.editor.sections.SipReferencesMainSection;
import com.ibm.siptools.v10.sipdd.plugin.SIPToolsDDConstants;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webservice.wsclient.Webservice_clientPackage;
import org.eclipse.swt.widgets.Composite;

/**
 * The page for the references; it contains
 * ResourceReference,EjbRef,EjbLocalRef,ResourceEnvReferences
 */
public class SipReferencesPage extends WebReferencesPage
{

	protected RefComposite swapComposite;

	/**
	 * Constructor for ReferencesPage.
	 * 
	 * @param parent
	 * @param style
	 * @param pageControlInitializer
	 */
	public SipReferencesPage(Composite parent, int style, FormControlInitializer pageControlInitializer)
	{
		super(parent, style, pageControlInitializer);
	}

	/**
	 * Creates the main references section in the left column and the swap
	 * area for the detail sections in the right column.
	 */
	protected void createClient(Composite parent)
	{
		SectionEditableControlInitializer swapRefSectionInitializer = createSectionInitializer();
		swapRefSectionInitializer.setShouldCreateDefaultContentProvider(false);
		swapRefSectionInitializer.setShouldCreateDefaultLabelProvider(false);
		swapRefSectionInitializer.setHasSeparator(true);
		swapRefSectionInitializer.setCollapsable(false);
		swapRefSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.APPCLIENT_EDITOR_REFERENCES");

		// The main section is created here but only registered with setMainSection below.
		// createSectionInitializer reads the mainSection field before it is assigned, so that
		// initializer gets the previous value.
		mainSection = new SipReferencesMainSection(leftColumnComposite, 0, WebUIResourceHandler.REFERENCE_SEC_TITLE, SIPToolsDDConstants.REFERENCE_SEC_DESC, swapRefSectionInitializer);

		AdapterFactory af = getEditingDomain().getAdapterFactory();
		mainSection.setContentProvider(new WebReferenceAdapterFactoryContentProvider(af));
		mainSection.setLabelProvider(new AdapterFactoryLabelProvider(af));
		// The numeric filter code decides which reference kinds the main tree lists.
		mainSection.getStructuredViewer().addFilter(new WebEditorFilter(71));

		setMainSection(mainSection);

		// now create the swap composite with all its pages
		swapHandler = new ReferencesSwapHandler(getMainSection(), this);

		// create the swap area in the swap composite
		swapComposite = new RefComposite(rightColumnComposite, 0, "com.ibm.etools.web.ui.pages.WebReferencesPage", getWf(), getProject());

		// A detail section must exist before refresh fills the swap area. The EJB reference
		// section is the starting one.
		createDefaultReferenceSection();

		// create the swap composites content
		refresh();
		// Layout runs after refresh so that the children created for the current selection are
		// sized.
		layoutChildren(swapComposite.getChildren());
	}

	/**
	 * Creates the default (EJB reference) detail section.
	 */
	protected void createDefaultReferenceSection()
	{

		SectionEditableControlInitializer swapRefSectionInitializer = createSwapChildSectionInitializer();
		swapRefSectionInitializer.setShouldCreateDefaultContentProvider(false);
		swapRefSectionInitializer.setShouldCreateDefaultLabelProvider(false);
		swapRefSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_EJB_REFERENCE");
		// This uses the swap-child initializer and not the page one, so the detail section is
		// placed in the core placeholder.
		currentComposite = new EJBReferencesDetailSection(swapComposite.getCorePlaceHolder(), 0, swapRefSectionInitializer);

		layoutParent();

	}

	/**
	 * Layout the parent We do this after each swap for instance
	 */
	protected void layoutParent()
	{

		// tell the swapComposite to recompute
		swapComposite.reinitializeCoreScrolledComposite();
	}

	/**
	 * Replaces the detail section with one matching the selected object.
	 */
	public void swapComposite(Object currentObject)
	{

		// first create a blank composite and its container ref
		Composite coreComposite = swapComposite.getCorePlaceHolder();

		// let the other pages be disposed
		disposeChildren(coreComposite);

		// create the core composite that will be passed in all createdSection
		// user cases
		SectionEditableControlInitializer swapRefSectionInitializer = createSwapChildSectionInitializer();
		swapRefSectionInitializer.setMainSection(mainSection);

		if (currentObject != null)
		{
			// service references get their own detail section
			EPackage pack = ((EObject)currentObject).eClass().getEPackage();
			// Any other object goes to the swap handler's type code.
			if (Webservice_clientPackage.eINSTANCE.equals( pack) && ((EObject)currentObject).eClass().getClassifierID() == Webservice_clientPackage.SERVICE_REF)
			{
				
				swapRefSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_SEC_ROLE_REFERENCE");
				currentComposite = new ServiceRefDetailSection(coreComposite, 0, swapRefSectionInitializer);
			}

			else
			{
				// The type code decides which detail section is built. Codes that are not listed
				// fall back to the default EJB reference section.
				int type = swapHandler.getCurrentSelectionType(currentObject);
				switch (type)
				{

					case CommonPackage.RESOURCE_REF:
					{
						swapRefSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_RES_REFERENCE");
						// the detail section depends on the version of the
						// containing web application
						EObject refObject = ((ResourceRef) currentObject).eContainer();
						// This assumes the resource reference's container is a WebApp; any other
						// container makes the cast throw. Web 2.3 picks the older detail
						// section.
						int versionID = ((WebApp) refObject).getVersionID();
						if (versionID == J2EEVersionConstants.WEB_2_3_ID)
							currentComposite = new ResourceReferences20DetailSection(coreComposite, 0, swapRefSectionInitializer);
						else
							currentComposite = new ResourceReferencesDetailSection(coreComposite, 0, swapRefSectionInitializer);

					}
						break;
					case CommonPackage.RESOURCE_ENV_REF:
					{
						swapRefSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_RES_ENV_REFERENCE");
						currentComposite = new ResourceEnvReferencesDetailSection(coreComposite, 0, swapRefSectionInitializer);
					}
						break;
					case CommonPackage.EJB_REF:
					{
						swapRefSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_EJB_REFERENCE");
						currentComposite = new EJBReferencesDetailSection(coreComposite, 0, swapRefSectionInitializer);
					}
						break;
					case CommonPackage.EJB_LOCAL_REF:
					{
						swapRefSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_EJB_LOCAL_REFERENCE");
						currentComposite = new EJBLocalReferencesDetailSection(coreComposite, 0, swapRefSectionInitializer);
					}
						break;
					case CommonPackage.MESSAGE_DESTINATION_REF:

						swapRefSectionInitializer.setInfopopID("com.ibm.etools.j2ee.ui.EJB_EDITOR_REFERENCES_SEC_ROLE_REFERENCE");
						currentComposite = new MessageDestReferenceDetailSection(coreComposite, 0, swapRefSectionInitializer);
						break;
					default:
						createDefaultReferenceSection();
						break;

				}
			}
		}

		// The layout is rebuilt even when currentObject is null. In that case the placeholder
		// stays empty after its children are disposed.
		layoutParent();

		// set the object input for the current detail section
		setSwapDetailInput(currentObject);

		// This runs after the input is set, so the new section reflects whether the artifact is
		// read-only.
		checkAndReactForReadOnly(getArtifactEdit(), this);

	}

	protected SectionEditableControlInitializer createSectionInitializer()
	{
		SectionEditableControlInitializer initializer = getSectionEditableControlInitializer();
		initializer.setValidateEditListener(getPageControlInitializer().getValidateEditListener());
		initializer.setHasSeparator(false);

		// The version string is taken from the SIP application and not from a web app. The cast
		// requires the page artifact edit to be a SipArtifactEdit.
		SipApplication sipApp = ((SipArtifactEdit)getPageControlInitializer().getArtifactEdit()).getSipApp();
		initializer.setVersionString(sipApp.getVersion());
		initializer.setComboItemHelper(EJBComboItemHelper.getInst());
		initializer.setMainSection(mainSection);
		return initializer;
	}
}

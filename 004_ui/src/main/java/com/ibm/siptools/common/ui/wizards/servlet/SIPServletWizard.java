/*
 * Drives a three-page wizard that adds a SIP servlet to a project, backed by one shared IDataModel
 * that every page and hook reads and writes through string property keys. The constructors fill in
 * the project and component names and then call init, and doAddPages attaches the pages to that
 * same model. prePerformFinish creates a sip.xml stub and updates a workspace session marker, and
 * postPerformFinish opens the generated class in an editor. canFinish and the servlet page both
 * check the servlet-mappings property, which can hold either a TreeParent or a Boolean, to decide
 * whether the user may go on.
 */
package com.ibm.siptools.common.ui.wizards.servlet;

import com.ibm.siptools.common.datamodel.AddSIPServletDataModelProvider;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.ui.SIPCommonUIPlugin;
import com.ibm.siptools.common.ui.wizards.servlet.pages.AddSIPServletWizardPage;
import com.ibm.siptools.common.ui.wizards.servlet.pages.NewSIPJavaClassWizardPage;
import com.ibm.siptools.common.ui.wizards.servlet.pages.NewSIPServletOptionsPage;
import com.ibm.siptools.common.util.SipToolkitUtil;
import com.ibm.siptools.custom.TreeParent;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.v11.model.providers.SIP11ModelProvider;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jst.j2ee.internal.plugin.J2EEEditorUtility;
import org.eclipse.jst.j2ee.internal.plugin.J2EEUIPlugin;
import org.eclipse.jst.j2ee.model.IModelProvider;
import org.eclipse.jst.servlet.ui.internal.wizard.AddServletWizard;
import org.eclipse.jst.servlet.ui.internal.wizard.IWebWizardConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;

public class SIPServletWizard extends AddServletWizard {
	private static final String SIP_SERVLET_WIZARD_TITLE = ResourceHandler.getString("SIP_SERVLET_WIZARD_TITLE");		//$NON-NLS-1$
	private static final String SIP_SERVLET_WIZARD_PAGE_TITLE = ResourceHandler.getString("SIP_SERVLET_WIZARD_PAGE_TITLE");//$NON-NLS-1$
	private static final String ADD_SERVLET_PAGE_NAME = "page1";	//$NON-NLS-1$
	private static final String CLASS_DESTINATION_PAGE_NAME = "page2";	//$NON-NLS-1$
	private static final String CLASS_OPTIONS_PAGE_NAME = "page3";	//$NON-NLS-1$
	/**
	 * Shared data model handed to every page; each constructor assigns it before calling init,
	 * because init writes into it.
	 */
	private IDataModel model;
	/**
	 * Assigned only by getDefaultProvider, which builds a new provider on each call.
	 */
	private AddSIPServletDataModelProvider modelProvider;
	private IProject sipProject;
	/**
	 * Defaults to true, and only the (IProject, String) constructor clears it, so init stores
	 * false for that path and true for the other two constructors.
	 */
	private boolean useAnnotations = true;

	/**
	 * Constructor for SIPServletWizard.
	 */
	public SIPServletWizard(IProject sipProject, String componentName){
		// Must be cleared before init runs, because init copies this flag into the model.
		useAnnotations = false;
		model = getDataModel();
		
		// The component name falls back to the project name when none is given; for example,
		// project "sipApp" with componentName "" gives COMPONENT_NAME "sipApp". With a null
		// project and an empty name, neither property is set.
		if (sipProject != null)
			model.setProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME",sipProject.getName()); //$NON-NLS-1$
		if (componentName != null && componentName.length()>0)
			model.setProperty("IArtifactEditOperationDataModelProperties.COMPONENT_NAME",componentName); //$NON-NLS-1$
		else if (sipProject != null)
			model.setProperty("IArtifactEditOperationDataModelProperties.COMPONENT_NAME",sipProject.getName()); //$NON-NLS-1$
		this.sipProject = sipProject;
		init();
	}

	/**
	 * Uses the caller's model as it is, but init still overwrites its annotations flag with true.
	 */
	public SIPServletWizard(IDataModel model) {
		super(model);
		this.model = model;
		init(); 
	}

	public SIPServletWizard() {
		model = getDataModel();
		init();
	}

	/**
	 * Writes the annotations flag into the model and sets the window title and banner image; every
	 * constructor calls it last, after model has been assigned.
	 */
	private void init(){
        	if(useAnnotations) {
        		model.setBooleanProperty("IAnnotationsDataModel.useAnnotations", true); //$NON-NLS-1$
			} else {
				model.setBooleanProperty("IAnnotationsDataModel.useAnnotations", false); //$NON-NLS-1$
			}

		setWindowTitle(SIP_SERVLET_WIZARD_TITLE);
		setDefaultPageImageDescriptor(SIPCommonPlugin.getDefault().getImageDescriptor("sip_servlet"));//$NON-NLS-1$
	}

	/**
	 * Pages are added in the order destination, servlet details, options, which is the order the
	 * wizard shows them; all three share the same model and the same context-help id.
	 */
	public void doAddPages() {
		NewSIPJavaClassWizardPage classDestinationPage = null;
		AddSIPServletWizardPage servletPage = null;
		NewSIPServletOptionsPage optionsPage = null;
		classDestinationPage = new NewSIPJavaClassWizardPage(model, CLASS_DESTINATION_PAGE_NAME, IWebWizardConstants.NEW_JAVA_CLASS_DESTINATION_WIZARD_PAGE_DESC,SIP_SERVLET_WIZARD_PAGE_TITLE);
		addPage(classDestinationPage);

		servletPage = new AddSIPServletWizardPage(model, ADD_SERVLET_PAGE_NAME);
		addPage(servletPage);

		optionsPage = new NewSIPServletOptionsPage(model, CLASS_OPTIONS_PAGE_NAME, IWebWizardConstants.NEW_JAVA_CLASS_OPTIONS_WIZARD_PAGE_DESC,SIP_SERVLET_WIZARD_PAGE_TITLE);
		addPage(optionsPage);

		// add context help id to wizard pages
		servletPage.setInfopopID("com.ibm.siptools.doc.sipsrv1000");//$NON-NLS-1$ 
		classDestinationPage.setInfopopID("com.ibm.siptools.doc.sipsrv1000");//$NON-NLS-1$ 
		optionsPage.setInfopopID("com.ibm.siptools.doc.sipsrv1000");//$NON-NLS-1$ 
	}

	/**
	 * Returning false tells the base wizard not to run the finish operation in a forked thread.
	 */
	protected boolean runForked() {
		return false;
	}
	
	/**
	 * Always returns true, so neither a failed sip.xml creation nor a session-property error stops
	 * the finish; both are only logged.
	 */
	protected boolean prePerformFinish() {
		
		Object tp = model.getProperty("AddSIPServletDataModel.SERVLETMAPPINGS"); //$NON-NLS-1$
		//when servlet mappings are present, create the project's sip.xml if it does not exist yet
		if(tp != null && tp instanceof TreeParent){
			// Only a TreeParent value reaches this point; a Boolean in the same property skips the
			// sip.xml check entirely.
			String projectName = model.getStringProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME"); //$NON-NLS-1$
			IProject proj = ProjectUtilities.getProject(projectName);
			IFile sipXMLFile = SipToolkitUtil.getSipXmlFile(proj);
			// The stub is written with the SIP 1.1 facet only when the file is missing, so an
			// existing sip.xml is not touched.
			if(!sipXMLFile.exists()){
				try {
					//create a sip.xml stub
					SipToolkitUtil.createSIPDDStub(proj, SIPCommonConstants.SIP_FACET_11, sipXMLFile, new NullProgressMonitor());
				} catch (CoreException e) {
					SIPCommonPlugin.getLocalLogger().error("SIPServletWizard.prePerformFinish():  failed to create a sip.xml file "+e.getMessage()); //$NON-NLS-1$
				}
			
			}
		}
		
		//only change the session property once this wizard finishes
		QualifiedName qn  = new QualifiedName(null,"TrackNewProject");
		try{
			// The marker is read from the workspace root, so it does not depend on a selected or
			// SIP runtime project being found.
			String newProjProperty = (String)ResourcesPlugin.getWorkspace().getRoot().getSessionProperty(qn);
			// A marker of "new project" becomes "existing project"; any other value, or no value,
			// is left as it is.
			if(newProjProperty!=null && newProjProperty.equals("new project")){
				ResourcesPlugin.getWorkspace().getRoot().setSessionProperty(qn,"existing project");
			}			
		}catch(CoreException e){
			SIPCommonUIPlugin.getLocalLogger().info(e.getMessage());
		}
		return true;
	}

	/**
	 * Takes the project of the first selected element; failing that, the first workspace project
	 * for which SipToolkitUtil.getRuntime returns a nature. Returns null when neither step yields
	 * a project.
	 */
	protected IProject getDefaultSipProject()
	{
		IProject project = null;
		IStructuredSelection selection = getCurrentSelection();

		if (selection != null && selection.getFirstElement() != null) {
			project = ProjectUtilities.getProject(selection.getFirstElement());
		}

		if (project == null) {
			IProject projects[] = ProjectUtilities.getAllProjects();
			IProjectNature nature = null;
			for(int i=0; i < projects.length; i++){
				nature = SipToolkitUtil.getRuntime(projects[i]);
				if (nature!=null){
					project = projects[i];
					break;
				}
			}
		}
		return project;
	}

	/**
	 * Returns null when there is no active window or when the selection is not structured, such as
	 * a text selection.
	 */
	protected IStructuredSelection getCurrentSelection() {
		IWorkbenchWindow win = J2EEUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow();
		if (win != null) {
			ISelection selection = win.getSelectionService().getSelection();
			if (selection instanceof IStructuredSelection) {
				return (IStructuredSelection) selection;
			}
		}
		return null;
	}
	/**
	 * Each call creates a fresh provider and replaces the one stored in modelProvider.
	 */
	protected IDataModelProvider getDefaultProvider() {
		modelProvider = new AddSIPServletDataModelProvider();
		return modelProvider;
	}
	/**
	 * Opens the new servlet class in an editor, resolving it through a resource set taken from
	 * whichever SIP model provider the project has; providers of any other type open nothing.
	 * Exceptions are printed and swallowed rather than thrown.
	 */
	protected void postPerformFinish() throws InvocationTargetException {
		SipArtifactEdit artifactEdit = null;
		try {
			JavaClass javaClass = null;
			String className = getDataModel().getStringProperty("NewJavaClassDataModel.QUALIFIED_CLASS_NAME"); //$NON-NLS-1$
			IProject p = (IProject) getDataModel().getProperty("NewJavaClassDataModel.PROJECT"); //$NON-NLS-1$
			IVirtualComponent component = ComponentCore.createComponent(p);
			IModelProvider sipProvider = SipToolkitUtil.getSIPModelProvider(p);
			
			// The artifact edit opened for read on this branch is the only resource that needs
			// releasing, which the finally block handles.
			if (sipProvider instanceof SipArtifactEdit) {
				artifactEdit = SipArtifactEdit.getSipArtifactEditForRead(component);
				ResourceSet resourceSet = artifactEdit.getDeploymentDescriptorResource().getResourceSet();
				javaClass = (JavaClass) JavaRefFactory.eINSTANCE.reflectType(className, resourceSet);
				J2EEEditorUtility.openInEditor(javaClass, p);
			}
			else if (sipProvider instanceof SIP11ModelProvider){				
				SIP11ModelProvider sip11Provider = (SIP11ModelProvider) sipProvider;
				ResourceSet resourceSet = sip11Provider.getResourceSet(p);
				javaClass = (JavaClass) JavaRefFactory.eINSTANCE.reflectType(className, resourceSet);
				J2EEEditorUtility.openInEditor(javaClass, p);
			}
		} 
		catch (Exception cantOpen) {
			cantOpen.printStackTrace();
		}
		finally {
			// Non-null only on the SipArtifactEdit branch, so the SIP 1.1 path has nothing to
			// dispose.
			if (artifactEdit != null) {
				artifactEdit.dispose();
			}
		}
	}
	/**
	 * A Boolean true in the servlet-mappings property blocks finishing, while a TreeParent or any
	 * other value defers to the base wizard's check. Any exception is reported as an error and
	 * yields false.
	 */
	public boolean canFinish() {
		try{
			Object servMappings = model.getProperty("AddSIPServletDataModel.SERVLETMAPPINGS"); //$NON-NLS-1$
			if(servMappings!=null && servMappings instanceof Boolean && ((Boolean)servMappings).booleanValue()){
				return false;
			}
			return super.canFinish();
		}catch(Exception e){
			SIPCommonPlugin.ErrorMessage("SIP11ServletWizard.canFinish unexpected Exception="+e.getMessage(),e); //$NON-NLS-1$
			return false;			
		}
	}

}

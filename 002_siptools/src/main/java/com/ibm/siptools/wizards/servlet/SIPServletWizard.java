/*
 * Runs a wizard that adds a SIP servlet by reusing the web tools add-servlet wizard with a SIP
 * data model and SIP pages. Each constructor sets the model field and then calls init, which reads
 * the servlet superclass from modelProvider, turns annotations off and sets the title and image.
 * doAddPages adds the class destination, servlet and options pages, all sharing that one model.
 * After finish, postPerformFinish reads the qualified class name and project from the model and
 * opens the new class in an editor.
 */
package com.ibm.siptools.wizards.servlet;

import com.ibm.siptools.datamodel.AddSIPServletDataModelProvider;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.J2EESipNatureRuntime;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.wizards.servlet.pages.AddSIPServletWizardPage;
import com.ibm.siptools.wizards.servlet.pages.NewSIPJavaClassWizardPage;
import com.ibm.siptools.wizards.servlet.pages.NewSIPServletOptionsPage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jst.j2ee.internal.plugin.J2EEEditorUtility;
import org.eclipse.jst.j2ee.internal.plugin.J2EEUIPlugin;
import org.eclipse.jst.servlet.ui.internal.wizard.AddServletWizard;
import org.eclipse.jst.servlet.ui.internal.wizard.IWebWizardConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelProvider;

/**
 * SIPServletWizard is a wizard for creating a new Servlet
 * 
 */
public class SIPServletWizard extends AddServletWizard {
    private static final String SIP_SERVLET_WIZARD_TITLE = ResourceHandler.getString("SIP_SERVLET_WIZARD_TITLE");
    private static final String SIP_SERVLET_WIZARD_PAGE_TITLE = ResourceHandler.getString("SIP_SERVLET_WIZARD_PAGE_TITLE");

    private static final String ADD_SERVLET_PAGE_NAME = "page1"; //$NON-NLS-1$
    private static final String CLASS_DESTINATION_PAGE_NAME = "page2"; //$NON-NLS-1$
    private static final String CLASS_OPTIONS_PAGE_NAME = "page3"; //$NON-NLS-1$

    /**
     * Shared by every page added in doAddPages; each constructor assigns it before init, which
     * writes to it.
     */
    private IDataModel model;
    /**
     * Set only by getDefaultProvider; init dereferences it, so it must be set before init runs.
     */
    private AddSIPServletDataModelProvider modelProvider;

    public SIPServletWizard(IProject project, String ejbName) {
        this.model = getDataModel();

        if (project != null) {
            model.setProperty("IArtifactEditOperationDataModelProperties.PROJECT_NAME", project.getName());
        }

        // A null or empty component name falls back to the project name, e.g. project "Foo" with
        // ejbName "" gives component name "Foo".
        if (ejbName != null && ejbName.length() > 0) {
            model.setProperty("IArtifactEditOperationDataModelProperties.COMPONENT_NAME", ejbName);
        } else {
            // No component name given; default it to the project's name
            model.setProperty("IArtifactEditOperationDataModelProperties.COMPONENT_NAME", project.getName());
        }
        init();
    }

    public SIPServletWizard(IDataModel model) {
        // The superclass is given an explicit model, so the field must be assigned before init.
        // modelProvider is only set if the superclass calls getDefaultProvider, so it is created
        // here when the superclass has not done so.
        super(model);

        this.model = model;
        if (this.modelProvider == null) {
            // The return value is discarded; the call is made only so that modelProvider gets set.
            getDefaultProvider();
        }
        init();
    }

    public SIPServletWizard() {
        this.model = getDataModel();
        init();
    }

    private void init() {
        // The generated class's superclass comes from the SIP provider instead of the add-servlet
        // wizard's own default.
        model.setProperty("NewJavaClassDataModel.SUPERCLASS", this.modelProvider.getServletSuperclassName());
        // Set false for annotation use by default.
        model.setBooleanProperty("IAnnotationsDataModel.useAnnotations", false);

        setWindowTitle(SIP_SERVLET_WIZARD_TITLE);
        setDefaultPageImageDescriptor(SIPToolsPlugin.getDefault().getImageDescriptor("sip_servlet"));
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jst.servlet.ui.internal.wizard.AddWebTypeWizard#doAddPages()
     */
    public void doAddPages() {
        // Pages are shown in the order added, so the class destination page "page2" comes before
        // the servlet page "page1"; the names do not set the order.
        NewSIPJavaClassWizardPage p1 = new NewSIPJavaClassWizardPage(this.model, CLASS_DESTINATION_PAGE_NAME,
                IWebWizardConstants.NEW_JAVA_CLASS_DESTINATION_WIZARD_PAGE_DESC, SIP_SERVLET_WIZARD_PAGE_TITLE);
        addPage(p1);

        AddSIPServletWizardPage webPage = new AddSIPServletWizardPage(this.model, ADD_SERVLET_PAGE_NAME);
        addPage(webPage);
        
        NewSIPServletOptionsPage optionPage = new NewSIPServletOptionsPage(this.model, CLASS_OPTIONS_PAGE_NAME,
                IWebWizardConstants.NEW_JAVA_CLASS_OPTIONS_WIZARD_PAGE_DESC, SIP_SERVLET_WIZARD_PAGE_TITLE);
        addPage(optionPage);
        // All three pages share one help context id.
        webPage.setInfopopID("com.ibm.siptools.doc.sipsrv1000");
        p1.setInfopopID("com.ibm.siptools.doc.sipsrv1000");
        optionPage.setInfopopID("com.ibm.siptools.doc.sipsrv1000");
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jst.servlet.ui.internal.wizard.AddServletWizard#runForked()
     */
    protected boolean runForked() {
        // Returning false keeps the finish operation out of a forked thread.
        return false;
    }

    public boolean canFinish() {
        return super.canFinish();
    }

    /**
     * Picks a default project. It takes the project of the first selected element in the active
     * window, or else the first workspace project for which J2EESipNatureRuntime returns a
     * runtime. It returns null when neither is found.
     */
    protected IProject getDefaultSipProject() {
        IProject sipProject = null;
        IStructuredSelection selection = getCurrentSelection();
        if (selection != null && selection.getFirstElement() != null) {
            sipProject = ProjectUtilities.getProject(selection.getFirstElement());
        }

        if (sipProject == null) {
            IProject[] prjs = ProjectUtilities.getAllProjects();
            for (int i = 0; i < prjs.length; i++) {
                if (J2EESipNatureRuntime.getRuntime(prjs[i]) != null) {
                    sipProject = prjs[i];
                    break;
                }
            }
        }

        return sipProject;
    }

    /**
     * Returns null when there is no active window or the selection is not structured, such as a
     * text selection.
     */
    protected IStructuredSelection getCurrentSelection() {
        IWorkbenchWindow window = J2EEUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow();
        if (window != null) {
            ISelection sel = window.getSelectionService().getSelection();
            if (sel instanceof IStructuredSelection) {
                return (IStructuredSelection) sel;
            }
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jst.servlet.ui.internal.wizard.AddServletWizard#getDefaultProvider()
     */
    protected IDataModelProvider getDefaultProvider() {
        // Keeps the new provider in the field so init can read the servlet superclass name; each
        // call replaces it with a fresh instance.
        this.modelProvider = new AddSIPServletDataModelProvider();
        return this.modelProvider;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jst.servlet.ui.internal.wizard.AddWebTypeWizard#postPerformFinish()
     */
    protected void postPerformFinish() throws InvocationTargetException {
        SipArtifactEdit ejbArtifactEdit = null;
        try {
            String fullyQualifiedName = null;
            fullyQualifiedName = this.getDataModel().getStringProperty("NewJavaClassDataModel.QUALIFIED_CLASS_NAME");
            IProject project = (IProject) this.getDataModel().getProperty("NewJavaClassDataModel.PROJECT");
            // The SIP artifact edit is opened for reading only to borrow its deployment
            // descriptor's resource set, in which the class name is reflected into a JavaClass.
            ejbArtifactEdit = SipArtifactEdit.getSipArtifactEditForRead(ComponentCore.createComponent(project));
            ResourceSet rs = ejbArtifactEdit.getDeploymentDescriptorResource().getResourceSet();

            JavaClass beanClass = (JavaClass) JavaRefFactory.eINSTANCE.reflectType(fullyQualifiedName, rs);
            J2EEEditorUtility.openInEditor(beanClass, project);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Once the edit has been obtained it is disposed on every path, whether or not the
            // editor opened.
            if (ejbArtifactEdit != null) {
                ejbArtifactEdit.dispose();
            }
        }
    }
}

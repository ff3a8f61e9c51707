/*
 * Adds a SIP servlet to an Eclipse web project. It may generate the servlet class first, and then
 * records the servlet, its init parameters and its request-matching conditions in the project's
 * SIP deployment descriptor model. doExecute decides how the model is opened for writing,
 * executeNewServletCreation creates the class and decides whether metadata is written, and
 * generateMetaData builds the servlet entry. SIP 1.0 models (SipApplication and Siplet) are
 * changed through commands collected in the shared addSipletCommand and run on the artifact edit
 * model's command stack. SIP 1.1 models (SipApp and Servlet) are edited directly. Mapping
 * conditions come from a tree of TreeObject nodes: nodes named And, Or or Not become logical
 * operators, and condition nodes become leaf tests.
 */
package com.ibm.siptools.common.operations;

import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.util.SipToolkitUtil;
import com.ibm.siptools.custom.TreeObject;
import com.ibm.siptools.custom.TreeParent;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.v10.commands.AbstractSipModelCommand;
import com.ibm.siptools.sipmodel.v10.commands.AddMappingConditionCommand;
import com.ibm.siptools.sipmodel.v10.commands.AddSipletCommand;
import com.ibm.siptools.sipmodel.v10.commands.AddSipletInitParamCommand;
import com.ibm.siptools.v10.sipmodel.Condition;
import com.ibm.siptools.v10.sipmodel.Contains;
import com.ibm.siptools.v10.sipmodel.Equal;
import com.ibm.siptools.v10.sipmodel.Exist;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v10.sipmodel.SipModelFactory;
import com.ibm.siptools.v10.sipmodel.Siplet;
import com.ibm.siptools.v10.sipmodel.Subdomain;
import com.ibm.siptools.v11.core.Exists;
import com.ibm.siptools.v11.core.IgnoreCase;
import com.ibm.siptools.v11.core.Pattern;
import com.ibm.siptools.v11.core.SIPFactory;
import com.ibm.siptools.v11.core.SIPPackage;
import com.ibm.siptools.v11.core.ServletMapping;
import com.ibm.siptools.v11.core.ServletSelection;
import com.ibm.siptools.v11.core.SipApp;
import com.ibm.siptools.v11.core.SubdomainOf;
import com.ibm.siptools.v11.core.Value;
import com.ibm.siptools.v11.core.VarType;
import com.ibm.siptools.v11.core.impl.SIPFactoryImpl;
import com.ibm.siptools.v11.model.providers.SIP11ModelProvider;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.internal.common.J2EEVersionUtil;
import org.eclipse.jst.j2ee.internal.common.operations.NewJavaEEArtifactClassOperation;
import org.eclipse.jst.j2ee.model.IModelProvider;
import org.eclipse.jst.j2ee.model.ModelProviderManager;
import org.eclipse.jst.j2ee.project.facet.IJ2EEFacetConstants;
import org.eclipse.jst.j2ee.webapplication.InitParam;
import org.eclipse.jst.j2ee.webapplication.WebapplicationFactory;
import org.eclipse.jst.javaee.core.Description;
import org.eclipse.jst.javaee.core.DisplayName;
import org.eclipse.jst.javaee.core.JavaeeFactory;
import org.eclipse.jst.javaee.core.ParamValue;
import org.eclipse.jst.javaee.web.Servlet;
import org.eclipse.jst.javaee.web.WebFactory;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.wst.common.componentcore.internal.ArtifactEditModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

/**
 * An artifact-edit provider operation whose doExecute path creates the class and then fills the
 * SIP model. Each call to generateMetaData rebuilds addSipletCommand for that call.
 */
public class AddSipServletOperation extends SIPArtifactEditProviderOperation {

  /**
   * These names are compared case-insensitively with TreeObject names, so "and", "And" and "AND"
   * all mark an And operator node.
   */
  private static final String AND_COND = "And"; //$NON-NLS-1$
  private static final String NOT_COND = "Not"; //$NON-NLS-1$
  private static final String OR_COND = "Or"; //$NON-NLS-1$

  /**
   * Shared by generateMetaData, setUpInitParams and setUpURLMappings. It is null until a SIP 1.0
   * init-param setup or any URL-mapping setup creates it. It is executed only when non-null.
   */
  private CompoundCommand addSipletCommand = null;

  public AddSipServletOperation(IDataModel dataModel) {
    super(dataModel);
  }

  @Override
  protected NewJavaEEArtifactClassOperation getNewClassOperation() {
    // Gives the class-generation step the same data model, so the new class uses the package and
    // class name this operation later reads back.
    return new NewSIPServletClassOperation(getDataModel());
  }

  /**
   * Reads whether the entry names a servlet class or a JSP file, then uses the three-argument
   * overload.
   */
  protected void generateMetaData(IDataModel model, String qualifiedClassName) {
    boolean isServletType = model.getBooleanProperty("NewServletClassDataModel.IS_SERVLET_TYPE"); //$NON-NLS-1$
    generateMetaData(model, qualifiedClassName, isServletType);
  }

  /**
   * Adds the deployment descriptor entries for the new servlet.
   * @param dataModel
   * @param qualifiedClassName
   * @param isServletType
   */
  protected void generateMetaData(IDataModel dataModel,
      String qualifiedClassName, boolean isServletType) {
    // For a SIP 1.0 model this is a detached Siplet. For SIP 1.1 it is a Servlet already added to
    // the SipApp.
    Object servlet = createServlet(qualifiedClassName, isServletType);

    // The reset keeps a command built by an earlier call on this operation from being executed
    // again.
    addSipletCommand = null;

    // init param
    List<String[]> initParamList = (List<String[]>)dataModel.getProperty("NewServletClassDataModel.INIT_PARAM"); //$NON-NLS-1$
    // Each entry is read as a String array of name, value and description, at indexes 0, 1 and 2.
    if(null != initParamList){
    	setUpInitParams(initParamList, servlet);
    }
    // The URL mapping list only acts as a flag here. The mapping conditions themselves come from
    // the SERVLETMAPPINGS tree property.
    List<?> urlMappingList = (List<?>)dataModel.getProperty("NewServletClassDataModel.URL_MAPPINGS"); //$NON-NLS-1$
    if(null != urlMappingList){
    	setUpURLMappings(servlet);
    }
    // Nothing is executed when neither step created the command. That happens when no init params
    // and no URL mappings were set, or on a SIP 1.1 path that only received init params.
    if (addSipletCommand != null) {
    	((ArtifactEditModel)getArtifactEdit().getAdapter(ArtifactEditModel.ADAPTER_TYPE)).getCommandStack().execute(addSipletCommand);
    }
  }

  /**
   * Creates the servlet object for the SIP version of the project's model:
   * a {@link Siplet} for SIP 1.0, or a {@link Servlet} that is added to the
   * {@link SipApp} for SIP 1.1.
   *
   * @param qualifiedClassName the qualified name of the servlet class, or the JSP file
   * @param isServletType true to set the servlet class, false to set the JSP file
   * @return the servlet, or <code>null</code> if the model is of neither version
   */
  private Object createServlet(String qualifiedClassName, boolean isServletType){
    // Only the SIP 1.1 branch uses these two values. createSiplet reads them again for SIP 1.0.
    String displayName = model.getStringProperty("NewServletClassDataModel.DISPLAY_NAME"); //$NON-NLS-1$
    String description = model.getStringProperty("NewServletClassDataModel.DESCRIPTION"); //$NON-NLS-1$

    // The class of the provider's model object decides the descriptor version. Any other type
    // returns null.
    Object modelObject = SipToolkitUtil.getSIPModelProvider(getTargetProject()).getModelObject();
    if (modelObject instanceof SipApplication) {
      // v1.0
      return createSiplet(qualifiedClassName);
    } else if (modelObject instanceof SipApp) {
      // v1.1
      Servlet servlet = WebFactory.eINSTANCE.createServlet();
      // The display name and the description are each stored as one JavaEE value object in their
      // lists.
      DisplayName displayNameObj = JavaeeFactory.eINSTANCE.createDisplayName();
      displayNameObj.setValue(displayName);
      servlet.getDisplayNames().add(displayNameObj);
      // The servlet name is copied from the display name. Main-servlet selections and mappings
      // later refer to the servlet through getServletName, so it must be set before they are
      // built.
      servlet.setServletName(displayName);
      Description descriptionObj = JavaeeFactory.eINSTANCE.createDescription();
      descriptionObj.setValue(description);
      servlet.getDescriptions().add(descriptionObj);

      // Add it to servlet-class or jsp-file child of Servlet
      if (isServletType) {
        // isServletType picks which child element receives the same string: the servlet class
        // name, or the JSP file path.
        servlet.setServletClass(qualifiedClassName);
      } else {
        servlet.setJspFile(qualifiedClassName);
      }
      SipApp sipApp = (SipApp)modelObject;
      // This addition goes straight to the model list and is not part of addSipletCommand, so the
      // command stack does not record it.
      sipApp.getServlet().add(servlet);
      return servlet;
    }
    return null;
  }

  /**
   * Fills in init parameters according to the model version. For SIP 1.0 it also starts
   * addSipletCommand with the command that adds the siplet itself.
   */
  private void setUpInitParams(List<String[]> initParamList, Object servletObj){
    Object modelObject = SipToolkitUtil.getSIPModelProvider(getTargetProject()).getModelObject();
    if (modelObject instanceof SipApplication) {
    	// v1.0
      SipApplication sipApp = (SipApplication) modelObject;
      Siplet siplet = (Siplet) servletObj;
      // A new compound command replaces any earlier one, so the siplet-add command is always its
      // first entry.
      addSipletCommand = new CompoundCommand("Add Siplet"); //$NON-NLS-1$
      // Appending the siplet first means it is added to the application before the init-param
      // commands that refer to it run, because a compound command runs its entries in append
      // order.
      addSipletCommand.append(new AddSipletCommand(sipApp, siplet));
      if(initParamList != null){
          // One command is built per parameter entry, in list order.
          Vector<AddSipletInitParamCommand> initParamCommands =
            createUpInitParamCommands(sipApp, initParamList, siplet);
          for (int i = 0; i < initParamCommands.size(); i++) {
            AbstractSipModelCommand addSipletInitParamCommand =
             (AbstractSipModelCommand) initParamCommands.get(i);
            addSipletCommand.append(addSipletInitParamCommand);
          }
      }
      setUpInitParamCommands_SIP10(initParamList, siplet, sipApp);

    } else if (modelObject instanceof SipApp) {
    	// v1.1
      SipApp sipApp = (SipApp) modelObject;
      Servlet servlet = (Servlet) servletObj;
      // For SIP 1.1 each parameter is attached directly to the servlet. An entry with fewer than
      // three strings throws ArrayIndexOutOfBoundsException.
      for (int i=0;i<initParamList.size();i++) {
        String[] paramValues = (String[]) initParamList.get(i);
        ParamValue param = JavaeeFactory.eINSTANCE.createParamValue();
        param.setParamName(paramValues[0]);
        param.setParamValue(paramValues[1]);
        Description descriptionObj = JavaeeFactory.eINSTANCE.createDescription();
        descriptionObj.setValue(paramValues[2]);
        param.getDescriptions().add(descriptionObj);
        servlet.getInitParams().add(param);
      }
      setUpInitParamCommands_SIP11(initParamList, servlet, sipApp);
    }
  }


  /**
   * Adds the servlet's request-matching data. For SIP 1.0 it appends commands. For SIP 1.1 it
   * either records the servlet as the main servlet or adds pattern-based mappings to the SipApp.
   */
  private void setUpURLMappings(Object servletObj) {
	Object modelObject = SipToolkitUtil.getSIPModelProvider(getTargetProject()).getModelObject();
	// The command is created here when setUpInitParams did not create it, which happens on SIP 1.1
	// or when the init-param list was null.
	if (addSipletCommand == null) {
      addSipletCommand = new CompoundCommand("Add Siplet"); //$NON-NLS-1$
	}
    if (modelObject instanceof SipApplication) {
    	// v1.0
      SipApplication sipApp = (SipApplication) modelObject;
      Siplet siplet = (Siplet) servletObj;
	  addSipletCommand.append(new AddSipletCommand(sipApp, siplet));
    	
      // Only the first child of the tree root is walked. A root with no children throws
      // ArrayIndexOutOfBoundsException.
      TreeParent tp = (TreeParent)model.getProperty("AddSIPServletDataModel.SERVLETMAPPINGS"); //$NON-NLS-1$
	  if (tp != null) {
	    	// A null parent marks the top of the condition tree, so the first condition or
	    	// operator has no enclosing operator.
	    	createServletMappings(tp.getChildren()[0], addSipletCommand,sipApp, siplet, null);
	  }

    } else if (modelObject instanceof SipApp) {
    	// v1.1
      SipApp sipApp = (SipApp) modelObject;
      Servlet servlet = (Servlet) servletObj;
	  // When this flag is set, no mapping conditions are written for the servlet, even if a
	  // mapping tree is present.
	  boolean mainServlet = model.getBooleanProperty("AddSIPServletDataModelProvider.MAIN_SERVLET"); //$NON-NLS-1$
      // The new selection is added only when no existing selection already names a main servlet.
      ServletSelection selection = SIPFactoryImpl.eINSTANCE.createServletSelection();

	  if (mainServlet){
		String mainServletName = getMainServletName(sipApp);
		if(mainServletName == null){
			selection.setMainServlet(servlet.getServletName());
			sipApp.getServletSelection().add(selection);
		}
	  }else {
		  TreeParent tp = (TreeParent)model.getProperty("AddSIPServletDataModel.SERVLETMAPPINGS"); //$NON-NLS-1$
		  if (tp != null) {
			 // The empty Pattern is the parent used when the top node is a single condition.
			 // addConditionToModel fills it and wraps it in a mapping.
			 Pattern parent = SIPFactoryImpl.eINSTANCE.createPattern();
			 createServlet11Mappings(tp.getChildren()[0], addSipletCommand,sipApp, (Servlet)servletObj, parent);
		  }
	  }
    }
  }

  /**
   * Builds a detached SIP 1.0 Siplet. It is added to the application only by AddSipletCommand.
   */
  private Siplet createSiplet(String qualifiedClassName){
    String displayName = model.getStringProperty("NewServletClassDataModel.DISPLAY_NAME"); //$NON-NLS-1$
    String description = model.getStringProperty("NewServletClassDataModel.DESCRIPTION"); //$NON-NLS-1$

    Siplet servlet = SipModelFactory.eINSTANCE.createSiplet();
    servlet.setDisplayName(displayName);
    // As in the SIP 1.1 branch, the servlet name is taken from the display name.
    servlet.setServletName(displayName);
    servlet.setDescription(description);
    servlet.setClassName(qualifiedClassName);

    return servlet;
  }

  /**
   * Create commands for sip 1.0 application
   * @param initParamList
   * @param servlet
   * @param sipApp
   */
  private Vector<AddSipletInitParamCommand> setUpInitParamCommands_SIP10(List<?> initParamList, Siplet servlet, SipApplication sipApp) {
    // Builds one init-param command per list entry, in list order.
    Vector<AddSipletInitParamCommand> result = new Vector<AddSipletInitParamCommand>();
    int paramCount = initParamList.size();
    // Application version IDs of 14 and above use the common ParamValue with a Description list.
    // Lower IDs use the web application InitParam with a plain description string.
    if (sipApp.getJ2EEVersionID() >= 14) {
      for (int i = 0; i < paramCount; i++) {
        String[] paramValues = (String[]) initParamList.get(i);
        org.eclipse.jst.j2ee.common.ParamValue param = CommonFactory.eINSTANCE.createParamValue();
        param.setName(paramValues[0]);
        param.setValue(paramValues[1]);
        org.eclipse.jst.j2ee.common.Description descriptionObj = CommonFactory.eINSTANCE.createDescription();
        descriptionObj.setValue(paramValues[2]);
        param.getDescriptions().add(descriptionObj);
        // The description is stored both as a Description list entry and as the plain description
        // attribute.
        param.setDescription(paramValues[2]);
        result.add(new AddSipletInitParamCommand(sipApp, servlet, param, descriptionObj));
      }
    } else {
      for (int i = 0; i < paramCount; i++) {
        String[] paramValues = (String[]) initParamList.get(i);
        InitParam ip = WebapplicationFactory.eINSTANCE.createInitParam();
        ip.setParamName(paramValues[0]);
        ip.setParamValue(paramValues[1]);
        ip.setDescription(paramValues[2]);
        result.add(new AddSipletInitParamCommand(sipApp, servlet, ip));
      }
    }
    return result;
  }


  /**
   * If sip.xml exists and is not open in an editor, the model changes run inside the model
   * provider's write mechanism. Otherwise the creation runs unwrapped. The OK status is returned
   * whenever no unchecked exception escapes.
   */
  @Override
  public IStatus doExecute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {

    try {
      IProject project = getTargetProject();
      // Creating the faceted project can throw CoreException. That is logged below, and no servlet
      // is created.
      final IFacetedProject facetedProject = ProjectFacetsManager.create(getTargetProject());

      // The installed SIP facet version selects the model provider, and the provider's class
      // selects the SIP 1.0 or SIP 1.1 write path.
      IProjectFacetVersion facetVersion = facetedProject.getInstalledVersion(SIPCommonConstants.SIP_FACET);
      IModelProvider provider = ModelProviderManager.getModelProvider(project, facetVersion);
      if ( sipXMLExist(project) && (!isSipXMLOpen(project))) {
    	  if(provider instanceof SIP11ModelProvider){
    		  // The creation is wrapped in a Runnable so that the SIP 1.1 provider runs it through
    		  // its own modify call.
    		  Runnable runnable = new Runnable() {
                  @Override
                  public void run() {
                      executeNewServletCreation(facetedProject);
                  }
              };
              provider.modify(runnable, null);
              
          }
          else if(provider instanceof SipArtifactEdit) {
    	      // A write-mode artifact edit is opened before the creation and saved with the
    	      // caller's monitor after it. It is disposed once saved.
    	      SipArtifactEdit artifactEdit = SipArtifactEdit.getSipArtifactEditForWrite(project);
              executeNewServletCreation(facetedProject);
              artifactEdit.save(monitor);
              artifactEdit.dispose();
          }
       } else {
        // This branch covers a missing sip.xml or one already open in an editor. A provider of
        // neither class on the first branch creates nothing.
        executeNewServletCreation(facetedProject);
      }
    } catch (CoreException ex) {
      // The failure is only logged. The caller still receives OK_STATUS.
      SIPCommonPlugin.getLocalLogger().error("AddSipServletOperation.doExecute():  Unable to create a faceted project", ex);  //$NON-NLS-1$
    }
    // OK_STATUS is returned even after a logged CoreException or a failed class generation.
    return OK_STATUS;
  }

  /**
   * Looks only at WebContent/WEB-INF/sip.xml. A project whose web content folder has another name
   * returns false.
   */
  private boolean sipXMLExist(IProject project) {
	IWorkspace ws = ResourcesPlugin.getWorkspace();
    IPath pjpath = project.getFullPath();
    // The folder name is fixed rather than read from the project's component settings.
    IPath contentdir = pjpath.append("WebContent");
    IPath webinf = contentdir.append("WEB-INF");
    IFolder webinfFolder = ws.getRoot().getFolder(webinf);
    IFile sipxmlFile = webinfFolder.getFile("sip.xml");
    boolean b = sipxmlFile.exists();
    return b;
  }

  /**
   * Scans the editors of the active page in the active workbench window. It returns true as soon
   * as a file editor's path contains the workspace path of sip.xml.
   */
  private boolean isSipXMLOpen(IProject project) {
	IPath pjpath = project.getFullPath();
	IPath contentdir = pjpath.append("WebContent");
	IPath webinf = contentdir.append("WEB-INF");
	IPath sipXMLPath = webinf.append("sip.xml");

	// This needs an active workbench window and page, so it has to run where the workbench has
	// them.
	IEditorReference[] references = PlatformUI.getWorkbench()
			.getActiveWorkbenchWindow().getActivePage()
			.getEditorReferences();

	try {
	for (int i=0; i<references.length; i++) {
		//get the editor input
		IEditorInput editorInput = (IEditorInput)references[i].getEditorInput();
		if (editorInput instanceof FileEditorInput) {
			FileEditorInput fInput = (FileEditorInput)editorInput;
			String path = fInput.getPath().toString();
			// The editor input path is a file-system location, and sipXMLPath is
			// workspace-relative, so a substring match is used. For example,
			// "/ws/Proj/WebContent/WEB-INF/sip.xml" contains "/Proj/WebContent/WEB-INF/sip.xml".
			if (path.lastIndexOf(sipXMLPath.toString()) != -1) {
				return true; // sip.xml is open
			}
		} // if
	}  // for
	} catch (PartInitException e) {
	      // A PartInitException from any editor ends the scan. It is logged, and the method
	      // returns false.
	      SIPCommonPlugin.getLocalLogger().error("AddSipServletOperation.isSipXMLOpen():  Unable to get Editor Input", e);  //$NON-NLS-1$
	}
	// No editors, or none matching, also give false.
	return false;
}
 
  /**
   * Create servlet
   * @param facetedProject
   */
  private void executeNewServletCreation(IFacetedProject facetedProject) {
	// Creates the servlet class when needed, then writes the descriptor metadata unless the
	// annotations setting replaces it.
	boolean isServletType = model.getBooleanProperty("NewServletClassDataModel.IS_SERVLET_TYPE"); //$NON-NLS-1$
	boolean useExisting = model.getBooleanProperty("NewServletClassDataModel.USE_EXISTING_CLASS"); //$NON-NLS-1$
	    
	String qualifiedClassName = model.getStringProperty("NewJavaClassDataModel.CLASS_NAME"); //$NON-NLS-1$
	    
	// A class is generated only for a servlet entry that does not reuse an existing class. JSP
	// entries and existing classes use CLASS_NAME as given.
	if (isServletType && !useExisting) {
		qualifiedClassName = createServletClass();
		// A null name means generation failed. It was already logged, and no metadata is written.
		if (qualifiedClassName == null)
			return;
	}
	   
	    // Need to check if anotation based
	IProjectFacetVersion webFacetVersion = facetedProject.getProjectFacetVersion(IJ2EEFacetConstants.DYNAMIC_WEB_FACET);
	// The version string becomes an integer, so a facet version above 2.5 compares greater than
	// 25.
	int webVersion = J2EEVersionUtil.convertVersionStringToInt(webFacetVersion.getVersionString());
	
		// Skip the metadata if use annotations is selected and web version is greater than 2.5
	if (!(webVersion > 25 && model.getBooleanProperty("IAnnotationsDataModel.useAnnotations"))) //$NON-NLS-1$
		generateMetaData(model, qualifiedClassName, isServletType);
  }
	  
  /**
   * Create a new servlet class.
   * @return full qualified class name
   */
  protected String createServletClass() {
    // A fresh class-generation operation over the same data model. The name it produces is rebuilt
    // from the model properties, not taken from the operation.
    NewSIPServletClassOperation op = new NewSIPServletClassOperation(getDataModel());
    try {
      // A failure is logged at info level and gives null instead of the qualified name.
      op.execute(new NullProgressMonitor(), null);
    } catch (Exception e) {
      SIPCommonPlugin.getLocalLogger().info(e.getMessage());
      return null;
    }
    // The returned name is package plus class name, as read from the data model after generation.
    return getQualifiedClassName();
  }


  /**
   * Walks a SIP 1.0 mapping subtree and appends one AddMappingConditionCommand per condition or
   * operator node. For the tree And{Equal, Or{Exists}} it appends: And with a null parent, Equal
   * under And, Or under And, and then, by recursion, Exists under Or.
   */
  private void createServletMappings(Object mappingObject, CompoundCommand addSipletCommand, SipApplication sipApp,
    		Siplet siplet, Condition parentCond){
	  
    Condition parentCondition = parentCond;
    TreeObject treeObject = (TreeObject)mappingObject;
    Condition newCondition;
    // Condition nodes are checked before the operator names, so a condition node never becomes an
    // operator.
    if(treeObject.isCondition()){ // condition node?
      newCondition = createCondition(treeObject);
      if(newCondition != null){
        AddMappingConditionCommand command = new AddMappingConditionCommand(sipApp, siplet, parentCondition, newCondition);
  	    addSipletCommand.append(command);
      }
    }else if(treeObject.getName().equalsIgnoreCase(AND_COND)){
      Condition andCondition = SipModelFactory.eINSTANCE.createAnd();
      AddMappingConditionCommand command = new AddMappingConditionCommand(sipApp, siplet, parentCondition, andCondition);
	  addSipletCommand.append(command);
	  parentCondition = andCondition;
    }else if(treeObject.getName().equalsIgnoreCase(OR_COND)){
      Condition orCondition = SipModelFactory.eINSTANCE.createOr();
      AddMappingConditionCommand command = new AddMappingConditionCommand(sipApp, siplet, parentCondition, orCondition);
	  addSipletCommand.append(command);
	  parentCondition = orCondition;
    }else if(treeObject.getName().equalsIgnoreCase(NOT_COND)){
      Condition notCondition = SipModelFactory.eINSTANCE.createNot();
      AddMappingConditionCommand command = new AddMappingConditionCommand(sipApp, siplet, parentCondition, notCondition);
	  addSipletCommand.append(command);
	  parentCondition = notCondition;
    }

    // Children are handled inline in this loop, and only the grandchildren are passed to recursive
    // calls. Each node is therefore visited once, either here or as the top node of a recursive
    // call.
    if(mappingObject instanceof TreeParent && ((TreeParent) mappingObject).hasChildren()){    	
      Condition subParentCondition = parentCondition;
      TreeObject[] tpArray = ((TreeParent) mappingObject).getChildren();
      AddMappingConditionCommand command;
      // Leaf children attach to parentCondition, which is the current node's operator when there
      // is one. Operator children attach there too and become subParentCondition for their own
      // children.
      for(int i = 0 ; i < tpArray.length ; i++){

        if(tpArray[i].isCondition()){ // condition node?
            newCondition = createCondition(tpArray[i]);
            if(newCondition != null){
              command = new AddMappingConditionCommand(sipApp, siplet, parentCondition, newCondition);
              addSipletCommand.append(command);
            }
        }else if(tpArray[i].getName().equalsIgnoreCase(AND_COND)){
            Condition andCondition = SipModelFactory.eINSTANCE.createAnd();
            command = new AddMappingConditionCommand(sipApp, siplet, parentCondition, andCondition);
  		    addSipletCommand.append(command);
  		    subParentCondition = andCondition;
          }else if(tpArray[i].getName().equalsIgnoreCase(OR_COND)){
        	Condition orCondition = SipModelFactory.eINSTANCE.createOr();
        	command = new AddMappingConditionCommand(sipApp, siplet, parentCondition, orCondition);
  		    addSipletCommand.append(command);
  		    subParentCondition = orCondition;
          }else if(tpArray[i].getName().equalsIgnoreCase(NOT_COND)){
        	  Condition notCondition = SipModelFactory.eINSTANCE.createNot();
        	  command = new AddMappingConditionCommand(sipApp, siplet, parentCondition, notCondition);
	          addSipletCommand.append(command);
	          subParentCondition = notCondition;          
          }
	        
        // The children of this child are handled by recursion, with subParentCondition as their
        // parent.
        if(tpArray[i] instanceof TreeParent &&
            ((TreeParent) tpArray[i]).hasChildren()){
        	
          TreeObject[] to = ((TreeParent) tpArray[i]).getChildren();
        	
        	// Each grandchild starts a new recursive walk, in which it is treated as the top node.
        	for(int j = 0; j < to.length; j++){
    	      if (to[j] instanceof TreeParent) {
    	    	  createServletMappings((TreeParent)to[j], addSipletCommand, sipApp, siplet, subParentCondition);
  	          } else {
  	        	  createServletMappings(to[j], addSipletCommand, sipApp, siplet, subParentCondition);
  	          }
          }
        }
      }// for tpArray
    }
  }

  /**
   * Maps a tree node's condition type, compared case-insensitively, to a SIP 1.0 condition. An
   * unrecognised type returns null, and callers then skip it. A null condition type throws
   * NullPointerException.
   */
  protected Condition createCondition(TreeObject tp){
    String conditionType = tp.getConditionType();
        // Equal and Contains store ignoreCase as the opposite of the node's case-sensitive flag,
        // so a case-sensitive node gives ignoreCase false.
        if (conditionType.equalsIgnoreCase("Equal")) {
          Equal equalCondition = SipModelFactory.eINSTANCE.createEqual();
  
          equalCondition.setIgnoreCase(!tp.isConditionCaseSensitive());
          equalCondition.setVariable(tp.getConditionVariable());
          equalCondition.setValue(tp.getConditionValue());
          
          return equalCondition;
         
        } else if (conditionType.equalsIgnoreCase("Contains")) {
          
            Contains containsCondition =
         SipModelFactory.eINSTANCE.createContains();
            containsCondition.setIgnoreCase(!tp.isConditionCaseSensitive());
          
            containsCondition.setVariable(tp.getConditionVariable());
            containsCondition.setValue(tp.getConditionValue());
            
            return containsCondition;

         } else if (conditionType.equalsIgnoreCase("Exists")) {
          
            // Exists tests only that the variable is present, so no value is copied.
            Exist existsCondition =
         SipModelFactory.eINSTANCE.createExist();
           
            existsCondition.setVariable(tp.getConditionVariable());
              
            return existsCondition;

          } else if (conditionType.equalsIgnoreCase("Sub-domain of")) {
             
            Subdomain subDomainCondition =
                                       SipModelFactory.eINSTANCE.createSubdomain();
            
            subDomainCondition.setVariable(tp.getConditionVariable());
            subDomainCondition.setValue(tp.getConditionValue());
              
            return subDomainCondition;
          }

    // Returned for any other type string, including one that differs in spacing, such as
    // "Subdomain of".
    return null;
  }
  /**
   * Returns the package name + class name.
   */
  public final String getQualifiedClassName() {
	// Example: package "com.example" and class "MySiplet" give "com.example.MySiplet". A null or
	// blank package such as "  " gives just "MySiplet".
	String packageName = model.getStringProperty("NewJavaClassDataModel.JAVA_PACKAGE"); //$NON-NLS-1$
	String className = model.getStringProperty("NewJavaClassDataModel.CLASS_NAME"); //$NON-NLS-1$

  // The package is trimmed only for this test. A package with surrounding spaces is joined as it
  // was read.
  if (packageName != null && packageName.trim().length() > 0)
		return packageName + "." + className;
	else
		return className;
  }


  /**
   * Creates the init param commands for a sip 1.0 application.
   * @param sipApp
   * @param initParamList
   * @param servlet
   */
  private Vector<AddSipletInitParamCommand> createUpInitParamCommands(SipApplication sipApp, List<String[]> initParamList, Siplet servlet) {
    // Builds the SIP 1.0 init-param commands that setUpInitParams appends after the siplet-add
    // command, one per entry in list order.
    Vector<AddSipletInitParamCommand> result = new Vector<AddSipletInitParamCommand>();
    int paramCount = initParamList.size();
    // Version IDs of 14 and above use the common ParamValue with a Description list. Lower IDs use
    // the web application InitParam.
    if (sipApp.getJ2EEVersionID() >= 14) {
      for (int i = 0; i < paramCount; i++) {
        String[] paramValues = (String[]) initParamList.get(i);
        org.eclipse.jst.j2ee.common.ParamValue param = CommonFactory.eINSTANCE.createParamValue();
        param.setName(paramValues[0]);
        param.setValue(paramValues[1]);
        org.eclipse.jst.j2ee.common.Description descriptionObj = CommonFactory.eINSTANCE.createDescription();
        descriptionObj.setValue(paramValues[2]);
        param.getDescriptions().add(descriptionObj);
        param.setDescription(paramValues[2]);
        result.add(new AddSipletInitParamCommand(sipApp, servlet, param, descriptionObj));
      }
    } else {
      for (int i = 0; i < paramCount; i++) {
        String[] paramValues = (String[]) initParamList.get(i);
        InitParam ip = WebapplicationFactory.eINSTANCE.createInitParam();
        ip.setParamName(paramValues[0]);
        ip.setParamValue(paramValues[1]);
        ip.setDescription(paramValues[2]);
        result.add(new AddSipletInitParamCommand(sipApp, servlet, ip));
      }
    }
    return result;
  }


  /**
   * Builds the init param values for a sip 1.1 application; they are not stored.
   * @param initParamList
   * @param servlet
   * @param sipApp
   */
  private void setUpInitParamCommands_SIP11(List<String[]> initParamList,
      Servlet servlet, SipApp sipApp) {
    int paramCount = initParamList.size();
    
    for (int i = 0; i < paramCount; i++) {
      String[] paramValues = (String[]) initParamList.get(i);
      ParamValue param = JavaeeFactory.eINSTANCE.createParamValue();
      param.setParamName(paramValues[0]);
      param.setParamValue(paramValues[1]);
      Description descriptionObj = JavaeeFactory.eINSTANCE.createDescription();
      descriptionObj.setValue(paramValues[2]);
      param.getDescriptions().add(descriptionObj);     

    }
  }


/**
 * Builds the SIP 1.1 mapping for the top tree node. A single condition goes into the given Pattern
 * through addConditionToModel. An operator node gets its whole subtree built first by
 * createSubConditionsV11, and is then placed in a new mapping by addLogicalOpsToModel.
 */
private void createServlet11Mappings(Object mappingObject, CompoundCommand addSipletCommand, SipApp sipApp,
			Servlet siplet, EObject parentCond) {

		EObject parentCondition = parentCond;
		// A node that is neither a condition nor named And, Or or Not adds nothing to the model.
		TreeObject treeObject = (TreeObject)mappingObject;
		EObject newCondition;
		// The caller's Pattern is used only in this branch. Operator branches build their own
		// Pattern in addLogicalOpsToModel.
		if(treeObject.isCondition()){ // condition node?
			newCondition = createConditionv11(treeObject);
			addConditionToModel(siplet, parentCondition, newCondition, sipApp);
		}else if(treeObject.getName().equalsIgnoreCase(AND_COND)){
			com.ibm.siptools.v11.core.And andCondition = SIPFactoryImpl.eINSTANCE.createAnd();
			parentCondition = andCondition;
			// The subtree is completed before the operator is attached to a mapping, so the
			// mapping receives a full operator tree.
			if (mappingObject instanceof TreeParent) {
				createSubConditionsV11((TreeParent)mappingObject, parentCondition);
			}
			addLogicalOpsToModel(siplet, parentCondition, sipApp);
		}else if(treeObject.getName().equalsIgnoreCase(OR_COND)){
			com.ibm.siptools.v11.core.Or orCondition = SIPFactoryImpl.eINSTANCE.createOr();
			parentCondition = orCondition;
			if (mappingObject instanceof TreeParent) {
				createSubConditionsV11((TreeParent)mappingObject, parentCondition);
			}
			addLogicalOpsToModel(siplet, parentCondition, sipApp);
		}else if(treeObject.getName().equalsIgnoreCase(NOT_COND)){
			com.ibm.siptools.v11.core.Not notCondition = SIPFactoryImpl.eINSTANCE.createNot();
			parentCondition = notCondition;
			if (mappingObject instanceof TreeParent) {
				createSubConditionsV11((TreeParent)mappingObject, parentCondition);
			}
			addLogicalOpsToModel(siplet, parentCondition, sipApp);
		}
	}

	/**
	 * Fills an operator with the conditions from a SIP 1.1 tree node. For Or with children Equal
	 * and Not{Exists}: Equal is added to Or under the EQUAL feature, Not is added to Or under the
	 * NOT feature, and recursion then adds Exists to Not. A node that is not a TreeParent is
	 * treated as a single leaf.
	 */
	private void createSubConditionsV11(TreeObject mappingObject, EObject parentCondition) {

		// The parent is expected to be an And, Or or Not. Any other type reaches a Not cast and
		// throws ClassCastException.
		if(mappingObject instanceof TreeParent) {
			if (((TreeParent) mappingObject).hasChildren()){
				EObject subParentCondition = parentCondition;
				TreeObject[] tpArray = ((TreeParent) mappingObject).getChildren();
				EObject newCondition;
				for(int i = 0 ; i < tpArray.length ; i++){
					// Leaf conditions with an unrecognised type are skipped because
					// createConditionv11 returns null for them.
					if(tpArray[i].isCondition()){ // leaf?
						newCondition = createConditionv11(tpArray[i]);
						if(newCondition != null) {
							if (subParentCondition instanceof com.ibm.siptools.v11.core.And)
								addConditionToAnd((com.ibm.siptools.v11.core.And)subParentCondition, newCondition);
							else if (subParentCondition instanceof com.ibm.siptools.v11.core.Or)
								addConditionToOr((com.ibm.siptools.v11.core.Or)subParentCondition, newCondition);
							else
								addConditionToNot((com.ibm.siptools.v11.core.Not)subParentCondition, newCondition);
						}
					}else if(tpArray[i].getName().equalsIgnoreCase(AND_COND)){
						// A nested operator is attached to its parent before its own children are
						// added. Both happen on the same object, so the order does not change the
						// result.
						com.ibm.siptools.v11.core.And andCondition = SIPFactory.eINSTANCE.createAnd();
						// Condition groups are EMF feature maps. The feature literal passed with
						// each value decides which descriptor element the value becomes.
						if (parentCondition instanceof com.ibm.siptools.v11.core.And)
							((com.ibm.siptools.v11.core.And)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__AND, andCondition);
						else if (parentCondition instanceof com.ibm.siptools.v11.core.Or)
							((com.ibm.siptools.v11.core.Or)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__AND, andCondition);
						else ((com.ibm.siptools.v11.core.Not)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__AND, andCondition);
						// The recursion treats this operator as the parent of its children.
						createSubConditionsV11(tpArray[i], andCondition);
					}else if(tpArray[i].getName().equalsIgnoreCase(OR_COND)){
						com.ibm.siptools.v11.core.Or orCondition = SIPFactory.eINSTANCE.createOr();
						if (parentCondition instanceof com.ibm.siptools.v11.core.And)
							((com.ibm.siptools.v11.core.And)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__OR, orCondition);
						else if (parentCondition instanceof com.ibm.siptools.v11.core.Or)
							((com.ibm.siptools.v11.core.Or)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__OR, orCondition);
						else ((com.ibm.siptools.v11.core.Not)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__OR, orCondition);
						createSubConditionsV11(tpArray[i], orCondition);
					}else if(tpArray[i].getName().equalsIgnoreCase(NOT_COND)){
						com.ibm.siptools.v11.core.Not notCondition = SIPFactory.eINSTANCE.createNot();
						if (parentCondition instanceof com.ibm.siptools.v11.core.And)
							((com.ibm.siptools.v11.core.And)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__NOT, notCondition);
						else if (parentCondition instanceof com.ibm.siptools.v11.core.Or)
							((com.ibm.siptools.v11.core.Or)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__NOT, notCondition);
						else ((com.ibm.siptools.v11.core.Not)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__NOT, notCondition);
	            		createSubConditionsV11(tpArray[i], notCondition);
					}
					
				}// for tpArray
			}
		} else {
			// A lone leaf is added under the parent's feature that matches its type.
			EObject newCondition = createConditionv11(mappingObject);
			if (newCondition != null) {
				if (parentCondition instanceof com.ibm.siptools.v11.core.And)
					addConditionToAnd((com.ibm.siptools.v11.core.And)parentCondition, newCondition);
				else if (parentCondition instanceof com.ibm.siptools.v11.core.Or)
					addConditionToOr((com.ibm.siptools.v11.core.Or)parentCondition, newCondition);
				else
					addConditionToNot((com.ibm.siptools.v11.core.Not)parentCondition, newCondition);
			}
		}
	}

	/**
	 * Adds a leaf condition to an And under the feature matching its class. Types other than the
	 * four leaf kinds are ignored without error.
	 */
	private void addConditionToAnd(com.ibm.siptools.v11.core.And parent, EObject condition) {

		if (condition instanceof com.ibm.siptools.v11.core.Equal)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__EQUAL, (com.ibm.siptools.v11.core.Equal)condition);
		else if (condition instanceof com.ibm.siptools.v11.core.Contains)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__CONTAINS, (com.ibm.siptools.v11.core.Contains)condition);
		else if (condition instanceof Exists)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__EXISTS, (Exists)condition);
		else if (condition instanceof SubdomainOf)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__SUBDOMAIN_OF, (SubdomainOf)condition);
	}

	/**
	 * Same mapping as for And, applied to a Not's condition group.
	 */
	private void addConditionToNot(com.ibm.siptools.v11.core.Not parent, EObject condition) {

		if (condition instanceof com.ibm.siptools.v11.core.Equal)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__EQUAL, (com.ibm.siptools.v11.core.Equal)condition);
		else if (condition instanceof com.ibm.siptools.v11.core.Contains)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__CONTAINS, (com.ibm.siptools.v11.core.Contains)condition);
		else if (condition instanceof Exists)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__EXISTS, (Exists)condition);
		else if (condition instanceof SubdomainOf)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__SUBDOMAIN_OF, (SubdomainOf)condition);
	}

	/**
	 * Same mapping as for And, applied to an Or's condition group.
	 */
	private void addConditionToOr(com.ibm.siptools.v11.core.Or parent, EObject condition) {

		if (condition instanceof com.ibm.siptools.v11.core.Equal)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__EQUAL, (com.ibm.siptools.v11.core.Equal)condition);
		else if (condition instanceof com.ibm.siptools.v11.core.Contains)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__CONTAINS, (com.ibm.siptools.v11.core.Contains)condition);
		else if (condition instanceof Exists)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__EXISTS, (Exists)condition);
		else if (condition instanceof SubdomainOf)
			parent.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__SUBDOMAIN_OF, (SubdomainOf)condition);
	}
	
	
	/**
	 * Wraps a finished operator tree in a new Pattern, ServletMapping and ServletSelection for the
	 * servlet. Each call adds one more selection to the SipApp, so two calls leave two selections.
	 */
	protected void addLogicalOpsToModel(Servlet siplet, EObject parentCondition, SipApp sipApp){

		// The mapping names the servlet by its servlet name, which createServlet set from the
		// display name.
		ServletMapping sm = SIPFactoryImpl.eINSTANCE.createServletMapping();
		sm.setServletName(siplet.getServletName());
		sm.setPattern(SIPFactoryImpl.eINSTANCE.createPattern());
					
		// An operator that is neither And nor Or is cast to Not.
		Pattern pattern = sm.getPattern();
		// Put the logical operator into the mapping's pattern
		if (parentCondition instanceof com.ibm.siptools.v11.core.And)
			pattern.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__AND, (com.ibm.siptools.v11.core.And)parentCondition);
		else if (parentCondition instanceof com.ibm.siptools.v11.core.Or)
			pattern.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__OR, (com.ibm.siptools.v11.core.Or)parentCondition);
		else pattern.getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__NOT, (com.ibm.siptools.v11.core.Not)parentCondition);

		// Each mapping gets its own selection instead of joining an existing one.
		ServletSelection ss = SIPFactoryImpl.eINSTANCE.createServletSelection();
		ss.getServletMapping().add(sm);
		sipApp.getServletSelection().add(ss);
	}
	

	/**
	 * Handles a single top-level condition for SIP 1.1. It does anything only when the parent is a
	 * Pattern, and in that case it adds the condition to the Pattern and wraps it in a new mapping
	 * and selection.
	 */
	protected void addConditionToModel(Servlet siplet, EObject parentCondition, EObject newCondition, SipApp sipApp){
		ServletMapping sm;
		// A parent of any other type leaves the model unchanged.
		if(parentCondition instanceof Pattern){
			if(newCondition instanceof com.ibm.siptools.v11.core.Equal)
				((Pattern)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__EQUAL, (com.ibm.siptools.v11.core.Equal)newCondition);
			else if (newCondition instanceof com.ibm.siptools.v11.core.Contains)
				((Pattern)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__CONTAINS, (com.ibm.siptools.v11.core.Contains)newCondition);
			else if (newCondition instanceof Exists)
				((Pattern)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__EXISTS, (Exists)newCondition);
			else ((Pattern)parentCondition).getConditionGroup().add(SIPPackage.Literals.SIP_APP_DEPLOYMENT_DESCRIPTOR__SUBDOMAIN_OF, (SubdomainOf)newCondition);

			// The Pattern that now holds the condition becomes the pattern of the mapping.
			sm = SIPFactoryImpl.eINSTANCE.createServletMapping();
			sm.setServletName(siplet.getServletName());
			sm.setPattern((Pattern)parentCondition);

			ServletSelection ss = SIPFactoryImpl.eINSTANCE.createServletSelection();
			ss.getServletMapping().add(sm);
			sipApp.getServletSelection().add(ss);
		}
	}


	/**
	 * Returns the main servlet name of the first selection that has one, in list order, or null if
	 * none has one.
	 */
	private String getMainServletName(SipApp sipApp) {
		Iterator<?> servletSelectionIter = sipApp.getServletSelection().iterator();
		while (servletSelectionIter.hasNext()) {
			// A selection with no main servlet returns null here and is skipped.
			String name = ((ServletSelection)servletSelectionIter.next()).getMainServlet();
			if (name != null)
				return name;
		}
		return null;
	}

	/**
	 * Searches every mapping of every selection and returns the first whose servlet name is the
	 * same String object as the servlet's, or null.
	 */
	private ServletMapping getServletMappingFromServlet(Servlet siplet, SipApp sipApp) {
		Iterator<?> servletSelectionIter = sipApp.getServletSelection().iterator();
		while (servletSelectionIter.hasNext()) {
			Iterator<?> servMappingIter = ((ServletSelection)servletSelectionIter.next()).getServletMapping().iterator(); 
			while (servMappingIter.hasNext()) {
				ServletMapping servMapping = (ServletMapping)servMappingIter.next(); 
				// The names are compared with == (reference identity), not with equals.
				if (servMapping.getServletName() == siplet.getServletName())
					return servMapping;
			}
		}
		return null;
	}

	/**
	 * The SIP 1.1 counterpart of createCondition. It returns null for an unrecognised type and
	 * throws NullPointerException for a null type.
	 */
	protected EObject createConditionv11(TreeObject tp){
		String conditionType = tp.getConditionType();
		// Type names are compared case-insensitively, as in createCondition.
		if (conditionType.equalsIgnoreCase("Equal")) {
			com.ibm.siptools.v11.core.Equal equalCondition = SIPFactoryImpl.eINSTANCE.createEqual();

			// The case-sensitive flag maps to the IgnoreCase enum: case-sensitive gives FALSE,
			// otherwise TRUE.
			if (tp.isConditionCaseSensitive()) equalCondition.setIgnoreCase(IgnoreCase.FALSE);
			else equalCondition.setIgnoreCase(IgnoreCase.TRUE);
			
			VarType varType = SIPFactoryImpl.eINSTANCE.createVarType();
			// The variable and the value are stored as mixed text content through FeatureMapUtil.
			// A node with variable "request.method" and value "INVITE" gives var and value
			// elements holding those texts.
			FeatureMapUtil.addText(varType.getMixed(), tp.getConditionVariable());
			Value value = SIPFactoryImpl.eINSTANCE.createValue();
			FeatureMapUtil.addText(value.getMixed(), tp.getConditionValue());
			equalCondition.setValue(value);
			equalCondition.setVar(varType);
			return equalCondition;

		} else if (conditionType.equalsIgnoreCase("Contains")) {

			com.ibm.siptools.v11.core.Contains containsCondition = SIPFactoryImpl.eINSTANCE.createContains();
			
			if (tp.isConditionCaseSensitive()) containsCondition.setIgnoreCase(IgnoreCase.FALSE);
			else containsCondition.setIgnoreCase(IgnoreCase.TRUE);

			VarType varType = SIPFactoryImpl.eINSTANCE.createVarType();
			FeatureMapUtil.addText(varType.getMixed(), tp.getConditionVariable());
			Value value = SIPFactoryImpl.eINSTANCE.createValue();
			FeatureMapUtil.addText(value.getMixed(), tp.getConditionValue());
			containsCondition.setValue(value);
			containsCondition.setVar(varType);
			return containsCondition;

		} else if (conditionType.equalsIgnoreCase("Exists")) {

			// Exists carries only the variable.
			Exists existsCondition = SIPFactoryImpl.eINSTANCE.createExists();
			
			VarType varType = SIPFactoryImpl.eINSTANCE.createVarType();
			FeatureMapUtil.addText(varType.getMixed(), tp.getConditionVariable());
			existsCondition.setVar(varType);
			return existsCondition;

		} else if (conditionType.equalsIgnoreCase("Sub-domain of")) {

			// Sub-domain conditions carry both a variable and a value. Like Exists, they have no
			// ignore-case setting.
			SubdomainOf subDomainCondition = SIPFactoryImpl.eINSTANCE.createSubdomainOf();

			VarType varType = SIPFactoryImpl.eINSTANCE.createVarType();
			FeatureMapUtil.addText(varType.getMixed(), tp.getConditionVariable());
			Value value = SIPFactoryImpl.eINSTANCE.createValue();
			FeatureMapUtil.addText(value.getMixed(), tp.getConditionValue());
			subDomainCondition.setVar(varType);
			subDomainCondition.setValue(value);
			return subDomainCondition;
		}

		// Callers check for null before attaching the result to a Pattern or an operator.
		return null;
	}

}

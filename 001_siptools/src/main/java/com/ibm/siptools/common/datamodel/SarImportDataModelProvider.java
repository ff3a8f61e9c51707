package com.ibm.siptools.common.datamodel;

import com.ibm.siptools.common.datamodel.properties.ISIPComponentImportDataModelProperties;
import com.ibm.siptools.common.operations.SarImportOperation;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.plugin.SIPCommonPlugin;
import com.ibm.siptools.common.siparchive.SARFile;
import com.ibm.siptools.common.siparchive.SiparchivePackage;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.j2ee.application.internal.operations.J2EEComponentImportDataModelProvider;
import org.eclipse.jst.j2ee.application.internal.operations.J2EEUtilityJarImportDataModelProvider;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.internal.archive.ArchiveWrapper;
import org.eclipse.jst.j2ee.internal.archive.JavaEEArchiveUtilities;
import org.eclipse.jst.jee.archive.ArchiveException;
import org.eclipse.jst.jee.archive.ArchiveOpenFailureException;
import org.eclipse.jst.jee.archive.IArchive;
import org.eclipse.jst.jee.util.internal.JavaEEQuickPeek;
import org.eclipse.jst.jee.util.internal.XMLRootHandler;
import org.eclipse.wst.common.componentcore.datamodel.properties.IFacetProjectCreationDataModelProperties;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;
import org.xml.sax.InputSource;

/**
 *  Data model provider for Session Initiation Protocol Archive file Import
 */
public class SarImportDataModelProvider extends J2EEComponentImportDataModelProvider implements
                                                                            ISIPComponentImportDataModelProperties {
	
	/**
	 * zero arg constructor
	 */
	public SarImportDataModelProvider(){
		super();
	}
	
	/**
	 * @see J2EEComponentImportDataModelProvider#init()
	 */
	public void init() {
		super.init();
		// A warning is issued on every init.
		SIPCommonPlugin.WarningMessage("SarImportDataModelProvider.init requires ISARExtendedImportFactory", null);
	    IDataModel componentCreationDM = model.getNestedModel("IJ2EEArtifactImportDataModelProperties.NESTED_MODEL_J2EE_COMPONENT_CREATION");
	    IFacetProjectCreationDataModelProperties.FacetDataModelMap map = (IFacetProjectCreationDataModelProperties.FacetDataModelMap) componentCreationDM
	            .getProperty(IFacetProjectCreationDataModelProperties.FACET_DM_MAP);
	    // Turns off deployment descriptor generation for both the SIP and web facets. An imported
	    // archive supplies its own descriptors, and generated ones would replace them.
	    IDataModel sipFacet = map.getFacetDataModel("jsr116.sip");
	    IDataModel webFacet = map.getFacetDataModel("jst.web");
	    sipFacet.setBooleanProperty("IJ2EEFacetInstallDataModelProperties.GENERATE_DD", false);
	    webFacet.setBooleanProperty("IJ2EEFacetInstallDataModelProperties.GENERATE_DD", false);
	}	
		

	/**
	 * SarImportDataModelProvider.SIP_CONVERGED_PROJECT:
	 * this is a boolean property used to remember if user is importing a converged application or not.
	**/
	public static final String SIP_CONVERGED_PROJECT = "SarImportDataModelProvider.SIP_CONVERGED_PROJECT";

	/**
	 * @see J2EEComponentImportDataModelProvider#getPropertyNames()
	 */
	public Set<String> getPropertyNames() {
		Set<String> propertyNames = super.getPropertyNames();
		propertyNames.add("SARImportDataModel.SIP_LIB_MODELS");		
		propertyNames.add("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED");
		propertyNames.add("WARImportDataModel.WEB_LIB_MODELS");		
		propertyNames.add("WARImportDataModel.WEB_LIB_ARCHIVES_SELECTED");	
		propertyNames.add(SIP_CONVERGED_PROJECT);
		return propertyNames;
	}

	/**
	 * @see J2EEComponentImportDataModelProvider#getDefaultProperty(String)
	 */
	public Object getDefaultProperty(String propertyName) {
		// Only the SIP library lists default to empty. The WAR library properties fall back to the
		// inherited default.
		if (propertyName.equals("SARImportDataModel.SIP_LIB_MODELS") || propertyName.equals("SARImportDataModel.SIP_LIB_ARCHIVES_SELECTED"))
			return Collections.EMPTY_LIST;
		return super.getDefaultProperty(propertyName);
	}

	/**
	 * @see J2EEComponentImportDataModelProvider#getType()
	 */
	protected int getType() {
		return 999;
	}

	/**
	 * @see J2EEComponentImportDataModelProvider#validateModuleType()
	 */
	protected IStatus validateModuleType() {
		// The module type is valid only when the archive wrapper is a SARFile.
		if (this.getArchiveWrapper() instanceof SARFile)
			return OK_STATUS;
		return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("Temp String for none SARFile")); //$NON-NLS-1$
	}

	/**
	 * Checks that the file name is set and points to an existing archive file
	 * before delegating to the inherited validation.
	 */
	public IStatus validate(String propertyName) {
		// The file name is checked here only while no archive wrapper is set yet. Once a wrapper
		// exists, the inherited validation alone applies.
		if ("IJ2EEArtifactImportDataModelProperties.FILE_NAME".equals(propertyName) && !isPropertySet("IJ2EEComponentImportDataModelProperties.ARCHIVE_WRAPPER")) {
			String fileName = getStringProperty(propertyName);
			if ((fileName == null) || (fileName.length() == 0))
				return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("5", //$NON-NLS-1$
					new Object[] {ResourceHandler.getString("SAR_ARCHIVE_")})); //$NON-NLS-1$ //$NON-NLS-1$
			// A name that is set but does not name an existing regular file is rejected. A
			// directory counts as missing.
			if ((fileName != null) && !archiveExists()) {
				return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("6", //$NON-NLS-1$
					new Object[] {ResourceHandler.getString("SAR_ARCHIVE")})); //$NON-NLS-1$ //$NON-NLS-1$
			}
		}
		return super.validate(propertyName);
	}

	/**
	 * Returns true if the file name property names an existing file that is not a directory.
	 */
	private boolean archiveExists() {
		String jarName = (String) getProperty("IJ2EEArtifactImportDataModelProperties.FILE_NAME");
		if (jarName != null) {
			if (jarName.length() > 0) {
				File file = new File(jarName);
				return file.exists() && !file.isDirectory();
			}
		}
		return false;
	}

  /*
   *  getSipVersionQuickPeek :
   * 
   * Finds out the SIP version of sip.xml by looking at the doctype DTD PUBLIC id attribute. 
   * 
   * Assumption is that SIP application will be either version 1.0 or 1.1, if not 1.0 then default to 1.1
   * 
   * returns sip.xml version: "1.0" or "1.1"
   * Below are two examples in sip.xml for SIP 1.0 and SIP 1.1 :  
   *   
   *    <!DOCTYPE sip-app PUBLIC "-//Sun Microsystems, Inc.//DTD SIP Application 1.0//EN"
   *            "http://java.sun.com/dtd/sip-app_1_0.dtd">
	 *	  or
	 * 	<!DOCTYPE sip-app PUBLIC "-//Java Community Process//DTD SIP Application 1.1//EN"
	 * 		 "http://www.jcp.org/dtd/sip-app_1_1.dtd">
   * 
   *  
   * @param is InputStream of sip.xml
   * 
   * @return returns a string representation of sip.xml version: "1.0" or "1.1"
   */
  public String getSipVersionQuickPeek(InputStream is) {

      try {
          InputSource inputSource = new InputSource(is); 
          XMLRootHandler handler = new XMLRootHandler();
          
          // Only the root and DOCTYPE are needed. A parse failure falls through to the 1.1
          // default.
          handler.parseContents(inputSource);
          
          String publicID = handler.getDtdPublicID();
          
          // Only a public id ending in "1.0//EN" means 1.0. A missing DOCTYPE or any other id is
          // treated as 1.1.
          if ( (publicID!=null) && (publicID.endsWith("1.0//EN") ) )
              return "1.0";
          
      } catch (Exception e) {
          SIPCommonPlugin.ErrorMessage("SarImportDataModelProvider.getSipVersionQuickPeek Exception="+e.getMessage(), e);
      }
      // presume it is version 1.1
      return "1.1";    
  }
  
  /**
   * Every change goes to the superclass first. After that, only an archive wrapper change updates
   * facet versions and the converged flag, and the method always reports true.
   */
  public boolean propertySet(String propertyName, Object propertyValue)
  {
	  super.propertySet(propertyName, propertyValue);
	  if (propertyName.equals("IJ2EEComponentImportDataModelProperties.ARCHIVE_WRAPPER") && getArchiveWrapper() != null) {
		  IDataModel moduleDM = model.getNestedModel("IJ2EEArtifactImportDataModelProperties.NESTED_MODEL_J2EE_COMPONENT_CREATION");
		  String versionTxt = "1.0";
		  // determine facet version based first upon sip.xml version
		    IFacetProjectCreationDataModelProperties.FacetDataModelMap map = (IFacetProjectCreationDataModelProperties.FacetDataModelMap) moduleDM.getProperty(IFacetProjectCreationDataModelProperties.FACET_DM_MAP);
		    // This is the SIP facet model, passed on to the update helpers as their first target.
		    IDataModel sipFacetDataModel = map.getFacetDataModel("jsr116.sip");
		    IPath sipDDPath = new Path(SIPCommonConstants.SIPAPP_DD_URI_OBJ.toString());
		    // An archive without sip.xml is configured as SIP 1.1.
		    if (!getArchiveWrapper().getIArchive().containsArchiveResource(sipDDPath)){
		    	updateSIP11DataModel(sipFacetDataModel, map);
		        versionTxt = "1.1";
		    }
		    else 
		    {
		    	try{
		    		InputStream is = getArchiveWrapper().getIArchive().getArchiveResource(sipDDPath).getInputStream();
			        // If the stream cannot be read, versionTxt keeps its initial "1.0", so the SIP
			        // 1.0 facet versions are chosen.
			        versionTxt = getSipVersionQuickPeek(is);
		    	}
		    	catch ( Exception e ){
		        SIPCommonPlugin.ErrorMessage("SarImportDataModelProvider.propertySet Exception="+e,e);
		    	}
		    	if ( versionTxt.equals("1.0") ){
		    		updateSIP10DataModel(sipFacetDataModel, map);
		    	}
		    	else{
			    	updateSIP11DataModel(sipFacetDataModel, map);
		    	}
		    }

	      // The facet versions just changed, so listeners are told to refresh the valid project
	      // names.
	      model.notifyPropertyChange("IJ2EEComponentImportDataModelProperties.PROJECT_NAME", IDataModel.VALID_VALUES_CHG);

		ArchiveWrapper archive = (ArchiveWrapper) propertyValue;
		if (null != archive) {
			List<?> nestedModels = archive.getIArchive().getNestedArchives();
			IArchive sar = archive.getIArchive();
			// Each nested archive gets a utility-jar import model bound to it and to the current
			// runtime. These models are not kept.
			for (int i = 0; i < nestedModels.size(); i++) {
				IDataModel localModel = DataModelFactory.createDataModel(new J2EEUtilityJarImportDataModelProvider());
				localModel.setProperty("IJ2EEComponentImportDataModelProperties.ARCHIVE_WRAPPER", nestedModels.get(i));
				localModel.setProperty(IFacetProjectCreationDataModelProperties.FACET_RUNTIME, getProperty(IFacetProjectCreationDataModelProperties.FACET_RUNTIME));
			}			
			// The SIP and web library lists are both set to the same list of nested archives.
			setProperty("SARImportDataModel.SIP_LIB_MODELS", nestedModels);
			setProperty("WARImportDataModel.WEB_LIB_MODELS", nestedModels);
			// a SIP 1.0 archive without a web.xml is not a converged application
			if( versionTxt.equals("1.0") && !sar.containsArchiveResource(new Path("WEB-INF/web.xml")) ){
				setBooleanProperty(SIP_CONVERGED_PROJECT, false);
			}
			else
			{
				setBooleanProperty(SIP_CONVERGED_PROJECT, true);
			}
		}
	  }
	  return true;
  }
  

	/**
	 * @see J2EEComponentImportDataModelProvider#openArchive(String)
	 */
	protected Archive openArchive(String uri) throws ArchiveException, OpenFailureException {
	    // SAR files are opened through the SIP archive factory, reusing the options of the archive
	    // already wrapped.
	    Archive archive = SiparchivePackage.eINSTANCE.getSiparchiveFactory().openSARFile(getArchiveWrapper().getIArchive().getArchiveOptions(), uri);
	    return archive;
	}
	
	/**
	 * @see J2EEComponentImportDataModelProvider#createJ2EEComponentCreationDataModel()
	 */
	protected IDataModel createJ2EEComponentCreationDataModel() {
		return DataModelFactory.createDataModel(new SIPProjectCreationDataModelProvider());
	}
	
	/**
	 * @see J2EEComponentImportDataModelProvider#getDefaultOperation()
	 */
	public IDataModelOperation getDefaultOperation() {
		return new SarImportOperation(model);
	}


	/**
	 * @see J2EEComponentImportDataModelProvider#openArchiveWrapper(String)
	 */		
	protected ArchiveWrapper openArchiveWrapper(String uri) throws ArchiveOpenFailureException {
		IArchive archive = null;
		IPath path = new Path(uri);
		
	    archive = JavaEEArchiveUtilities.INSTANCE.openArchive(path);
	    archive.setPath(path);
	
	    JavaEEQuickPeek jqp = JavaEEArchiveUtilities.INSTANCE.getJavaEEQuickPeek(archive);
	    // The archive is rejected as unknown only when both the Java EE version and the type are
	    // unknown. One known value is enough to continue.
	    if (jqp.getJavaEEVersion() == -1 && jqp.getType() == -1) {
	      //Let the user know that the archive can not be opened because it is not valid
	      handleUnknownType(jqp);
	    }
	
	    ArchiveWrapper wrapper = new ArchiveWrapper(archive);
	    return wrapper;
		
	}
	/**
	 * Sets the facet versions for SIP 1.1
	 */
  private void updateSIP11DataModel(IDataModel sipFacetDataModel, IFacetProjectCreationDataModelProperties.FacetDataModelMap map) {
      // SIP 1.1 pairs with web 2.5 and Java 5.0. The WebSphere facets are set to 7.0 only if they
      // are present in the map.
      sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "1.1");
      //update WEB Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("jst.web");
      sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "2.5");
      //update Java Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("java");
      sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "5.0");
      //update WebSphere Coexistence Web Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("com.ibm.websphere.coexistence.web");
      if (sipFacetDataModel != null)
    	  sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "7.0");
      //update WebSphere Extended Web Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("com.ibm.websphere.extended.web");
      if (sipFacetDataModel != null)
    	  sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "7.0");
  }

	/**
	 * Sets the facet versions for SIP 1.0
	 */
  private void updateSIP10DataModel(IDataModel sipFacetDataModel, IFacetProjectCreationDataModelProperties.FacetDataModelMap map) {
      // SIP 1.0 pairs with web 2.3 and Java 5.0. The WebSphere facets are set to 6.1 if present,
      // and the SIP facet is set to 1.0 last.
      sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "1.0");
      //update WEB Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("jst.web");
      sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "2.3");
      //update Java Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("java");
      sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "5.0");
      //update WebSphere Coexistence Web Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("com.ibm.websphere.coexistence.web");
      if (sipFacetDataModel != null)
    	  sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "6.1");
      //update WebSphere Extended Web Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("com.ibm.websphere.extended.web");
      if (sipFacetDataModel != null)
    	  sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "6.1");
      //update SIP Facet datamodel
      sipFacetDataModel = map.getFacetDataModel("jsr116.sip");
      sipFacetDataModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", "1.0");
  }  

}

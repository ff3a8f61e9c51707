package com.ibm.siptools.datamodel;

import com.ibm.siptools.facet.SIPFacetInstallDataModelProvider;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.siparchive.SiparchivePackage;

import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jst.common.project.facet.JavaFacetInstallDataModelProvider;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.jst.j2ee.project.facet.J2EEFacetProjectCreationDataModelProvider;
import org.eclipse.jst.j2ee.web.project.facet.WebFacetInstallDataModelProvider;
import org.eclipse.wst.common.componentcore.datamodel.properties.IFacetProjectCreationDataModelProperties.FacetDataModelMap;
import org.eclipse.wst.common.frameworks.datamodel.DataModelEvent;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelListener;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

/**
 * Data model for creating a SIP Project shell
 * 
 */
public class SIPProjectCreationDataModelProvider extends J2EEFacetProjectCreationDataModelProvider {

	/**
	 * Returns the default version
	 */
	private Object getDefaultJ2EEVersion() {
		// The web 2.3 version id is returned as a boxed Integer, so callers compare objects
		// rather than primitives.
		return new Integer(J2EEVersionConstants.WEB_2_3_ID);
	}

	/*
	 * Returns the component type
	 */
	protected EClass getComponentType() {
		// Marks the module produced by this project as a SAR archive rather than a WAR.
		return SiparchivePackage.eINSTANCE.getSARFile();
	}

	/** 
	 * Implemented the required method
	 */
	protected String getComponentExtension() {
		return ".sar";
	}
	/** 
	 * Extends the base functionality to add the Java, Web 2.3 and SIP facet data models,
	 * and keeps the EAR settings in sync with the SIP facet.
	 */
	public void init() {
		super.init();
		// The facet map must be fetched after super.init(), because the base initialisation
		// creates it.
		FacetDataModelMap map = (FacetDataModelMap)getProperty( "IFacetProjectCreationDataModelProperties.FACET_DM_MAP" );

		IDataModel javaDM = DataModelFactory.createDataModel( new JavaFacetInstallDataModelProvider());
		map.add( javaDM );

		IDataModel webDM = DataModelFactory.createDataModel( new WebFacetInstallDataModelProvider());
		map.add( webDM );

		IDataModel sipDM = DataModelFactory.createDataModel( new SIPFacetInstallDataModelProvider());
		map.add( sipDM );

		// The web facet is pinned to version 2.3 before any user input, so the SIP project always
		// starts from that web level.
		webDM.setProperty("IFacetDataModelProperties.FACET_VERSION_STR", "2.3");
		// The Java source folder is copied once from the SIP model at init; later changes to the
		// SIP source folder are not propagated.
		javaDM.setProperty("IJavaFacetInstallDataModelProperties.SOURCE_FOLDER_NAME", sipDM.getStringProperty("IWebFacetInstallDataModelProperties.SOURCE_FOLDER"));

		// Mirrors EAR choices made on the SIP facet model up to this creation model so that both
		// stay consistent.
		sipDM.addListener(new IDataModelListener() {
			public void propertyChanged(DataModelEvent event) {
				if("IJ2EEFacetInstallDataModelProperties.EAR_PROJECT_NAME".equals(event.getPropertyName())) {
					if (getBooleanProperty("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR") || isPropertySet("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME")){
						setProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME", (String)event.getProperty());
					}
					// When ADD_TO_EAR has been set explicitly, the EAR name is copied even if the
					// first condition did not match.
					if(isPropertySet("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR")) {
						setProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME", (String)event.getProperty());
					}
				} else if("IJ2EEFacetInstallDataModelProperties.ADD_TO_EAR".equals(event.getPropertyName())) {				
					setProperty("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR", event.getProperty());
				}
			}
		});
	}
	
	/**
	 * Override the setting of the module URI to also set the module URI on the SIP facet data model.
	 */
	public boolean propertySet(String propertyName, Object propertyValue) {
		
		if(propertyName.equals("IJ2EEFacetProjectCreationDataModelProperties.MODULE_URI")) {
			
			// The SIP facet model is looked up by the facet id "jsr116.sip", so that id must match
			// the id used when the SIP facet is registered.
			IDataModel facetModel = ((FacetDataModelMap)getProperty( "IFacetProjectCreationDataModelProperties.FACET_DM_MAP" )).getFacetDataModel("jsr116.sip");
			facetModel.setProperty("IJ2EEModuleFacetInstallDataModelProperties.MODULE_URI", propertyValue);
		}
		
		// Delegation always follows, so the MODULE_URI change is applied both to this model and to
		// the facet model.
		return super.propertySet(propertyName,propertyValue);
	}		
	
	/** 
	 * When the project is added to an EAR, ensures that an imported SAR is a converged project,
	 * that the EAR name is valid and that it differs from the project name.
	 */
	public IStatus validate(String propertyName) {
		// The EAR checks run only while ADD_TO_EAR is true; any other property, or ADD_TO_EAR
		// being false, goes straight to the superclass.
		if (("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR".equals( propertyName )||
			 "IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME".equals( propertyName )||
			 "IFacetDataModelProperties.FACET_PROJECT_NAME".equals( propertyName ))
			 && model.getBooleanProperty("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR" )){
			Iterator it = model.getNestingModels().iterator();
			while(it.hasNext()){
				IDataModel nesting = (IDataModel)it.next();
				// Nesting models are matched by a substring of their id, so any nesting SAR import
				// model must be a converged project before it can join an EAR.
				if(nesting.getID().contains("SarImportDataModelProvider")){
					if(!nesting.getBooleanProperty("SarImportDataModelProvider.SIP_CONVERGED_PROJECT")){
						   return WTPCommonPlugin.createErrorStatus(ResourceHandler.getString("%IMPORT_SAR_NOT_A_CONVERGED_PROJECT"));
					}
				}
			}
			IStatus status = validateEAR(model.getStringProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME"));
			if (!status.isOK())
				return status;
			// An EAR may not share its name with the project being created.
			if (getStringProperty("IFacetDataModelProperties.FACET_PROJECT_NAME").equals(getStringProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME")))
				return WTPCommonPlugin.createErrorStatus( WTPCommonPlugin.getResourceString( "4", 
						   new Object[]{ getStringProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME" ) } ) );
		}else{
		  return super.validate(propertyName);
		}
		// Reached only after every EAR check has passed, so the superclass still validates the
		// same property.
		return super.validate(propertyName);
	}			
}

/*
 * Configures project creation for a SIP archive project built on the J2EE facet project creation
 * model. init fixes the required facets to Java, SIP and Dynamic Web, sets the web facet to
 * version 2.5, gives the Java facet the SIP facet's source folder and the preferred web output
 * folder, and attaches a listener that copies EAR settings from the SIP facet model into this
 * model. propertySet forwards a module URI to the SIP facet model keyed "jsr116.sip". validate
 * adds checks for EAR-related properties when adding to an EAR: nested SAR imports must be
 * converged projects, the EAR must pass validateEAR, and the project name must differ from the EAR
 * name.
 */
package com.ibm.siptools.common.datamodel;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.siparchive.SiparchivePackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jst.common.project.facet.core.JavaFacet;
import org.eclipse.jst.j2ee.internal.plugin.J2EEPlugin;
import org.eclipse.jst.j2ee.project.facet.IJ2EEFacetConstants;
import org.eclipse.jst.j2ee.project.facet.J2EEFacetProjectCreationDataModelProvider;
import org.eclipse.wst.common.componentcore.datamodel.properties.IFacetProjectCreationDataModelProperties;
import org.eclipse.wst.common.frameworks.datamodel.DataModelEvent;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelListener;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;
import org.eclipse.wst.common.project.facet.core.IFacetedProjectWorkingCopy;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;

public class SIPProjectCreationDataModelProvider extends J2EEFacetProjectCreationDataModelProvider {

	/**
	 * The component type is the SAR file EClass from the SIP archive package.
	 */
	protected EClass getComponentType() {
		return (EClass) SiparchivePackage.eINSTANCE.getSARFile();
	}
	
	/**
	 * Archives produced for this component type use the .sar extension.
	 */
	protected String getComponentExtension() {
		return ".sar"; //$NON-NLS-1$
	}
	
	/**
	 * Initialize
	 */
	public void init() {
		// super.init must run first, since the facet model map and the faceted project working
		// copy read below are set up there.
		super.init();

    	// Assemble required facets
        Collection<IProjectFacet> requiredFacets = new ArrayList<IProjectFacet>();
        // These three facets are installed together; removing Dynamic Web here would leave the web
        // facet model below absent from the map.
        requiredFacets.add( JavaFacet.FACET );
        requiredFacets.add( SIPCommonConstants.SIP_FACET );
        requiredFacets.add(IJ2EEFacetConstants.DYNAMIC_WEB_FACET);  // Adding Dynamic Web project as required facet.
        
        setProperty( "FacetProjectCreationDataModelProvider.REQUIRED_FACETS_COLLECTION", requiredFacets ); //$NON-NLS-1$
        
		// Look up the facet data models
        IFacetProjectCreationDataModelProperties.FacetDataModelMap map 
        	= (IFacetProjectCreationDataModelProperties.FacetDataModelMap) getProperty( "IFacetProjectCreationDataModelProperties.FACET_DM_MAP" ); //$NON-NLS-1$
        
       // Each lookup assumes its facet was listed as required above; a facet missing from the map
       // would leave its model unavailable for the setProperty calls that follow.
       IDataModel javaFacet = map.getFacetDataModel( JavaFacet.FACET.getId() );
       IDataModel sipFacet = map.getFacetDataModel( SIPCommonConstants.SIP_FACET.getId() );   
       IDataModel webFacet = map.getFacetDataModel(IJ2EEFacetConstants.DYNAMIC_WEB_FACET.getId()); // Adding Dynamic Web project as required facet.
       

       IFacetedProjectWorkingCopy fpjwc = (IFacetedProjectWorkingCopy) model
				.getProperty("IFacetProjectCreationDataModelProperties.FACETED_PROJECT_WORKING_COPY"); //$NON-NLS-1$
		// The working copy is moved to Dynamic Web 2.5, and the facet model's version string is
		// then set to "2.5" so both agree.
		fpjwc.changeProjectFacetVersion(IJ2EEFacetConstants.DYNAMIC_WEB_25);

		// Keep the web facet version string in line with the 2.5 facet version
		webFacet.setProperty("IFacetDataModelProperties.FACET_VERSION_STR","2.5"); //$NON-NLS-1$ //$NON-NLS-2$
        
        // The Java source folder copies the SIP facet's current source folder setting, so both
        // facets point at the same directory.
        javaFacet.setProperty("IJavaFacetInstallDataModelProperties.SOURCE_FOLDER_NAME", //$NON-NLS-1$
        		sipFacet.getStringProperty("IWebFacetInstallDataModelProperties.SOURCE_FOLDER")); //$NON-NLS-1$
        
        // The output folder comes from the J2EE preferences entry "dynWebOutput".
        javaFacet.setProperty("IJavaFacetInstallDataModelProperties.DEFAULT_OUTPUT_FOLDER_NAME", //$NON-NLS-1$
        		J2EEPlugin.getDefault().getJ2EEPreferences().getString("dynWebOutput")); //$NON-NLS-1$
       
       
        // Changes on the SIP facet model are copied into this project model so its EAR properties
        // follow the SIP facet's.
        sipFacet.addListener(new IDataModelListener() {
			public void propertyChanged(DataModelEvent event) {
				// The EAR name is copied when adding to an EAR is on, or when either EAR name or
				// ADD_TO_EAR has already been set explicitly on this model.
				if ("IJ2EEFacetInstallDataModelProperties.EAR_PROJECT_NAME" //$NON-NLS-1$
						.equals(event.getPropertyName())) {
					if (getBooleanProperty("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR") //$NON-NLS-1$
						|| isPropertySet("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME")) { //$NON-NLS-1$
						setProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME", (String) event.getProperty()); //$NON-NLS-1$
					}
					if (isPropertySet("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR")) { //$NON-NLS-1$
						setProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME", (String) event.getProperty()); //$NON-NLS-1$
					}
				}	
				// The ADD_TO_EAR flag is copied unconditionally whenever the SIP facet model
				// changes it.
				if ("IJ2EEFacetInstallDataModelProperties.ADD_TO_EAR" //$NON-NLS-1$
						.equals(event.getPropertyName())) {
					setProperty("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR", event.getProperty()); //$NON-NLS-1$
				}
			}
		});

   }
	
	/**
	 * Property has been set.
	 * 
	 * @param propertyName
	 * @param propertyValue
	 */
	
	 public boolean propertySet(String propertyName, Object propertyValue)
	  { 
		// A module URI set on this model is pushed into the facet model registered as "jsr116.sip"
		// before normal handling continues.
		if (propertyName.equals("IJ2EEFacetProjectCreationDataModelProperties.MODULE_URI")) //$NON-NLS-1$
	    { 
			IFacetProjectCreationDataModelProperties.FacetDataModelMap map = (IFacetProjectCreationDataModelProperties.FacetDataModelMap) getProperty("IFacetProjectCreationDataModelProperties.FACET_DM_MAP"); //$NON-NLS-1$
			IDataModel sipJ2EEFacetDataModel = (IDataModel) map.getFacetDataModel("jsr116.sip"); //$NON-NLS-1$
			sipJ2EEFacetDataModel.setProperty("IJ2EEModuleFacetInstallDataModelProperties.MODULE_URI", propertyValue); //$NON-NLS-1$
		}
		
		return super.propertySet(propertyName, propertyValue);
	}
	
	public IStatus validate(String propertyName)
	  {
	    // These extra checks apply only to the ADD_TO_EAR, EAR name and project name properties,
	    // and only while ADD_TO_EAR is true; other cases go straight to the superclass.
	    if ((("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR" //$NON-NLS-1$
	    				.equals(propertyName)) || (("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME" //$NON-NLS-1$
	    				.equals(propertyName))) || (("IFacetDataModelProperties.FACET_PROJECT_NAME" //$NON-NLS-1$
	    						.equals(propertyName)))) && 
	      (this.model.getBooleanProperty("IJ2EEFacetProjectCreationDataModelProperties.ADD_TO_EAR"))) //$NON-NLS-1$
	    { 
	      Collection c = this.model.getNestingModels();
	      for (Iterator it = c.iterator(); it.hasNext();)
	      { 
	        IDataModel element = (IDataModel)it.next();
	        // Any nested SAR import model whose converged-project flag is false stops validation
	        // with an error, before the EAR itself is checked.
	        if (element.getID().contains("SarImportDataModelProvider") && !element.getBooleanProperty("SarImportDataModelProvider.SIP_CONVERGED_PROJECT")) //$NON-NLS-1$ //$NON-NLS-2$
	        { 
	        	
	          String errorMessage = ResourceHandler.getString("%IMPORT_SAR_NOT_A_CONVERGED_PROJECT"); //$NON-NLS-1$
	          return WTPCommonPlugin.createErrorStatus(errorMessage);
	        }
	      }
	      
	      // A non-OK EAR status is returned as-is, so the name comparison below runs only for an
	      // acceptable EAR.
	      IStatus status = validateEAR(this.model.getStringProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME")); //$NON-NLS-1$
	      if (!status.isOK())
	        return status; 
	      // The project and EAR names must differ; for example, naming both "Phone" returns an
	      // error built from message key "4" with the EAR name inserted.
	      if (getStringProperty("IFacetDataModelProperties.FACET_PROJECT_NAME") //$NON-NLS-1$
				.equals(
						getStringProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME") //$NON-NLS-1$
						)) {
			String errorMessage = WTPCommonPlugin
					.getResourceString(
							"4", //$NON-NLS-1$
							new Object[] { getStringProperty("IJ2EEFacetProjectCreationDataModelProperties.EAR_PROJECT_NAME") }); //$NON-NLS-1$
			return WTPCommonPlugin.createErrorStatus(errorMessage);
		}
	    }
	    // Reached when no extra check failed, leaving the remaining rules to the superclass.
	    return super.validate(propertyName);
	  }
	
}

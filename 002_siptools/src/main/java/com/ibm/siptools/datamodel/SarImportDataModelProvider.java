/*
 * Opens a SAR archive and prepares a SIP project import from it, within the Eclipse J2EE
 * component-import data model. The archive is opened through openArchive, and validateModuleType
 * accepts it only if it is a SARFile. Setting the FILE property triggers propertySet, which sets
 * the "jsr116.sip" facet version on the nested project-creation model and builds one utility-jar
 * import model per library archive in the SAR. It also records whether the SAR also holds
 * WEB-INF/web.xml. getDefaultOperation then hands the whole model to SarImportOperation.
 */
package com.ibm.siptools.datamodel;

import com.ibm.siptools.datamodel.properties.ISARExtendedImportFactory;
import com.ibm.siptools.datamodel.properties.ISIPComponentImportDataModelProperties;
import com.ibm.siptools.operations.SarImportOperation;
import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.siparchive.SARFile;
import com.ibm.siptools.siparchive.SiparchivePackage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jst.j2ee.application.internal.operations.J2EEComponentImportDataModelProvider;
import org.eclipse.jst.j2ee.application.internal.operations.J2EEUtilityJarImportDataModelProvider;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.internal.common.J2EEVersionUtil;
import org.eclipse.wst.common.componentcore.datamodel.properties.IFacetProjectCreationDataModelProperties.FacetDataModelMap;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.frameworks.datamodel.IDataModelOperation;
import org.eclipse.wst.common.frameworks.internal.plugin.WTPCommonPlugin;

public class SarImportDataModelProvider extends J2EEComponentImportDataModelProvider implements ISIPComponentImportDataModelProperties {
	/**
	 * Boolean property that propertySet fills with whether the opened SAR contains
	 * WEB-INF/web.xml; it is declared in getPropertyNames so the model accepts it.
	 */
	public static final String SIP_CONVERGED_PROJECT = "SarImportDataModelProvider.SIP_CONVERGED_PROJECT"; //$NON-NLS-1$

	public void init() {
		super.init();
		// Runs after super.init(), so the base provider is initialised before the SIP-specific
		// import factory is stored.
		setProperty("IJ2EEModuleImportDataModelProperties.EXTENDED_IMPORT_FACTORY", new ISARExtendedImportFactory()); //$NON-NLS-1$
	}

	/**
	 * Extends the inherited property set with the two SIP library lists, the two WAR-named library
	 * lists and the converged flag, so all of them can be set on this model.
	 */
	public Set getPropertyNames() {
		Set propertyNames = super.getPropertyNames();
		propertyNames.add(SIP_LIB_MODELS);
		propertyNames.add(SIP_LIB_ARCHIVES_SELECTED);
		propertyNames.add("WARImportDataModel.WEB_LIB_MODELS"); //$NON-NLS-1$
		propertyNames.add("WARImportDataModel.WEB_LIB_ARCHIVES_SELECTED"); //$NON-NLS-1$
		propertyNames.add(SarImportDataModelProvider.SIP_CONVERGED_PROJECT);
		return propertyNames;
	}

	public Object getDefaultProperty(String propertyName) {
		// Only the two SIP lists get an explicit empty-list default; the WAR-named lists and the
		// converged flag fall through to the superclass default.
		if (propertyName.equals(SIP_LIB_MODELS) || (propertyName.equals(SIP_LIB_ARCHIVES_SELECTED)))
			return Collections.EMPTY_LIST;
		return super.getDefaultProperty(propertyName);
	}

	protected int getType() {
		return 999;
	}

	protected IStatus validateModuleType() {
		// Decided by the runtime type of the opened archive, so any archive not opened as a
		// SARFile yields an error status.
		if (getArchiveFile() instanceof SARFile)
			return OK_STATUS;
		return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("Temp String for none SARFile")); //$NON-NLS-1$
	}

	public IStatus validate(String name) {
		// The extra checks apply only to FILE_NAME and only while no archive has been opened into
		// FILE; in every other case validation is left to the superclass.
		if ("IJ2EEArtifactImportDataModelProperties.FILE_NAME".equals(name) && !isPropertySet("IJ2EEArtifactImportDataModelProperties.FILE")) { //$NON-NLS-1$ //$NON-NLS-2$

			String fileName = getStringProperty(name);
			// An empty or missing name gives the error built from resource key "5".
			if (fileName == null || fileName.length() == 0)
				return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("5", new Object[]{ResourceHandler.getString("SAR_ARCHIVE_") //$NON-NLS-1$ //$NON-NLS-2$
				}));
			// A name that is not an existing regular file, for example a directory path, gives the
			// error built from resource key "6".
			if (fileName != null && !archiveExists()) {
				return WTPCommonPlugin.createErrorStatus(WTPCommonPlugin.getResourceString("6", new Object[]{ResourceHandler.getString("SAR_ARCHIVE") //$NON-NLS-1$ //$NON-NLS-2$
				}));
			}
		}
		return super.validate(name);
	}

	/**
	 * Returns true only for a non-empty FILE_NAME that points at an existing path that is not a
	 * directory: "" gives false, and a folder path gives false.
	 */
	private boolean archiveExists() {
		String fileName = (String) getProperty("IJ2EEArtifactImportDataModelProperties.FILE_NAME"); //$NON-NLS-1$
		if (fileName == null || fileName.length() <= 0)
			return false;
		File f = new File(fileName);
		if (f.exists() && !f.isDirectory()) {
			return true;
		}
		return false;
	}

	public boolean propertySet(String propertyName, Object propertyValue) {
		// The base provider handles the new value first, and this method then reports true for
		// every property whatever happened.
		super.propertySet(propertyName, propertyValue);
		if (propertyName.equals("IJ2EEArtifactImportDataModelProperties.FILE")) { //$NON-NLS-1$
			// This is the nested model produced by createJ2EEComponentCreationDataModel below.
			IDataModel projectModel = model.getNestedModel("IJ2EEArtifactImportDataModelProperties.NESTED_MODEL_J2EE_COMPONENT_CREATION"); //$NON-NLS-1$

			if (getModuleFile() != null) {
				FacetDataModelMap map = (FacetDataModelMap) projectModel.getProperty("IFacetProjectCreationDataModelProperties.FACET_DM_MAP"); //$NON-NLS-1$
				IDataModel webModel = map.getFacetDataModel("jsr116.sip"); //$NON-NLS-1$
				// The SIP facet version is derived by converting the module spec version to
				// servlet text form.
				webModel.setStringProperty("IFacetDataModelProperties.FACET_VERSION_STR", J2EEVersionUtil.getServletTextVersion(getModuleSpecVersion())); //$NON-NLS-1$
				// Listeners of PROJECT_NAME are told its valid values changed, so they can refresh
				// after the facet version moves.
				this.model.notifyPropertyChange("IJ2EEComponentImportDataModelProperties.PROJECT_NAME", IDataModel.VALID_VALUES_CHG); //$NON-NLS-1$
			}

			Archive archive = (Archive) propertyValue;
			if (archive != null) {
				// A non-null FILE value must be a SARFile, because the cast below assumes it.
				SARFile sarFile = (SARFile) archive;
				List libArchives = sarFile.getLibArchives();
				List libModels = new ArrayList();
				// One utility-jar import model is built per library archive, in archive order, and
				// each copies this model's FACET_RUNTIME. An archive with no libraries stores an
				// empty list.
				for (int i = 0; i < libArchives.size(); i++) {
					IDataModel libModel = null;
					libModel = DataModelFactory.createDataModel(new J2EEUtilityJarImportDataModelProvider());
					libModel.setProperty("IJ2EEArtifactImportDataModelProperties.FILE", libArchives.get(i)); //$NON-NLS-1$
					libModel.setProperty("IFacetProjectCreationDataModelProperties.FACET_RUNTIME", getProperty("IFacetProjectCreationDataModelProperties.FACET_RUNTIME")); //$NON-NLS-1$ //$NON-NLS-2$
					libModels.add(libModel);
				}
				// The same list instance is stored under both the SIP and the WAR property names,
				// so editing one list changes the other.
				setProperty(SIP_LIB_MODELS, libModels);
				setProperty("WARImportDataModel.WEB_LIB_MODELS", libModels); //$NON-NLS-1$
				setBooleanProperty(SIP_CONVERGED_PROJECT, sarFile.containsFile("WEB-INF/web.xml")); //$NON-NLS-1$
			}
		}
		return true;
	}

	protected Archive openArchive(String fileName) throws OpenFailureException {
		// The archive is opened through the siparchive factory with the base provider's archive
		// options, so the result is a SARFile.
		return SiparchivePackage.eINSTANCE.getSiparchiveFactory().openSARFile(getArchiveOptions(), fileName);
	}

	protected IDataModel createJ2EEComponentCreationDataModel() {
		return DataModelFactory.createDataModel(new SIPProjectCreationDataModelProvider());
	}

	public IDataModelOperation getDefaultOperation() {
		return new SarImportOperation(model);
	}

}

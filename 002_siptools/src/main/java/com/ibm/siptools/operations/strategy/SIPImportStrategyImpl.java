/*
 * Recognizes SAR archives and loads their sip.xml deployment descriptor during import. The nested
 * Discriminator accepts an archive that contains WEB-INF/sip.xml. It creates a SARFile as the
 * converted archive through the EPackage registered under the siparchive namespace URI and returns
 * a new SIPImportStrategyImpl for each import. That strategy reads the descriptor through the
 * inherited XML loading and stores it on the SARFile as a SipApplication. getDiscriminator creates
 * one discriminator lazily and shares it.
 */
package com.ibm.siptools.operations.strategy;

import com.ibm.siptools.plugin.ResourceHandler;
import com.ibm.siptools.siparchive.SARFile;
import com.ibm.siptools.siparchive.SiparchivePackage;
import com.ibm.siptools.sipmodel.SipApplication;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.GenericArchiveTypeDiscriminator;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveTypeDiscriminator;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveTypeDiscriminatorImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.strategy.ImportStrategy;
import org.eclipse.jst.j2ee.commonarchivecore.internal.strategy.XmlBasedImportStrategyImpl;

public class SIPImportStrategyImpl extends XmlBasedImportStrategyImpl {


	/**
	 * Shared instance, set on the first getDiscriminator call.
	 */
	protected static Discriminator discriminator = null;
	
	public static class Discriminator extends ArchiveTypeDiscriminatorImpl implements GenericArchiveTypeDiscriminator {
		
		
		/**
		 * Uses the same test as discriminate: an archive qualifies only if it contains
		 * WEB-INF/sip.xml.
		 */
		public boolean canImport(Archive anArchive) {
			return anArchive.containsFile("WEB-INF/sip.xml");
		}
		
		public ImportStrategy createImportStrategy(Archive importedArchive, Archive existingArchive) {
			// Both archives are ignored; each import gets a fresh strategy.
			return new SIPImportStrategyImpl();
		}
		
		public String getUnableToOpenMessage() {
			return getXmlDDMessage(ResourceHandler.getString("%SAR_ARCHIVE"), "WEB-INF/sip.xml"); //$NON-NLS-1$ 
		}
		
		public Archive createConvertedArchive() {
			
			// The registered package is cast to SiparchivePackage to reach its factory.
			EPackage pack = EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore");
			return ((SiparchivePackage)pack).getSiparchiveFactory().createSARFile();
		}
		
		public String getTypeKey() {
			return "com.ibm.siptools.SIPImportStrategyImpl.Discriminator";
		}
		
		/**
		 * SAR archives are also recognized by the ".sar" extension.
		 */
		public String[] getCustomFileExtensions() {
			return new String[]{".sar"};
		}
		
		public boolean discriminate(Archive anArchive){		
			return ( anArchive.containsFile("WEB-INF/sip.xml") );
		} 
	}
	
	
	/**
	 * Delegates to the shared discriminator, so the result is a new strategy rather than this one.
	 */
	public ImportStrategy createImportStrategy(Archive importedArchive, Archive existingArchive) {
		return getDiscriminator().createImportStrategy(importedArchive, existingArchive);
	}
	
	public static ArchiveTypeDiscriminator getDiscriminator() {
		if (discriminator == null)
			discriminator = new Discriminator();
		return discriminator;
	}

	
	public SIPImportStrategyImpl() {
		super();
	}
	
	/**
	 * The cast relies on the archive being the SARFile that createConvertedArchive supplies.
	 */
	public SARFile getSARFile() {
		return (SARFile) getArchive();
	}
	
	/**
	 * Importing metadata consists only of loading the deployment descriptor.
	 */
	public  void importMetaData() throws Exception {
		loadDeploymentDescriptor();
	}
	
 
	
	public void loadDeploymentDescriptor() throws Exception {
		SipApplication sipApplication = null; 
		// The parsed root is cast to SipApplication before being set as the SARFile's descriptor.
		sipApplication =(SipApplication) primLoadDeploymentDescriptor();
		getSARFile().setDeploymentDescriptor(sipApplication); 
	}
	
	 
}

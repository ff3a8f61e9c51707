/*
 * Recognizes SIP archives and loads their sip.xml into a SAR file model. The nested Discriminator
 * accepts any archive that holds WEB-INF/sip.xml, supplies an empty SARFile as the converted
 * archive, and hands out a new SIPImportStrategyImpl. One Discriminator is created lazily and
 * shared by all instances. During import, importMetaData reads the descriptor through the
 * inherited XML loader and stores it on the archive, which must be a SARFile.
 */
package com.ibm.siptools.common.operations.strategy;

import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.plugin.SIPCommonConstants;
import com.ibm.siptools.common.siparchive.SARFile;
import com.ibm.siptools.common.siparchive.SiparchiveFactory;
import com.ibm.siptools.common.siparchive.SiparchivePackage;
import com.ibm.siptools.v10.sipmodel.SipApplication;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.GenericArchiveTypeDiscriminator;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveTypeDiscriminator;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveTypeDiscriminatorImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.strategy.ImportStrategy;
import org.eclipse.jst.j2ee.commonarchivecore.internal.strategy.XmlBasedImportStrategyImpl;

public class SIPImportStrategyImpl extends XmlBasedImportStrategyImpl {
    
    public static class Discriminator extends ArchiveTypeDiscriminatorImpl implements GenericArchiveTypeDiscriminator {
        public boolean canImport(Archive anArchive) {
            return true;
        }
        
        public ImportStrategy createImportStrategy(Archive old, Archive newArchive) {
            return new SIPImportStrategyImpl();
        }
        
        public String getUnableToOpenMessage() {
            // ResourceHandler strips the leading "%" before the bundle lookup and returns
            // "SAR_ARCHIVE" itself when the key is missing.
            return getXmlDDMessage(ResourceHandler.getString("%SAR_ARCHIVE"), SIPCommonConstants.SIPAPP_DD_URI);
        }
        
        public Archive createConvertedArchive() {
            // The siparchive EMF package must already be registered under this namespace URI,
            // because the registry result is cast to SiparchivePackage before its factory is used.
            SiparchiveFactory saf = ((SiparchivePackage)EPackage.Registry.INSTANCE.getEPackage("http:///siparchive.ecore")).getSiparchiveFactory();
            return saf.createSARFile();
        }
        
        public String getTypeKey() {
            return "com.ibm.siptools.SIPImportStrategyImpl.Discriminator";
        }
        
        public String[] getCustomFileExtensions() {
            return new String[]{".sar"};
        }
        
        /**
         * The only test is whether the entry "WEB-INF/sip.xml" is present; the ".sar" extension is
         * not checked here.
         */
        public boolean discriminate(Archive anArchive) {
            return anArchive.containsFile(SIPCommonConstants.SIPAPP_DD_URI);
        }
    }
    
    /**
     * Stays null until the first getDiscriminator call, which creates it.
     */
    protected static Discriminator discriminator = null;
    
    public ImportStrategy createImportStrategy(Archive old, Archive newArchive) {
        return getDiscriminator().createImportStrategy(old, newArchive);
    }
    
    public static ArchiveTypeDiscriminator getDiscriminator() {
        if (discriminator == null) {
            discriminator = new Discriminator();
        }
        return discriminator;
    }
    
    public SARFile getSARFile() {
        // The cast holds only when the archive was built as a SARFile, such as by
        // createConvertedArchive; any other archive type throws ClassCastException.
        return (SARFile)getArchive();
    }
    
    public void importMetaData() throws Exception {
        loadDeploymentDescriptor();
    }
    
    public void loadDeploymentDescriptor() throws Exception {
        SipApplication sipapp = null;
            // The root object read from the descriptor must be a SipApplication; otherwise the
            // cast throws before anything is stored on the SAR file.
            sipapp = (SipApplication)primLoadDeploymentDescriptor();
        getSARFile().setDeploymentDescriptor(sipapp);
    }
}

package com.ibm.siptools.siparchive.impl;

import com.ibm.siptools.operations.strategy.SIPImportStrategyImpl;
import com.ibm.siptools.siparchive.SARFile;
import com.ibm.siptools.siparchive.SipModule;
import com.ibm.siptools.siparchive.SipModuleRef;
import com.ibm.siptools.siparchive.SiparchiveFactory;
import com.ibm.siptools.siparchive.SiparchivePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveTypeDiscriminator;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.RootArchiveTypeDescriminatorImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.strategy.LoadStrategy;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SiparchiveFactoryImpl extends EFactoryImpl implements SiparchiveFactory {
	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SiparchivePackage getPackage() {
		return SiparchivePackage.eINSTANCE;
	}

	/**
	 * Registers the SAR archive discriminator when the class is loaded.
	 */
	static {
		SiparchiveFactoryImpl.initPrereqs();
	}
	
	public SiparchiveFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createSipModule();
			case 1: return createSipModuleRef();
			case 2: return createSARFile();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public SipModule createSipModule() {
		SipModuleImpl sipModule = new SipModuleImpl();
		return sipModule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public SipModuleRef createSipModuleRef() {
		SipModuleRefImpl sipModuleRef = new SipModuleRefImpl();
		return sipModuleRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public SARFile createSARFile() {
		SARFileImpl sarFile = new SARFileImpl();
		return sarFile;
	}

	/**
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
	public SiparchivePackage getSiparchivePackage() {
		return (SiparchivePackage)getEPackage();
	}
	
	/**
	 * Adds the SIP import discriminator to the root archive type discriminator.
	 */
	protected static void initPrereqs() {
		RootArchiveTypeDescriminatorImpl disc = (RootArchiveTypeDescriminatorImpl) RootArchiveTypeDescriminatorImpl.singleton();
		disc.addChild(SIPImportStrategyImpl.getDiscriminator());
	}	
	
	/**
	 * Opens a SAR file with the given archive options.
	 * @param options used to initialize this Archive.
	 * @param filePath the path the this Archive.
	 */
	public SARFile openSARFile(ArchiveOptions options, String filePath) throws OpenFailureException {
		CommonarchiveFactory caf = CommonarchiveFactory.eINSTANCE;
		Archive archive = caf.primOpenArchive(options, filePath);
		return (SARFile)openSARArchive(archive,SIPImportStrategyImpl.getDiscriminator());
	}

	/**
	 * Opens a SAR file with the given load strategy.
	 */
	public SARFile openSARFile(LoadStrategy options, String aFile) throws OpenFailureException{
		CommonarchiveFactory caf = CommonarchiveFactory.eINSTANCE;
		Archive archive = caf.primOpenArchive(options, aFile);
		return (SARFile)openSARArchive(archive,SIPImportStrategyImpl.getDiscriminator());
	}
	
	
	/**
	 * Opens a SAR file from the given path.
	 * @param aFile the path the this Archive.
	 */
	public SARFile openSARFile(String aFile) throws OpenFailureException{
		CommonarchiveFactory caf = CommonarchiveFactory.eINSTANCE;
		Archive archive = caf.primOpenArchive(aFile);
		return (SARFile)openSARArchive(archive,SIPImportStrategyImpl.getDiscriminator());
	}
	
	/**
	 * Opens the archive through the discriminator; closes it and fails
	 * if the discriminator can not import it.
	 * @param anArchive
	 * @param aDisc
	 */
	protected Archive openSARArchive(Archive anArchive, ArchiveTypeDiscriminator aDisc) throws OpenFailureException {
		if (!aDisc.canImport(anArchive)) {
			anArchive.close();
			throw new OpenFailureException(aDisc.getUnableToOpenMessage());
		}
		Archive archive = aDisc.openArchive(anArchive);
		archive.initializeAfterOpen();
		return archive;
	}

	
} //SiparchiveFactoryImpl

/*
 * Concrete SAR archive object built on the common archive module file. It keeps a SipApplication
 * descriptor that is resolved from a proxy on demand, maps reflective EMF access onto
 * SiparchivePackage ids, and keeps container links up to date in the inverse methods. Source
 * lookup uses a candidate list that is built once from the files under WEB-INF, leaving out
 * WEB-INF/lib.
 */
package com.ibm.siptools.siparchive.impl;

import com.ibm.siptools.siparchive.SARFile;
import com.ibm.siptools.siparchive.SiparchivePackage;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Container;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.DeploymentDescriptorLoadException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.ModuleFileImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.util.ArchiveUtil;
import org.eclipse.jst.j2ee.internal.common.XMLResource;

public class SARFileImpl extends ModuleFileImpl implements SARFile {
  /**
   * May hold an unresolved proxy until getDeploymentDescriptor resolves it; null means no
   * descriptor has been set or made.
   */
  protected SipApplication deploymentDescriptor = null;
  /**
   * Filled on the first getSourceCandidateFiles call and never rebuilt, so files added later are
   * not considered.
   */
  protected List sourceFiles;

  protected SARFileImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return SiparchivePackage.eINSTANCE.getSARFile();
  }

  /**
   * Resolves a proxy in place and caches the result, firing RESOLVE only when resolution yields a
   * different object; null and non-proxy values come back unchanged.
   */
  public SipApplication getDeploymentDescriptor() {
    if (deploymentDescriptor != null && deploymentDescriptor.eIsProxy()) {
      SipApplication oldDeploymentDescriptor = deploymentDescriptor;
      deploymentDescriptor = (SipApplication) eResolveProxy((InternalEObject) deploymentDescriptor);
      if (deploymentDescriptor != oldDeploymentDescriptor) {
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, SiparchivePackage.SAR_FILE__DEPLOYMENT_DESCRIPTOR, oldDeploymentDescriptor, deploymentDescriptor));
      }
    }
    return deploymentDescriptor;
  }

  /**
   * Reads the raw field without proxy resolution; eGet uses it when resolve is false.
   */
  public SipApplication basicGetDeploymentDescriptor() {
    return deploymentDescriptor;
  }

  /**
   * Fires a SET notification with the old and new values when listeners exist; no opposite
   * reference is updated.
   */
  public void setDeploymentDescriptor(SipApplication newDeploymentDescriptor) {
    SipApplication oldDeploymentDescriptor = deploymentDescriptor;
    deploymentDescriptor = newDeploymentDescriptor;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SiparchivePackage.SAR_FILE__DEPLOYMENT_DESCRIPTOR, oldDeploymentDescriptor, deploymentDescriptor));
  }

  /**
   * Called when the other end of a bidirectional link adds this object; a negative id stands for a
   * container feature with no declared opposite.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case SiparchivePackage.SAR_FILE__CONTAINER:
          // Detach from the old container first, so the object is never held by two containers.
          if (eContainer != null) msgs = eBasicRemoveFromContainer(msgs);
          return eBasicSetContainer(otherEnd, SiparchivePackage.SAR_FILE__CONTAINER, msgs);
        case SiparchivePackage.SAR_FILE__FILES:
          return ((InternalEList) getFiles()).basicAdd(otherEnd, msgs);
        default:
          return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
      }
    }
    if (eContainer != null) msgs = eBasicRemoveFromContainer(msgs);
    return eBasicSetContainer(otherEnd, featureID, msgs);
  }

  /**
   * Counterpart of eInverseAdd: clears the container, or takes the entry out of files, without
   * calling back to the other end.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case SiparchivePackage.SAR_FILE__CONTAINER:
          return eBasicSetContainer(null, SiparchivePackage.SAR_FILE__CONTAINER, msgs);
        case SiparchivePackage.SAR_FILE__FILES:
          return ((InternalEList) getFiles()).basicRemove(otherEnd, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Asks the current container to drop this object, through its known feature or, for a negative
   * stored id, through the opposite id derived from EOPPOSITE_FEATURE_BASE.
   */
  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
    if (eContainerFeatureID >= 0) {
      switch (eContainerFeatureID) {
        case SiparchivePackage.SAR_FILE__CONTAINER:
          // 7 is the container's "files" feature
          return eContainer.eInverseRemove(this, 7, Container.class, msgs);
        default:
          return eDynamicBasicRemoveFromContainer(msgs);
      }
    }
    return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
  }

  /**
   * Primitive attributes are boxed into Long or Boolean; the two references honor resolve by
   * choosing either the resolving getter or the basic getter.
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SAR_FILE__URI:
        return getURI();
      case SiparchivePackage.SAR_FILE__LAST_MODIFIED:
        return new Long(getLastModified());
      case SiparchivePackage.SAR_FILE__SIZE:
        return new Long(getSize());
      case SiparchivePackage.SAR_FILE__DIRECTORY_ENTRY:
        return isDirectoryEntry() ? Boolean.TRUE : Boolean.FALSE;
      case SiparchivePackage.SAR_FILE__ORIGINAL_URI:
        return getOriginalURI();
      case SiparchivePackage.SAR_FILE__LOADING_CONTAINER:
        if (resolve) return getLoadingContainer();
        return basicGetLoadingContainer();
      case SiparchivePackage.SAR_FILE__CONTAINER:
        return getContainer();
      case SiparchivePackage.SAR_FILE__FILES:
        return getFiles();
      case SiparchivePackage.SAR_FILE__TYPES:
        return getTypes();
      case SiparchivePackage.SAR_FILE__DEPLOYMENT_DESCRIPTOR:
        if (resolve) return getDeploymentDescriptor();
        return basicGetDeploymentDescriptor();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * Primitive features need a non-null Long or Boolean, or the unboxing throws; files and types
   * are cleared and refilled, so the given collection replaces the old contents.
   */
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SAR_FILE__URI:
        setURI((String) newValue);
        return;
      case SiparchivePackage.SAR_FILE__LAST_MODIFIED:
        setLastModified(((Long) newValue).longValue());
        return;
      case SiparchivePackage.SAR_FILE__SIZE:
        setSize(((Long) newValue).longValue());
        return;
      case SiparchivePackage.SAR_FILE__DIRECTORY_ENTRY:
        setDirectoryEntry(((Boolean) newValue).booleanValue());
        return;
      case SiparchivePackage.SAR_FILE__ORIGINAL_URI:
        setOriginalURI((String) newValue);
        return;
      case SiparchivePackage.SAR_FILE__LOADING_CONTAINER:
        setLoadingContainer((Container) newValue);
        return;
      case SiparchivePackage.SAR_FILE__CONTAINER:
        setContainer((Container) newValue);
        return;
      case SiparchivePackage.SAR_FILE__FILES:
        getFiles().clear();
        getFiles().addAll((Collection) newValue);
        return;
      case SiparchivePackage.SAR_FILE__TYPES:
        getTypes().clear();
        getTypes().addAll((Collection) newValue);
        return;
      case SiparchivePackage.SAR_FILE__DEPLOYMENT_DESCRIPTOR:
        setDeploymentDescriptor((SipApplication) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Strings return to their defaults, primitives go through their unset methods, references become
   * null and lists become empty.
   */
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SAR_FILE__URI:
        setURI(URI_EDEFAULT);
        return;
      case SiparchivePackage.SAR_FILE__LAST_MODIFIED:
        unsetLastModified();
        return;
      case SiparchivePackage.SAR_FILE__SIZE:
        unsetSize();
        return;
      case SiparchivePackage.SAR_FILE__DIRECTORY_ENTRY:
        unsetDirectoryEntry();
        return;
      case SiparchivePackage.SAR_FILE__ORIGINAL_URI:
        setOriginalURI(ORIGINAL_URI_EDEFAULT);
        return;
      case SiparchivePackage.SAR_FILE__LOADING_CONTAINER:
        setLoadingContainer((Container) null);
        return;
      case SiparchivePackage.SAR_FILE__CONTAINER:
        setContainer((Container) null);
        return;
      case SiparchivePackage.SAR_FILE__FILES:
        getFiles().clear();
        return;
      case SiparchivePackage.SAR_FILE__TYPES:
        getTypes().clear();
        return;
      case SiparchivePackage.SAR_FILE__DEPLOYMENT_DESCRIPTOR:
        setDeploymentDescriptor((SipApplication) null);
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SAR_FILE__URI:
        return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
      case SiparchivePackage.SAR_FILE__LAST_MODIFIED:
        return isSetLastModified();
      case SiparchivePackage.SAR_FILE__SIZE:
        return isSetSize();
      case SiparchivePackage.SAR_FILE__DIRECTORY_ENTRY:
        return isSetDirectoryEntry();
      case SiparchivePackage.SAR_FILE__ORIGINAL_URI:
        return ORIGINAL_URI_EDEFAULT == null ? originalURI != null : !ORIGINAL_URI_EDEFAULT.equals(originalURI);
      case SiparchivePackage.SAR_FILE__LOADING_CONTAINER:
        return loadingContainer != null;
      case SiparchivePackage.SAR_FILE__CONTAINER:
        return getContainer() != null;
      case SiparchivePackage.SAR_FILE__FILES:
        // A null list and an empty list both count as unset.
        return files != null && !files.isEmpty();
      case SiparchivePackage.SAR_FILE__TYPES:
        return types != null && !types.isEmpty();
      case SiparchivePackage.SAR_FILE__DEPLOYMENT_DESCRIPTOR:
        return deploymentDescriptor != null;
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * Turns a .class URI into a java URI with ArchiveUtil and strips a leading WEB-INF/classes/. It
   * then returns the candidate whose URI ends with that relative path and has the fewest extra
   * leading characters, or null when none matches.
   */
  public File getSourceFile(File missingClassFile) {
    List allSourceFiles = getSourceCandidateFiles();
    String missingURI = missingClassFile.getURI();
    String uriToMatch;
    if (missingURI.endsWith(".class")) uriToMatch = ArchiveUtil.classUriToJavaUri(missingClassFile.getURI());
    else uriToMatch = missingURI;
    // Example: WEB-INF/classes/com/x/A.java becomes com/x/A.java. The candidate
    // WEB-INF/src/com/x/A.java has distance 12 and beats WEB-INF/a/src/com/x/A.java at 14, while
    // WEB-INF/classes/com/x/A.java itself is skipped.
    uriToMatch = makeRelative(uriToMatch, "WEB-INF/classes/");
    File sourceFile = null;
    // A candidate is taken only when its distance is below this bound, so one with 32767 or more
    // extra characters is never chosen.
    int distanceSoFar = 32767;
    int distanceCalculated = 0;
    Iterator iter = allSourceFiles.iterator();
    while (iter.hasNext()) {
      File nextSource = (File) iter.next();
      String nextSourceUri = nextSource.getURI();
      if (!nextSourceUri.endsWith(uriToMatch)) continue;
      // Never return the missing file itself as its own source
      if (nextSourceUri.equals(missingURI)) continue;
      distanceCalculated = nextSourceUri.length() - uriToMatch.length();
      // The strict comparison keeps the earliest of equally close candidates.
      if (distanceCalculated < distanceSoFar) {
	sourceFile = nextSource;
	distanceSoFar = distanceCalculated;
      }
    }
    return sourceFile;
  }

  /**
   * Builds the list on the first call and returns the same cached list afterwards.
   */
  protected List getSourceCandidateFiles() {
    if (sourceFiles == null) sourceFiles = calculateSourceCandidateFiles();
    return sourceFiles;
  }

  /**
   * The startsWith test is case-sensitive; a string that does not match is returned unchanged.
   */
  protected String makeRelative(String aStr, String toRemove) {
    String ret = aStr;
    if (aStr.startsWith(toRemove)) ret = ArchiveUtil.truncateFromFrontIgnoreCase(aStr, toRemove);
    return ret;
  }

  /**
   * Keeps files whose URI starts with WEB-INF but not with WEB-INF/lib/. For example,
   * WEB-INF/src/A.java is kept, while META-INF/x and WEB-INF/lib/y.jar are not. The prefix test
   * has no slash, so WEB-INFO/z is kept too.
   */
  protected List calculateSourceCandidateFiles() {
    List allFiles = getFiles();
    Vector sourceCandidates = new Vector();
    Iterator iter = allFiles.iterator();
    File next = null;
    String nextURI = null;
    while (iter.hasNext()) {
      next = (File) iter.next();
      nextURI = next.getURI();
      if (!nextURI.startsWith("WEB-INF")) continue;
      else if (nextURI.startsWith("WEB-INF/lib/")) continue;
      else sourceCandidates.add(next);
    }
    return sourceCandidates;
  }

  /**
   * Delegates to the inherited filterFiles with the WEB-INF/lib/ prefix and the jar and zip
   * extensions.
   */
  public List getLibArchives() {
    return filterFiles("WEB-INF/lib/", new String[] {
      "jar", "zip"
    });
  }

  /**
   * Fixed path, the same for every archive regardless of its contents.
   */
  public String getDeploymentDescriptorUri() {
    return "WEB-INF/sip.xml";
  }

  /**
   * True once a descriptor or proxy is stored; nothing is resolved or loaded.
   */
  public boolean isDeploymentDescriptorSet() {
    return (deploymentDescriptor != null);
  }

  /**
   * Builds an empty root for a new resource: it finds the registered sip model package, creates a
   * SipApplication, gives it the ID SipApp_ID, stores it as this archive's descriptor and adds it
   * to the resource. The package must already be registered under that URI.
   */
  public EObject makeDeploymentDescriptor(XMLResource aResource) {
    EPackage pkg = EPackage.Registry.INSTANCE.getEPackage("http:///sipmodel.ecore");
    SipModelFactory factory = ((SipModelPackage) pkg).getSipModelFactory();
    SipApplication sipApp = factory.createSipApplication();
    aResource.setID(sipApp, "SipApp_ID");
    this.setDeploymentDescriptor(sipApp);
    aResource.getContents().add(sipApp);
    return sipApp;
  }

  /**
   * Goes through getDeploymentDescriptor, so a proxy is resolved; nothing is parsed here, and null
   * is returned when no descriptor is set.
   */
  public EObject getStandardDeploymentDescriptor() throws DeploymentDescriptorLoadException {
    return this.getDeploymentDescriptor();
  }

}

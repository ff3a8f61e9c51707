/*
 * Module reference that is held by an EAR file and points to a module file. It has no fields of
 * its own: the reflective methods map the two SIP_MODULE_REF ids onto the inherited moduleFile and
 * earFile accessors, and the inverse methods keep the EAR container link consistent.
 */
package com.ibm.siptools.siparchive.impl;

import com.ibm.siptools.siparchive.SipModuleRef;
import com.ibm.siptools.siparchive.SiparchivePackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.ModuleRefImpl;

public class SipModuleRefImpl extends ModuleRefImpl implements SipModuleRef {
  protected SipModuleRefImpl() {
    super();
  }

  /**
   * Gives EMF the metaclass whose ids the switches below use.
   */
  protected EClass eStaticClass() {
    return SiparchivePackage.eINSTANCE.getSipModuleRef();
  }

  /**
   * Runs when an EAR file adds this reference to its list. Any previous container is detached
   * first, so the reference belongs to one EAR file at a time; negative ids take the same path
   * with the raw id.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case SiparchivePackage.SIP_MODULE_REF__EAR_FILE:
          if (eContainer != null) msgs = eBasicRemoveFromContainer(msgs);
          return eBasicSetContainer(otherEnd, SiparchivePackage.SIP_MODULE_REF__EAR_FILE, msgs);
        default:
          return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
      }
    }
    if (eContainer != null) msgs = eBasicRemoveFromContainer(msgs);
    return eBasicSetContainer(otherEnd, featureID, msgs);
  }

  /**
   * Clears the container link, for the EAR side or a raw negative id, without calling back into
   * the EAR file.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case SiparchivePackage.SIP_MODULE_REF__EAR_FILE:
          return eBasicSetContainer(null, SiparchivePackage.SIP_MODULE_REF__EAR_FILE, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Detaches from the current container, using the EAR file's feature for the known id and
   * EOPPOSITE_FEATURE_BASE for negative ids.
   */
  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
    if (eContainerFeatureID >= 0) {
      switch (eContainerFeatureID) {
        case SiparchivePackage.SIP_MODULE_REF__EAR_FILE:
          // 9 is the EAR file's "moduleRefs" feature
          return eContainer.eInverseRemove(this, 9, EARFile.class, msgs);
        default:
          return eDynamicBasicRemoveFromContainer(msgs);
      }
    }
    return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
  }

  /**
   * The module file honors resolve by choosing either the resolving or the basic getter; the EAR
   * file is returned as is.
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SIP_MODULE_REF__MODULE_FILE:
        if (resolve) return getModuleFile();
        return basicGetModuleFile();
      case SiparchivePackage.SIP_MODULE_REF__EAR_FILE:
        return getEarFile();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * Each cast throws ClassCastException if the value is not a ModuleFile or an EARFile
   * respectively.
   */
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SIP_MODULE_REF__MODULE_FILE:
        setModuleFile((ModuleFile) newValue);
        return;
      case SiparchivePackage.SIP_MODULE_REF__EAR_FILE:
        setEarFile((EARFile) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Unsetting stores null in either reference.
   */
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SIP_MODULE_REF__MODULE_FILE:
        setModuleFile((ModuleFile) null);
        return;
      case SiparchivePackage.SIP_MODULE_REF__EAR_FILE:
        setEarFile((EARFile) null);
        return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * The module file is tested on the raw field, so an unresolved proxy still counts as set; the
   * EAR file is read through its getter.
   */
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SIP_MODULE_REF__MODULE_FILE:
        return moduleFile != null;
      case SiparchivePackage.SIP_MODULE_REF__EAR_FILE:
        return getEarFile() != null;
    }
    return eDynamicIsSet(eFeature);
  }

}

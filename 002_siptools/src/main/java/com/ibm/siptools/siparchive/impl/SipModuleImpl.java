/*
 * Module entry that adds a context root string to the inherited module. Its container is an
 * Application, reached through the application feature. The reflective methods dispatch on
 * SiparchivePackage ids 0 to 3, and isWebModule answers true for every instance.
 */
package com.ibm.siptools.siparchive.impl;

import com.ibm.siptools.siparchive.SipModule;
import com.ibm.siptools.siparchive.SiparchivePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.application.internal.impl.ModuleImpl;

public class SipModuleImpl extends ModuleImpl implements SipModule {
  /**
   * The default value of the '{@link #getContextRoot() <em>Context Root</em>}' attribute.
   * @see #getContextRoot()
   */
  protected static final String CONTEXT_ROOT_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getContextRoot() <em>Context Root</em>}' attribute.
   * @see #getContextRoot()
   */
  protected String contextRoot = CONTEXT_ROOT_EDEFAULT;

  protected SipModuleImpl() {
    super();
  }

  /**
   * Returns the metaclass that EMF uses to map features to the SIP_MODULE ids.
   */
  protected EClass eStaticClass() {
    return SiparchivePackage.eINSTANCE.getSipModule();
  }

  public String getContextRoot() {
    return contextRoot;
  }

  /**
   * Stores the new root without checking it, null included, and fires a SET notification with the
   * old and new values only when listeners exist.
   */
  public void setContextRoot(String newContextRoot) {
    String oldContextRoot = contextRoot;
    contextRoot = newContextRoot;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SiparchivePackage.SIP_MODULE__CONTEXT_ROOT, oldContextRoot, contextRoot));
  }

  /**
   * Attaches this module to an Application that is adding it. Any current container is detached
   * first, so the module is never held by two applications; negative ids take the same path with
   * the raw id.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case SiparchivePackage.SIP_MODULE__APPLICATION:
          if (eContainer != null) msgs = eBasicRemoveFromContainer(msgs);
          return eBasicSetContainer(otherEnd, SiparchivePackage.SIP_MODULE__APPLICATION, msgs);
        default:
          return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
      }
    }
    if (eContainer != null) msgs = eBasicRemoveFromContainer(msgs);
    return eBasicSetContainer(otherEnd, featureID, msgs);
  }

  /**
   * Counterpart of eInverseAdd: clears the container link without calling back into the other end.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case SiparchivePackage.SIP_MODULE__APPLICATION:
          return eBasicSetContainer(null, SiparchivePackage.SIP_MODULE__APPLICATION, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Asks the current container to drop this module: through the application's feature for the
   * known id, through the dynamic path for other ids, or through the opposite id derived from
   * EOPPOSITE_FEATURE_BASE when the stored id is negative.
   */
  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
    if (eContainerFeatureID >= 0) {
      switch (eContainerFeatureID) {
        case SiparchivePackage.SIP_MODULE__APPLICATION:
          // 9 is the application's "modules" feature
          return eContainer.eInverseRemove(this, 9, Application.class, msgs);
        default:
          return eDynamicBasicRemoveFromContainer(msgs);
      }
    }
    return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
  }

  /**
   * The resolve flag is ignored for these four features; unknown ids go to the dynamic lookup.
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SIP_MODULE__URI:
        return getUri();
      case SiparchivePackage.SIP_MODULE__ALT_DD:
        return getAltDD();
      case SiparchivePackage.SIP_MODULE__APPLICATION:
        return getApplication();
      case SiparchivePackage.SIP_MODULE__CONTEXT_ROOT:
        return getContextRoot();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * Each value must match its feature's type, String or Application, or the cast throws
   * ClassCastException.
   */
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SIP_MODULE__URI:
        setUri((String) newValue);
        return;
      case SiparchivePackage.SIP_MODULE__ALT_DD:
        setAltDD((String) newValue);
        return;
      case SiparchivePackage.SIP_MODULE__APPLICATION:
        setApplication((Application) newValue);
        return;
      case SiparchivePackage.SIP_MODULE__CONTEXT_ROOT:
        setContextRoot((String) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Strings return to their defaults and the application becomes null.
   */
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SIP_MODULE__URI:
        setUri(URI_EDEFAULT);
        return;
      case SiparchivePackage.SIP_MODULE__ALT_DD:
        setAltDD(ALT_DD_EDEFAULT);
        return;
      case SiparchivePackage.SIP_MODULE__APPLICATION:
        setApplication((Application) null);
        return;
      case SiparchivePackage.SIP_MODULE__CONTEXT_ROOT:
        setContextRoot(CONTEXT_ROOT_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * With a null default, the string checks reduce to non-null tests: a contextRoot of sip counts
   * as set, and null does not.
   */
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case SiparchivePackage.SIP_MODULE__URI:
        return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
      case SiparchivePackage.SIP_MODULE__ALT_DD:
        return ALT_DD_EDEFAULT == null ? altDD != null : !ALT_DD_EDEFAULT.equals(altDD);
      case SiparchivePackage.SIP_MODULE__APPLICATION:
        return getApplication() != null;
      case SiparchivePackage.SIP_MODULE__CONTEXT_ROOT:
        return CONTEXT_ROOT_EDEFAULT == null ? contextRoot != null : !CONTEXT_ROOT_EDEFAULT.equals(contextRoot);
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * Proxies print only the inherited form; other modules append the root, for example
   * (contextRoot: null) when none is set.
   */
  public String toString() {
    if (eIsProxy()) return super.toString();
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (contextRoot: ");
    result.append(contextRoot);
    result.append(')');
    return result.toString();
  }

  /**
   * @see Module#isWebModule()
   */
  public boolean isWebModule() {
    // Every SIP module reports itself as a web module, whatever its URI or context root.
    return true;
  }

}

package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Siplet Mapping</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.SipletMappingImpl#getSipletName <em>Siplet Name</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.SipletMappingImpl#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.SipletMappingImpl#getSiplet <em>Siplet</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.SipletMappingImpl#getPattern <em>Pattern</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SipletMappingImpl extends EObjectImpl implements SipletMapping
{
  /**
   * The default value of the '{@link #getSipletName() <em>Siplet Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSipletName()
   * @generated
   * @ordered
   */
  protected static final String SIPLET_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSipletName() <em>Siplet Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSipletName()
   * @generated
   * @ordered
   */
  protected String sipletName = SIPLET_NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getSiplet() <em>Siplet</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSiplet()
   * @generated
   * @ordered
   */
  protected Siplet siplet = null;

  /**
   * The cached value of the '{@link #getPattern() <em>Pattern</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPattern()
   * @generated
   * @ordered
   */
  protected Pattern pattern = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected SipletMappingImpl()
  {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected EClass eStaticClass()
  {
    return SipModelPackage.eINSTANCE.getSipletMapping();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String getSipletName()
  {
    return sipletName;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setSipletName(String newSipletName)
  {
    String oldSipletName = sipletName;
    sipletName = newSipletName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSipletName, sipletName));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public SipApplication getSipApplication()
  {
    if (eContainerFeatureID != 1) return null;
    return (SipApplication)eContainer;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setSipApplication(SipApplication newSipApplication)
  {
    if (newSipApplication != eContainer || (eContainerFeatureID != 1 && newSipApplication != null))
    {
      if (EcoreUtil.isAncestor(this, newSipApplication))
        throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
      NotificationChain msgs = null;
      if (eContainer != null)
        msgs = eBasicRemoveFromContainer(msgs);
      if (newSipApplication != null)
        msgs = ((InternalEObject)newSipApplication).eInverseAdd(this, 36, SipApplication.class, msgs);
      msgs = eBasicSetContainer((InternalEObject)newSipApplication, 1, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, newSipApplication, newSipApplication));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Siplet getSiplet()
  {
    if (siplet != null && siplet.eIsProxy())
    {
      Siplet oldSiplet = siplet;
      siplet = (Siplet)eResolveProxy((InternalEObject)siplet);
      if (siplet != oldSiplet)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldSiplet, siplet));
      }
    }
    return siplet;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Siplet basicGetSiplet()
  {
    return siplet;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setSiplet(Siplet newSiplet)
  {
    Siplet oldSiplet = siplet;
    siplet = newSiplet;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSiplet, siplet));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Pattern getPattern()
  {
    return pattern;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain basicSetPattern(Pattern newPattern, NotificationChain msgs)
  {
    Pattern oldPattern = pattern;
    pattern = newPattern;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPattern, newPattern);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setPattern(Pattern newPattern)
  {
    if (newPattern != pattern)
    {
      NotificationChain msgs = null;
      if (pattern != null)
        msgs = ((InternalEObject)pattern).eInverseRemove(this, 1, Pattern.class, msgs);
      if (newPattern != null)
        msgs = ((InternalEObject)newPattern).eInverseAdd(this, 1, Pattern.class, msgs);
      msgs = basicSetPattern(newPattern, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, newPattern, newPattern));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain eInverseAdd(
    InternalEObject otherEnd,
    int featureID,
    Class baseClass,
    NotificationChain msgs)
  {
    if (featureID >= 0)
    {
      switch (eDerivedStructuralFeatureID(featureID, baseClass))
      {
        case 1:
          if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
          return eBasicSetContainer(otherEnd, 1, msgs);
        case 3:
          if (pattern != null)
            msgs = ((InternalEObject)pattern).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
          return basicSetPattern((Pattern)otherEnd, msgs);
        default :
          return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
      }
    }
    if (eContainer != null)
      msgs = eBasicRemoveFromContainer(msgs);
    return eBasicSetContainer(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain eInverseRemove(
    InternalEObject otherEnd,
    int featureID,
    Class baseClass,
    NotificationChain msgs)
  {
    if (featureID >= 0)
    {
      switch (eDerivedStructuralFeatureID(featureID, baseClass))
      {
        case 1:
          return eBasicSetContainer(null, 1, msgs);
        case 3:
          return basicSetPattern(null, msgs);
        default :
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs)
  {
    if (eContainerFeatureID >= 0)
    {
      switch (eContainerFeatureID)
      {
        case 1:
          return eContainer.eInverseRemove(this, 36, SipApplication.class, msgs);
        default :
          return eDynamicBasicRemoveFromContainer(msgs);
      }
    }
    return eContainer.eInverseRemove(this, -1 - eContainerFeatureID, null, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return getSipletName();
      case 1:
        return getSipApplication();
      case 2:
        if (resolve) return getSiplet();
        return basicGetSiplet();
      case 3:
        return getPattern();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void eSet(EStructuralFeature eFeature, Object newValue)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setSipletName((String)newValue);
        return;
      case 1:
        setSipApplication((SipApplication)newValue);
        return;
      case 2:
        setSiplet((Siplet)newValue);
        return;
      case 3:
        setPattern((Pattern)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setSipletName(SIPLET_NAME_EDEFAULT);
        return;
      case 1:
        setSipApplication((SipApplication)null);
        return;
      case 2:
        setSiplet((Siplet)null);
        return;
      case 3:
        setPattern((Pattern)null);
        return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return SIPLET_NAME_EDEFAULT == null ? sipletName != null : !SIPLET_NAME_EDEFAULT.equals(sipletName);
      case 1:
        return getSipApplication() != null;
      case 2:
        return siplet != null;
      case 3:
        return pattern != null;
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (sipletName: ");
    result.append(sipletName);
    result.append(')');
    return result.toString();
  }

} //SipletMappingImpl

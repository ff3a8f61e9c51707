/*
 * Condition that carries an ignore-case flag and two strings, value and variable, as features 2, 3
 * and 4. These sit alongside the container features 0 and 1 inherited from ConditionImpl. Each
 * setter stores the new value and, when listeners are attached, sends a SET notification with the
 * old and new value under that feature ID. The reflective switches route the same five IDs to the
 * accessors: unset restores the defaults, isSet compares against them, and toString appends the
 * three attributes. Container handling repeats ConditionImpl's logic unchanged, and nothing here
 * evaluates the condition.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Contains;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Contains</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ContainsImpl#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ContainsImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ContainsImpl#isIgnoreCase <em>Ignore Case</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ContainsImpl#getVariable <em>Variable</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ContainsImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class ContainsImpl extends ConditionImpl implements Contains {
	/**
	 * The default value of the '{@link #isIgnoreCase() <em>Ignore Case</em>}' attribute.
	 * @see #isIgnoreCase()
	 */
  protected static final boolean IGNORE_CASE_EDEFAULT = false;

  /**
	 * The cached value of the '{@link #isIgnoreCase() <em>Ignore Case</em>}' attribute.
	 * @see #isIgnoreCase()
	 */
  protected boolean ignoreCase = IGNORE_CASE_EDEFAULT;

  /**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
  protected static final String VALUE_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
  protected String value = VALUE_EDEFAULT;

  /**
	 * The default value of the '{@link #getVariable() <em>Variable</em>}' attribute.
	 * @see #getVariable()
	 */
  protected static final String VARIABLE_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getVariable() <em>Variable</em>}' attribute.
	 * @see #getVariable()
	 */
  protected String variable = VARIABLE_EDEFAULT;

  protected ContainsImpl() {
    super();
  }

  protected EClass eStaticClass() {
    return SipModelPackage.eINSTANCE.getContains();
  }

  public boolean isIgnoreCase() {
    return ignoreCase;
  }

  /**
   * Notifies whenever listeners are attached, even if the flag did not change. Old and new values
   * go to ENotificationImpl as booleans under feature ID 2.
   */
  public void setIgnoreCase(boolean newIgnoreCase) {
    boolean oldIgnoreCase = ignoreCase;
    ignoreCase = newIgnoreCase;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIgnoreCase, ignoreCase));
  }

  public String getVariable() {
    return variable;
  }

  /**
   * Uses feature ID 4, the same as the variable case in eGet. The IDs are ignoreCase 2, value 3,
   * variable 4, which is not the order the accessors appear in this class.
   */
  public void setVariable(String newVariable) {
    String oldVariable = variable;
    variable = newVariable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVariable, variable));
  }

  public String getValue() {
    return value;
  }

  /**
   * Feature ID 3 must stay matched with case 3 in eGet, eSet, eUnset and eIsSet, or listeners and
   * reflective callers would see different features.
   */
  public void setValue(String newValue) {
    String oldValue = value;
    value = newValue;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValue, value));
  } 

  /**
   * Only the container IDs 0 and 1 get inverse handling, because the three attributes are plain
   * values with no opposite end.
   */
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 0:
          if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
          return eBasicSetContainer(otherEnd, 0, msgs);
        case 1:
          if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
          return eBasicSetContainer(otherEnd, 1, msgs);
        default:
          return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
      }
    } else {
      if (eContainer != null)
        msgs = eBasicRemoveFromContainer(msgs);
      return eBasicSetContainer(otherEnd, featureID, msgs);
    }
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 0:
          return eBasicSetContainer(null, 0, msgs);
        case 1:
          return eBasicSetContainer(null, 1, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    } else {
      return eBasicSetContainer(null, featureID, msgs);
    }
  }

  /**
   * Chooses which container feature to remove from using the stored ID: 35 relative to
   * SipApplication, 2 relative to Pattern, or, for a negative ID, EOPPOSITE_FEATURE_BASE minus
   * that ID. eContainer must be non-null when this is called.
   */
  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
    if (eContainerFeatureID >= 0) {
      switch (eContainerFeatureID) {
        case 0:
          return eContainer.eInverseRemove(this, 35, SipApplication.class, msgs);
        case 1:
          return eContainer.eInverseRemove(this, 2, Pattern.class, msgs);
        default:
          return eDynamicBasicRemoveFromContainer(msgs);
      }
    } else {
      return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getSipApplication();
      case 1:
        return getPattern();
      case 2:
        // Boxes the primitive flag, because the reflective API returns Object.
        return isIgnoreCase() ? Boolean.TRUE : Boolean.FALSE;
      case 3:
        return getValue();
      case 4:
        return getVariable();
    }
    return eDynamicGet(eFeature, resolve);
  }

  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setSipApplication((SipApplication) newValue);
        return;
      case 1:
        setPattern((Pattern) newValue);
        return;
      case 2:
        // Expects a non-null Boolean: a null newValue throws NullPointerException when unboxed,
        // and another type fails the cast.
        setIgnoreCase(((Boolean) newValue).booleanValue());
        return;
      case 3:
        setValue((String) newValue);
        return;
      case 4:
        setVariable((String) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setSipApplication((SipApplication) null);
        return;
      case 1:
        setPattern((Pattern) null);
        return;
      case 2:
        // Unset goes through the setters, so listeners receive a SET notification back to the
        // default rather than a separate unset event.
        setIgnoreCase(IGNORE_CASE_EDEFAULT);
        return;
      case 3:
        setValue(VALUE_EDEFAULT);
        return;
      case 4:
        setVariable(VARIABLE_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getSipApplication() != null;
      case 1:
        return getPattern() != null;
      case 2:
        return ignoreCase != IGNORE_CASE_EDEFAULT;
      case 3:
        // With a null default this reduces to value != null, so any non-null string counts as set.
        // The equals branch only applies if the default becomes non-null.
        return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
      case 4:
        return VARIABLE_EDEFAULT == null ? variable != null : !VARIABLE_EDEFAULT.equals(variable);
    }
    return eDynamicIsSet(eFeature);
  }

  public String toString() {
    // A proxy prints only the base text, because its attributes have not been loaded.
    if (eIsProxy()) return super.toString();

    // Example result: the base text followed by " (ignoreCase: true, value: abc, variable: x)". A
    // null string prints as null.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (ignoreCase: ");
    result.append(ignoreCase);
    result.append(", value: ");
    result.append(value);
    result.append(", variable: ");
    result.append(variable);
    result.append(')');
    return result.toString();
  }

} //ContainsImpl

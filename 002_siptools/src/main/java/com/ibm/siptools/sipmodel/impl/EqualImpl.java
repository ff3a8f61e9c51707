/*
 * Condition with a case flag plus value and variable strings as features 2, 3 and 4. These are
 * added to the SipApplication and Pattern container features 0 and 1 inherited from ConditionImpl.
 * Setters update the field and notify listeners under the matching feature ID. The reflective
 * eGet, eSet, eUnset and eIsSet dispatch on the same IDs, and toString lists the attributes. No
 * comparison is carried out here; the class only stores and reports the values.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Equal;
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
 * An implementation of the model object '<em><b>Equal</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.EqualImpl#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.EqualImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.EqualImpl#isIgnoreCase <em>Ignore Case</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.EqualImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.EqualImpl#getVariable <em>Variable</em>}</li>
 * </ul>
 * </p>
 */
public class EqualImpl extends ConditionImpl implements Equal {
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

	protected EqualImpl() {
		super();
	}


	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getEqual();
	}


	public boolean isIgnoreCase() {
		return ignoreCase;
	}


	/**
	 * Notifies on every call while listeners are attached, with the old and new flags under ID 2,
	 * whether or not the value changed.
	 */
	public void setIgnoreCase(boolean newIgnoreCase) {
		boolean oldIgnoreCase = ignoreCase;
		ignoreCase = newIgnoreCase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIgnoreCase, ignoreCase));
	}


	public String getValue() {
		return value;
	}


	/**
	 * ID 3 in the notification must agree with case 3 of the reflective switches below.
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValue, value));
	}


	public String getVariable() {
		return variable;
	}


	/**
	 * Variable is feature 4 even though its accessors come after those of value, so the
	 * notification ID must stay 4.
	 */
	public void setVariable(String newVariable) {
		String oldVariable = variable;
		variable = newVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVariable, variable));
	}


	/**
	 * Called by the container this object is being added to. Leaving any earlier container first
	 * keeps a single parent, and the chain returned holds the notifications for the caller to
	 * dispatch.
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
		}
		else {
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return eBasicSetContainer(otherEnd, featureID, msgs);
		}
	}


	/**
	 * Clears the container slot when the parent under ID 0, 1 or a negative ID lets go. The
	 * attributes need no case here because they have no inverse end.
	 */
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
		}
		else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}


	/**
	 * eContainer must be non-null. A negative stored ID equals EOPPOSITE_FEATURE_BASE minus the
	 * container's feature f, so subtracting it from the base again returns f.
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
		}
		else {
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
				// The flag is returned boxed as Boolean.TRUE or Boolean.FALSE.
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
				setSipApplication((SipApplication)newValue);
				return;
			case 1:
				setPattern((Pattern)newValue);
				return;
			case 2:
				// A non-Boolean value fails the cast, and null fails on unboxing.
				setIgnoreCase(((Boolean)newValue).booleanValue());
				return;
			case 3:
				setValue((String)newValue);
				return;
			case 4:
				setVariable((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}


	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSipApplication((SipApplication)null);
				return;
			case 1:
				setPattern((Pattern)null);
				return;
			case 2:
				// Each attribute is restored through its setter, so the reset is reported as a SET
				// notification.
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
				// The flag counts as set only when true, since its default is false.
				return ignoreCase != IGNORE_CASE_EDEFAULT;
			case 3:
				// With a null default, the check is just value != null.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 4:
				return VARIABLE_EDEFAULT == null ? variable != null : !VARIABLE_EDEFAULT.equals(variable);
		}
		return eDynamicIsSet(eFeature);
	}


	public String toString() {
		// A proxy keeps only the base output, because its attributes are not yet loaded.
		if (eIsProxy()) return super.toString();

		// For a fresh object this prints " (ignoreCase: false, value: null, variable: null)" after
		// the base text.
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

} //EqualImpl

/*
 * Models a condition that names a variable, a value and a case-sensitivity flag, on top of the
 * container handling inherited from ConditionImpl. Its three attributes use feature IDs 2
 * (ignoreCase), 3 (value) and 4 (variable). Each setter stores the new value, then sends a SET
 * notification carrying the old and new values when listeners are attached. The reflective eGet,
 * eSet, eUnset and eIsSet methods map IDs 0 to 4 to the typed accessors, and unsetting restores
 * the defaults declared beside each field. The containment methods repeat the superclass logic for
 * IDs 0 and 1.
 */
package com.ibm.siptools.common.sipmodel.impl;

import com.ibm.siptools.common.sipmodel.Contains;
import com.ibm.siptools.common.sipmodel.Pattern;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.SipModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ContainsImpl extends ConditionImpl implements Contains {
	/**
	 * These defaults initialise the fields and are also used by eUnset and eIsSet. ignoreCase
	 * starts false and both strings start null.
	 */
	protected static final boolean IGNORE_CASE_EDEFAULT = false;

	protected boolean ignoreCase = IGNORE_CASE_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final String VARIABLE_EDEFAULT = null;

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

	public void setIgnoreCase(boolean newIgnoreCase) {
		// The old value is kept before the assignment so the notification can report both.
		// Listeners see feature ID 2.
		boolean oldIgnoreCase = ignoreCase;
		ignoreCase = newIgnoreCase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIgnoreCase, ignoreCase));
	}

	public String getVariable() {
		return variable;
	}

	public void setVariable(String newVariable) {
		String oldVariable = variable;
		// Notifications report feature 4 for variable, while setValue reports 3, matching the IDs
		// used in eGet and eSet.
		variable = newVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVariable, variable));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValue, value));
	}

	/**
	 * Same container handling as ConditionImpl: IDs 0 and 1 detach from any current container
	 * before recording the new one.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0 :
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 0, msgs);
				case 1 :
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 1, msgs);
				default :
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
				case 0 :
					return eBasicSetContainer(null, 0, msgs);
				case 1 :
					return eBasicSetContainer(null, 1, msgs);
				default :
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		} else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}

	/**
	 * Sends the removal to the container's own holding feature: 35 on a SipApplication or 2 on a
	 * Pattern. For a negative ID, that feature is EOPPOSITE_FEATURE_BASE minus the stored ID.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 0 :
					return eContainer.eInverseRemove(this, 35, SipApplication.class, msgs);
				case 1 :
					return eContainer.eInverseRemove(this, 2, Pattern.class, msgs);
				default :
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		} else {
			return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
		}
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getSipApplication();
			case 1 :
				return getPattern();
			case 2 :
				// The primitive flag is boxed for the reflective interface as one of the two
				// shared Boolean constants.
				return isIgnoreCase() ? Boolean.TRUE : Boolean.FALSE;
			case 3 :
				return getValue();
			case 4 :
				return getVariable();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setSipApplication((SipApplication) newValue);
				return;
			case 1 :
				setPattern((Pattern) newValue);
				return;
			case 2 :
				// Expects a Boolean; a null value fails when it is unboxed.
				setIgnoreCase(((Boolean) newValue).booleanValue());
				return;
			case 3 :
				setValue((String) newValue);
				return;
			case 4 :
				setVariable((String) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setSipApplication((SipApplication) null);
				return;
			case 1 :
				setPattern((Pattern) null);
				return;
			case 2 :
				// Unsetting writes the defaults through the setters, so listeners still receive a
				// SET notification.
				setIgnoreCase(IGNORE_CASE_EDEFAULT);
				return;
			case 3 :
				setValue(VALUE_EDEFAULT);
				return;
			case 4 :
				setVariable(VARIABLE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getSipApplication() != null;
			case 1 :
				return getPattern() != null;
			case 2 :
				// "Set" means differing from the default. So ignoreCase of true counts as set and
				// false does not, even if false was stored explicitly.
				return ignoreCase != IGNORE_CASE_EDEFAULT;
			case 3 :
				// With a null default this reduces to value != null, so any non-null string counts
				// as set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 4 :
				return VARIABLE_EDEFAULT == null ? variable != null : !VARIABLE_EDEFAULT.equals(variable);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy prints only the inherited description, without its attribute values.
		if (eIsProxy())
			return super.toString();

		// Example: with ignoreCase true, value "abc" and variable never set, the inherited text is
		// followed by " (ignoreCase: true, value: abc, variable: null)".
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

}

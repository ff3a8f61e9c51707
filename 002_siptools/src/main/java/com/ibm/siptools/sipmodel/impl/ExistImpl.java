package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.SipModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Exist</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ExistImpl#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ExistImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ExistImpl#getVariable <em>Variable</em>}</li>
 * </ul>
 * </p>
 * The container features are handled by ConditionImpl.
 */
public class ExistImpl extends ConditionImpl implements Exist {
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

	protected ExistImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getExist();
	}

	public String getVariable() {
		return variable;
	}

	public void setVariable(String newVariable) {
		// Adapters get a SET notification with the old and new value, but only when some are
		// attached.
		String oldVariable = variable;
		variable = newVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SipModelPackage.EXIST__VARIABLE, oldVariable, variable));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// The resolve flag does not matter for an attribute; other features go on to
		// ConditionImpl.
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.EXIST__VARIABLE)
			return getVariable();
		return super.eGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.EXIST__VARIABLE) {
			setVariable((String)newValue);
			return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.EXIST__VARIABLE) {
			// Unsetting stores the null default, so listeners see a SET, not an UNSET.
			setVariable(VARIABLE_EDEFAULT);
			return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.EXIST__VARIABLE)
			return VARIABLE_EDEFAULT == null ? variable != null : !VARIABLE_EDEFAULT.equals(variable);
		return super.eIsSet(eFeature);
	}

	public String toString() {
		// A proxy shows only what the base toString gives; otherwise the output ends with "
		// (variable: null)" while unset.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (variable: ");
		result.append(variable);
		result.append(')');
		return result.toString();
	}

} //ExistImpl

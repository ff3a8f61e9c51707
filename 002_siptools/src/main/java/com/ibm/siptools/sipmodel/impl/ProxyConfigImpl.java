/*
 * Stores one string setting, the sequential search timeout, as an EMF model object whose metaclass
 * comes from SipModelPackage. The typed getter and setter and the reflective eGet, eSet, eUnset
 * and eIsSet all read and write the same field, keyed by feature ID 0. The setter sends a SET
 * notification carrying the old and new values, but only when listeners are attached. The default
 * is null, so an unset timeout is simply a null field.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.ProxyConfig;
import com.ibm.siptools.sipmodel.SipModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Proxy Config</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ProxyConfigImpl#getSequentialSearchTimeout <em>Sequential Search Timeout</em>}</li>
 * </ul>
 * </p>
 */
public class ProxyConfigImpl extends EObjectImpl implements ProxyConfig {
	/**
	 * The default value of the '{@link #getSequentialSearchTimeout() <em>Sequential Search Timeout</em>}' attribute.
	 * @see #getSequentialSearchTimeout()
	 */
	protected static final String SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSequentialSearchTimeout() <em>Sequential Search Timeout</em>}' attribute.
	 * @see #getSequentialSearchTimeout()
	 */
	protected String sequentialSearchTimeout = SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT;

	protected ProxyConfigImpl() {
		super();
	}

	/**
	 * Reflective calls resolve their feature IDs against the metaclass returned here.
	 */
	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getProxyConfig();
	}

	public String getSequentialSearchTimeout() {
		return sequentialSearchTimeout;
	}

	/**
	 * The old value is captured before the assignment so the notification can report both the old
	 * and the new value.
	 */
	public void setSequentialSearchTimeout(String newSequentialSearchTimeout) {
		String oldSequentialSearchTimeout = sequentialSearchTimeout;
		sequentialSearchTimeout = newSequentialSearchTimeout;
		if (eNotificationRequired())
			// feature 0: sequentialSearchTimeout
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldSequentialSearchTimeout, sequentialSearchTimeout));
	}

	/**
	 * Only feature ID 0 is handled here; any other feature falls through to EMF's dynamic lookup.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // sequentialSearchTimeout
			return getSequentialSearchTimeout();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // sequentialSearchTimeout
			setSequentialSearchTimeout((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * The default is restored through the setter rather than by assigning the field, so listeners
	 * still get a SET notification.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // sequentialSearchTimeout
			setSequentialSearchTimeout(SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Because the default is null, this is true exactly when the field is non-null: after setting
	 * "5000" it returns true, and after eUnset it returns false.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // sequentialSearchTimeout
			return SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT == null ? sequentialSearchTimeout != null
					: !SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT
							.equals(sequentialSearchTimeout);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy has no loaded state, so only the base description is printed for it.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sequentialSearchTimeout: ");
		result.append(sequentialSearchTimeout);
		result.append(')');
		return result.toString();
	}

} // ProxyConfigImpl

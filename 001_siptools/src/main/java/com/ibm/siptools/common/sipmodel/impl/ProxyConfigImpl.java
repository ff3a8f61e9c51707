/*
 * Holds one optional string attribute, feature ID 0, for an EMF model object. The typed getter and
 * setter keep the value in a field. The reflective eGet, eSet, eUnset and eIsSet route ID 0 to
 * those accessors, so generic editors and serializers see the same value as typed callers. Each
 * set sends a SET notification to attached adapters, and unsetting restores the null default.
 */
package com.ibm.siptools.common.sipmodel.impl;

import com.ibm.siptools.common.sipmodel.ProxyConfig;
import com.ibm.siptools.common.sipmodel.SipModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Proxy Config</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.siptools.common.sipmodel.impl.ProxyConfigImpl#getSequentialSearchTimeout <em>Sequential Search Timeout</em>}</li>
 * </ul>
 */
public class ProxyConfigImpl extends EObjectImpl implements ProxyConfig {
	/**
	 * The default value of the '{@link #getSequentialSearchTimeout() <em>Sequential Search Timeout</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSequentialSearchTimeout()
	 */
	protected static final String SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getSequentialSearchTimeout() <em>Sequential Search Timeout</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSequentialSearchTimeout()
	 */
	protected String sequentialSearchTimeout = SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct instances directly.
	 */
	protected ProxyConfigImpl() {
		super();
	}

	/**
	 * Ties this object to its EClass in the package singleton; the feature IDs used in the
	 * switches below are counted relative to that class.
	 */
	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getProxyConfig();
	}

	public String getSequentialSearchTimeout() {
		return sequentialSearchTimeout;
	}

	/**
	 * The old value is captured before assignment so the notification carries both values. The
	 * notification is built only when an adapter is listening, and it is sent even when the new
	 * value equals the old one.
	 */
	public void setSequentialSearchTimeout(String newSequentialSearchTimeout) {
		String oldSequentialSearchTimeout = sequentialSearchTimeout;
		sequentialSearchTimeout = newSequentialSearchTimeout;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSequentialSearchTimeout, sequentialSearchTimeout));
	}

	/**
	 * ID 0 is this class's only own feature; any other feature falls through to dynamic storage.
	 * For this string attribute, resolve has no effect.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getSequentialSearchTimeout();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSequentialSearchTimeout((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting goes through the setter, so listeners receive a SET back to null rather than a
	 * separate unset event.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSequentialSearchTimeout(SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * With a null default, this reduces to a non-null check on the field, so an empty string
	 * counts as set.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT == null ? sequentialSearchTimeout != null : !SEQUENTIAL_SEARCH_TIMEOUT_EDEFAULT.equals(sequentialSearchTimeout);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the base description. Otherwise the attribute is appended, for example "
	 * (sequentialSearchTimeout: 5000)", or "null" when it was never set.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sequentialSearchTimeout: ");
		result.append(sequentialSearchTimeout);
		result.append(')');
		return result.toString();
	}

} //ProxyConfigImpl

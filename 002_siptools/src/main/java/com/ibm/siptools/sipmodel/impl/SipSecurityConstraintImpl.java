package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.jst.j2ee.webapplication.AuthConstraint;
import org.eclipse.jst.j2ee.webapplication.UserDataConstraint;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.internal.impl.SecurityConstraintImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Sip Security Constraint</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.SipSecurityConstraint#isProxyAuthentication
 * <em>Proxy Authentication</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.SipSecurityConstraint#getResourceCollection
 * <em>Resource Collection</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class SipSecurityConstraintImpl extends SecurityConstraintImpl implements
		SipSecurityConstraint {
	/**
	 * The default value of the '{@link #isProxyAuthentication()
	 * <em>Proxy Authentication</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #isProxyAuthentication()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PROXY_AUTHENTICATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isProxyAuthentication()
	 * <em>Proxy Authentication</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #isProxyAuthentication()
	 * @generated
	 * @ordered
	 */
	protected boolean proxyAuthentication = PROXY_AUTHENTICATION_EDEFAULT;

	/**
	 * This is true if the Proxy Authentication attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean proxyAuthenticationESet = false;

	/**
	 * The cached value of the '{@link #getResourceCollection()
	 * <em>Resource Collection</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getResourceCollection()
	 * @generated
	 * @ordered
	 */
	protected EList resourceCollection = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected SipSecurityConstraintImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getSipSecurityConstraint();
	}

	/**
	 * Returns the value of the '<em><b>Proxy Authentication</b></em>'
	 * attribute. The default value is <code>"false"</code>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Proxy Authentication</em>' attribute.
	 * @see #isSetProxyAuthentication()
	 * @see #unsetProxyAuthentication()
	 * @see #setProxyAuthentication(boolean)
	 * @model unsettable="true" default="false"
	 * @generated
	 */
	public boolean isProxyAuthentication() {
		return proxyAuthentication;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.siptools.sipmodel.SipSecurityConstraint#isProxyAuthentication
	 * <em>Proxy Authentication</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param newProxyAuthentication the new value of the '<em>Proxy Authentication</em>' attribute.
	 * @see #isSetProxyAuthentication()
	 * @see #unsetProxyAuthentication()
	 * @see #isProxyAuthentication()
	 * @generated
	 */
	public void setProxyAuthentication(boolean newProxyAuthentication) {
		boolean oldProxyAuthentication = proxyAuthentication;
		proxyAuthentication = newProxyAuthentication;
		boolean oldProxyAuthenticationESet = proxyAuthenticationESet;
		proxyAuthenticationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldProxyAuthentication, proxyAuthentication,
					!oldProxyAuthenticationESet));
	}

	/**
	 * Unsets the value of the '
	 * {@link com.ibm.siptools.sipmodel.SipSecurityConstraint#isProxyAuthentication
	 * <em>Proxy Authentication</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @see #isSetProxyAuthentication()
	 * @see #isProxyAuthentication()
	 * @see #setProxyAuthentication(boolean)
	 * @generated
	 */
	public void unsetProxyAuthentication() {
		boolean oldProxyAuthentication = proxyAuthentication;
		boolean oldProxyAuthenticationESet = proxyAuthenticationESet;
		proxyAuthentication = PROXY_AUTHENTICATION_EDEFAULT;
		proxyAuthenticationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6,
					oldProxyAuthentication, PROXY_AUTHENTICATION_EDEFAULT,
					oldProxyAuthenticationESet));
	}

	/**
	 * Returns whether the value of the '
	 * {@link com.ibm.siptools.sipmodel.SipSecurityConstraint#isProxyAuthentication
	 * <em>Proxy Authentication</em>}' attribute is set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Proxy Authentication</em>' attribute
	 *         is set.
	 * @see #unsetProxyAuthentication()
	 * @see #isProxyAuthentication()
	 * @see #setProxyAuthentication(boolean)
	 * @generated
	 */
	public boolean isSetProxyAuthentication() {
		return proxyAuthenticationESet;
	}

	/**
	 * Returns the value of the '<em><b>Resource Collection</b></em>'
	 * containment reference list. The list contents are of type
	 * {@link com.ibm.siptools.sipmodel.ResourceCollection}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Resource Collection</em>' containment
	 *         reference list.
	 * @model type="com.ibm.siptools.sipmodel.ResourceCollection"
	 *        containment="true"
	 * @generated
	 */
	public EList getResourceCollection() {
		if (resourceCollection == null) {
			resourceCollection = new EObjectContainmentWithInverseEList(
					ResourceCollection.class, this, 7, 4);
		}
		return resourceCollection;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 1:
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd, 1, msgs);
			case 2:
				return ((InternalEList) getWebResourceCollections()).basicAdd(
						otherEnd, msgs);
			case 3:
				if (authConstraint != null)
					msgs = ((InternalEObject) authConstraint).eInverseRemove(
							this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
				return basicSetAuthConstraint((AuthConstraint) otherEnd, msgs);
			case 4:
				if (userDataConstraint != null)
					msgs = ((InternalEObject) userDataConstraint).eInverseRemove(
							this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
				return basicSetUserDataConstraint(
						(UserDataConstraint) otherEnd, msgs);
			case 7:
				return ((InternalEList) getResourceCollection()).basicAdd(
						otherEnd, msgs);
			default:
				return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 1:
				return eBasicSetContainer(null, 1, msgs);
			case 2:
				return ((InternalEList) getWebResourceCollections()).basicRemove(
						otherEnd, msgs);
			case 3:
				return basicSetAuthConstraint(null, msgs);
			case 4:
				return basicSetUserDataConstraint(null, msgs);
			case 5:
				return ((InternalEList) getDisplayNames()).basicRemove(otherEnd,
						msgs);
			case 7:
				return ((InternalEList) getResourceCollection()).basicRemove(
						otherEnd, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 1:
					return eContainer.eInverseRemove(this, 20, WebApp.class,
							msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
				- eContainerFeatureID, null, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDisplayName();
		case 1:
			return getWebApp();
		case 2:
			return getWebResourceCollections();
		case 3:
			return getAuthConstraint();
		case 4:
			return getUserDataConstraint();
		case 5:
			return getDisplayNames();
		case 6:
			return isProxyAuthentication()
					? Boolean.TRUE
					: Boolean.FALSE;
		case 7:
			return getResourceCollection();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDisplayName((String) newValue);
			return;
		case 1:
			setWebApp((WebApp) newValue);
			return;
		case 2:
			getWebResourceCollections().clear();
			getWebResourceCollections().addAll(
					(Collection) newValue);
			return;
		case 3:
			setAuthConstraint((AuthConstraint) newValue);
			return;
		case 4:
			setUserDataConstraint((UserDataConstraint) newValue);
			return;
		case 5:
			getDisplayNames().clear();
			getDisplayNames().addAll((Collection) newValue);
			return;
		case 6:
			setProxyAuthentication(((Boolean) newValue).booleanValue());
			return;
		case 7:
			getResourceCollection().clear();
			getResourceCollection().addAll(
					(Collection) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		case 1:
			setWebApp((WebApp) null);
			return;
		case 2:
			getWebResourceCollections().clear();
			return;
		case 3:
			setAuthConstraint((AuthConstraint) null);
			return;
		case 4:
			setUserDataConstraint((UserDataConstraint) null);
			return;
		case 5:
			getDisplayNames().clear();
			return;
		case 6:
			unsetProxyAuthentication();
			return;
		case 7:
			getResourceCollection().clear();
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return DISPLAY_NAME_EDEFAULT == null
					? displayName != null
					: !DISPLAY_NAME_EDEFAULT.equals(displayName);
		case 1:
			return getWebApp() != null;
		case 2:
			return webResourceCollections != null
					&& !webResourceCollections.isEmpty();
		case 3:
			return authConstraint != null;
		case 4:
			return userDataConstraint != null;
		case 5:
			return displayNames != null && !displayNames.isEmpty();
		case 6:
			return isSetProxyAuthentication();
		case 7:
			return resourceCollection != null && !resourceCollection.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (proxyAuthentication: ");
		if (proxyAuthenticationESet)
			result.append(proxyAuthentication);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}

/*
 * Adds to the web-app security constraint a boolean proxy-authentication flag and a list of
 * contained resource collections. The flag has a separate set marker, so an explicit false can be
 * told apart from the default false; eIsSet, eUnset and toString read that marker. The resource
 * collection list is a containment with an inverse, so adding or removing an entry updates that
 * entry's container link through eInverseAdd and eInverseRemove. The reflective eGet, eSet, eUnset
 * and eIsSet dispatch on the derived feature id, handle inherited ids 0 to 5 themselves and pass
 * unknown ids to the dynamic handlers.
 */
package com.ibm.siptools.common.sipmodel.impl;

import com.ibm.siptools.common.sipmodel.ResourceCollection;
import com.ibm.siptools.common.sipmodel.SipModelPackage;
import com.ibm.siptools.common.sipmodel.SipSecurityConstraint;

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
 * An implementation of the model object '<em><b>Security Constraint</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.common.sipmodel.impl.SipSecurityConstraintImpl#isProxyAuthentication <em>Proxy Authentication</em>}</li>
 *   <li>{@link com.ibm.siptools.common.sipmodel.impl.SipSecurityConstraintImpl#getResourceCollection <em>Resource Collection</em>}</li>
 * </ul>
 * </p>
 * Feature ids 0-5 are inherited from the security constraint, 6 is proxy authentication
 * and 7 is the resource collection.
 */
public class SipSecurityConstraintImpl extends SecurityConstraintImpl implements SipSecurityConstraint {
	/**
	 * The default value of the '{@link #isProxyAuthentication() <em>Proxy Authentication</em>}' attribute.
	 * @see #isProxyAuthentication()
	 */
	protected static final boolean PROXY_AUTHENTICATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isProxyAuthentication() <em>Proxy Authentication</em>}' attribute.
	 * @see #isProxyAuthentication()
	 */
	protected boolean proxyAuthentication = PROXY_AUTHENTICATION_EDEFAULT;

	/**
	 * This is true if the Proxy Authentication attribute has been set.
	 */
	protected boolean proxyAuthenticationESet = false;

	/**
	 * The cached value of the '{@link #getResourceCollection() <em>Resource Collection</em>}' containment reference list.
	 * @see #getResourceCollection()
	 */
	protected EList resourceCollection = null;

	/**
	 * Protected, so instances come from SipModelFactoryImpl.createSipSecurityConstraint in this
	 * package.
	 */
	protected SipSecurityConstraintImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getSipSecurityConstraint();
	}

	public boolean isProxyAuthentication() {
		return proxyAuthentication;
	}

	public void setProxyAuthentication(boolean newProxyAuthentication) {
		boolean oldProxyAuthentication = proxyAuthentication;
		proxyAuthentication = newProxyAuthentication;
		boolean oldProxyAuthenticationESet = proxyAuthenticationESet;
		proxyAuthenticationESet = true;
		// Marks the flag set even when the value does not change; the last argument reports
		// whether this call moved the flag from unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldProxyAuthentication, proxyAuthentication, !oldProxyAuthenticationESet));
	}

	public void unsetProxyAuthentication() {
		boolean oldProxyAuthentication = proxyAuthentication;
		boolean oldProxyAuthenticationESet = proxyAuthenticationESet;
		proxyAuthentication = PROXY_AUTHENTICATION_EDEFAULT;
		proxyAuthenticationESet = false;
		// The flag returns to false and its set marker is cleared; the notification carries the
		// old marker so listeners can see the unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldProxyAuthentication, PROXY_AUTHENTICATION_EDEFAULT, oldProxyAuthenticationESet));
	}

	/**
	 * Reflects the set marker, not the value: after setProxyAuthentication(false) this is true,
	 * after unsetProxyAuthentication it is false.
	 */
	public boolean isSetProxyAuthentication() {
		return proxyAuthenticationESet;
	}

	public EList getResourceCollection() {
		// The list is created on first access; eIsSet reads the field directly so that a check
		// does not create it.
		if (resourceCollection == null) {
			// The owner is feature 7 of this object and 4 is the entry's inverse feature, so
			// adding a ResourceCollection makes this object its container, and being a containment
			// it leaves any former container.
			resourceCollection = new EObjectContainmentWithInverseEList(ResourceCollection.class, this, 7, 4);
		}
		return resourceCollection;
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				// Feature 1 is the web-app container link: the object leaves any current container
				// first, so it never has two.
				case 1:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 1, msgs);
				case 2:
					return ((InternalEList)getWebResourceCollections()).basicAdd(otherEnd, msgs);
				case 3:
					// A constraint already in place is told to drop this container first; -4 is
					// EOPPOSITE_FEATURE_BASE (-1) minus feature 3, the form used for a containment
					// without a named opposite. The same rule gives -5 for feature 4.
					if (authConstraint != null)
						msgs = ((InternalEObject)authConstraint).eInverseRemove(this, -4, null, msgs);
					return basicSetAuthConstraint((AuthConstraint)otherEnd, msgs);
				case 4:
					if (userDataConstraint != null)
						msgs = ((InternalEObject)userDataConstraint).eInverseRemove(this, -5, null, msgs);
					return basicSetUserDataConstraint((UserDataConstraint)otherEnd, msgs);
				case 7:
					// basicAdd adds without starting a new inverse update, since the other end has
					// already made the change.
					return ((InternalEList)getResourceCollection()).basicAdd(otherEnd, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative id means the container holds this object through a reference with no
		// opposite, so the object leaves its old container and records the new one with that id.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					// Only clears the container link; the side that started the removal has
					// already updated its own list.
					return eBasicSetContainer(null, 1, msgs);
				case 2:
					return ((InternalEList)getWebResourceCollections()).basicRemove(otherEnd, msgs);
				case 3:
					return basicSetAuthConstraint(null, msgs);
				case 4:
					return basicSetUserDataConstraint(null, msgs);
				case 5:
					return ((InternalEList)getDisplayNames()).basicRemove(otherEnd, msgs);
				case 7:
					return ((InternalEList)getResourceCollection()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Clears a container link recorded with a negative id, the counterpart of the end of
		// eInverseAdd.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 1:
					// 20 is the WebApp's own feature id for the list that holds this constraint,
					// so the web app removes it from that list.
					return eContainer.eInverseRemove(this, 20, WebApp.class, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// Recovers the container's own feature id from the stored negative id; example: stored -8
		// gives -1 - (-8) = 7.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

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
				// The attribute is primitive, so it is boxed for the reflective API.
				return isProxyAuthentication() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return getResourceCollection();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDisplayName((String)newValue);
				return;
			case 1:
				setWebApp((WebApp)newValue);
				return;
			case 2:
				// Each list feature is replaced by clearing it and then adding every element of
				// newValue, which must be a Collection.
				getWebResourceCollections().clear();
				getWebResourceCollections().addAll((Collection)newValue);
				return;
			case 3:
				setAuthConstraint((AuthConstraint)newValue);
				return;
			case 4:
				setUserDataConstraint((UserDataConstraint)newValue);
				return;
			case 5:
				getDisplayNames().clear();
				getDisplayNames().addAll((Collection)newValue);
				return;
			case 6:
				// newValue must be a Boolean; a null would fail when unboxed.
				setProxyAuthentication(((Boolean)newValue).booleanValue());
				return;
			case 7:
				getResourceCollection().clear();
				getResourceCollection().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case 1:
				setWebApp((WebApp)null);
				return;
			case 2:
				getWebResourceCollections().clear();
				return;
			case 3:
				setAuthConstraint((AuthConstraint)null);
				return;
			case 4:
				setUserDataConstraint((UserDataConstraint)null);
				return;
			case 5:
				getDisplayNames().clear();
				return;
			case 6:
				// Uses unset rather than setting false, so the set marker is cleared as well.
				unsetProxyAuthentication();
				return;
			case 7:
				getResourceCollection().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case 1:
				return getWebApp() != null;
			case 2:
				// A list counts as set only when it exists and is not empty, so an empty list and
				// a list that was never created look the same.
				return webResourceCollections != null && !webResourceCollections.isEmpty();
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

	public String toString() {
		// A proxy that is not yet resolved shows only the base text, since its fields are not
		// loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (proxyAuthentication: ");
		// Prints the value only when it was set explicitly; otherwise "<unset>", even though the
		// getter returns false.
		if (proxyAuthenticationESet) result.append(proxyAuthentication); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //SipSecurityConstraintImpl

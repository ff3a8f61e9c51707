/*
 * Models a named resource with a description and two lists of unique values, and links it to the
 * security constraint that contains it, all behind EMF's reflective dispatch. Feature IDs 0 to 4
 * map to resourceName, description, sipletName, sipMethod and secConstraint, and the reflective
 * methods route each ID to its typed accessor. The container link is bidirectional: the setter and
 * the inverse add and remove methods keep this object's eContainer and the constraint's feature 7
 * in step. Notifications are batched in a NotificationChain and dispatched once, and both lists
 * are created lazily on first access.
 */
package com.ibm.siptools.common.sipmodel.impl;

import com.ibm.siptools.common.sipmodel.ResourceCollection;
import com.ibm.siptools.common.sipmodel.SipMethodEnum;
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
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Resource Collection</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.siptools.common.sipmodel.impl.ResourceCollectionImpl#getResourceName <em>Resource Name</em>}</li>
 * <li>{@link com.ibm.siptools.common.sipmodel.impl.ResourceCollectionImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.ibm.siptools.common.sipmodel.impl.ResourceCollectionImpl#getSipletName <em>Siplet Name</em>}</li>
 * <li>{@link com.ibm.siptools.common.sipmodel.impl.ResourceCollectionImpl#getSipMethod <em>Sip Method</em>}</li>
 * <li>{@link com.ibm.siptools.common.sipmodel.impl.ResourceCollectionImpl#getSecConstraint <em>Sec Constraint</em>}</li>
 * </ul>
 */
public class ResourceCollectionImpl extends EObjectImpl implements ResourceCollection {
	/**
	 * The default value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceName()
	 */
	protected static final String RESOURCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceName()
	 */
	protected String resourceName = RESOURCE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSipletName() <em>Siplet Name</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSipletName()
	 */
	protected EList sipletName = null;

	/**
	 * The cached value of the '{@link #getSipMethod() <em>Sip Method</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSipMethod()
	 */
	protected EList sipMethod = null;

	protected ResourceCollectionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getResourceCollection();
	}

	public String getResourceName() {
		return resourceName;
	}

	/**
	 * Sends a SET on feature 0 with the old and new values, even when the value is unchanged.
	 */
	public void setResourceName(String newResourceName) {
		String oldResourceName = resourceName;
		resourceName = newResourceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldResourceName, resourceName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	/**
	 * Created on first access, owned by this object as feature 2, so list changes notify as that
	 * feature. EDataTypeUniqueEList rejects an element already present, so adding a name twice
	 * leaves the list unchanged.
	 */
	public EList getSipletName() {
		if (sipletName == null) {
			sipletName = new EDataTypeUniqueEList(String.class, this, 2);
		}
		return sipletName;
	}

	/**
	 * Same lazy scheme as the siplet name list, holding SipMethodEnum literals under feature 3;
	 * each literal can appear at most once.
	 */
	public EList getSipMethod() {
		if (sipMethod == null) {
			sipMethod = new EDataTypeUniqueEList(SipMethodEnum.class, this, 3);
		}
		return sipMethod;
	}

	/**
	 * Derived from containment rather than stored in a field. It returns the container only when
	 * this object is held through feature 4, and null when it is uncontained or held by some other
	 * reference.
	 */
	public SipSecurityConstraint getSecConstraint() {
		if (eContainerFeatureID != 4) return null;
		return (SipSecurityConstraint)eContainer;
	}

	/**
	 * A full move runs when the target differs from the current container, or when it is the same
	 * object holding this one through a different feature. The order matters: refuse cycles,
	 * detach from the old container, let the new constraint record this object in its feature 7,
	 * then set the container pointer. All notifications go out in one dispatch. Re-setting the
	 * same container only sends a touch notification.
	 */
	public void setSecConstraint(SipSecurityConstraint newSecConstraint) {
		if (newSecConstraint != eContainer || (eContainerFeatureID != 4 && newSecConstraint != null)) {
			// isAncestor is true when this object contains the target at any depth, and accepting
			// it would make the containment tree a cycle.
			if (EcoreUtil.isAncestor(this, newSecConstraint))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSecConstraint != null)
				msgs = ((InternalEObject)newSecConstraint).eInverseAdd(this, 7, SipSecurityConstraint.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newSecConstraint, 4, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newSecConstraint, newSecConstraint));
	}

	/**
	 * Called from the constraint side when it adds this object to its feature 7. Only this end's
	 * container pointer is updated, so the two ends do not call each other endlessly. Negative IDs
	 * denote a container reference with no declared opposite and are stored as given.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class inverseFeatureClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, inverseFeatureClass)) {
				case 4:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 4, msgs);
			}
			return eDynamicInverseAdd(otherEnd, featureID, inverseFeatureClass, msgs);
		}
		else {
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return eBasicSetContainer(otherEnd, featureID, msgs);
		}
	}

	/**
	 * Mirrors eInverseAdd: clears the container pointer without calling back into the other end,
	 * which has already dropped this object.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class inverseFeatureClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, inverseFeatureClass)) {
				case 4:
					return eBasicSetContainer(null, 4, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, inverseFeatureClass, msgs);
		}
		else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}

	/**
	 * Asks the current container to drop this object before re-parenting. Negative IDs are turned
	 * back into the container's own feature index: with EOPPOSITE_FEATURE_BASE at -1, an ID of -3
	 * gives -1 - (-3) = 2.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 4:
					return eContainer.eInverseRemove(this, 7, SipSecurityConstraint.class, msgs);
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
				return getResourceName();
			case 1:
				return getDescription();
			case 2:
				return getSipletName();
			case 3:
				return getSipMethod();
			case 4:
				return getSecConstraint();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * List features are replaced wholesale, first cleared and then refilled, so duplicates in
	 * newValue are dropped by the unique list. A value that is not a Collection fails the cast.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setResourceName((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				getSipletName().clear();
				getSipletName().addAll((Collection)newValue);
				return;
			case 3:
				getSipMethod().clear();
				getSipMethod().addAll((Collection)newValue);
				return;
			case 4:
				setSecConstraint((SipSecurityConstraint)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting feature 4 passes null to the setter, which detaches this object from its current
	 * constraint.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setResourceName(RESOURCE_NAME_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				getSipletName().clear();
				return;
			case 3:
				getSipMethod().clear();
				return;
			case 4:
				setSecConstraint((SipSecurityConstraint)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Lists count as set only when created and non-empty, so merely calling a list getter, which
	 * creates an empty list, does not mark the feature set.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return RESOURCE_NAME_EDEFAULT == null ? resourceName != null : !RESOURCE_NAME_EDEFAULT.equals(resourceName);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return sipletName != null && !sipletName.isEmpty();
			case 3:
				return sipMethod != null && !sipMethod.isEmpty();
			case 4:
				return getSecConstraint() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * The constraint link is left out of the text. Lists print through their own toString, or as
	 * "null" when they were never created.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (resourceName: ");
		result.append(resourceName);
		result.append(", description: ");
		result.append(description);
		result.append(", sipletName: ");
		result.append(sipletName);
		result.append(", sipMethod: ");
		result.append(sipMethod);
		result.append(')');
		return result.toString();
	}

} //ResourceCollectionImpl

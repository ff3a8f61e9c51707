/*
 * Models a SIP resource collection as an EMF object with two string attributes, two lazily created
 * unique lists (siplet names as strings and SIP methods as SipMethodEnum values), and a container
 * reference to the owning SipSecurityConstraint. The container is not kept in a field of its own:
 * it is the inherited eContainer, recorded under feature ID 4, and the constraint's opposite
 * feature is 7. setSecConstraint, eInverseAdd, eInverseRemove and eBasicRemoveFromContainer work
 * together to keep both ends of that containment consistent. They detach the object from its old
 * container, attach it to the new one, and gather the notifications into one chain. Reflective
 * eGet, eSet, eUnset and eIsSet dispatch on IDs 0 to 4 and pass any other feature to dynamic
 * handling.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipMethodEnum;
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
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Resource Collection</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ResourceCollectionImpl#getResourceName <em>Resource Name</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ResourceCollectionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ResourceCollectionImpl#getSipletName <em>Siplet Name</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ResourceCollectionImpl#getSipMethod <em>Sip Method</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ResourceCollectionImpl#getSecConstraint <em>Sec Constraint</em>}</li>
 * </ul>
 * </p>
 */
public class ResourceCollectionImpl extends EObjectImpl implements
		ResourceCollection {
	/**
	 * The default value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
	 * @see #getResourceName()
	 */
	protected static final String RESOURCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
	 * @see #getResourceName()
	 */
	protected String resourceName = RESOURCE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSipletName() <em>Siplet Name</em>}' attribute list.
	 * @see #getSipletName()
	 */
	protected EList sipletName = null;

	/**
	 * The cached value of the '{@link #getSipMethod() <em>Sip Method</em>}' attribute list.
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
	 * The setter sends a SET notification for feature 0 with the old and new values, but only when
	 * listeners are attached.
	 */
	public void setResourceName(String newResourceName) {
		String oldResourceName = resourceName;
		resourceName = newResourceName;
		if (eNotificationRequired())
			// feature 0: resourceName
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldResourceName, resourceName));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			// feature 1: description
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldDescription, description));
	}

	/**
	 * The list is built on first access, so an object whose names were never read holds null here.
	 * Being a unique list, it ignores an added name that is already present.
	 */
	public EList getSipletName() {
		if (sipletName == null) {
			// feature 2: sipletName
			sipletName = new EDataTypeUniqueEList(String.class,
					this,
					2);
		}
		return sipletName;
	}

	/**
	 * This is the same lazy pattern as the siplet names, with elements typed as SipMethodEnum.
	 */
	public EList getSipMethod() {
		if (sipMethod == null) {
			// feature 3: sipMethod
			sipMethod = new EDataTypeUniqueEList(SipMethodEnum.class, this,
					3);
		}
		return sipMethod;
	}

	/**
	 * If the object is contained under some other feature, eContainer may be non-null and this
	 * still returns null.
	 */
	public SipSecurityConstraint getSecConstraint() {
		// feature 4: secConstraint (container reference)
		if (eContainerFeatureID != 4)
			return null;
		return (SipSecurityConstraint) eContainer;
	}

	public void setSecConstraint(SipSecurityConstraint newSecConstraint) {
		// The object is relinked when the target differs from the current container, or when it is
		// the same non-null object but not held through feature 4. Otherwise only a touch
		// notification is sent, with the old and new values equal.
		if (newSecConstraint != eContainer
				|| (eContainerFeatureID != 4 && newSecConstraint != null)) {
			// This refuses a constraint that already sits inside this object's own containment
			// tree, because making it the container would form a cycle.
			if (EcoreUtil.isAncestor(this, newSecConstraint))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The object is detached from its old container first, so that container's contents no
			// longer list it.
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 7 is the opposite feature on the security constraint
			if (newSecConstraint != null)
				msgs = ((InternalEObject) newSecConstraint).eInverseAdd(this,
						7,
						SipSecurityConstraint.class, msgs);
			// The container is set only after the inverse add. The chain then holds the
			// notifications from all steps, which are dispatched together once the links are in
			// place.
			msgs = eBasicSetContainer((InternalEObject) newSecConstraint,
					4, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					newSecConstraint, newSecConstraint));
	}

	/**
	 * The opposite end calls this when it adds this object. It only updates this side, without
	 * calling back, so the two ends do not recurse into each other.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 4: // secConstraint
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(
						otherEnd,
						4,
						msgs);
			default:
				return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID comes from a containment that has no declared opposite. It is stored as
		// given so that eBasicRemoveFromContainer can decode it later.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * Removal from the other end only clears this side's container link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 4: // secConstraint
				return eBasicSetContainer(null,
						4,
						msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * This tells the current container to drop this object, using the opposite feature that
	 * matches how the object is held.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
			case 4: // secConstraint
				return eContainer.eInverseRemove(
						this,
						7,
						SipSecurityConstraint.class, msgs);
			default:
				return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// The negative stored ID is turned back into the container's feature ID by subtracting it
		// from EOPPOSITE_FEATURE_BASE.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
				- eContainerFeatureID, null, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // resourceName
			return getResourceName();
		case 1: // description
			return getDescription();
		case 2: // sipletName
			return getSipletName();
		case 3: // sipMethod
			return getSipMethod();
		case 4: // secConstraint
			return getSecConstraint();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // resourceName
			setResourceName((String) newValue);
			return;
		case 1: // description
			setDescription((String) newValue);
			return;
		// The list is replaced by clearing it and then adding all the new elements, so duplicates
		// in newValue collapse to one entry. For example, [a, b, a] becomes [a, b].
		case 2: // sipletName
			getSipletName().clear();
			getSipletName().addAll((Collection) newValue);
			return;
		case 3: // sipMethod
			getSipMethod().clear();
			getSipMethod().addAll((Collection) newValue);
			return;
		case 4: // secConstraint
			setSecConstraint((SipSecurityConstraint) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Lists are cleared rather than set back to null. This agrees with eIsSet, which treats an
	 * empty list as unset.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // resourceName
			setResourceName(RESOURCE_NAME_EDEFAULT);
			return;
		case 1: // description
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 2: // sipletName
			getSipletName().clear();
			return;
		case 3: // sipMethod
			getSipMethod().clear();
			return;
		case 4: // secConstraint
			// Passing null through the setter detaches the object from its container and sends the
			// matching notifications.
			setSecConstraint((SipSecurityConstraint) null);
			return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // resourceName
			return RESOURCE_NAME_EDEFAULT == null ? resourceName != null
					: !RESOURCE_NAME_EDEFAULT.equals(resourceName);
		case 1: // description
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		// A list that was never accessed is null and counts as unset, so this check does not force
		// the list to be created.
		case 2: // sipletName
			return sipletName != null && !sipletName.isEmpty();
		case 3: // sipMethod
			return sipMethod != null && !sipMethod.isEmpty();
		// This reports true only while the object is contained through feature 4.
		case 4: // secConstraint
			return getSecConstraint() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * The container is not printed. A list that was never accessed prints as null, while a cleared
	 * list prints as [].
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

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

} // ResourceCollectionImpl

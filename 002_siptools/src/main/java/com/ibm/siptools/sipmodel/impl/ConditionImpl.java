/*
 * Base for conditions that sit inside either a SipApplication or a Pattern. Both parents share
 * EMF's single container slot and are told apart by the container feature ID, 0 or 1. The setters
 * move the object between parents in a fixed order: leave the old parent, ask the new one to add
 * it, record the back pointer, then dispatch the collected notifications once. The reflective
 * eGet, eSet, eUnset and eIsSet map feature IDs to these accessors. AndImpl, ContainsImpl and
 * EqualImpl repeat these switches and extend them with their own features.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Condition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ConditionImpl#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.ConditionImpl#getPattern <em>Pattern</em>}</li>
 * </ul>
 * </p>
 */
public class ConditionImpl extends EObjectImpl implements Condition {
	protected ConditionImpl() {
		super();
	}


	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getCondition();
	}


	/**
	 * Only ID 0 means the container is a SipApplication. If the object is held by a Pattern, or
	 * through any other ID such as a negative one, this returns null even though a container
	 * exists.
	 */
	public SipApplication getSipApplication() {
		if (eContainerFeatureID != 0)
			return null;
		return (SipApplication)eContainer;
	}


	public void setSipApplication(SipApplication newSipApplication) {
		// Does the full move when the target differs from the current container, or is the same
		// object but holds this through another feature. Otherwise (same parent and feature, or
		// null to null) it only sends a SET notification with equal old and new values. Example:
		// held by a Pattern under ID 1 and called with null, null differs from the Pattern, so the
		// object is detached from that Pattern.
		if (newSipApplication != eContainer || (eContainerFeatureID != 0 && newSipApplication != null)) {
			// Refuses a new parent that is this object itself or one of its descendants, since
			// that would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newSipApplication))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container first removes this object from that container's side, so
			// it is never in two places at once.
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSipApplication != null)
				msgs = ((InternalEObject)newSipApplication).eInverseAdd(this, 35, SipApplication.class, msgs);
			// Records the back pointer under ID 0, so getSipApplication now returns it and
			// getPattern returns null.
			msgs = eBasicSetContainer((InternalEObject)newSipApplication, 0, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newSipApplication, newSipApplication));
	}


	public Pattern getPattern() {
		if (eContainerFeatureID != 1)
			return null;
		return (Pattern)eContainer;
	}


	/**
	 * Same steps as setSipApplication, using ID 1 here and feature 2 of Pattern on the other side.
	 */
	public void setPattern(Pattern newPattern) {
		if (newPattern != eContainer || (eContainerFeatureID != 1 && newPattern != null)) {
			if (EcoreUtil.isAncestor(this, newPattern))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newPattern != null)
				msgs = ((InternalEObject)newPattern).eInverseAdd(this, 2, Pattern.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newPattern, 1, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newPattern, newPattern));
	}


	/**
	 * Called by a container that is adding this object. Any old container is left first, then the
	 * new one is stored under the given ID. A negative ID comes from a containment with no
	 * opposite feature here. It is stored unchanged so that later removal can recover the
	 * container's own feature.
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
	 * Tells the current container to drop this object, using the stored ID to choose the
	 * container's feature. A negative ID was stored as EOPPOSITE_FEATURE_BASE minus the
	 * container's feature f. With base B, B - (B - f) = f, so subtracting again recovers f.
	 * Callers must check that eContainer is non-null first.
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
		}
		return eDynamicGet(eFeature, resolve);
	}


	/**
	 * Passing null through feature 0 or 1 detaches the object from whichever container holds it,
	 * not only from a matching one.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSipApplication((SipApplication)newValue);
				return;
			case 1:
				setPattern((Pattern)newValue);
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
		}
		eDynamicUnset(eFeature);
	}


	/**
	 * Feature 0 or 1 counts as set only while the object is held through that same feature.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getSipApplication() != null;
			case 1:
				return getPattern() != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //ConditionImpl

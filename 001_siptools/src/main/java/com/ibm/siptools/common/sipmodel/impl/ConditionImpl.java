/*
 * Base implementation of a model condition whose only structural features are its two possible
 * containers: feature 0 is a SipApplication and feature 1 is a Pattern. Which container applies is
 * read from the inherited eContainer and eContainerFeatureID pair, so at most one of
 * getSipApplication and getPattern returns non-null. The setters detach from the old container,
 * ask the new one to add this object, then record the new container, collecting notifications in
 * one chain that is dispatched at the end. The inverse methods are the callbacks the other end
 * uses during that exchange.
 */
package com.ibm.siptools.common.sipmodel.impl;

import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.Pattern;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.SipModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ConditionImpl extends EObjectImpl implements Condition {
	protected ConditionImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getCondition();
	}

	/**
	 * Returns null unless the container link was recorded under feature 0. A condition held by a
	 * Pattern, or by another object's list with a negative ID, yields null here.
	 */
	public SipApplication getSipApplication() {
		if (eContainerFeatureID != 0)
			return null;
		return (SipApplication) eContainer;
	}

	public void setSipApplication(SipApplication newSipApplication) {
		// Work is done when the target differs from the current container, or when it is the same
		// object but held under a different feature. Passing null while already detached falls to
		// the else branch.
		if (newSipApplication != eContainer || (eContainerFeatureID != 0 && newSipApplication != null)) {
			// Rejects a target that this condition already contains, directly or further down,
			// because that would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newSipApplication))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSipApplication != null)
				msgs = ((InternalEObject) newSipApplication).eInverseAdd(this, 35, SipApplication.class, msgs);
			// Recording the container last, after both ends have been told, leaves this object
			// pointing to the new container with feature ID 0. If the argument is null, it points
			// to nothing.
			msgs = eBasicSetContainer((InternalEObject) newSipApplication, 0, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			// Same container under the same feature means no change, but listeners still get a SET
			// whose old and new values are equal.
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 0, newSipApplication, newSipApplication));
		}
	}

	public Pattern getPattern() {
		if (eContainerFeatureID != 1)
			return null;
		return (Pattern) eContainer;
	}

	public void setPattern(Pattern newPattern) {
		if (newPattern != eContainer || (eContainerFeatureID != 1 && newPattern != null)) {
			if (EcoreUtil.isAncestor(this, newPattern))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newPattern != null)
				msgs = ((InternalEObject) newPattern).eInverseAdd(this, 2, Pattern.class, msgs);
			msgs = eBasicSetContainer((InternalEObject) newPattern, 1, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 1, newPattern, newPattern));
		}
	}

	/**
	 * Called by a container that has just added this object. Any previous container is left first,
	 * so the object is never held by two containers.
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
			// Negative IDs come from a container whose reference has no declared opposite, such as
			// a containment list. They are stored unchanged.
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return eBasicSetContainer(otherEnd, featureID, msgs);
		}
	}

	/**
	 * Called by a container that has already dropped this object, so only the back-pointer is
	 * cleared here.
	 */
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
	 * Tells the current container to drop this object from the feature that holds it: 35 on a
	 * SipApplication, or 2 on a Pattern.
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
			// For a negative ID, the container's feature is recovered as EOPPOSITE_FEATURE_BASE
			// minus the ID. For example, -1 - (-3) = 2, which is the child list of an And.
			return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
		}
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getSipApplication();
			case 1 :
				return getPattern();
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
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * A container feature counts as set only while this object is held under it.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getSipApplication() != null;
			case 1 :
				return getPattern() != null;
		}
		return eDynamicIsSet(eFeature);
	}

}

/*
 * Models an And condition that owns a list of child Condition objects as feature 2. Like any
 * ConditionImpl, it can itself be held by a SipApplication or a Pattern. The child list is created
 * on first access and is a containment list, so adding a child makes this object the child's
 * container, and removing the child clears that link. The reflective eGet, eSet, eUnset and eIsSet
 * methods route feature IDs 0 to 2 to the typed accessors. The inverse methods keep both ends of
 * each containment link in step.
 */
package com.ibm.siptools.common.sipmodel.impl;

import com.ibm.siptools.common.sipmodel.And;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.Pattern;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.SipModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class AndImpl extends ConditionImpl implements And {
	/**
	 * Child conditions. This stays null until getCondition is first called, and eIsSet relies on
	 * that.
	 */
	protected EList condition = null;

	protected AndImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getAnd();
	}

	public EList getCondition() {
		if (condition == null) {
			// The owner is this object and the feature ID is 2, so a child added here records
			// container feature ID EOPPOSITE_FEATURE_BASE - 2 = -3. When that child later leaves,
			// its removal comes back to eInverseRemove with ID -1 - (-3) = 2.
			condition = new EObjectContainmentEList(Condition.class, this, 2);
		}
		return condition;
	}

	/**
	 * A container link for IDs 0 or 1 first detaches this object from any current container, then
	 * records the new one. There is no case for feature 2 here, so such an ID goes to the dynamic
	 * handler.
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

	/**
	 * Unlike the inherited version, this also handles feature 2, the child list.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0 :
					return eBasicSetContainer(null, 0, msgs);
				case 1 :
					return eBasicSetContainer(null, 1, msgs);
				case 2 :
					// Drops the child from the list without calling back into the child, because
					// the child is already detaching itself.
					return ((InternalEList) getCondition()).basicRemove(otherEnd, msgs);
				default :
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		} else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}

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
				return getCondition();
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
				// Replaces the whole list: clearing detaches the old children before the new
				// collection is added. A value that is not a Collection fails the cast only after
				// the list has already been cleared.
				getCondition().clear();
				getCondition().addAll((Collection) newValue);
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
				getCondition().clear();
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
				// Reads the field directly, so asking whether the list is set never creates it. An
				// empty list counts as unset.
				return condition != null && !condition.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

}

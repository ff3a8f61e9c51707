/*
 * Holds a list of child conditions as a containment collection, added to the container handling
 * inherited from ConditionImpl, and exposes it through EMF's reflective get, set, unset and isSet
 * calls by feature ID. IDs 0 and 1 are the SipApplication and Pattern containers, and 2 is the
 * child list. Children added to the list take this object as their container. When one moves
 * elsewhere, it calls back into eInverseRemove with ID 2 so the list drops it. The list is only
 * created on first access.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>And</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.AndImpl#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.AndImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.AndImpl#getCondition <em>Condition</em>}</li>
 * </ul>
 * </p>
 */
public class AndImpl extends ConditionImpl implements And {
	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference list.
	 * @see #getCondition()
	 */
	protected EList condition = null;

	protected AndImpl() {
		super();
	}


	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getAnd();
	}


	/**
	 * Creates the list on the first call and keeps it. Feature ID 2 is the ID the list passes on
	 * to each child, so it must stay equal to case 2 in eGet, eSet, eUnset, eIsSet and
	 * eInverseRemove.
	 */
	public EList getCondition() {
		if (condition == null) {
			condition = new EObjectContainmentEList(Condition.class, this, 2);
		}
		return condition;
	}


	/**
	 * Any current container is left first so the object never has two parents. The back pointer is
	 * then recorded, and the returned chain carries the notifications for the caller to dispatch.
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
				case 2:
					// Reached when a child in the condition list detaches itself. The child stores
					// a negative container ID, so it calls back with 2 and no base class.
					// basicRemove drops it without calling the child again.
					return ((InternalEList)getCondition()).basicRemove(otherEnd, msgs);
				default: 
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}


	/**
	 * Tells the current container to drop this object. The container's feature is feature 35 of
	 * SipApplication, feature 2 of Pattern, or, for a negative stored ID, the ID recovered from
	 * EOPPOSITE_FEATURE_BASE.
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
			case 2:
				return getCondition();
		}
		return eDynamicGet(eFeature, resolve);
	}


	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSipApplication((SipApplication)newValue);
				return;
			case 1:
				setPattern((Pattern)newValue);
				return;
			case 2:
				// Replaces the whole list. clear detaches every current child before the new
				// collection is added, so a child present in both lists ends up contained again.
				// newValue must be a Collection.
				getCondition().clear();
				getCondition().addAll((Collection)newValue);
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
			case 2:
				getCondition().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}


	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getSipApplication() != null;
			case 1:
				return getPattern() != null;
			case 2:
				// Reads the field rather than getCondition(), so checking does not create the
				// list. A list that exists but is empty counts as unset, which matches eUnset,
				// since eUnset only clears it.
				return condition != null && !condition.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

} //AndImpl

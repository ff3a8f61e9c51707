/*
 * Implements the Or condition, which contains a list of child Conditions. The list is a
 * containment list created on first read, and adding or removing an element updates that child's
 * container. The reflective methods route the condition feature to the list and pass every other
 * feature to ConditionImpl.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Or;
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
 * An implementation of the model object '<em><b>Or</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.OrImpl#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.OrImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.OrImpl#getCondition <em>Condition</em>}</li>
 * </ul>
 * </p>
 * The container features are handled by ConditionImpl.
 */
public class OrImpl extends ConditionImpl implements Or {
	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference list.
	 * @see #getCondition()
	 */
	protected EList condition = null;

	protected OrImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getOr();
	}

	public EList getCondition() {
		// The list is created on first read and left null until then, which lets eIsSet answer
		// without creating it.
		if (condition == null) {
			condition = new EObjectContainmentEList(Condition.class, this, SipModelPackage.OR__CONDITION);
		}
		return condition;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// basicRemove drops the child from the list without calling back into it, because the
		// child is already leaving this container.
		if (featureID >= 0 && eDerivedStructuralFeatureID(featureID, baseClass) == SipModelPackage.OR__CONDITION)
			return ((InternalEList)getCondition()).basicRemove(otherEnd, msgs);
		return super.eInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.OR__CONDITION)
			return getCondition();
		return super.eGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.OR__CONDITION) {
			// Replaces the whole list: clear detaches every old child, then addAll contains each
			// element of newValue, which must be a Collection.
			getCondition().clear();
			getCondition().addAll((Collection)newValue);
			return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.OR__CONDITION) {
			// Unset empties the list but keeps the list object.
			getCondition().clear();
			return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		// Reads the field, not getCondition, so no list is created. An empty list counts as unset;
		// for example, after one child is added and removed again, this returns false.
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.OR__CONDITION)
			return condition != null && !condition.isEmpty();
		return super.eIsSet(eFeature);
	}

} //OrImpl

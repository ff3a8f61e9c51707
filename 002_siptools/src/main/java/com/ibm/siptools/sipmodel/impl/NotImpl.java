/*
 * Implements the Not condition, which contains at most one child Condition. setCondition detaches
 * the old child and attaches the new one through the inverse calls, then basicSetCondition stores
 * the field and queues a notification, so the change reaches listeners in one dispatch. The
 * reflective eGet, eSet, eUnset and eIsSet methods route the condition feature to these accessors
 * and pass every other feature to ConditionImpl.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.SipModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Not</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.NotImpl#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.NotImpl#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.NotImpl#getCondition <em>Condition</em>}</li>
 * </ul>
 * </p>
 * The container features are handled by ConditionImpl.
 */
public class NotImpl extends ConditionImpl implements Not {
	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference.
	 * @see #getCondition()
	 */
	protected Condition condition = null;

	protected NotImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getNot();
	}

	public Condition getCondition() {
		return condition;
	}

	/**
	 * Stores the child without any inverse call on it, and adds a SET notification to the chain,
	 * making the notification the chain itself when msgs is null. The caller must dispatch the
	 * result; setCondition and eInverseRemove do this.
	 */
	public NotificationChain basicSetCondition(Condition newCondition, NotificationChain msgs) {
		Condition oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SipModelPackage.NOT__CONDITION, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCondition(Condition newCondition) {
		// Compares by identity. Setting the current child again skips the inverse calls and only
		// sends a SET notification whose old and new values are that same object.
		if (newCondition != condition) {
			NotificationChain msgs = null;
			// The old child is released before the new one is attached, and both calls add their
			// notifications to the same chain.
			if (condition != null)
				msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SipModelPackage.NOT__CONDITION, null, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject)newCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SipModelPackage.NOT__CONDITION, null, msgs);
			// The field changes only after both ends are updated, and the single dispatch then
			// sends every queued notification together.
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SipModelPackage.NOT__CONDITION, newCondition, newCondition));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Clears the field without calling back into the child, which is already being detached;
		// other feature IDs go to ConditionImpl.
		if (featureID >= 0 && eDerivedStructuralFeatureID(featureID, baseClass) == SipModelPackage.NOT__CONDITION)
			return basicSetCondition(null, msgs);
		return super.eInverseRemove(otherEnd, featureID, baseClass, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.NOT__CONDITION)
			return getCondition();
		return super.eGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.NOT__CONDITION) {
			setCondition((Condition)newValue);
			return;
		}
		super.eSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.NOT__CONDITION) {
			// Unsetting is the same as setting null, so the child is detached and eIsSet then
			// returns false.
			setCondition((Condition)null);
			return;
		}
		super.eUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		// The default is null, so the feature counts as set exactly when a child is present.
		if (eDerivedStructuralFeatureID(eFeature) == SipModelPackage.NOT__CONDITION)
			return condition != null;
		return super.eIsSet(eFeature);
	}

} //NotImpl

/*
 * Pattern model object that can be contained either by a SipApplication (feature 0, opposite 34)
 * or by a SipletMapping (feature 1, opposite 3), and that holds one Condition as feature 2. An
 * object has a single container, so both parent links share eContainer and eContainerFeatureID,
 * and each parent getter checks the ID to tell which parent applies. The setters and the inverse
 * add and remove methods keep both ends of every link consistent. They collect notifications in a
 * chain and dispatch it once.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipletMapping;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Pattern</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.siptools.sipmodel.impl.PatternImpl#getSipApplication <em>Sip Application</em>}</li>
 * <li>{@link com.ibm.siptools.sipmodel.impl.PatternImpl#getSipletMapping <em>Siplet Mapping</em>}</li>
 * <li>{@link com.ibm.siptools.sipmodel.impl.PatternImpl#getCondition <em>Condition</em>}</li>
 * </ul>
 */
public class PatternImpl extends EObjectImpl implements Pattern {
	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCondition()
	 */
	protected Condition condition = null;

	protected PatternImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getPattern();
	}

	/**
	 * Returns null when the pattern is uncontained or held by a SipletMapping rather than an
	 * application.
	 */
	public SipApplication getSipApplication() {
		if (eContainerFeatureID != 0) return null;
		return (SipApplication)eContainer;
	}

	/**
	 * The pattern always detaches from whatever container it has first, so this also moves it out
	 * of a mapping. For example, for a pattern held by a mapping (ID 1) set to application A: the
	 * mapping drops it from its feature 3, A adds it to feature 34, and the container becomes A
	 * with ID 0.
	 */
	public void setSipApplication(SipApplication newSipApplication) {
		if (newSipApplication != eContainer || (eContainerFeatureID != 0 && newSipApplication != null)) {
			if (EcoreUtil.isAncestor(this, newSipApplication))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSipApplication != null)
				msgs = ((InternalEObject)newSipApplication).eInverseAdd(this, 34, SipApplication.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newSipApplication, 0, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newSipApplication, newSipApplication));
	}

	public SipletMapping getSipletMapping() {
		if (eContainerFeatureID != 1) return null;
		return (SipletMapping)eContainer;
	}

	/**
	 * Works like setSipApplication. Passing null when the container is a SipApplication still
	 * satisfies the first test, so the pattern is detached from that application too.
	 */
	public void setSipletMapping(SipletMapping newSipletMapping) {
		if (newSipletMapping != eContainer || (eContainerFeatureID != 1 && newSipletMapping != null)) {
			if (EcoreUtil.isAncestor(this, newSipletMapping))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSipletMapping != null)
				msgs = ((InternalEObject)newSipletMapping).eInverseAdd(this, 3, SipletMapping.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newSipletMapping, 1, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newSipletMapping, newSipletMapping));
	}

	public Condition getCondition() {
		return condition;
	}

	/**
	 * Only assigns the field and queues a notification; the caller is responsible for the other
	 * end of the link. When msgs is null, the notification itself becomes the returned chain.
	 */
	public NotificationChain basicSetCondition(Condition newCondition, NotificationChain msgs) {
		Condition oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old condition is released through its feature 1 and the new one is told through its
	 * feature 1 before the field changes, and all resulting notifications dispatch together.
	 * Setting the same condition again only sends a touch notification.
	 */
	public void setCondition(Condition newCondition) {
		if (newCondition != condition) {
			NotificationChain msgs = null;
			if (condition != null)
				msgs = ((InternalEObject)condition).eInverseRemove(this, 1, Condition.class, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject)newCondition).eInverseAdd(this, 1, Condition.class, msgs);
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newCondition, newCondition));
	}

	/**
	 * Called from the other side of a link. Cases 0 and 1 move the pattern to the caller, leaving
	 * any previous container first. Case 2 releases the existing condition before storing the new
	 * one.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class inverseFeatureClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, inverseFeatureClass)) {
				case 0:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 0, msgs);
				case 1:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 1, msgs);
				case 2:
					if (condition != null)
						msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
					return basicSetCondition((Condition)otherEnd, msgs);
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
	 * Mirrors eInverseAdd by clearing only this end, because the other end has already removed its
	 * side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class inverseFeatureClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, inverseFeatureClass)) {
				case 0:
					return eBasicSetContainer(null, 0, msgs);
				case 1:
					return eBasicSetContainer(null, 1, msgs);
				case 2:
					return basicSetCondition(null, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, inverseFeatureClass, msgs);
		}
		else {
			return eBasicSetContainer(null, featureID, msgs);
		}
	}

	/**
	 * Picks the opposite feature that matches how the pattern is currently held: 34 on an
	 * application, 3 on a mapping.
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 0:
					return eContainer.eInverseRemove(this, 34, SipApplication.class, msgs);
				case 1:
					return eContainer.eInverseRemove(this, 3, SipletMapping.class, msgs);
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
				return getSipletMapping();
			case 2:
				return getCondition();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Each ID goes through its typed setter, so reflective writes get the same re-parenting and
	 * notification behaviour as typed ones.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSipApplication((SipApplication)newValue);
				return;
			case 1:
				setSipletMapping((SipletMapping)newValue);
				return;
			case 2:
				setCondition((Condition)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Unsetting either parent feature passes null to its setter, which detaches the pattern from
	 * its current container.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSipApplication((SipApplication)null);
				return;
			case 1:
				setSipletMapping((SipletMapping)null);
				return;
			case 2:
				setCondition((Condition)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Both parent features are derived from the container. The condition counts as set whenever
	 * the field is non-null.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getSipApplication() != null;
			case 1:
				return getSipletMapping() != null;
			case 2:
				return condition != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //PatternImpl

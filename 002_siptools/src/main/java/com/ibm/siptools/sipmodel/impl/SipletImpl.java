package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Siplet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jst.j2ee.common.RunAsSpecifiedIdentity;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.j2ee.webapplication.WebType;
import org.eclipse.jst.j2ee.webapplication.internal.impl.ServletImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Siplet</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.siptools.sipmodel.impl.SipletImpl#getClassName <em>Class Name</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class SipletImpl extends ServletImpl implements Siplet {
	/**
	 * The default value of the '{@link #getClassName() <em>Class
	 * Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see #getClassName()
	 * @generated
	 * @ordered
	 */
	protected static final String CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClassName() <em>Class Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getClassName()
	 * @generated
	 * @ordered
	 */
	protected String className = CLASS_NAME_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected SipletImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getSiplet();
	}

	/**
	 * Returns the value of the '<em><b>Class Name</b></em>'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Class Name</em>' attribute.
	 * @see #setClassName(String)
	 * @model
	 * @generated
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Sets the value of the '{@link com.ibm.siptools.sipmodel.impl.SipletImpl#getClassName
	 * <em>Class Name</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @param newClassName the new value of the '<em>Class Name</em>' attribute.
	 * @see #getClassName()
	 * @generated
	 */
	public void setClassName(String newClassName) {
		String oldClassName = className;
		className = newClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15,
					oldClassName, className));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 9:
				if (eContainer != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return eBasicSetContainer(otherEnd, 9, msgs);
			default:
				return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 0:
				return ((InternalEList) getIcons()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList) getDisplayNames()).basicRemove(
						otherEnd, msgs);
			case 2:
				return ((InternalEList) getDescriptions()).basicRemove(otherEnd,
						msgs);
			case 9:
				return eBasicSetContainer(null, 9, msgs);
			case 10:
				return basicSetWebType(null, msgs);
			case 11:
				return ((InternalEList) getParams()).basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList) getSecurityRoleRefs()).basicRemove(
						otherEnd, msgs);
			case 13:
				return basicSetRunAs(null, msgs);
			case 14:
				return ((InternalEList) getInitParams()).basicRemove(otherEnd,
						msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 9:
					return eContainer.eInverseRemove(this, 25, WebApp.class,
							msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
				- eContainerFeatureID, null, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getIcons();
		case 1:
			return getDisplayNames();
		case 2:
			return getDescriptions();
		case 3:
			return getSmallIcon();
		case 4:
			return getLargeIcon();
		case 5:
			return getDescription();
		case 6:
			return getDisplayName();
		case 7:
			return getServletName();
		case 8:
			return getLoadOnStartup();
		case 9:
			return getWebApp();
		case 10:
			return getWebType();
		case 11:
			return getParams();
		case 12:
			return getSecurityRoleRefs();
		case 13:
			return getRunAs();
		case 14:
			return getInitParams();
		case 15:
			return getClassName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			getIcons().clear();
			getIcons().addAll((Collection) newValue);
			return;
		case 1:
			getDisplayNames().clear();
			getDisplayNames().addAll((Collection) newValue);
			return;
		case 2:
			getDescriptions().clear();
			getDescriptions().addAll(
					(Collection) newValue);
			return;
		case 3:
			setSmallIcon((String) newValue);
			return;
		case 4:
			setLargeIcon((String) newValue);
			return;
		case 5:
			setDescription((String) newValue);
			return;
		case 6:
			setDisplayName((String) newValue);
			return;
		case 7:
			setServletName((String) newValue);
			return;
		case 8:
			setLoadOnStartup((Integer) newValue);
			return;
		case 9:
			setWebApp((WebApp) newValue);
			return;
		case 10:
			setWebType((WebType) newValue);
			return;
		case 11:
			getParams().clear();
			getParams().addAll((Collection) newValue);
			return;
		case 12:
			getSecurityRoleRefs().clear();
			getSecurityRoleRefs().addAll(
					(Collection) newValue);
			return;
		case 13:
			setRunAs((RunAsSpecifiedIdentity) newValue);
			return;
		case 14:
			getInitParams().clear();
			getInitParams().addAll((Collection) newValue);
			return;
		case 15:
			setClassName((String) newValue);
			return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			getIcons().clear();
			return;
		case 1:
			getDisplayNames().clear();
			return;
		case 2:
			getDescriptions().clear();
			return;
		case 3:
			setSmallIcon(SMALL_ICON_EDEFAULT);
			return;
		case 4:
			setLargeIcon(LARGE_ICON_EDEFAULT);
			return;
		case 5:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 6:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		case 7:
			setServletName(SERVLET_NAME_EDEFAULT);
			return;
		case 8:
			unsetLoadOnStartup();
			return;
		case 9:
			setWebApp((WebApp) null);
			return;
		case 10:
			setWebType((WebType) null);
			return;
		case 11:
			getParams().clear();
			return;
		case 12:
			getSecurityRoleRefs().clear();
			return;
		case 13:
			setRunAs((RunAsSpecifiedIdentity) null);
			return;
		case 14:
			getInitParams().clear();
			return;
		case 15:
			setClassName(CLASS_NAME_EDEFAULT);
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return icons != null && !icons.isEmpty();
		case 1:
			return displayNames != null && !displayNames.isEmpty();
		case 2:
			return descriptions != null && !descriptions.isEmpty();
		case 3:
			return SMALL_ICON_EDEFAULT == null
					? smallIcon != null
					: !SMALL_ICON_EDEFAULT.equals(smallIcon);
		case 4:
			return LARGE_ICON_EDEFAULT == null
					? largeIcon != null
					: !LARGE_ICON_EDEFAULT.equals(largeIcon);
		case 5:
			return DESCRIPTION_EDEFAULT == null
					? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 6:
			return DISPLAY_NAME_EDEFAULT == null
					? displayName != null
					: !DISPLAY_NAME_EDEFAULT.equals(displayName);
		case 7:
			return SERVLET_NAME_EDEFAULT == null
					? servletName != null
					: !SERVLET_NAME_EDEFAULT.equals(servletName);
		case 8:
			return isSetLoadOnStartup();
		case 9:
			return getWebApp() != null;
		case 10:
			return webType != null;
		case 11:
			return params != null && !params.isEmpty();
		case 12:
			return securityRoleRefs != null && !securityRoleRefs.isEmpty();
		case 13:
			return runAs != null;
		case 14:
			return initParams != null && !initParams.isEmpty();
		case 15:
			return CLASS_NAME_EDEFAULT == null
					? className != null
					: !CLASS_NAME_EDEFAULT.equals(className);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public JavaClass getServletClass() {
		JavaClass javaClass = null;
		String className = getClassName();
		javaClass = (JavaClass) JavaRefFactory.eINSTANCE.reflectType(className,
		    this);
		return javaClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (className: ");
		result.append(className);
		result.append(')');
		return result.toString();
	}

}

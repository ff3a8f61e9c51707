/*
 * Implements the EMF model object for a SIP application by extending the web application model
 * with five SIP features: siplet mapping patterns, conditions, siplet mappings, security
 * constraints and an application name. The reflective methods eGet, eSet, eUnset and eIsSet map
 * each numeric feature ID to its accessor, and any ID they do not list goes to EMF's dynamic
 * handling. eInverseAdd and eInverseRemove keep both ends of a link consistent when an object
 * joins or leaves a feature. The four SIP list fields are created lazily on first get. The name is
 * stored as a SipAppNameImpl but read and written reflectively as a String.
 */
package com.ibm.siptools.sipmodel.v10.impl;

import com.ibm.siptools.v10.sipmodel.Condition;
import com.ibm.siptools.v10.sipmodel.Pattern;
import com.ibm.siptools.v10.sipmodel.SipApplication;
import com.ibm.siptools.v10.sipmodel.SipModelPackage;
import com.ibm.siptools.v10.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.v10.sipmodel.SipletMapping;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.jst.j2ee.jsp.JSPConfig;
import org.eclipse.jst.j2ee.webapplication.LocalEncodingMappingList;
import org.eclipse.jst.j2ee.webapplication.LoginConfig;
import org.eclipse.jst.j2ee.webapplication.SessionConfig;
import org.eclipse.jst.j2ee.webapplication.WelcomeFileList;
import org.eclipse.jst.j2ee.webapplication.internal.impl.WebAppImpl;

/**
 * An implementation of the model object '<em><b>Application</b></em>'.
 * <p>
 * The following features are implemented: <li>
 * {@link com.ibm.siptools.sipmodel.v10.impl.SipApplicationImpl#getSipletMappingPatern
 * <em>Siplet Mapping Patern</em>}</li> <li>
 * {@link com.ibm.siptools.sipmodel.v10.impl.SipApplicationImpl#getCondition <em>Condition</em>}
 * </li> <li>
 * {@link com.ibm.siptools.sipmodel.v10.impl.SipApplicationImpl#getSipletMapping
 * <em>Siplet Mapping</em>}</li> <li>
 * {@link com.ibm.siptools.sipmodel.v10.impl.SipApplicationImpl#getSecConstraints <em>Sec
 * Constraints</em>}</li>
 * </p>
 */
public class SipApplicationImpl extends WebAppImpl implements SipApplication {
	/**
	 * The default value of the '{@link #getSipAppName() <em>Sip App Name</em>}
	 * ' attribute.
	 */
	protected SipAppNameImpl SIP_APPNAME_DEFAULT = null;

	/**
	 * The cached value of the '{@link #getSipAppName() <em>Sip App Name</em>}'
	 * attribute.
	 * 
	 * @see #getSipAppName()
	 */
	protected SipAppNameImpl sipAppName = SIP_APPNAME_DEFAULT;

	/**
	 * Returns the stored name object itself, which stays null until one of the setters assigns it;
	 * SIP_APPNAME_DEFAULT is declared before sipAppName, so it is already null when the
	 * initializer copies it.
	 */
	@Override
	public SipAppNameImpl getSipAppName() {
		return sipAppName;
	}

	/**
	 * Null-safe String view of the name, used by eGet for feature 38: returns null when no name
	 * object has been assigned, otherwise the object's getName().
	 */
	public String getSipAppName_String() {
		if (sipAppName == null) {
			return null;
		}
		return sipAppName.getName();
	}

	/**
	 * Assigns the object directly, with no version check and no change notification; eUnset
	 * reaches this overload because SIP_APPNAME_DEFAULT has the static type SipAppNameImpl.
	 */
	public void setSipAppName(SipAppNameImpl newSipAppName) {
		sipAppName = newSipAppName;
	}

	/**
	 * String overload used by eSet for feature 38; unlike the object overload it consults the
	 * version before changing anything.
	 */
	@Override
	public void setSipAppName(String newSipAppName) {
		// The ID is compared with 12 and 13, so for example an ID of 14 falls to the default
		// branch and the name is replaced.
		int v = getJ2EEVersionID();
		switch (v) {
		// J2EE 1.2 and 1.3 applications keep their current name
		case 12:
		case 13:
			return;
		default: {
			// Each accepted call wraps the string in a new SipAppNameImpl, so the old name object
			// is dropped rather than updated in place.
			sipAppName = new SipAppNameImpl(newSipAppName);
		}
		}

	}

	/**
	 * The cached value of the '{@link #getSipletMappingPatern()
	 * <em>Siplet Mapping Patern</em>}' containment reference list.
	 * 
	 * @see #getSipletMappingPatern()
	 */
	protected EList<Pattern> sipletMappingPatern = null;

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}'
	 * containment reference list.
	 * 
	 * @see #getCondition()
	 */
	protected EList<Condition> condition = null;

	/**
	 * The cached value of the '{@link #getSipletMapping()
	 * <em>Siplet Mapping</em>}' containment reference list.
	 * 
	 * @see #getSipletMapping()
	 */
	protected EList<SipletMapping> sipletMapping = null;

	/**
	 * The cached value of the '{@link #getSecConstraints()
	 * <em>Sec Constraints</em>}' containment reference list.
	 * 
	 * @see #getSecConstraints()
	 */
	protected EList<SipSecurityConstraint> secConstraints = null;

	/**
	 * Protected, so instances come from subclasses or from code in this package; the SIP lists
	 * stay null until their getters run.
	 */
	protected SipApplicationImpl() {
		super();
	}

	/**
	 * Supplies the metaclass from the package singleton; EMF uses it to turn EStructuralFeature
	 * objects into the numeric IDs the switches below rely on.
	 */
	protected EClass eStaticClass() {
		return SipModelPackage.eINSTANCE.getSipApplication();
	}

	/**
	 * Lazy getter: the list is built on first call and reused after. It is a containment list with
	 * an inverse, here feature ID 34 on this side and feature 0 on the Pattern side, so adding a
	 * Pattern also points that Pattern back at this application.
	 */
	@Override
	public EList<Pattern> getSipletMappingPatern() {
		if (sipletMappingPatern == null) {
			sipletMappingPatern = new EObjectContainmentWithInverseEList<Pattern>(
					Pattern.class, this, 34, 0);
		}
		return sipletMappingPatern;
	}

	/**
	 * Same lazy pattern as above, with feature ID 35 here and inverse feature 0 on each Condition.
	 */
	@Override
	public EList<Condition> getCondition() {
		if (condition == null) {
			condition = new EObjectContainmentWithInverseEList<Condition>(
					Condition.class, this, 35, 0);
		}
		return condition;
	}

	/**
	 * Feature ID 36 here; unlike the two lists above, the back reference is kept in feature 1 of
	 * each SipletMapping.
	 */
	@Override
	public EList<SipletMapping> getSipletMapping() {
		if (sipletMapping == null) {
			sipletMapping = new EObjectContainmentWithInverseEList<SipletMapping>(
					SipletMapping.class, this, 36, 1);
		}
		return sipletMapping;
	}

	/**
	 * Plain containment list for feature 37: it records this object as the container of each
	 * constraint but sets no opposite feature on it, which is why eInverseAdd has no case 37.
	 */
	@Override
	public EList<SipSecurityConstraint> getSecConstraints() {
		if (secConstraints == null) {
			secConstraints = new EObjectContainmentEList<SipSecurityConstraint>(
					SipSecurityConstraint.class, this, 37);
		}
		return secConstraints;
	}

	/**
	 * Called by EMF when another object starts referring to this one, so that this side records
	 * the link too.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own bidirectional features; a negative one
		// means this object is being put into a container.
		if (featureID >= 0) {
			// Converts an ID that is numbered relative to baseClass into this class's own feature
			// numbering before the switch.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 16:
				return ((InternalEList) getContexts()).basicAdd(otherEnd, msgs);
			case 17:
				return ((InternalEList) getErrorPages()).basicAdd(otherEnd,
						msgs);
			case 18:
				// For single-valued links the current child is first told to drop its back
				// reference; without this the old child would still point at this application
				// after being replaced.
				if (fileList != null)
					msgs = ((InternalEObject) fileList)
							.eInverseRemove(
									this,
									EOPPOSITE_FEATURE_BASE - 18,
									null, msgs);
				// The notification chain returned by the removal above is passed on, so both
				// changes are reported together.
				return basicSetFileList((WelcomeFileList) otherEnd, msgs);
			case 19:
				return ((InternalEList) getTagLibs()).basicAdd(otherEnd, msgs);
			case 20:
				return ((InternalEList) getConstraints()).basicAdd(otherEnd,
						msgs);
			case 21:
				if (loginConfig != null)
					msgs = ((InternalEObject) loginConfig)
							.eInverseRemove(
									this,
									EOPPOSITE_FEATURE_BASE - 21,
									null, msgs);
				return basicSetLoginConfig((LoginConfig) otherEnd, msgs);
			case 22:
				return ((InternalEList) getMimeMappings()).basicAdd(otherEnd,
						msgs);
			case 23:
				if (sessionConfig != null)
					msgs = ((InternalEObject) sessionConfig)
							.eInverseRemove(
									this,
									EOPPOSITE_FEATURE_BASE - 23,
									null, msgs);
				return basicSetSessionConfig((SessionConfig) otherEnd, msgs);
			case 24:
				return ((InternalEList) getServletMappings()).basicAdd(otherEnd,
						msgs);
			case 25:
				return ((InternalEList) getServlets()).basicAdd(otherEnd, msgs);
			case 34:
				return ((InternalEList) getSipletMappingPatern()).basicAdd(
						otherEnd, msgs);
			case 35:
				return ((InternalEList) getCondition()).basicAdd(otherEnd, msgs);
			case 36:
				return ((InternalEList) getSipletMapping()).basicAdd(otherEnd,
						msgs);
			case 38:
				return ((InternalEList) getSipAppName()).basicAdd(otherEnd,
						msgs);
			// IDs this class does not list are handed to EMF's dynamic feature handling.
			default:
				return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// Container case: the object is detached from any current container before being attached
		// to otherEnd, so it never has two containers at once.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * Mirror of eInverseAdd, called when a link is broken from the other side; it lists every
	 * containment feature, including ones that eInverseAdd does not need to handle.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		// As in eInverseAdd, a negative ID means this object is leaving its container.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			// IDs 0 to 33 are the inherited web application features; each list case removes only
			// otherEnd and leaves the other items in place.
			case 0:
				return ((InternalEList) getIcons())
						.basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList) getDisplayNames()).basicRemove(
						otherEnd, msgs);
			case 2:
				return ((InternalEList) getDescriptions()).basicRemove(
						otherEnd, msgs);
			case 7:
				return ((InternalEList) getEnvironmentProperties())
						.basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList) getResourceRefs()).basicRemove(
						otherEnd, msgs);
			case 9:
				return ((InternalEList) getEjbRefs())
						.basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList) getResourceEnvRefs()).basicRemove(
						otherEnd, msgs);
			case 11:
				return ((InternalEList) getEjbLocalRefs())
						.basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList) getMessageDestinationRefs())
						.basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList) getServiceRefs()).basicRemove(otherEnd,
						msgs);
			case 16:
				return ((InternalEList) getContexts())
						.basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList) getErrorPages()).basicRemove(otherEnd,
						msgs);
			// Single-valued containment features are cleared to null instead of being searched,
			// since they can hold only one child.
			case 18:
				return basicSetFileList(null, msgs);
			case 19:
				return ((InternalEList) getTagLibs())
						.basicRemove(otherEnd, msgs);
			case 20:
				return ((InternalEList) getConstraints()).basicRemove(otherEnd,
						msgs);
			case 21:
				return basicSetLoginConfig(null, msgs);
			case 22:
				return ((InternalEList) getMimeMappings()).basicRemove(
						otherEnd, msgs);
			case 23:
				return basicSetSessionConfig(null, msgs);
			case 24:
				return ((InternalEList) getServletMappings()).basicRemove(
						otherEnd, msgs);
			case 25:
				return ((InternalEList) getServlets())
						.basicRemove(otherEnd, msgs);
			case 26:
				return ((InternalEList) getSecurityRoles()).basicRemove(
						otherEnd, msgs);
			case 27:
				return ((InternalEList) getFilters())
						.basicRemove(otherEnd, msgs);
			case 28:
				return ((InternalEList) getFilterMappings()).basicRemove(
						otherEnd, msgs);
			case 29:
				return ((InternalEList) getListeners())
						.basicRemove(otherEnd, msgs);
			case 30:
				return ((InternalEList) getContextParams()).basicRemove(
						otherEnd, msgs);
			case 31:
				return basicSetJspConfig(null, msgs);
			case 32:
				return ((InternalEList) getMessageDestinations()).basicRemove(
						otherEnd, msgs);
			case 33:
				return basicSetLocalEncodingMappingList(null, msgs);
			case 34:
				return ((InternalEList) getSipletMappingPatern()).basicRemove(
						otherEnd, msgs);
			case 35:
				return ((InternalEList) getCondition()).basicRemove(otherEnd,
						msgs);
			case 36:
				return ((InternalEList) getSipletMapping()).basicRemove(
						otherEnd, msgs);
			// Feature 37 is present here although eInverseAdd has no case for it, because removing
			// a contained constraint still has to reach this list.
			case 37:
				return ((InternalEList) getSecConstraints()).basicRemove(
						otherEnd, msgs);
			case 38:
				return ((InternalEList) getSipAppName()).basicRemove(otherEnd,
						msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass,
						msgs);
			}
		}
		// A negative ID here means the container is releasing this object, so its container is set
		// to null.
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Shorthand for eGet with proxy resolution turned on.
	 */
	public Object eGet(EStructuralFeature eFeature) {
		return eGet(eFeature, true);
	}

	/**
	 * The resolve flag is used only by the dynamic fallback; the listed cases return the
	 * accessor's value directly.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// IDs 0-33 are the inherited web application features, 34-38 the SIP ones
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
			return getEnvironmentProperties();
		case 8:
			return getResourceRefs();
		case 9:
			return getEjbRefs();
		case 10:
			return getResourceEnvRefs();
		case 11:
			return getEjbLocalRefs();
		case 12:
			return getMessageDestinationRefs();
		case 13:
			return getServiceRefs();
		case 14:
			// The boolean attribute is boxed because eGet must return an Object.
			return isDistributable() ? Boolean.TRUE : Boolean.FALSE;
		case 15:
			return getVersion();
		case 16:
			return getContexts();
		case 17:
			return getErrorPages();
		case 18:
			return getFileList();
		case 19:
			return getTagLibs();
		case 20:
			return getConstraints();
		case 21:
			return getLoginConfig();
		case 22:
			return getMimeMappings();
		case 23:
			return getSessionConfig();
		case 24:
			return getServletMappings();
		case 25:
			return getServlets();
		case 26:
			return getSecurityRoles();
		case 27:
			return getFilters();
		case 28:
			return getFilterMappings();
		case 29:
			return getListeners();
		case 30:
			return getContextParams();
		case 31:
			return getJspConfig();
		case 32:
			return getMessageDestinations();
		case 33:
			return getLocalEncodingMappingList();
		case 34:
			return getSipletMappingPatern();
		case 35:
			return getCondition();
		case 36:
			return getSipletMapping();
		case 37:
			return getSecConstraints();
		case 38:
			// Returns the plain string rather than the SipAppNameImpl, so a reflective get and set
			// of feature 38 both use String values.
			return getSipAppName_String();
		default:
			// IDs not listed fall through to EMF's dynamic feature storage.
			return eDynamicGet(eFeature, resolve);
		}
	}

	/**
	 * For list features the list is cleared and then refilled from the given Collection, so
	 * afterwards it holds exactly the given items in their order; single-valued features go
	 * through their setters.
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
			getDescriptions().addAll((Collection) newValue);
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
			getEnvironmentProperties().clear();
			getEnvironmentProperties().addAll((Collection) newValue);
			return;
		case 8:
			getResourceRefs().clear();
			getResourceRefs().addAll((Collection) newValue);
			return;
		case 9:
			getEjbRefs().clear();
			getEjbRefs().addAll((Collection) newValue);
			return;
		case 10:
			getResourceEnvRefs().clear();
			getResourceEnvRefs().addAll((Collection) newValue);
			return;
		case 11:
			getEjbLocalRefs().clear();
			getEjbLocalRefs().addAll((Collection) newValue);
			return;
		case 12:
			getMessageDestinationRefs().clear();
			getMessageDestinationRefs().addAll((Collection) newValue);
			return;
		case 13:
			getServiceRefs().clear();
			getServiceRefs().addAll((Collection) newValue);
			return;
		// The value must be a Boolean; it is unboxed before being passed to the setter.
		case 14:
			setDistributable(((Boolean) newValue).booleanValue());
			return;
		case 15:
			setVersion((String) newValue);
			return;
		case 16:
			getContexts().clear();
			getContexts().addAll((Collection) newValue);
			return;
		case 17:
			getErrorPages().clear();
			getErrorPages().addAll((Collection) newValue);
			return;
		// Single-valued containment references use their setters, which handle detaching any
		// previous child.
		case 18:
			setFileList((WelcomeFileList) newValue);
			return;
		case 19:
			getTagLibs().clear();
			getTagLibs().addAll((Collection) newValue);
			return;
		case 20:
			getConstraints().clear();
			getConstraints().addAll((Collection) newValue);
			return;
		case 21:
			setLoginConfig((LoginConfig) newValue);
			return;
		case 22:
			getMimeMappings().clear();
			getMimeMappings().addAll((Collection) newValue);
			return;
		case 23:
			setSessionConfig((SessionConfig) newValue);
			return;
		case 24:
			getServletMappings().clear();
			getServletMappings().addAll((Collection) newValue);
			return;
		case 25:
			getServlets().clear();
			getServlets().addAll((Collection) newValue);
			return;
		case 26:
			getSecurityRoles().clear();
			getSecurityRoles().addAll((Collection) newValue);
			return;
		case 27:
			getFilters().clear();
			getFilters().addAll((Collection) newValue);
			return;
		case 28:
			getFilterMappings().clear();
			getFilterMappings().addAll((Collection) newValue);
			return;
		case 29:
			getListeners().clear();
			getListeners().addAll((Collection) newValue);
			return;
		case 30:
			getContextParams().clear();
			getContextParams().addAll((Collection) newValue);
			return;
		case 31:
			setJspConfig((JSPConfig) newValue);
			return;
		case 32:
			getMessageDestinations().clear();
			getMessageDestinations().addAll((Collection) newValue);
			return;
		case 33:
			setLocalEncodingMappingList((LocalEncodingMappingList) newValue);
			return;
		case 34:
			getSipletMappingPatern().clear();
			getSipletMappingPatern().addAll((Collection) newValue);
			return;
		case 35:
			getCondition().clear();
			getCondition().addAll((Collection) newValue);
			return;
		case 36:
			getSipletMapping().clear();
			getSipletMapping().addAll((Collection) newValue);
			return;
		case 37:
			getSecConstraints().clear();
			getSecConstraints().addAll((Collection) newValue);
			return;
		// The value is cast to String, so this reaches the version-checked overload, and for
		// version IDs 12 and 13 it leaves the name unchanged.
		case 38:
			setSipAppName((String) newValue);
			return;
		// Unknown features are stored through EMF's dynamic mechanism.
		default:
			eDynamicSet(eFeature, newValue);
			return;
		}
	}

	/**
	 * Restores each feature to its unset state: lists are emptied, attributes get their EDEFAULT
	 * constants and single references become null.
	 */
	@Override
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
			// Resetting to the default constant makes eIsSet report false for this feature
			// afterwards.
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
			getEnvironmentProperties().clear();
			return;
		case 8:
			getResourceRefs().clear();
			return;
		case 9:
			getEjbRefs().clear();
			return;
		case 10:
			getResourceEnvRefs().clear();
			return;
		case 11:
			getEjbLocalRefs().clear();
			return;
		case 12:
			getMessageDestinationRefs().clear();
			return;
		case 13:
			getServiceRefs().clear();
			return;
		// Distributable is reset through its own unset method, since it keeps a separate flag that
		// eIsSet checks.
		case 14:
			unsetDistributable();
			return;
		case 15:
			setVersion(VERSION_EDEFAULT);
			return;
		case 16:
			getContexts().clear();
			return;
		case 17:
			getErrorPages().clear();
			return;
		// The cast picks the WelcomeFileList overload of setFileList for the null argument.
		case 18:
			setFileList((WelcomeFileList) null);
			return;
		case 19:
			getTagLibs().clear();
			return;
		case 20:
			getConstraints().clear();
			return;
		case 21:
			setLoginConfig((LoginConfig) null);
			return;
		case 22:
			getMimeMappings().clear();
			return;
		case 23:
			setSessionConfig((SessionConfig) null);
			return;
		case 24:
			getServletMappings().clear();
			return;
		case 25:
			getServlets().clear();
			return;
		case 26:
			getSecurityRoles().clear();
			return;
		case 27:
			getFilters().clear();
			return;
		case 28:
			getFilterMappings().clear();
			return;
		case 29:
			getListeners().clear();
			return;
		case 30:
			getContextParams().clear();
			return;
		case 31:
			setJspConfig((JSPConfig) null);
			return;
		case 32:
			getMessageDestinations().clear();
			return;
		case 33:
			setLocalEncodingMappingList((LocalEncodingMappingList) null);
			return;
		case 34:
			getSipletMappingPatern().clear();
			return;
		case 35:
			getCondition().clear();
			return;
		case 36:
			getSipletMapping().clear();
			return;
		case 37:
			getSecConstraints().clear();
			return;
		// SIP_APPNAME_DEFAULT has the static type SipAppNameImpl, so this calls the object
		// overload, which clears the name for every version, unlike the String path used by eSet.
		case 38:
			setSipAppName(SIP_APPNAME_DEFAULT);
			return;
		// Unknown features are unset through EMF's dynamic mechanism.
		default:
			eDynamicUnset(eFeature);
			return;
		}
	}

	/**
	 * Reports whether a feature differs from its default; serialization and copying in EMF
	 * commonly use this to decide which features to write.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		// A list counts as set only when it exists and is not empty, so a list the getter created
		// lazily but never filled is still reported as unset.
		case 0:
			return icons != null && !icons.isEmpty();
		case 1:
			return displayNames != null && !displayNames.isEmpty();
		case 2:
			return descriptions != null && !descriptions.isEmpty();
		// Null-safe comparison with the default: when the default is null, any non-null value
		// counts as set; otherwise any value not equal to the default does.
		case 3:
			return SMALL_ICON_EDEFAULT == null ? smallIcon != null
					: !SMALL_ICON_EDEFAULT.equals(smallIcon);
		case 4:
			return LARGE_ICON_EDEFAULT == null ? largeIcon != null
					: !LARGE_ICON_EDEFAULT.equals(largeIcon);
		case 5:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case 6:
			return DISPLAY_NAME_EDEFAULT == null ? displayName != null
					: !DISPLAY_NAME_EDEFAULT.equals(displayName);
		case 7:
			return environmentProperties != null
					&& !environmentProperties.isEmpty();
		case 8:
			return resourceRefs != null && !resourceRefs.isEmpty();
		case 9:
			return ejbRefs != null && !ejbRefs.isEmpty();
		case 10:
			return resourceEnvRefs != null && !resourceEnvRefs.isEmpty();
		case 11:
			return ejbLocalRefs != null && !ejbLocalRefs.isEmpty();
		case 12:
			return messageDestinationRefs != null
					&& !messageDestinationRefs.isEmpty();
		case 13:
			return serviceRefs != null && !serviceRefs.isEmpty();
		// Distributable uses its explicit set flag instead of comparing values, so a value set
		// equal to its default can still count as set.
		case 14:
			return isSetDistributable();
		case 15:
			return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT
					.equals(version);
		case 16:
			return contexts != null && !contexts.isEmpty();
		case 17:
			return errorPages != null && !errorPages.isEmpty();
		// Single-valued containment references count as set whenever they are non-null.
		case 18:
			return fileList != null;
		case 19:
			return tagLibs != null && !tagLibs.isEmpty();
		case 20:
			return constraints != null && !constraints.isEmpty();
		case 21:
			return loginConfig != null;
		case 22:
			return mimeMappings != null && !mimeMappings.isEmpty();
		case 23:
			return sessionConfig != null;
		case 24:
			return servletMappings != null && !servletMappings.isEmpty();
		case 25:
			return servlets != null && !servlets.isEmpty();
		case 26:
			return securityRoles != null && !securityRoles.isEmpty();
		case 27:
			return filters != null && !filters.isEmpty();
		case 28:
			return filterMappings != null && !filterMappings.isEmpty();
		case 29:
			return listeners != null && !listeners.isEmpty();
		case 30:
			return contextParams != null && !contextParams.isEmpty();
		case 31:
			return jspConfig != null;
		case 32:
			return messageDestinations != null
					&& !messageDestinations.isEmpty();
		case 33:
			return localEncodingMappingList != null;
		// Reads the field directly rather than the getter, so checking a SIP list never creates
		// it.
		case 34:
			return sipletMappingPatern != null && !sipletMappingPatern.isEmpty();
		case 35:
			return condition != null && !condition.isEmpty();
		case 36:
			return sipletMapping != null && !sipletMapping.isEmpty();
		case 37:
			return secConstraints != null && !secConstraints.isEmpty();
		// The name counts as set when an object is present and not equal to the default object.
		case 38:
			return sipAppName != null && !sipAppName.equals(SIP_APPNAME_DEFAULT);
		// Unknown features are checked through EMF's dynamic mechanism.
		default:
			return eDynamicIsSet(eFeature);
		}
	}

}

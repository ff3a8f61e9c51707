/*
 * Holds a sip.xml application in the EMF model. It inherits every web-application feature from
 * WebAppImpl and adds four containment lists, each created on first use, for siplet mapping
 * patterns, conditions, siplet mappings and SIP security constraints. The reflective methods eGet,
 * eSet, eUnset and eIsSet each turn a feature into a number through eDerivedStructuralFeatureID
 * and switch on it, so generic reflective code reaches the SIP lists the same way as the inherited
 * ones. eInverseAdd and eInverseRemove are called back when containment changes and keep both
 * sides of a link in step. The hard-coded case numbers must match the feature order of the
 * SipApplication metaclass.
 */
package com.ibm.siptools.sipmodel.impl;

import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.sipmodel.SipletMapping;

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
 * The instance of the sip.xml model
 * (based on web.xml WebApp instance)
 * 
 * Feature IDs 0-33 are the inherited WebApp features,
 * 34-37 are the SIP specific ones.
 */
public class SipApplicationImpl extends WebAppImpl implements SipApplication
{   

	/**
	 * Backing list for siplet mapping patterns. It stays null until getSipletMappingPatern first
	 * runs, and eIsSet reads it directly, so a list that was never requested counts as unset.
	 */
	protected EList sipletMappingPatern = null;
	/**
	 * Backing list for conditions, created on the first call to getCondition; null means the list
	 * was never requested.
	 */
	protected EList condition = null;
	/**
	 * Backing list for siplet mappings, created on the first call to getSipletMapping.
	 */
	protected EList sipletMapping = null;
	/**
	 * Backing list for SIP security constraints, created on the first call to getSecConstraints;
	 * unlike the other three lists, it keeps no back-reference on its children.
	 */
	protected EList secConstraints = null;



    /**
     * Protected, so instances are created from this package or from subclasses; all four SIP lists
     * start out null.
     */
    protected SipApplicationImpl() 
    {
		super();
	}
	
    /**
     * Supplies the metaclass that eDerivedStructuralFeatureID uses to number features, so every
     * case value below depends on the feature order of SipModelPackage's SipApplication class.
     */
    protected EClass eStaticClass() 
    {
	   	return SipModelPackage.eINSTANCE.getSipApplication();
	}
    
    public EList getSipletMappingPatern() 
    {
		// The first call builds the list and later calls return the same instance, so callers can
		// keep the returned list and change it.
		if (sipletMappingPatern == null) {
			// Feature 34 is this list's own ID; the trailing 0 is the feature on Pattern that
			// points back here, so adding a Pattern also sets its back-reference to this
			// application and removing it clears that reference.
			sipletMappingPatern = new EObjectContainmentWithInverseEList(Pattern.class, this, 34, 0);
		}
		return sipletMappingPatern;
	}

    public EList getCondition() 
    {
		if (condition == null) {
			// Same scheme as the pattern list: feature 35 here, with back-reference feature 0 on
			// each Condition.
			condition = new EObjectContainmentWithInverseEList(Condition.class, this, 35, 0);
		}
		return condition;
	}

    public EList getSipletMapping() 
    {
		if (sipletMapping == null) {
			// Feature 36 here; each SipletMapping's back-reference is its feature 1, not 0 as for
			// patterns and conditions.
			sipletMapping = new EObjectContainmentWithInverseEList(SipletMapping.class, this, 36, 1);
		}
		return sipletMapping;
	}

    public EList getSecConstraints() 
    {
		if (secConstraints == null) {
			// Plain containment with no inverse feature: a constraint reaches this application
			// only through eContainer.
			secConstraints = new EObjectContainmentEList(SipSecurityConstraint.class, this, 37);
		}
		return secConstraints;
	}
    
    /**
     * Called when another object links itself to this one; it returns the accumulated notification
     * chain so the caller can dispatch it once the whole change is done.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) 
    {
		// A non-negative ID names one of this object's own features that otherEnd is joining; a
		// negative ID means otherEnd is becoming this object's container, which is handled after
		// the switch.
		if (featureID >= 0) 
		{
		    // Converts featureID, which is numbered relative to baseClass, into this class's own
		    // numbering before the cases are matched.
		    switch (eDerivedStructuralFeatureID(featureID, baseClass)) 
		    {
		        case 25:
		            // basicAdd inserts otherEnd without calling back into it, because otherEnd has
		            // already set its own side; an ordinary add would start the inverse handshake
		            // again.
		            return ((InternalEList)getServlets()).basicAdd(otherEnd, msgs);
		        case 17:
		            return ((InternalEList)getErrorPages()).basicAdd(otherEnd, msgs);
		        case 20:
		            return ((InternalEList)getConstraints()).basicAdd(otherEnd, msgs);
		        case 16:
		            return ((InternalEList)getContexts()).basicAdd(otherEnd, msgs);
		        case 19:
		            return ((InternalEList)getTagLibs()).basicAdd(otherEnd, msgs);
		        case 18:
		            // Single-valued slot: the welcome file list already held is told to drop this
		            // container first, so it is not left pointing here once replaced.
		            // basicSetFileList then stores otherEnd and adds its notification to msgs.
		            if (fileList != null)
		              msgs = ((InternalEObject)fileList).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
		            return basicSetFileList((WelcomeFileList)otherEnd, msgs);
		        case 21:
		            // Same detach-then-set order as the welcome file list, here for the login
		            // configuration.
		            if (loginConfig != null)
		              msgs = ((InternalEObject)loginConfig).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 21, null, msgs);
		            return basicSetLoginConfig((LoginConfig)otherEnd, msgs);
		        case 22:
		            return ((InternalEList)getMimeMappings()).basicAdd(otherEnd, msgs);
		        // Same order for the session configuration; when the current value is null, the
		        // detach step is skipped.
		        case 23:
		            if (sessionConfig != null)
		              msgs = ((InternalEObject)sessionConfig).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 23, null, msgs);
		            return basicSetSessionConfig((SessionConfig)otherEnd, msgs);
		        case 24:
		            return ((InternalEList)getServletMappings()).basicAdd(otherEnd, msgs);
		        // The three SIP lists built with an inverse feature are handled here, each by
		        // basicAdd on its list, which is created on first use.
		        case 34:
		            return ((InternalEList)getSipletMappingPatern()).basicAdd(otherEnd, msgs);
		        case 35:
		            return ((InternalEList)getCondition()).basicAdd(otherEnd, msgs);
		        case 36:
		            return ((InternalEList)getSipletMapping()).basicAdd(otherEnd, msgs);
		        default:
		            // Any ID without a case here goes to the dynamic-feature handling inherited
		            // from EMF.
		            return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
		    }
		}
		
		// Before taking a new container, this object leaves its old one, so it is never held by
		// two containers at once.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		// Records otherEnd as the container, together with the ID that says which of its features
		// holds this object.
		return eBasicSetContainer(otherEnd, featureID, msgs);
		}

 
		/**
		 * Counterpart of eInverseAdd, called when another object unlinks itself. It covers more
		 * features than eInverseAdd, including all four SIP lists.
		 */
		public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) 
		{
		    if(featureID >= 0)
		    {
		           
		        switch(eDerivedStructuralFeatureID(featureID, baseClass))
		        {
		            case 9:
		                // basicRemove takes otherEnd out of the list without calling it back,
		                // since otherEnd is already detaching itself.
		                return ((InternalEList)getEjbRefs()).basicRemove(otherEnd, msgs);
		            case 8:
		                return ((InternalEList)getResourceRefs()).basicRemove(otherEnd, msgs);
		            case 0:
		            	return ((InternalEList)getIcons()).basicRemove(otherEnd, msgs);
		            case 1:
		            	return ((InternalEList)getDisplayNames()).basicRemove(otherEnd, msgs);
		            case 2:
		            	return ((InternalEList)getDescriptions()).basicRemove(otherEnd, msgs);
		            case 30:
		            	return ((InternalEList)getContextParams()).basicRemove(otherEnd, msgs);
		            case 26:
		            	return ((InternalEList)getSecurityRoles()).basicRemove(otherEnd, msgs);
		            case 17:
		            	return ((InternalEList)getErrorPages()).basicRemove(otherEnd, msgs);
		            case 7:
		            	return ((InternalEList)getEnvironmentProperties()).basicRemove(otherEnd, msgs);
		            case 29:
		            	return ((InternalEList)getListeners()).basicRemove(otherEnd, msgs);
		            case 33:
		                // A single-valued feature holds only one object, so the slot is simply
		                // cleared to null; otherEnd is not compared with it.
		                return basicSetLocalEncodingMappingList(null, msgs);
		            case 21:
		            	return basicSetLoginConfig(null, msgs);
			        case 27:
			            return ((InternalEList)getFilters()).basicRemove(otherEnd, msgs);
			        case 28:
			            return ((InternalEList)getFilterMappings()).basicRemove(otherEnd, msgs);
			        case 25:
			            return ((InternalEList)getServlets()).basicRemove(otherEnd, msgs);
			        case 24:
			            return ((InternalEList)getServletMappings()).basicRemove(otherEnd, msgs);
			        case 23:
			           	return basicSetSessionConfig(null, msgs);
			        case 22:
			            return ((InternalEList)getMimeMappings()).basicRemove(otherEnd, msgs);
			        case 18:
			        	return basicSetFileList(null, msgs);
			        case 20:
			            return ((InternalEList)getConstraints()).basicRemove(otherEnd, msgs);
			        case 13:
			            return ((InternalEList)getServiceRefs()).basicRemove(otherEnd, msgs);
			        case 16:
			            return ((InternalEList)getContexts()).basicRemove(otherEnd, msgs);
			        case 31:
			            return basicSetJspConfig(null, msgs);
			        case 19:
			            return ((InternalEList)getTagLibs()).basicRemove(otherEnd, msgs);
			        case 11:
			        	return ((InternalEList)getEjbLocalRefs()).basicRemove(otherEnd, msgs);
			        case 10:
			            return ((InternalEList)getResourceEnvRefs()).basicRemove(otherEnd, msgs);
			        case 12:
			            return ((InternalEList)getMessageDestinationRefs()).basicRemove(otherEnd, msgs);
			        case 32:
			            return ((InternalEList)getMessageDestinations()).basicRemove(otherEnd, msgs);
			        case 34:
			            return ((InternalEList)getSipletMappingPatern()).basicRemove(otherEnd, msgs);
			        case 35:
			            return ((InternalEList)getCondition()).basicRemove(otherEnd, msgs);
			        case 36:
			            return ((InternalEList)getSipletMapping()).basicRemove(otherEnd, msgs);
			        // Handled like the other SIP lists, although constraints keep no
			        // back-reference.
			        case 37:
			            return ((InternalEList)getSecConstraints()).basicRemove(otherEnd, msgs);
		            default: 
		            	return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		        }
		    }
		
		    // A negative ID means this object is leaving its container, so the container link is
		    // cleared.
		    return eBasicSetContainer(null, featureID, msgs);
		}

		
 
		/**
		 * Reflective read: returns the live value for the feature. List features come back as the
		 * EList itself, and because the getters create lists on first use, reading a SIP list here
		 * creates it. resolve matters only in the default branch.
		 */
		public Object eGet(EStructuralFeature eFeature, boolean resolve)
		{
		    switch(eDerivedStructuralFeatureID(eFeature))
		    {
		    	case 0:
		    		return getIcons();
		    	case 1:
		    		return getDisplayNames();
		        case 2:
		            return getDescriptions();
		    	// IDs 3 to 6 return single strings rather than lists.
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
		        case 15:
		            return getVersion();
		        case 16:
		            return getContexts();
		        case 27:
		            return getFilters();
		        case 17:
		            return getErrorPages();
		        case 33:
		            return getLocalEncodingMappingList();
		        case 26:
		            return getSecurityRoles();
		        case 20:
		            return getConstraints();
		        case 21:
		            return getLoginConfig();
		        case 18:
		            return getFileList();
		        case 28:
		            return getFilterMappings();
		        case 25:
		            return getServlets();
		        case 24:
		            return getServletMappings();
		        case 23:
		            return getSessionConfig();
		        case 22:
		            return getMimeMappings();
		        case 14:
		            // The primitive is boxed because eGet returns Object; the result is always
		            // Boolean.TRUE or Boolean.FALSE, never null.
		            return isDistributable() ? Boolean.TRUE : Boolean.FALSE;
		        case 30:
		            return getContextParams();
		        case 29:
		            return getListeners();
		        case 31:
		            return getJspConfig();
		        case 19:
		            return getTagLibs();
		        case 32:
		            return getMessageDestinations();
		        case 34:
		            return getSipletMappingPatern();
		        case 35:
		            return getCondition();
		        case 36:
		            return getSipletMapping();
		        case 37:
		            return getSecConstraints();
	            default: 
	            	// Any feature without a case falls back to EMF's dynamic storage.
	            	return eDynamicGet(eFeature, resolve);
		    }
		}
 
		
		/**
		 * Reflective write: a list feature is replaced wholesale, first cleared and then filled
		 * from newValue, which must be a Collection; a single-valued feature goes through its
		 * typed setter.
		 */
		public void eSet(org.eclipse.emf.ecore.EStructuralFeature eFeature, java.lang.Object newValue)
		{
		    switch(eDerivedStructuralFeatureID(eFeature))
		    {
		    	case 0: 
		    		// clear runs before addAll, so if newValue is this same list the result is
		    		// empty; a null newValue throws from addAll after the list has already been
		    		// cleared.
		    		getIcons().clear(); 
		    		getIcons().addAll((java.util.Collection)newValue); 
		    		return; 
				case 1: 
					getDisplayNames().clear(); 
					getDisplayNames().addAll((java.util.Collection)newValue); 
					return; 
				case 2: 
					getDescriptions().clear(); 
					getDescriptions().addAll((java.util.Collection)newValue); 
					return; 
				case 3:
					// A null newValue passes the String cast and stores null; a value of any other
					// type throws ClassCastException.
					setSmallIcon((java.lang.String)newValue);
					return;
				case 4:
					setLargeIcon((java.lang.String)newValue);
					return;
				case 5:
					setDescription((java.lang.String)newValue);
					return;
				case 6:
					setDisplayName((java.lang.String)newValue);
					return;
		        case 7:
		            getEnvironmentProperties().clear();
		            getEnvironmentProperties().addAll((Collection)newValue);
		            return;
		        case 8:
		            getResourceRefs().clear();
		            getResourceRefs().addAll((Collection)newValue);
		            return;
		        case 9:
		            getEjbRefs().clear();
		            getEjbRefs().addAll((Collection)newValue);
		            return;
		        case 10:
		            getResourceEnvRefs().clear();
		            getResourceEnvRefs().addAll((Collection)newValue);
		            return;
		        case 11:
		            getEjbLocalRefs().clear();
		            getEjbLocalRefs().addAll((Collection)newValue);
		            return;
		        case 12:
		            getMessageDestinationRefs().clear();
		            getMessageDestinationRefs().addAll((Collection)newValue);
		            return;
		        case 13:
		            getServiceRefs().clear();
		            getServiceRefs().addAll((Collection)newValue);
		            return;
		        case 15:
		            setVersion((String)newValue);
		            return;
		        case 16:
		            getContexts().clear();
		            getContexts().addAll((Collection)newValue);
		            return;
		        case 27:
		            getFilters().clear();
		            getFilters().addAll((Collection)newValue);
		            return;
		        case 17:
		            getErrorPages().clear();
		            getErrorPages().addAll((Collection)newValue);
		            return;
		        case 33:
		            // The cast picks the setter's parameter type; a value of the wrong type throws
		            // ClassCastException before anything changes.
		            setLocalEncodingMappingList((LocalEncodingMappingList)newValue);
		            return;
		        case 26:
		            getSecurityRoles().clear();
		            getSecurityRoles().addAll((Collection)newValue);
		            return;
		        case 20:
		            getConstraints().clear();
		            getConstraints().addAll((Collection)newValue);
		            return;
		        case 21:
		            setLoginConfig((LoginConfig)newValue);
		            return;
		        case 18:
		            setFileList((WelcomeFileList)newValue);
		            return;
		        case 28:
		            getFilterMappings().clear();
		            getFilterMappings().addAll((Collection)newValue);
		            return;
		        case 25:
		            getServlets().clear();
		            getServlets().addAll((Collection)newValue);
		            return;
		        case 24:
		            getServletMappings().clear();
		            getServletMappings().addAll((Collection)newValue);
		            return;
		        case 23:
		            setSessionConfig((SessionConfig)newValue);
		            return;
		        case 22:
		            getMimeMappings().clear();
		            getMimeMappings().addAll((Collection)newValue);
		            return;
		        case 14:
		            // Unboxing needs a non-null Boolean, so a null newValue throws
		            // NullPointerException rather than unsetting; eUnset is the path that clears
		            // this flag.
		            setDistributable(((Boolean)newValue).booleanValue());
		            return;
		        case 30:
		            getContextParams().clear();
		            getContextParams().addAll((Collection)newValue);
		            return;
		        case 29:
		            getListeners().clear();
		            getListeners().addAll((Collection)newValue);
		            return;
		        case 31:
		            setJspConfig((JSPConfig)newValue);
		            return;
		        case 19:
		            getTagLibs().clear();
		            getTagLibs().addAll((Collection)newValue);
		            return;
		        case 32:
		            getMessageDestinations().clear();
		            getMessageDestinations().addAll((Collection)newValue);
		            return;
		        case 34:
		            getSipletMappingPatern().clear();
		            // Adding to the pattern list links each Pattern back to this application
		            // through the list's inverse feature.
		            getSipletMappingPatern().addAll((Collection)newValue);
		            return;
		        case 35:
		            getCondition().clear();
		            getCondition().addAll((Collection)newValue);
		            return;
		        case 36:
		            getSipletMapping().clear();
		            getSipletMapping().addAll((Collection)newValue);
		            return;
		        case 37:
		            getSecConstraints().clear();
		            getSecConstraints().addAll((Collection)newValue);
		            return;
		        default: 
		        	eDynamicSet(eFeature, newValue);
		            return;
		    }
		}

		/**
		 * Reflective reset: lists are emptied, strings return to their EDEFAULT constants, and
		 * single-valued features are set to null through their setters. For every case except 14,
		 * eIsSet then reports false for that feature.
		 */
		public void eUnset(org.eclipse.emf.ecore.EStructuralFeature eFeature)
		{
		    switch(eDerivedStructuralFeatureID(eFeature))
		    {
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
					// Restores the default constant rather than null, because eIsSet compares
					// against that same constant and so reads false afterwards.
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
		        case 15:
		            setVersion(VERSION_EDEFAULT);
		            return;
		        case 16:
		            getContexts().clear();
		            return;
		        case 27:
		            getFilters().clear();
		            return;
		        case 17:
		            getErrorPages().clear();
		            return;
		        case 33:
		            setLocalEncodingMappingList((LocalEncodingMappingList)null);
		            return;
		        case 26:
		            getSecurityRoles().clear();
		            return;
		        case 20:
		            getConstraints().clear();
		            return;
		        case 21:
		            setLoginConfig((LoginConfig)null);
		            return;
		        case 18:
		            setFileList((WelcomeFileList)null);
		            return;
		        case 28:
		            getFilterMappings().clear();
		            return;
		        case 25:
		            getServlets().clear();
		            return;
		        case 24:
		            getServletMappings().clear();
		            return;
		        case 23:
		            setSessionConfig((SessionConfig)null);
		            return;
		        case 22:
		            getMimeMappings().clear();
		            return;
		        case 14:
		            // unsetDistributable is used rather than setDistributable(false), so the unset
		            // state that isSetDistributable reports is restored, not merely the value.
		            unsetDistributable();
		            return;
		        case 30:
		            getContextParams().clear();
		            return;
		        case 29:
		            getListeners().clear();
		            return;
		        case 31:
		            setJspConfig((JSPConfig)null);
		            return;
		        case 19:
		            getTagLibs().clear();
		            return;
		        case 32:
		            getMessageDestinations().clear();
		            return;
		        case 34:
		            // Empties the list but keeps the list object; the inverse list clears each
		            // Pattern's back-reference as it goes.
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
	            default:
	            	eDynamicUnset(eFeature);
		            return;
		    }
		}

		
		/**
		 * Reports whether a feature holds a non-default value. Fields are read directly rather
		 * than through getters, so asking about a list that was never requested does not create
		 * it.
		 */
		public boolean eIsSet(EStructuralFeature eFeature)
		{
		    switch(eDerivedStructuralFeatureID(eFeature))
		    {
	            case 0:
	    			// A list counts as set only when it exists and has at least one element, so an
	    			// empty list reads as unset whether it was never created or was cleared.
	    			return (icons != null) && !icons.isEmpty() ;
		        case 1:
		        	return (displayNames != null) && !displayNames.isEmpty();
		        case 2:
		        	return (descriptions != null) && !descriptions.isEmpty();
	            case 3:
	            	// Null-safe comparison with the default. If SMALL_ICON_EDEFAULT is null, any
	            	// non-null icon counts as set. Otherwise the icon counts as set when it
	            	// differs from the default, so a null icon then counts as set too.
	            	return SMALL_ICON_EDEFAULT == null ? smallIcon != null : !SMALL_ICON_EDEFAULT.equals(smallIcon);
	            case 4:
	            	return LARGE_ICON_EDEFAULT == null ? largeIcon != null : !LARGE_ICON_EDEFAULT.equals(largeIcon);
	            case 5:
	            	return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
	            case 6:
	            	return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
		        case 7:
		            return environmentProperties != null && !environmentProperties.isEmpty();
		        case 8:
		            return resourceRefs != null && !resourceRefs.isEmpty();
		        case 9:
		            return ejbRefs != null && !ejbRefs.isEmpty();
		        case 10:
		            return resourceEnvRefs != null && !resourceEnvRefs.isEmpty();
		        case 11:
		            return ejbLocalRefs != null && !ejbLocalRefs.isEmpty();
		        case 12:
		            return messageDestinationRefs != null && !messageDestinationRefs.isEmpty();
		        case 13:
		            return serviceRefs != null && !serviceRefs.isEmpty();
		        case 15:
		            return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
		        case 16:
		            return contexts != null && !contexts.isEmpty();
		        case 27:
		            return filters != null && !filters.isEmpty();
		        case 17:
		            return errorPages != null && !errorPages.isEmpty();
		        case 33:
		            // A single-valued reference counts as set exactly when it is non-null.
		            return localEncodingMappingList != null;
		        case 26:
		            return securityRoles != null && !securityRoles.isEmpty();
		        case 20:
		            return constraints != null && !constraints.isEmpty();
		        case 21:
		            return loginConfig != null;
		        case 18:
		            return fileList != null;
		        case 28:
		            return filterMappings != null && !filterMappings.isEmpty();
		        case 25:
		            return servlets != null && !servlets.isEmpty();
		        case 24:
		            return servletMappings != null && !servletMappings.isEmpty();
		        case 23:
		            return sessionConfig != null;
		        case 22:
		            return mimeMappings != null && !mimeMappings.isEmpty();
		        case 14:
		            // Uses the inherited set-state flag instead of the boolean value, so an
		            // explicitly stored false can still count as set.
		            return isSetDistributable();
		        case 30:
		            return contextParams != null && !contextParams.isEmpty();
		        case 29:
		            return listeners != null && !listeners.isEmpty();
		        case 31:
		            return jspConfig != null;
		        case 19:
		            return tagLibs != null && !tagLibs.isEmpty();
		        case 32:
		            return messageDestinations != null && !messageDestinations.isEmpty();
		        case 34:
		            // Reads the field rather than calling getSipletMappingPatern, so this check
		            // never creates the list.
		            return sipletMappingPatern != null && !sipletMappingPatern.isEmpty();
		        case 35:
		            return condition != null && !condition.isEmpty();
		        case 36:
		            return sipletMapping != null && !sipletMapping.isEmpty();
		        case 37:
		            return secConstraints != null && !secConstraints.isEmpty();
	            default: 
	            	return eDynamicIsSet(eFeature);
		    }
		}

		
}

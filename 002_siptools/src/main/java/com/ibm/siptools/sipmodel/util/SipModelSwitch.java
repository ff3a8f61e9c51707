package com.ibm.siptools.sipmodel.util;

import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Contains;
import com.ibm.siptools.sipmodel.Equal;
import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.ProxyConfig;
import com.ibm.siptools.sipmodel.ResourceCollection;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;
import com.ibm.siptools.sipmodel.Subdomain;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.CompatibilityDescriptionGroup;
import org.eclipse.jst.j2ee.common.DescriptionGroup;
import org.eclipse.jst.j2ee.common.JNDIEnvRefsGroup;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.WebApp;

/**
* 
* SipModel switch
*
*/

public class SipModelSwitch {
    /**
     * The cached model package 
     * 
     */
    protected static SipModelPackage modelPackage;
    
    /**
     * Creates an instance of the switch. 
     * 
     */
    public SipModelSwitch() {
        // The package is held in a static field shared by all switch instances and set only on the
        // first construction.
        if (modelPackage == null) {
            modelPackage = SipModelPackage.eINSTANCE;
        }
    }
    
    /**
     * Calls <code>caseXXX</code> for each class of the model, until one returns a non null result; it yields that result. 
     * 
     */
    public Object doSwitch(EObject theEObject) {    	
    	// The object must not be null; its own class starts the search.
    	return doSwitch(theEObject.eClass(), theEObject);
    }
    
    /**
     * Calls <code>caseXXX</code> for each class of the model, until one returns a non null result; it yields that result. 
     * 
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {    	
    	// Only classes defined directly in this package carry usable classifier IDs; classes from
    	// other packages are walked up to a class in this package.
    	if (theEClass.eContainer() == modelPackage) {
    		return doSwitch(theEClass.getClassifierID(), theEObject);
    	}
    	else {
    		List eSuperTypes = theEClass.getESuperTypes();
    		// Only the first supertype is followed, so a class inheriting from a model class
    		// through a later supertype ends in the default case.
    		return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
    	}
    }
    
    /**
     * Calls <code>caseXXX</code> for each class of the model, until one returns a non null result; it yields that result. 
     * 
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {    	
    	// Case numbers are the classifier IDs of the model classes and must match the package's
    	// numbering.
    	switch (classifierID) {
            // A SipApplication is tried as itself, then as each inherited web application type
            // from most to least specific, then the default case.
            case 0: {
                SipApplication sipApplication = (SipApplication) theEObject;
                Object result = caseSipApplication(sipApplication);
                if (result == null) {
                    result = caseWebApp(sipApplication);
                }
                if (result == null) {
                    result = caseJNDIEnvRefsGroup(sipApplication);
                }
                if (result == null) {
                    result = caseCompatibilityDescriptionGroup(sipApplication);
                }
                if (result == null) {
                    result = caseDescriptionGroup(sipApplication);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }            
            // A Siplet falls back through the servlet and description group types before the
            // default case.
            case 1: {
                Siplet siplet = (Siplet) theEObject;
                Object result = caseSiplet(siplet);
                if (result == null) {
                    result = caseServlet(siplet);
                }
                if (result == null) {
                    result = caseCompatibilityDescriptionGroup(siplet);
                }
                if (result == null) {
                    result = caseDescriptionGroup(siplet);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }           
            case 2: {
                SipletMapping sipletMapping = (SipletMapping) theEObject;
                Object result = caseSipletMapping(sipletMapping);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }           
            case 3: {
                Pattern pattern = (Pattern) theEObject;
                Object result = casePattern(pattern);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }          
            case 4: {
                Condition condition = (Condition) theEObject;
                Object result = caseCondition(condition);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // The condition kinds from here to case 11 all fall back to the general Condition case
            // before the default case.
            case 5: {
                Contains contains = (Contains) theEObject;
                Object result = caseContains(contains);
                if (result == null) {
                    result = caseCondition(contains);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }        
            case 6: {
                Or or = (Or) theEObject;
                Object result = caseOr(or);
                if (result == null) {
                    result = caseCondition(or);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 7: {
                Not not = (Not) theEObject;
                Object result = caseNot(not);
                if (result == null) {
                    result = caseCondition(not);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }           
            case 8: {
                And and = (And) theEObject;
                Object result = caseAnd(and);
                if (result == null) {
                    result = caseCondition(and);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }          
            case 9: {
                Equal equal = (Equal) theEObject;
                Object result = caseEqual(equal);
                if (result == null) {
                    result = caseCondition(equal);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }           
            case 10: {
                Exist exist = (Exist) theEObject;
                Object result = caseExist(exist);
                if (result == null) {
                    result = caseCondition(exist);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }            
            case 11: {
                Subdomain subdomain = (Subdomain) theEObject;
                Object result = caseSubdomain(subdomain);
                if (result == null) {
                    result = caseCondition(subdomain);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 12: {
                ProxyConfig proxyConfig = (ProxyConfig) theEObject;
                Object result = caseProxyConfig(proxyConfig);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            // A SipSecurityConstraint falls back to the web application SecurityConstraint case.
            case 13: {
                SipSecurityConstraint sipSecurityConstraint = (SipSecurityConstraint) theEObject;
                Object result = caseSipSecurityConstraint(sipSecurityConstraint);
                if (result == null) {
                    result = caseSecurityConstraint(sipSecurityConstraint);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case 14: {
                ResourceCollection resourceCollection = (ResourceCollection) theEObject;
                Object result = caseResourceCollection(resourceCollection);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }         
            // Unknown classifier IDs go straight to the default case.
            default:
                return defaultCase(theEObject);
        }
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>SipApplication</em>'. 
     * 
     */
    public Object caseSipApplication(SipApplication object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Siplet</em>'. 
     * 
     */
    public Object caseSiplet(Siplet object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>SipletMapping</em>'. 
     * 
     */
    public Object caseSipletMapping(SipletMapping object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Pattern</em>'. 
     * 
     */
    public Object casePattern(Pattern object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Condition</em>'. 
     * 
     */
    public Object caseCondition(Condition object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Contains</em>'. 
     * 
     */
    public Object caseContains(Contains object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Or</em>'. 
     * 
     */
    public Object caseOr(Or object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Not</em>'. 
     * 
     */
    public Object caseNot(Not object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>And</em>'. 
     * 
     */
    public Object caseAnd(And object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Equal</em>'. 
     * 
     */
    public Object caseEqual(Equal object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Exist</em>'. 
     * 
     */
    public Object caseExist(Exist object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Subdomain</em>'. 
     * 
     */
    public Object caseSubdomain(Subdomain object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Proxy Config</em>'. 
     * 
     */
    public Object caseProxyConfig(ProxyConfig object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Security Constraint</em>'. 
     * 
     */
    public Object caseSipSecurityConstraint(SipSecurityConstraint object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Resource Collection</em>'. 
     * 
     */
    public Object caseResourceCollection(ResourceCollection object) {
        return null;
    }
    
     
    /**
     * Returns the result of interpreting the object as an instance of '<em>Description Group</em>'. 
     * 
     */
    public Object caseDescriptionGroup(DescriptionGroup object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Compatibility Description Group</em>'. 
     * 
     */
    public Object caseCompatibilityDescriptionGroup(CompatibilityDescriptionGroup object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>JNDI Env Refs Group</em>'. 
     * 
     */
    public Object caseJNDIEnvRefsGroup(JNDIEnvRefsGroup object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Web App</em>'. 
     * 
     */
    public Object caseWebApp(WebApp object) {
        return null;
    }    
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Servlet</em>'. 
     * 
     */
    public Object caseServlet(Servlet object) {
        return null;
    }    
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>Security Constraint</em>'. 
     * 
     */
    public Object caseSecurityConstraint(SecurityConstraint object) {
        return null;
    }    
    
    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. 
     * 
     */
    public Object defaultCase(EObject object) {
        // Returning null from the last case makes doSwitch return null for an object no case
        // handled.
        return null;
    }
}

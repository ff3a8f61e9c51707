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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.CompatibilityDescriptionGroup;
import org.eclipse.jst.j2ee.common.DescriptionGroup;
import org.eclipse.jst.j2ee.common.JNDIEnvRefsGroup;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.WebApp;

/**
 * Maps each model object to an adapter through a switch; every create method here returns null, so
 * a subclass overrides only the cases it needs.
 */
public class SipModelAdapterFactory extends AdapterFactoryImpl {
  /**
  * The cached model package
  */
  protected static SipModelPackage modelPackage;

  /**
  * Creates an instance of the adapter factory.
  */
  public SipModelAdapterFactory() {
    // The package is held in a static field shared by all instances and set only on the first
    // construction.
    if (modelPackage == null) {
      modelPackage = SipModelPackage.eINSTANCE;
    }
  }

  /**
  * Returns whether this factory is applicable for the type of the object.
  * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
  */
  public boolean isFactoryForType(Object object) {
    // The package object itself counts as a supported type, as well as any instance of a class
    // defined in this package.
    if (object == modelPackage) {
      return true;
    }

    if (object instanceof EObject) {
      // Instances whose class belongs to another package, such as plain web application objects,
      // are rejected even if this switch has a case for them.
      if (((EObject) object).eClass().getEPackage() == modelPackage) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
  * The switch that delegates to the <code>createXXX</code> methods.
  */
  protected SipModelSwitch modelSwitch = new SipModelSwitch() {
    // Each case returns the result of its create method; a null result makes the switch try the
    // next supertype case.
    public Object caseSipApplication(SipApplication object) {
      return createSipApplicationAdapter();
    }

    public Object caseSiplet(Siplet object) {
      return createSipletAdapter();
    }

    public Object caseSipletMapping(SipletMapping object) {
      return createSipletMappingAdapter();
    }

    public Object casePattern(Pattern object) {
      return createPatternAdapter();
    }

    public Object caseCondition(Condition object) {
      return createConditionAdapter();
    }

    public Object caseContains(Contains object) {
      return createContainsAdapter();
    }

    public Object caseOr(Or object) {
      return createOrAdapter();
    }

    public Object caseNot(Not object) {
      return createNotAdapter();
    }

    public Object caseAnd(And object) {
      return createAndAdapter();
    }

    public Object caseEqual(Equal object) {
      return createEqualAdapter();
    }

    public Object caseExist(Exist object) {
      return createExistAdapter();
    }

    public Object caseSubdomain(Subdomain object) {
      return createSubdomainAdapter();
    }

    public Object caseProxyConfig(ProxyConfig object) {
      return createProxyConfigAdapter();
    }

    public Object caseSipSecurityConstraint(SipSecurityConstraint object) {
      return createSipSecurityConstraintAdapter();
    }

    public Object caseResourceCollection(ResourceCollection object) {
      return createResourceCollectionAdapter();
    }

    public Object caseDescriptionGroup(DescriptionGroup object) {
      return createDescriptionGroupAdapter();
    }

    public Object caseCompatibilityDescriptionGroup(
        CompatibilityDescriptionGroup object) {
      return createCompatibilityDescriptionGroupAdapter();
    }

    public Object caseJNDIEnvRefsGroup(JNDIEnvRefsGroup object) {
      return createJNDIEnvRefsGroupAdapter();
    }

    public Object caseWebApp(WebApp object) {
      return createWebAppAdapter();
    }

    public Object caseServlet(Servlet object) {
      return createServletAdapter();
    }

    public Object caseSecurityConstraint(SecurityConstraint object) {
      return createSecurityConstraintAdapter();
    }

    // Reached when every more specific case returned null; the result may itself be null.
    public Object defaultCase(EObject object) {
      return createEObjectAdapter();
    }
  };

  /**
  * Creates an adapter for the <code>target</code>.
  * This implementation sends the Notifier to the {@link #modelSwitch}, which delegates to one of the cases in this class.
  */
  public Adapter createAdapter(Notifier target) {
    // The target must be an EObject, otherwise this cast throws ClassCastException; a null return
    // means no adapter is created for the target.
    return (Adapter) modelSwitch.doSwitch((EObject) target);
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.SipApplication  <em>SipApplication</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createSipApplicationAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Siplet  <em>Siplet</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createSipletAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.SipletMapping  <em>SipletMapping</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createSipletMappingAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Pattern  <em>Pattern</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createPatternAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Condition  <em>Condition</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createConditionAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Contains  <em>Contains</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createContainsAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Or  <em>Or</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createOrAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Not  <em>Not</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createNotAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.And  <em>And</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createAndAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Equal  <em>Equal</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createEqualAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Exist  <em>Exist</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createExistAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.Subdomain  <em>Subdomain</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createSubdomainAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.ProxyConfig  <em>Proxy Config</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createProxyConfigAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.SipSecurityConstraint  <em>Security Constraint</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createSipSecurityConstraintAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link com.ibm.siptools.sipmodel.ResourceCollection  <em>Resource Collection</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createResourceCollectionAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.common.DescriptionGroup  <em>Description Group</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createDescriptionGroupAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.common.CompatibilityDescriptionGroup  <em>Compatibility Description Group</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createCompatibilityDescriptionGroupAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.common.JNDIEnvRefsGroup  <em>JNDI Env Refs Group</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createJNDIEnvRefsGroupAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.webapplication.WebApp  <em>Web App</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createWebAppAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.webapplication.Servlet  <em>Servlet</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createServletAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for an object of class '{@link org.eclipse.jst.j2ee.webapplication.SecurityConstraint  <em>Security Constraint</em>}'.
  * <p>
  * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
  * </p>
  */
  public Adapter createSecurityConstraintAdapter() {
    return null;
  }

  /**
  * Creates a new adapter for the default case.
  * <p>
  * This default implementation returns null.
  * </p>
  */
  public Adapter createEObjectAdapter() {
    // Returning null here means objects with no overridden case get no adapter at all.
    return null;
  }

}

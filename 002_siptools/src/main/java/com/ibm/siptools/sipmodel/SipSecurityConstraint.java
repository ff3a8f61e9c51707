package com.ibm.siptools.sipmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.webapplication.SecurityConstraint;

/**
 * SipSecurityConstraint metadata interface.
 *
 */
public interface SipSecurityConstraint extends SecurityConstraint {
  /**
   * Access the proxyAuthentication attribute.
   *
   * @return The attribute value.
   */
  public boolean isProxyAuthentication();

  /**
   * Update the proxyAuthentication and flag it as set.
   *
   * @param aShort The new boolean value.
   */
  public void setProxyAuthentication(boolean aShort);

  /**
   * Unset the proxyAuthentication.
   *
   */
  public void unsetProxyAuthentication();

  /**
   * Is the proxyAuthentication set?
   *
   * @return A boolean indicating whether the proxyAuthentication is set or not.
   */
  public boolean isSetProxyAuthentication();

  /**
   * Returns the value of the '<em><b>Resource Collection</b></em>' containment reference list.
   * The list contents are of type {@link com.ibm.siptools.sipmodel.ResourceCollection}.
   * All of the elements in the set are of the same type. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return The list of collections in the security constraint.
   * @see com.ibm.siptools.sipmodel.SipModelPackage#getSipSecurityConstraint_ResourceCollection()
   */
  EList getResourceCollection();

}

package com.ibm.siptools.sipmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * SipletMapping metadata interface.
 *
 */
public interface SipletMapping extends EObject {
  /**
   * Get the sipletName attribute.
   *
   * @return value attribute.
   */
  String getSipletName();

  /**
   * Set the sipletName attribute.
   *
   * @param aValue
   */
  void setSipletName(String aValue);

  /**
   * Get the containing sip app.
   *
   * @return the containing sip application.
   */
  SipApplication getSipApplication();

  /**
   * Set the containing sip app.
   *
   * @param theValue
   */
  void setSipApplication(SipApplication theValue);

  /**
   * Returns the value of the '<em><b>Siplet</b></em>'. <!-- begin-user-doc --> <!--
   * end-user-doc --> <!-- begin-model-doc --> The slipt who is connected with the sipletMapping. <!--
   * end-model-doc --> <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the value of the '<em>Siplet</em>' reference.
   * @generated
   */
  Siplet getSiplet();

  /**
   * Sets the value of the '{@link com.ibm.siptools.sipmodel.SipletMapping#getSiplet <em>Siplet</em>}'
   * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Siplet</em>' reference.
   * @generated
   */
  void setSiplet(Siplet value);

  /**
   * Returns the value of the '<em><b>Pattern</b></em>'. It is bidirectional and its opposite is
   * '{@link com.ibm.siptools.sipmodel.Pattern#getSipletMapping <em>Siplet Mapping</em>}'. <!--
   * begin-user-doc --> Define the mapping patterns for Sip Servlet <!-- end-user-doc --> <!--
   * begin-model-doc --> Siplet Mapping <!-- end-model-doc --> <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the value of the '<em>Pattern</em>' containment reference.
   * @generated
   */
  Pattern getPattern();

  /**
   * Sets the value of the '{@link com.ibm.siptools.sipmodel.SipletMapping#getPattern <em>Pattern</em>}
   * ' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param value
   *          the new value of the '<em>Pattern</em>' containment reference.
   * @generated
   */
  void setPattern(Pattern value);

}

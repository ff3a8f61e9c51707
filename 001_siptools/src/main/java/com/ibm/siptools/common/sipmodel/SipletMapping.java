package com.ibm.siptools.common.sipmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Siplet Mapping</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.siptools.common.sipmodel.SipletMapping#getSipletName <em>Siplet Name</em>}</li>
 *   <li>{@link com.ibm.siptools.common.sipmodel.SipletMapping#getSipApplication <em>Sip Application</em>}</li>
 *   <li>{@link com.ibm.siptools.common.sipmodel.SipletMapping#getSiplet <em>Siplet</em>}</li>
 *   <li>{@link com.ibm.siptools.common.sipmodel.SipletMapping#getPattern <em>Pattern</em>}</li>
 * </ul>
 * </p>
 */
public interface SipletMapping extends EObject {
    /**
     * Returns the value of the '<em><b>Siplet Name</b></em>' attribute.
     *
     * @return the value of the '<em>Siplet Name</em>' attribute.
     * @see #setSipletName(String)
     */
    String getSipletName();

    /**
     * Sets the value of the '{@link com.ibm.siptools.common.sipmodel.SipletMapping#getSipletName <em>Siplet Name</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>Siplet Name</em>' attribute.
     * @see #getSipletName()
     */
    void setSipletName(String value);

    /**
     * Returns the value of the '<em><b>Sip Application</b></em>' reference.
     *
     * @return the value of the '<em>Sip Application</em>' reference.
     * @see #setSipApplication(SipApplication)
     */
    SipApplication getSipApplication();

    /**
     * Sets the value of the '{@link com.ibm.siptools.common.sipmodel.SipletMapping#getSipApplication <em>Sip Application</em>}'
     * reference.
     *
     * @param value the new value of the '<em>Sip Application</em>' reference.
     * @see #getSipApplication()
     */
    void setSipApplication(SipApplication value);

    /**
     * Returns the value of the '<em><b>Siplet</b></em>' reference.
     *
     * @return the value of the '<em>Siplet</em>' reference.
     * @see #setSiplet(Siplet)
     */
    Siplet getSiplet();

    /**
     * Sets the value of the '{@link com.ibm.siptools.common.sipmodel.SipletMapping#getSiplet <em>Siplet</em>}' reference.
     * 
     * @param value the new value of the '<em>Siplet</em>' reference.
     * @see #getSiplet()
     */
    void setSiplet(Siplet value);

    /**
     * Returns the value of the '<em><b>Pattern</b></em>' reference.
     *
     * @return the value of the '<em>Pattern</em>' reference.
     * @see #setPattern(Pattern)
     */
    Pattern getPattern();

    /**
     * Sets the value of the '{@link com.ibm.siptools.common.sipmodel.SipletMapping#getPattern <em>Pattern</em>}'
     * reference.
     * 
     * @param value the new value of the '<em>Pattern</em>' reference.
     * @see #getPattern()
     */
    void setPattern(Pattern value);
}

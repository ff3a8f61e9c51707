package com.ibm.siptools.common.sipmodel;

/**
 * A representation of the model object '<em><b>Subdomain</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.siptools.common.sipmodel.Subdomain#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.siptools.common.sipmodel.Subdomain#getVariable <em>Variable</em>}</li>
 * </ul>
 * </p>
 */
public interface Subdomain extends Condition {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.ibm.siptools.common.sipmodel.Subdomain#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Variable</b></em>' attribute.
     *
     * @return the value of the '<em>Variable</em>' attribute.
     * @see #setVariable(String)
     */
    String getVariable();

    /**
     * Sets the value of the '{@link com.ibm.siptools.common.sipmodel.Subdomain#getVariable <em>Variable</em>}' attribute.
     *
     * @param value the new value of the '<em>Variable</em>' attribute.
     * @see #getVariable()
     */
    void setVariable(String value);
}

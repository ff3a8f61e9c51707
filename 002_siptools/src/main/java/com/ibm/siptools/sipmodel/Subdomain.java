package com.ibm.siptools.sipmodel;

/**
 * The subdomain condition verifies that the value given matches a domain. This is part of the mapping
 * rule sets for modelling.
 *
 */
public interface Subdomain extends Condition {
  /**
   * Get the condition value
   *
   * @return value.
   */
  String getValue();

  /**
   * Set the condition value.
   *
   * @param theValue value
   */
  void setValue(String theValue);

  /**
   * Get the variable value
   *
   * @return value.
   */
  String getVariable();

  /**
   * Set the variable value.
   *
   * @param theValue Variable
   */
  void setVariable(String theValue);

}

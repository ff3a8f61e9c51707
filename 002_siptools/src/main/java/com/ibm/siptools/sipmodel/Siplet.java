package com.ibm.siptools.sipmodel;

import org.eclipse.jst.j2ee.webapplication.Servlet;

/**
 * Siplet metadata interface.
 *
 */
public interface Siplet extends Servlet {
  /**
   * Access the className
   *
   * @return The servlet class name.
   */
  public String getClassName();

  /**
   * Update the className
   *
   * @param name The new class name value.
   */
  public void setClassName(String name);
}

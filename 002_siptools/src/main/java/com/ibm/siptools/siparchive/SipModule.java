/*
 * A module entry that also carries a context root string.
 */
package com.ibm.siptools.siparchive;

import org.eclipse.jst.j2ee.application.Module;

public interface SipModule extends Module {
  public String getContextRoot();

  public void setContextRoot(String contextRoot);
}

/*
 * Contract for a SIP archive module file: get and set its SipApplication descriptor, list its
 * library archives, and find a given file's source.
 */
package com.ibm.siptools.siparchive;

import com.ibm.siptools.sipmodel.SipApplication;

import java.util.List;

import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile;

public interface SARFile extends ModuleFile {
  public SipApplication getDeploymentDescriptor();

  public void setDeploymentDescriptor(SipApplication value);

  public List getLibArchives();

  public File getSourceFile(File file);
}

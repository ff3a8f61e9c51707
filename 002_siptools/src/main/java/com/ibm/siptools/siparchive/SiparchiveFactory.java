/*
 * Creates this package's model objects and opens SAR archives. The shared eINSTANCE is built
 * eagerly when the interface is initialized. openSARFile takes either archive options or a load
 * strategy, plus a name, and throws OpenFailureException when opening fails.
 */
package com.ibm.siptools.siparchive;

import com.ibm.siptools.siparchive.impl.SiparchiveFactoryImpl;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.jst.j2ee.commonarchivecore.internal.strategy.LoadStrategy;

public interface SiparchiveFactory extends EFactory {
  public static final SiparchiveFactory eINSTANCE = new SiparchiveFactoryImpl();

  public SipModule createSipModule();

  public SipModuleRef createSipModuleRef();

  public SARFile createSARFile();

  public SiparchivePackage getSiparchivePackage();

  public SARFile openSARFile(final ArchiveOptions options, String name) throws OpenFailureException;

  public SARFile openSARFile(final LoadStrategy loadStrategy, String name) throws OpenFailureException;
}

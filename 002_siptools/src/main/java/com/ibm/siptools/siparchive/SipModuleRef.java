/*
 * Module reference type for this package; it adds no members.
 */
package com.ibm.siptools.siparchive;

import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleRef;

public interface SipModuleRef extends ModuleRef {}

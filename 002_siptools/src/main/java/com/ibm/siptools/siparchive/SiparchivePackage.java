/*
 * Metadata for the siparchive model: namespace constants, accessors for its EClass and feature
 * objects, and the integer class and feature ids. The impl classes switch on these ids in eGet,
 * eSet, eUnset, eIsSet and the inverse methods. eINSTANCE comes from SiparchivePackageImpl.init()
 * when the interface is first used.
 */
package com.ibm.siptools.siparchive;

import com.ibm.siptools.siparchive.impl.SiparchivePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SiparchivePackage extends EPackage {
  // Package meta-data
  String eNAME = "siparchive";
  String eNS_URI = "http:///siparchive.ecore";
  String eNS_PREFIX = "siparchive";

// The package content is an Singleton
  SiparchivePackage eINSTANCE = SiparchivePackageImpl.init();

  // Class and feature ids
  int SIP_MODULE = 0;
  int SIP_MODULE__URI = 0;
  int SIP_MODULE__ALT_DD = 1;
  int SIP_MODULE__APPLICATION = 2;
  int SIP_MODULE__CONTEXT_ROOT = 3;
  int SIP_MODULE_FEATURE_COUNT = 4;
  int SIP_MODULE_REF = 1;
  int SIP_MODULE_REF__MODULE_FILE = 0;
  int SIP_MODULE_REF__EAR_FILE = 1;
  int SIP_MODULE_REF_FEATURE_COUNT = 3;
  int SAR_FILE = 2;
  /**
   * Ids 0 to 8 cover the inherited features, which SARFileImpl reads through inherited getters; 9
   * is its own descriptor, hence a count of 10.
   */
  int SAR_FILE__URI = 0;
  int SAR_FILE__LAST_MODIFIED = 1;
  int SAR_FILE__SIZE = 2;
  int SAR_FILE__DIRECTORY_ENTRY = 3;
  int SAR_FILE__ORIGINAL_URI = 4;
  int SAR_FILE__LOADING_CONTAINER = 5;
  int SAR_FILE__CONTAINER = 6;
  int SAR_FILE__FILES = 7;
  int SAR_FILE__TYPES = 8;
  int SAR_FILE__DEPLOYMENT_DESCRIPTOR = 9;
  int SAR_FILE_FEATURE_COUNT = 10;

  EClass getSipModule();
  EAttribute getSipModule_ContextRoot();
  EClass getSipModuleRef();
  EClass getSARFile();
  EReference getSARFile_DeploymentDescriptor();

  SiparchiveFactory getSiparchiveFactory();
}

/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.presentation.MultipageContentOutline, which no registry serves:
 * the outline a multi-page form editor gives the Outline view.
 */
package com.ibm.etools.emf.workbench.ui.presentation;

public class MultipageContentOutline extends PageContainerContentOutline {
}

/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer, which no
 * registry serves: the initializer of a section whose objects can be added and removed.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

public class SectionEditableControlInitializer extends SectionControlInitializer {
}

/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.sections.ReferencesSwapHandler,
 * which no registry serves: it tells a references page to show the detail section of the kind of
 * reference selected in its main section.
 */
package com.ibm.etools.common.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable;
import com.ibm.etools.web.ui.pages.WebReferencesPage;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jst.j2ee.common.EJBLocalRef;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.common.MessageDestinationRef;
import org.eclipse.jst.j2ee.common.ResourceEnvRef;
import org.eclipse.jst.j2ee.common.ResourceRef;

public class ReferencesSwapHandler implements ISelectionChangedListener {
	private final WebReferencesPage page;

	public ReferencesSwapHandler(SectionEditableTable mainSection, WebReferencesPage page) {
		this.page = page;
		mainSection.addSelectionChangedListener(this);
	}

	public void selectionChanged(SelectionChangedEvent event) {
		page.swapComposite(((IStructuredSelection) event.getSelection()).getFirstElement());
	}

	/**
	 * The kind of a reference: 0 EJB, 6 local EJB, 2 resource, 5 resource environment, 11 message
	 * destination, -1 any other.
	 */
	public int getCurrentSelectionType(Object input) {
		if (input instanceof EJBLocalRef)
			return 6;
		if (input instanceof EjbRef)
			return 0;
		if (input instanceof ResourceRef)
			return 2;
		if (input instanceof ResourceEnvRef)
			return 5;
		if (input instanceof MessageDestinationRef)
			return 11;
		return -1;
	}
}

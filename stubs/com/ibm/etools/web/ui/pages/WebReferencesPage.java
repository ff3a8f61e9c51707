/*
 * Stand-in for the vendor tool layer class com.ibm.etools.web.ui.pages.WebReferencesPage, which no
 * registry serves: the references page of the web editor, whose right column shows the detail
 * section of the kind of reference selected. The subclass makes the sections and swaps them.
 */
package com.ibm.etools.web.ui.pages;

import com.ibm.etools.common.ui.sections.ReferencesSwapHandler;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm;
import com.ibm.etools.emf.workbench.ui.custom.widgets.FormControlInitializer;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableControlInitializer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

public abstract class WebReferencesPage extends CommonPageForm {
	protected ReferencesSwapHandler swapHandler;
	protected Composite currentComposite;

	public WebReferencesPage(Composite parent, int style, FormControlInitializer initializer) {
		super(parent, style, initializer);
	}

	public abstract void swapComposite(Object input);

	protected abstract void layoutParent();

	protected SectionEditableControlInitializer createSwapChildSectionInitializer() {
		SectionEditableControlInitializer sci = getSectionEditableControlInitializer();
		sci.setHasSeparator(false);
		return sci;
	}

	/** Shows the reference in the detail section now in the right column. */
	protected void setSwapDetailInput(Object input) {
		if (currentComposite instanceof CommonFormSection)
			((CommonFormSection) currentComposite).getTextAdapter().adaptTo(input instanceof EObject ? (EObject) input : null);
	}
}

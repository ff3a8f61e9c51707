/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.CommonPageForm, which no registry serves: a page
 * of the form editor. It lays out a title and a left and a right column, lets the subclass fill
 * them, and hands each section an initializer with the page's artifact edit, editing domain and
 * widget factory.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import com.ibm.etools.webtools.flatui.WidgetFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

public abstract class CommonPageForm extends Composite implements ExtendedEditorPage {
	private final FormControlInitializer initializer;
	protected Composite leftColumnComposite;
	protected Composite rightColumnComposite;
	protected SectionEditableTable mainSection;

	public CommonPageForm(Composite parent, int style, FormControlInitializer initializer) {
		this(parent, style, null, null, initializer);
	}

	public CommonPageForm(Composite parent, int style, String title, String description, FormControlInitializer initializer) {
		super(parent, style);
		this.initializer = initializer;
		getWf().adapt(this);
		setLayout(new GridLayout());
		if (title != null)
			getWf().createLabel(this, title);
		if (description != null)
			getWf().createLabel(this, description, SWT.WRAP);
		boolean split = !(initializer instanceof PageControlInitializer) || ((PageControlInitializer) initializer).shouldSplitPage();
		Composite body = getWf().createComposite(this);
		body.setLayout(new GridLayout(split ? 2 : 1, true));
		body.setLayoutData(new GridData(GridData.FILL_BOTH));
		leftColumnComposite = column(body);
		rightColumnComposite = column(body);
		createClient(body);
		layout(true, true);
	}

	private Composite column(Composite body) {
		Composite column = getWf().createComposite(body);
		column.setLayout(new GridLayout());
		column.setLayoutData(new GridData(GridData.FILL_BOTH));
		return column;
	}

	protected abstract void createClient(Composite parent);

	public boolean isCommonPageForm() {
		return true;
	}

	/** Called when the page is shown. */
	public void enter() {
	}

	public void refresh() {
		refresh(this);
	}

	private static void refresh(Composite composite) {
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof CommonFormSection)
				((CommonFormSection) children[i]).refresh();
			else if (children[i] instanceof Composite)
				refresh((Composite) children[i]);
		}
	}

	public void onDispose() {
	}

	public void dispose() {
		onDispose();
		super.dispose();
	}

	public boolean canSelect(IStructuredSelection selection) {
		return false;
	}

	public void setSelection(ISelection selection, boolean shouldExpandOnOpen) {
		if (mainSection != null && selection != null)
			mainSection.setSelection(selection);
	}

	public Composite getLeftColumnComposite() {
		return leftColumnComposite;
	}

	public Composite getRightColumnComposite() {
		return rightColumnComposite;
	}

	public FormControlInitializer getPageControlInitializer() {
		return initializer;
	}

	public SectionControlInitializer getSectionControlInitializer() {
		return getSectionEditableControlInitializer();
	}

	public SectionEditableControlInitializer getSectionEditableControlInitializer() {
		SectionEditableControlInitializer sci = new SectionEditableControlInitializer();
		initializer.copyTo(sci);
		return sci;
	}

	public WidgetFactory getWf() {
		return initializer.getWidgetFactory();
	}

	public ArtifactEdit getArtifactEdit() {
		return initializer.getArtifactEdit();
	}

	public AdapterFactoryEditingDomain getEditingDomain() {
		return initializer.getEditingDomain();
	}

	public IProject getProject() {
		return getArtifactEdit().getProject();
	}

	public SectionEditableTable getMainSection() {
		return mainSection;
	}

	public void setMainSection(SectionEditableTable section) {
		mainSection = section;
	}

	/** Sections that other plug-ins add to the page; the stand-in host has none. */
	protected void createExtensionSections(Composite parent) {
	}

	protected void layoutChildren(Control[] children) {
		for (int i = 0; i < children.length; i++)
			if (children[i] instanceof Composite)
				((Composite) children[i]).layout(true, true);
		layout(true, true);
	}

	protected void disposeChildren(Composite parent) {
		Control[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++)
			children[i].dispose();
	}

	/** A read-only model leaves the page's controls disabled. */
	protected void checkAndReactForReadOnly(ArtifactEdit edit, Composite composite) {
		if (edit != null && edit.isReadOnly())
			composite.setEnabled(false);
	}
}

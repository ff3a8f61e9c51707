/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection, which no registry serves: a
 * titled section of a form page. It lays out the client the subclass makes, shows model values in
 * the controls bound to them through its text adapter, and writes a changed control back as an
 * EMF command in the page's editing domain.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;
import com.ibm.etools.webtools.flatui.WidgetFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModelModifier;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;
import org.eclipse.wst.common.internal.emfworkbench.integration.OwnerProvider;

public abstract class CommonFormSection extends Composite implements ISelectionChangedListener {
	private final SectionControlInitializer initializer;
	private TextAdapter textAdapter;

	public CommonFormSection(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style);
		this.initializer = initializer;
		setLayout(new GridLayout());
		setLayoutData(new GridData(GridData.FILL_BOTH));
		getWf().adapt(this);
		if (title != null && title.length() > 0)
			getWf().createLabel(this, title);
		if (description != null && description.length() > 0)
			getWf().createLabel(this, description, SWT.WRAP);
		if (initializer.hasSeparator())
			getWf().createSeparator(this, SWT.HORIZONTAL).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCollapsableClient(this);
		setupTextListeners();
		setInputFromModel();
	}

	protected abstract Composite createCollapsableClient(Composite parent);

	public WidgetFactory getWf() {
		return initializer.getWidgetFactory();
	}

	public SectionControlInitializer getSectionControlInitializer() {
		return initializer;
	}

	public SectionEditableControlInitializer getSectionEditableControlInitializer() {
		SectionEditableControlInitializer copy = new SectionEditableControlInitializer();
		initializer.copyTo(copy);
		return copy;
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
		return initializer.getMainSection();
	}

	public Control getControl() {
		return this;
	}

	/** The viewer of a section that lists objects; null for a section of fields. */
	public StructuredViewer getStructuredViewer() {
		return null;
	}

	/** The object the fields show: the main section's selection, else the root of the model. */
	protected EObject getInputObject() {
		if (getMainSection() != null) {
			Object first = getMainSection().getStructuredSelection().getFirstElement();
			return first instanceof EObject ? (EObject) first : null;
		}
		return getArtifactEdit() == null ? null : getArtifactEdit().getContentModelRoot();
	}

	public TextAdapter getTextAdapter() {
		if (textAdapter == null)
			textAdapter = createTextAdapter();
		return textAdapter;
	}

	protected TextAdapter createTextAdapter() {
		return new TextAdapter();
	}

	protected void setupTextListeners() {
	}

	/** Shows the model again. */
	public void setInputFromModel() {
		getTextAdapter().adaptTo(getInputObject());
	}

	public void refresh() {
		getTextAdapter().refresh();
	}

	public void selectionChanged(SelectionChangedEvent event) {
		setInputFromModel();
	}

	/** The file of the model can be changed. */
	public boolean validateState() {
		return getArtifactEdit() == null || getArtifactEdit().isReadOnly() || getArtifactEdit().validateEdit().isOK();
	}

	public boolean validateState(boolean showMessage, Object target) {
		return validateState();
	}

	/** Binds a control to a feature of this section's selected object. */
	public void createFocusListenerModifier(Control control, EStructuralFeature feature, boolean isTextField) {
		createFocusListenerModifier(control, feature, new SectionModifierOwnerProvider(getStructuredViewer()) {
			public EObject getOwner() {
				return getStructuredViewer() == null ? getInputObject() : super.getOwner();
			}
		}, isTextField);
	}

	public void createFocusListenerModifier(Control control, EStructuralFeature feature, OwnerProvider owner, boolean isTextField) {
		createFocusListenerModifier(control, feature, owner, isTextField, null);
	}

	/**
	 * Shows the feature in the control and, when the user leaves a text or picks a value, sets it
	 * on the owner (made first through the owner helper when there is none).
	 */
	public void createFocusListenerModifier(final Control control, final EStructuralFeature feature, final OwnerProvider owner,
			boolean isTextField, Control[] dependents) {
		getTextAdapter().add(control, feature, owner);
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				Object value = control instanceof Button ? (Object) Boolean.valueOf(((Button) control).getSelection())
						: control instanceof CCombo ? ((CCombo) control).getText() : ((Text) control).getText();
				EObject target = owner.getOwner();
				if (target != null && !target.eClass().getEAllStructuralFeatures().contains(feature))
					return;
				Object current = target == null ? null : target.eGet(feature);
				if (value.equals(current == null ? "" : current instanceof Boolean ? current : current.toString())) //$NON-NLS-1$
					return;
				ModifierHelper helper = target != null ? new ModifierHelper(target, feature, null) : new ModifierHelper(owner
						.getOwnerHelper(), feature, null);
				if (value instanceof String)
					helper.setValueFromWidget((String) value);
				else
					helper.setValue(value);
				ModelModifier modifier = new ModelModifier(getEditingDomain());
				modifier.addHelper(helper);
				modifier.execute();
			}
		};
		control.addListener(isTextField && control instanceof Text ? SWT.FocusOut : SWT.Selection, listener);
		if (control instanceof Text)
			control.addListener(SWT.DefaultSelection, listener);
	}

	/** The scrolled composite this section lies in, if any. */
	protected ScrolledComposite findScrollComposite(Control control) {
		for (Composite c = control.getParent(); c != null; c = c.getParent())
			if (c instanceof ScrolledComposite)
				return (ScrolledComposite) c;
		return null;
	}

	/** Scrolls so that the control shows. */
	protected void moveScrollBar(Control control, ScrolledComposite scrolled) {
		int y = scrolled.getDisplay().map(control.getParent(), scrolled.getContent(), control.getLocation()).y;
		scrolled.setOrigin(scrolled.getOrigin().x, y);
	}
}

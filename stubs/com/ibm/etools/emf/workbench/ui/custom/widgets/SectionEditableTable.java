/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.SectionEditableTable, which no registry serves: a
 * section listing model objects in a viewer, with Add and Remove buttons. Add opens the section's
 * wizard; Remove takes the selected objects out of the model through EMF commands. The controls
 * bound through its text adapter show the selected object and follow its changes.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModelModifier;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

public class SectionEditableTable extends CommonFormSection {
	protected StructuredViewer viewer;
	protected Button addButton;
	protected Button removeButton;

	public SectionEditableTable(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	protected Composite createCollapsableClient(Composite parent) {
		boolean buttonsOnRight = getSectionControlInitializer().isButtonsOnRight();
		Composite client = getWf().createComposite(parent);
		client.setLayout(new GridLayout(buttonsOnRight ? 2 : 1, false));
		client.setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer = createViewer(client);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.heightHint = 100;
		viewer.getControl().setLayoutData(data);
		if (getSectionControlInitializer().shouldCreateDefaultContentProvider())
			viewer.setContentProvider(new AdapterFactoryContentProvider(getEditingDomain().getAdapterFactory()));
		if (getSectionControlInitializer().shouldCreateDefaultLabelProvider())
			viewer.setLabelProvider(new AdapterFactoryLabelProvider(getEditingDomain().getAdapterFactory()));
		Composite buttons = getWf().createComposite(client);
		buttons.setLayout(new GridLayout(buttonsOnRight ? 1 : 2, true));
		addButton = getWf().createButton(buttons, "Add...", SWT.PUSH); //$NON-NLS-1$
		removeButton = getWf().createButton(buttons, "Remove", SWT.PUSH); //$NON-NLS-1$
		removeButton.setEnabled(false);
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleAddButtonSelected(e);
			}
		});
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleRemoveButtonSelected(e);
			}
		});
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				removeButton.setEnabled(!event.getSelection().isEmpty());
				getTextAdapter().adaptTo(firstOf((IStructuredSelection) event.getSelection()));
			}
		});
		viewer.getControl().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.DEL && validateState())
					handleDeleteKeyPressed();
			}
		});
		return client;
	}

	protected StructuredViewer createViewer(Composite parent) {
		return new TableViewer(getWf().createTable(parent, SWT.MULTI | SWT.FULL_SELECTION));
	}

	public TableViewer getTableViewer() {
		return (TableViewer) viewer;
	}

	public StructuredViewer getStructuredViewer() {
		return viewer;
	}

	public IStructuredSelection getStructuredSelection() {
		return (IStructuredSelection) viewer.getSelection();
	}

	public void setSelection(ISelection selection) {
		viewer.setSelection(selection, true);
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		viewer.addSelectionChangedListener(listener);
	}

	public void setContentProvider(IContentProvider provider) {
		viewer.setContentProvider(provider);
		setInputFromModel();
	}

	public void setLabelProvider(IBaseLabelProvider provider) {
		viewer.setLabelProvider(provider);
	}

	public void setInputFromModel() {
		super.setInputFromModel();
		if (viewer.getContentProvider() != null)
			viewer.setInput(getInputObject());
	}

	public void refresh() {
		super.refresh();
		viewer.refresh();
	}

	protected EObject getSelectedOjectFromMainSection() {
		return getMainSection() == null ? null : firstOf(getMainSection().getStructuredSelection());
	}

	private static EObject firstOf(IStructuredSelection selection) {
		Object first = selection.getFirstElement();
		return first instanceof EObject ? (EObject) first : null;
	}

	protected Object getAddActionOwner() {
		return getInputObject();
	}

	protected void handleAddButtonSelected(SelectionEvent event) {
		doHandleAddButtonSelected(event);
	}

	protected void doHandleAddButtonSelected(SelectionEvent event) {
		if (!validateState())
			return;
		IWizard wizard = getWizard();
		if (wizard != null)
			launchGenericWizardWithValidate(wizard);
	}

	protected void handleRemoveButtonSelected(SelectionEvent event) {
		if (validateState())
			handleDeleteKeyPressed();
	}

	/** Takes each selected object out of the object that holds it. */
	public void handleDeleteKeyPressed() {
		List helpers = new ArrayList();
		for (Iterator it = getStructuredSelection().iterator(); it.hasNext();) {
			Object next = it.next();
			if (next instanceof EObject && ((EObject) next).eContainer() != null)
				helpers.add(removeHelper(((EObject) next).eContainer(), ((EObject) next).eContainmentFeature(), next));
		}
		execute(helpers);
		updateTableViewer();
	}

	protected IWizard getWizard() {
		return null;
	}

	protected void launchGenericWizard(IWizard wizard) {
		WizardDialog dialog = new WizardDialog(getShell(), wizard);
		dialog.create();
		dialog.open();
		updateTableViewer();
	}

	protected void launchGenericWizardWithValidate(IWizard wizard) {
		if (validateState())
			launchGenericWizard(wizard);
	}

	/** Takes the selected objects out of the feature of the owner. */
	protected void removeModelObjects(EObject owner, EStructuralFeature feature) {
		execute(createRemoveModifierHelpers(owner, feature, viewer));
	}

	protected List createRemoveModifierHelpers(EObject owner, EStructuralFeature feature, Viewer subTree) {
		return createRemoveModifierHelpers(owner, feature, ((IStructuredSelection) subTree.getSelection()).toList());
	}

	protected List createRemoveModifierHelpers(EObject owner, EStructuralFeature feature, List objects) {
		List helpers = new ArrayList();
		for (int i = 0; i < objects.size(); i++)
			helpers.add(removeHelper(owner, feature, objects.get(i)));
		return helpers;
	}

	private static ModifierHelper removeHelper(EObject owner, EStructuralFeature feature, Object value) {
		ModifierHelper helper = new ModifierHelper(owner, feature, value);
		helper.doUnsetValue();
		return helper;
	}

	private void execute(List helpers) {
		if (helpers.isEmpty())
			return;
		ModelModifier modifier = new ModelModifier(getEditingDomain());
		modifier.setHelpers(helpers);
		modifier.execute();
	}

	public void updateTableViewer() {
		viewer.refresh();
	}
}

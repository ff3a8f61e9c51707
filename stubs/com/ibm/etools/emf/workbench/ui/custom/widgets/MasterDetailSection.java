/*
 * Part of the stand-in of the vendor tool layer's form framework (no registry serves it): a section
 * of two columns, a main section on the left and sections on the right that show and edit the
 * object selected in it. The web editor's master-detail sections build on it.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public abstract class MasterDetailSection extends CommonFormSection {
	protected SectionEditableTable mainSection;

	public MasterDetailSection(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	protected Composite createCollapsableClient(Composite parent) {
		Composite client = getWf().createComposite(parent);
		client.setLayout(new GridLayout(2, true));
		client.setLayoutData(new GridData(GridData.FILL_BOTH));
		Composite left = column(client);
		Composite right = column(client);
		createLeftColumnControls(left);
		createRightColumnControls(right);
		return client;
	}

	private Composite column(Composite client) {
		Composite column = getWf().createComposite(client);
		column.setLayout(new GridLayout());
		column.setLayoutData(new GridData(GridData.FILL_BOTH));
		return column;
	}

	protected abstract void createLeftColumnControls(Composite parent);

	protected abstract void createRightColumnControls(Composite parent);

	/** The fields of this section show the main section's selection. */
	protected TextAdapter createTextAdapter() {
		DependencyTextAdapter adapter = new DependencyTextAdapter();
		mainSection.addSelectionChangedListener(adapter);
		return adapter;
	}

	public void refresh() {
		super.refresh();
		mainSection.refresh();
	}
}

/*
 * Stand-in for the vendor tool layer class
 * com.ibm.etools.emf.workbench.ui.custom.widgets.SectionDynamicTable, which no registry serves: an
 * overview section listing model objects, with a link to the page that edits them.
 */
package com.ibm.etools.emf.workbench.ui.custom.widgets;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class SectionDynamicTable extends CommonFormSection {
	private TableViewer viewer;
	private Hyperlink link;

	public SectionDynamicTable(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style, title, description, initializer);
	}

	protected Composite createCollapsableClient(Composite parent) {
		Composite client = getWf().createComposite(parent);
		client.setLayout(new GridLayout());
		client.setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer = new TableViewer(getWf().createTable(client, SWT.SINGLE));
		GridData data = new GridData(GridData.FILL_BOTH);
		data.heightHint = 60;
		viewer.getControl().setLayoutData(data);
		viewer.setContentProvider(new AdapterFactoryContentProvider(getEditingDomain().getAdapterFactory()));
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(getEditingDomain().getAdapterFactory()));
		link = getWf().createHyperlink(client, "Details", SWT.NONE); //$NON-NLS-1$
		return client;
	}

	public void setInputFromModel() {
		super.setInputFromModel();
		viewer.setInput(getInputObject());
	}

	public void refresh() {
		super.refresh();
		viewer.refresh();
	}

	public TableViewer getTableViewer() {
		return viewer;
	}

	/** The id of the page the link goes to. */
	public void setHyperButtonData(String pageId) {
		link.setHref(pageId);
	}

	public void addHyperLinkListener(IHyperlinkListener listener) {
		link.addHyperlinkListener(listener);
	}
}

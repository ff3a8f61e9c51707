// Stand-in for org.eclipse.jst.j2ee.internal.wizard.StringArrayTableWizardSection (Eclipse Web
// Tools org.eclipse.jst.j2ee.ui plug-in, not served by any registry): a table of string rows (for
// example name, value, description) kept in a data model property as a List of String[].
package org.eclipse.jst.j2ee.internal.wizard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class StringArrayTableWizardSection extends Composite {
	private final String[] labels;
	private final Image image;
	private final IDataModel model;
	private final String propertyName;
	private final TableViewer viewer;

	public StringArrayTableWizardSection(Composite parent, String title, String addLabel, String removeLabel,
			String[] labelsForText, Image labelImage, IDataModel model, String propertyName) {
		super(parent, SWT.NONE);
		this.labels = labelsForText;
		this.image = labelImage;
		this.model = model;
		this.propertyName = propertyName;
		setLayout(new GridLayout(2, false));
		setLayoutData(new GridData(GridData.FILL_BOTH));

		Label titleLabel = new Label(this, SWT.NONE);
		titleLabel.setText(title);
		GridData span = new GridData();
		span.horizontalSpan = 2;
		titleLabel.setLayoutData(span);

		viewer = new TableViewer(this, SWT.BORDER | SWT.FULL_SELECTION);
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLayoutData(new GridData(GridData.FILL_BOTH));
		for (int i = 0; i < labels.length; i++)
			new TableColumn(viewer.getTable(), SWT.NONE).setText(labels[i]);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new RowLabelProvider());

		// This stub offers only add and remove buttons, while the Web Tools section also has an
		// edit button for the selected row.
		Composite buttons = new Composite(this, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		buttons.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
		Button add = new Button(buttons, SWT.PUSH);
		add.setText(addLabel);
		add.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		add.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				RowDialog dialog = new RowDialog(getShell());
				if (dialog.open() == Dialog.OK)
					changeRows(dialog.row, null);
			}
		});
		Button remove = new Button(buttons, SWT.PUSH);
		remove.setText(removeLabel);
		remove.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		remove.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changeRows(null, ((IStructuredSelection) viewer.getSelection()).toList());
			}
		});
		refresh();
	}

	/** Writes a new list to the model: the old rows less the removed ones, plus the added row. */
	private void changeRows(String[] added, List removed) {
		List rows = new ArrayList();
		Object current = model.getProperty(propertyName);
		if (current instanceof List)
			rows.addAll((List) current);
		if (removed != null)
			rows.removeAll(removed);
		if (added != null)
			rows.add(added);
		model.setProperty(propertyName, rows);
		refresh();
	}

	private void refresh() {
		Object rows = model.getProperty(propertyName);
		viewer.setInput(rows instanceof List ? ((List) rows).toArray() : new Object[0]);
		for (int i = 0; i < labels.length; i++)
			viewer.getTable().getColumn(i).pack();
	}

	private class RowLabelProvider extends LabelProvider implements ITableLabelProvider {
		public Image getColumnImage(Object element, int columnIndex) {
			return columnIndex == 0 ? image : null;
		}

		public String getColumnText(Object element, int columnIndex) {
			String[] row = (String[]) element;
			return columnIndex < row.length ? row[columnIndex] : ""; //$NON-NLS-1$
		}
	}

	/** Asks one text for each column. */
	private class RowDialog extends Dialog {
		private Text[] texts;
		String[] row;

		RowDialog(Shell shell) {
			super(shell);
		}

		protected Control createDialogArea(Composite parent) {
			Composite area = (Composite) super.createDialogArea(parent);
			area.setLayout(new GridLayout(2, false));
			texts = new Text[labels.length];
			for (int i = 0; i < labels.length; i++) {
				new Label(area, SWT.NONE).setText(labels[i]);
				texts[i] = new Text(area, SWT.BORDER);
				texts[i].setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			}
			return area;
		}

		protected void okPressed() {
			row = new String[texts.length];
			for (int i = 0; i < texts.length; i++)
				row[i] = texts[i].getText();
			super.okPressed();
		}
	}
}

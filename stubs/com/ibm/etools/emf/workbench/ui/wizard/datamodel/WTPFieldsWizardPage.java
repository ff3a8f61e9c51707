/*
 * Part of the stand-in of the vendor tool layer's legacy wizard framework (no registry serves it):
 * a data model page of labelled fields, a text or a combo per property, that the stand-in wizards
 * of the web and J2EE editors build their pages from.
 */
package com.ibm.etools.emf.workbench.ui.wizard.datamodel;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperationDataModel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WTPFieldsWizardPage extends WTPWizardPage {
	private final String[] labels;
	private final String[] properties;

	/**
	 * @param labels a label per field
	 * @param properties the data model property of each field
	 */
	public WTPFieldsWizardPage(WTPOperationDataModel model, String pageName, String title, String[] labels, String[] properties) {
		super(model, pageName);
		setTitle(title);
		this.labels = labels;
		this.properties = properties;
	}

	/** The choices of a field, or null for a free text. */
	protected String[] getItems(String property) {
		return null;
	}

	protected Composite createTopLevelComposite(Composite parent) {
		Composite top = new Composite(parent, SWT.NONE);
		top.setLayout(new GridLayout(2, false));
		top.setLayoutData(new GridData(GridData.FILL_BOTH));
		for (int i = 0; i < labels.length; i++) {
			new Label(top, SWT.LEFT).setText(labels[i]);
			String[] items = getItems(properties[i]);
			if (items == null) {
				Text text = new Text(top, SWT.BORDER | SWT.SINGLE);
				text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				synchHelper.synchText(text, properties[i], null);
			} else {
				Combo combo = new Combo(top, SWT.BORDER | SWT.READ_ONLY);
				combo.setItems(items);
				combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				synchHelper.synchCombo(combo, properties[i], null);
				if (model.getProperty(properties[i]) == null && items.length > 0)
					combo.select(0);
			}
		}
		return top;
	}

	protected String[] getValidationPropertyNames() {
		return properties;
	}
}

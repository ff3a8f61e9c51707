/*
 * Part of the stand-in of the vendor tool layer's common sections (no registry serves them): a
 * section of labelled text fields, one per feature of the object selected in the main section (or
 * of the descriptor's root when there is no main section).
 */
package com.ibm.etools.common.ui.sections;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.etools.emf.workbench.ui.listeners.DependencyTextAdapter;
import com.ibm.etools.emf.workbench.ui.listeners.TextAdapter;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public abstract class FeatureFieldsSection extends CommonFormSection {
	private Text[] texts;

	public FeatureFieldsSection(Composite parent, int style, String title, SectionControlInitializer initializer) {
		super(parent, style, title, "", initializer); //$NON-NLS-1$
	}

	protected abstract String[] getLabels();

	protected abstract EStructuralFeature[] getFeatures();

	protected Composite createCollapsableClient(Composite parent) {
		Composite client = getWf().createComposite(parent);
		client.setLayout(new GridLayout(2, false));
		client.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		String[] labels = getLabels();
		texts = new Text[labels.length];
		for (int i = 0; i < labels.length; i++) {
			getWf().createLabel(client, labels[i]);
			texts[i] = getWf().createText(client, ""); //$NON-NLS-1$
			texts[i].setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		}
		return client;
	}

	protected void setupTextListeners() {
		EStructuralFeature[] features = getFeatures();
		for (int i = 0; i < texts.length; i++)
			createFocusListenerModifier(texts[i], features[i], true);
	}

	protected TextAdapter createTextAdapter() {
		DependencyTextAdapter adapter = new DependencyTextAdapter();
		if (getMainSection() != null)
			getMainSection().addSelectionChangedListener(adapter);
		return adapter;
	}
}

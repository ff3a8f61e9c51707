/*
 * Stand-in for the vendor tool layer class com.ibm.etools.common.ui.wizards.GenericWizardNode,
 * which no registry serves: a choice of a selection page that makes its wizard when first asked.
 */
package com.ibm.etools.common.ui.wizards;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardNode;
import org.eclipse.swt.graphics.Point;

public abstract class GenericWizardNode implements IWizardNode {
	private IWizard wizard;

	public abstract IWizard createWizard();

	public IWizard getWizard() {
		if (wizard == null)
			wizard = createWizard();
		return wizard;
	}

	public boolean isContentCreated() {
		return wizard != null;
	}

	public Point getExtent() {
		return new Point(-1, -1);
	}

	public void dispose() {
		if (wizard != null)
			wizard.dispose();
	}
}

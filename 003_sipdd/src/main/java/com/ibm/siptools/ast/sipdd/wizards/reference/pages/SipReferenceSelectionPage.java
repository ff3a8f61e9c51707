/*
 * Selection page that offers three reference kinds: EJB, resource and resource environment.
 * handleEJBRef, handleResRef and handleResEnvRef each install a wizard node on the page. That
 * node's createWizard builds the matching SIP data model, fills it with the project name, the web
 * app as owner and the editing domain, then opens the matching wizard. The web model is read only
 * when createWizard runs, not when the node is installed. The EJB path also sets the local/remote
 * type to Local.
 */
package com.ibm.siptools.ast.sipdd.wizards.reference.pages;

import com.ibm.etools.common.ui.wizards.GenericWizardNode;
import com.ibm.etools.common.ui.wizards.ReferenceSelectionPage;
import com.ibm.siptools.ast.sipdd.datamodel.SipEJBReferenceDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.SipResourceEnvironmentReferenceDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.SipResourceReferenceDataModel;
import com.ibm.siptools.ast.sipdd.wizards.SipWizardEditModel;
import com.ibm.siptools.ast.sipdd.wizards.reference.SipEJBReferenceWizard;
import com.ibm.siptools.ast.sipdd.wizards.reference.SipResourceEnvironmentReferenceWizard;
import com.ibm.siptools.ast.sipdd.wizards.reference.SipResourceReferenceWizard;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class SipReferenceSelectionPage extends ReferenceSelectionPage {

	/**
	 * Value stored under the EJB local/remote type property when an EJB reference wizard is built.
	 */
	private final String LOCAL = "Local"; //$NON-NLS-1$

	public SipReferenceSelectionPage(String pageName) {
		super(pageName);
	}

	@Override
	public void createControl(Composite parent) {
		loadData();

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Zero vertical spacing stacks the three buttons with no gap between them.
		layout.verticalSpacing = 0;
		composite.setLayout(layout);
		composite
				.setLayoutData(new GridData(
						GridData.FILL_HORIZONTAL));

		// The default GridLayout has one column, so this call order fixes the buttons'
		// top-to-bottom order.
		createEJBRefButton(composite);
		createResourceRefButton(composite);
		createResourceEnvironmentRefButton(composite);
		setControl(composite);
	}

	@Override
	protected void handleResRef() {
		// The anonymous node defers all model work to createWizard, so a new data model is built
		// each time a wizard is requested.
		setSelectedNode(new GenericWizardNode() {
			@Override
			public IWizard createWizard() {
				SipResourceReferenceDataModel dataModel = new SipResourceReferenceDataModel();
				// The project name here comes from the artifact edit's component. The
				// resource-environment handler reads it from getWebModel().getProject(), and the
				// EJB handler reads it from getArtifactEdit().getProject().
				dataModel
						.setProperty(
								"ArtifactEditOperationDataModel.PROJECT_NAME", getWebModel().getArtifactEdit().getComponent().getProject().getName()); //$NON-NLS-1$
				// Property keys are plain strings, so a misspelt key is not caught at compile
				// time.
				dataModel.setProperty("ReferenceDataModel.OWNER", //$NON-NLS-1$
						getWebModel().getWebApp());
				dataModel.setProperty(
						"ModelModifierOperationDataModel.EDITING_DOMAIN", //$NON-NLS-1$
						getWebModel().getEditingDomain());
				return new SipResourceReferenceWizard(dataModel);
			}
		});
	}

	@Override
	protected void handleResEnvRef() {
		setSelectedNode(new GenericWizardNode() {
			@Override
			public IWizard createWizard() {
				SipResourceEnvironmentReferenceDataModel dataModel = new SipResourceEnvironmentReferenceDataModel();
				dataModel
						.setProperty(
								"ArtifactEditOperationDataModel.PROJECT_NAME", getWebModel().getProject().getName()); //$NON-NLS-1$
				dataModel.setProperty("ReferenceDataModel.OWNER", //$NON-NLS-1$
						getWebModel().getWebApp());
				dataModel.setProperty(
						"ModelModifierOperationDataModel.EDITING_DOMAIN", //$NON-NLS-1$
						getWebModel().getEditingDomain());
				return new SipResourceEnvironmentReferenceWizard(dataModel);
			}
		});
	}

	@Override
	protected void handleEJBRef() {
		setSelectedNode(new GenericWizardNode() {
			@Override
			public IWizard createWizard() {
				SipEJBReferenceDataModel dataModel = new SipEJBReferenceDataModel();
				dataModel.setProperty("ReferenceDataModel.OWNER", //$NON-NLS-1$
						getWebModel().getWebApp());
				dataModel.setProperty(
						"ModelModifierOperationDataModel.EDITING_DOMAIN", //$NON-NLS-1$
						getWebModel().getEditingDomain());
				dataModel
						.setProperty(
								"ArtifactEditOperationDataModel.PROJECT_NAME", getWebModel().getArtifactEdit().getProject().getName()); //$NON-NLS-1$
				// The EJB data model starts with its local/remote type already set to the LOCAL
				// constant.
				dataModel.setProperty("EJBReferenceDataModel.LOCAL_REMOTE_TYPE", //$NON-NLS-1$
						LOCAL);
				return new SipEJBReferenceWizard(dataModel);
			}
		});
	}

	/**
	 * Casts the inherited model, which throws ClassCastException if that model is not a
	 * SipWizardEditModel.
	 */
	protected SipWizardEditModel getSipModel() {
		return (SipWizardEditModel) model;
	}
}

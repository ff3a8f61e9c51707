package com.ibm.siptools.v10.sipdd.wizards.reference.pages;

import com.ibm.etools.common.ui.wizards.GenericWizardNode;
import com.ibm.etools.common.ui.wizards.ReferenceSelectionPage;
import com.ibm.siptools.v10.sipdd.datamodel.SipEJBReferenceDataModel;
import com.ibm.siptools.v10.sipdd.datamodel.SipResourceEnvironmentReferenceDataModel;
import com.ibm.siptools.v10.sipdd.datamodel.SipResourceReferenceDataModel;
import com.ibm.siptools.v10.sipdd.wizards.SipWizardEditModel;
import com.ibm.siptools.v10.sipdd.wizards.reference.SipEJBReferenceWizard;
import com.ibm.siptools.v10.sipdd.wizards.reference.SipResourceEnvironmentReferenceWizard;
import com.ibm.siptools.v10.sipdd.wizards.reference.SipResourceReferenceWizard;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Subclass of com.ibm.etools.common.ui.wizards.ReferenceSelectionPage.<br> 
 * 
 * Offers EJB, resource and resource environment references and opens the
 * matching SIP reference wizards.
 */
public class SipReferenceSelectionPage extends ReferenceSelectionPage {
    /**
     * This value is written into the EJB data model as the default local or remote type, so it
     * must match a value that property accepts.
     */
    private final String LOCAL = "Local";   //$NON-NLS-1$
    
    /**
     * The constructor.
     * 
     * @param pageName - the page name
     */
    public SipReferenceSelectionPage(String pageName) {
        super(pageName);
    }

    public void createControl(Composite parent) {
        // Data is loaded before any buttons are built, so the buttons can rely on it.
        loadData();
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        // Zero vertical spacing stacks the three reference buttons without gaps between them.
        layout.verticalSpacing = 0;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        createEJBRefButton(composite);
        createResourceRefButton(composite);
        createResourceEnvironmentRefButton(composite);
        setControl(composite);
    }
    
    /**
     * Override this method to add updated project and application objects to nodes.
     * Set selected node to be a node representing a SipResourceReferenceDataModel.
     */
    protected void handleResRef() {
        
        GenericWizardNode resRefNode = new GenericWizardNode() {

            // The wizard is built lazily when the node is asked for it, so the project, owner and
            // editing domain are read from the edit model at that moment rather than when the
            // button was pressed.
            public IWizard createWizard() {
                
                // Create data model.
                SipResourceReferenceDataModel dataModel = new SipResourceReferenceDataModel();
                
                // Get project.
                ArtifactEdit artifactEdit;
                // This node reads the project through the artifact edit's component, while the
                // other two nodes use other paths; all three must resolve to the same project.
                artifactEdit = SipReferenceSelectionPage.this.getWebModel().getArtifactEdit();
                IVirtualComponent comp = artifactEdit.getComponent();
                dataModel.setProperty(
                    "ArtifactEditOperationDataModel.PROJECT_NAME",
                    comp.getProject().getName());
                
                // Set application into the data model.
                dataModel.setProperty("ReferenceDataModel.OWNER", getWebModel().getWebApp()); 
                
                // The editing domain is shared with the edit model, so the operation's changes
                // land in the same model the editor shows.
                dataModel.setProperty(
                    "ModelModifierOperationDataModel.EDITING_DOMAIN",
                    SipReferenceSelectionPage.this.getWebModel().getEditingDomain());

                return new SipResourceReferenceWizard(dataModel);
            }
        };
        // assign node to selected node field
        super.setSelectedNode(resRefNode);
    }

    /**
     * Override this method to add updated project and application objects to nodes.
     * Set selected node to be a node representing a SipResourceEnvironmentReferenceDataModel.
     */
    protected void handleResEnvRef() {

        GenericWizardNode resEnvRefWizardNode = new GenericWizardNode() {

            public IWizard createWizard() {
                
                // Create data model.
                SipResourceEnvironmentReferenceDataModel dataModel = new SipResourceEnvironmentReferenceDataModel();
                // Set project and application into the data model.
                dataModel.setProperty(
                    "ArtifactEditOperationDataModel.PROJECT_NAME",
                    getWebModel().getProject().getName());
                // The owner is the web app from the edit model, which is the element the new
                // reference is added to.
                dataModel.setProperty(
                    "ReferenceDataModel.OWNER", 
                    getWebModel().getWebApp());
                    
                dataModel.setProperty(
                    "ModelModifierOperationDataModel.EDITING_DOMAIN",
                    SipReferenceSelectionPage.this.getWebModel().getEditingDomain());

                return new SipResourceEnvironmentReferenceWizard(dataModel);
            }
        };
        // Only one node is selected at a time, so each handler replaces any node chosen before.
        super.setSelectedNode(resEnvRefWizardNode);
    }
    
    /**
     * Override this method to add updated project and application objects to nodes.
     * Set selected node to be a node representing a SipEJBReferenceDataModel.
     */
    protected void handleEJBRef() {

        GenericWizardNode refNode = new GenericWizardNode() {

            // The EJB data model is filled with the owner, the editing domain, the project and a
            // default local type before the wizard sees it.
            public IWizard createWizard() {
                
                // Create data model.
                SipEJBReferenceDataModel dataModel = new SipEJBReferenceDataModel();
                
                // Set application into the data model.
                dataModel.setProperty("ReferenceDataModel.OWNER", getWebModel().getWebApp());
                
                dataModel.setProperty(
                    "ModelModifierOperationDataModel.EDITING_DOMAIN",
                    SipReferenceSelectionPage.this.getWebModel().getEditingDomain());

                // This node fetches the project directly from the artifact edit, not through its
                // component.
                dataModel.setProperty(
                    "ArtifactEditOperationDataModel.PROJECT_NAME",
                    getWebModel().getArtifactEdit().getProject().getName());
                
                // Set the default to Local
                dataModel.setProperty("EJBReferenceDataModel.LOCAL_REMOTE_TYPE", LOCAL);
                
                return new SipEJBReferenceWizard(dataModel);
            }
        };
        // assign node to selected node field
        super.setSelectedNode(refNode);
    }

    /**
     * This cast assumes the page's model is a SipWizardEditModel; any other model type throws
     * ClassCastException.
     */
    protected SipWizardEditModel getSipModel() {
        return (SipWizardEditModel)model;
    }
}

/*
 * Adds a security constraint to a SIP application in two steps. In the first step, addHelpers
 * creates a new SipSecurityConstraint, keeps it in a field, and queues a helper that adds it to
 * the application's constraint list. In the second step, postExecuteCommands passes that same
 * object to the nested resource-collection data model and runs AddSIPResourceCollectionOperation,
 * which builds the collection under it. The order matters: the field is only filled by the first
 * step.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.web.internal.operations.AddSecurityConstraintOperation;
import com.ibm.siptools.ast.sipdd.datamodel.AddSIPResourceCollectionDataModel;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipSecurityConstraintDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.plugin.SIPToolsPlugin;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.SipSecurityConstraint;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.DisplayName;
import org.eclipse.jst.j2ee.internal.J2EEVersionConstants;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.internal.emfworkbench.integration.ModifierHelper;

/**
 * Add a security constraint to a sip application.
 *
 */
public class AddSipSecurityConstraintOperation extends AddSecurityConstraintOperation {

    /**
     * Set only in createSipSecurityConstraintHelper and read in postExecuteCommands, which makes
     * it the link between the constraint that was added and its resource collection.
     */
    private SipSecurityConstraint _securityConstraint;
    
    public AddSipSecurityConstraintOperation(AddSipSecurityConstraintDataModel dataModel) {
        super(dataModel);
    }

    /**
     * @see com.ibm.etools.j2ee.common.operations.ModelModifierOperation#addHelpers()
     */
    protected void addHelpers() {
        // Does not call super, so the inherited security-constraint helpers are replaced by this
        // single SIP helper.
        AddSipSecurityConstraintDataModel dataModel = (AddSipSecurityConstraintDataModel)operationDataModel;
        ModifierHelper helper = createSipSecurityConstraintHelper(dataModel);        
        modifier.addHelper(helper);
    }
    
    /**
     * This helper adds the SecurityConstraint to the sip application 
     * 
     * @param dataModel model
     * @return security constraint helper
     */
    private ModifierHelper createSipSecurityConstraintHelper(AddSipSecurityConstraintDataModel dataModel) {        
        ModifierHelper helper = new ModifierHelper();
        SipApplication sipApp = (SipApplication) dataModel.getDeploymentDescriptorRoot();
        helper.setOwner(sipApp);
        helper.setFeature(SipModelPackage.eINSTANCE.getSipApplication_SecConstraints());        
        
        // add the security constraint        
        _securityConstraint = SipModelFactory.eINSTANCE.createSipSecurityConstraint();
        // The constraint name typed by the user becomes the constraint's display name. No separate
        // name field is set.
        String sConstraint = dataModel.getStringProperty(
        		"AddSecurityConstraintOperationDataModel.CONSTRAINT_NAME");
        
        // J2EE 1.4 and later
        if (sipApp.getJ2EEVersionID() >= J2EEVersionConstants.J2EE_1_4_ID){
            // From J2EE 1.4 on, the name is stored as a DisplayName object in the displayNames
            // list. Earlier versions use the single string attribute instead.
            DisplayName display = CommonFactory.eINSTANCE.createDisplayName();
            display.setValue(sConstraint);
        	_securityConstraint.getDisplayNames().add(display);
        }else{
        	_securityConstraint.setDisplayName(sConstraint);
        }

        helper.setValue(_securityConstraint);
        return helper;
    }    
    
    /**
     * Run the AddSIPResourceCollectionOperation operation after executing this command.
     */
    protected void postExecuteCommands(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        AddSIPResourceCollectionDataModel resourceCollectionDataModel = 
            (AddSIPResourceCollectionDataModel)operationDataModel.getNestedModel(
                    "AddSIPResourceCollectionDataModel.ID");   
        // The nested model must hold the constraint object created in addHelpers. The
        // resource-collection operation uses this property as the owner of the collection it
        // creates.
        resourceCollectionDataModel.setProperty("AddSIPResourceCollectionDataModel.SECURITY_CONSTRAINT", _securityConstraint);
        AddSIPResourceCollectionOperation addSIPResourceCollectionOperation = 
        		new AddSIPResourceCollectionOperation(resourceCollectionDataModel);   
    	// Errors from the nested operation are logged with an empty message and are not rethrown.
    	// The constraint stays added even if its collection is not.
    	try {
			addSIPResourceCollectionOperation.run(null);
		} catch (InvocationTargetException e) {				
			SIPToolsPlugin.getLocalLogger().error("", e);
		} catch (InterruptedException e) {
			SIPToolsPlugin.getLocalLogger().error("", e);
		}
    }
    
    
    protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
        return  SipArtifactEdit.getSipArtifactEditForWrite(c);
    }
}
